/*
 * Holds the views of the tender merit completion layout, a toolbar and a NoDoubleClickButton, as
 * public fields. With no variables or observable fields, construction is the only real work:
 * mapBindings finds the views, and the first rebind pass consumes the single dirty bit without
 * touching any view. The inflate and bind factories are the entry points and check the root's
 * layout tag before constructing.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalrirel.app.R;
import com.quarolix.pn.views.NoDoubleClickButton;
import com.quarolix.pn.views.appbar.ToolBar;

public class TenderMeritCompleteActBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1;
    public final NoDoubleClickButton submitButton;
    public final ToolBar toolBar;

    static {
        // Only the button is found by id, in slot 1; the toolbar in slot 0 comes from its binding
        // tag.
        sViewsWithIds.put(R.id.submit_click, 1);
    }

    public TenderMeritCompleteActBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 2 slots, and the 0 passed to super means nothing is observed.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.submitButton = (NoDoubleClickButton) bindings[1];
        this.toolBar = (ToolBar) bindings[0];
        // Clears the binding tag once the toolbar has been located.
        this.toolBar.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 marks the pending first pass; executeBindings resets it to 0.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is rejected, since the layout has no variables.
        switch (variableId) {
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only consumes the flag; there are no expressions to evaluate.
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static TenderMeritCompleteActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static TenderMeritCompleteActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding from the layout id, and the result is cast to this
        // class.
        return (TenderMeritCompleteActBinding) DataBindingUtil.inflate(inflater, R.layout.tender_merit_complete_act, root, attachToRoot, bindingComponent);
    }

    public static TenderMeritCompleteActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static TenderMeritCompleteActBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.tender_merit_complete_act, (ViewGroup) null, false), bindingComponent);
    }

    public static TenderMeritCompleteActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static TenderMeritCompleteActBinding bind(View view, DataBindingComponent bindingComponent) {
        // A mismatched or missing layout tag throws a RuntimeException carrying the tag found.
        if ("layout/tender_merit_complete_act_0".equals(view.getTag())) {
            return new TenderMeritCompleteActBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
