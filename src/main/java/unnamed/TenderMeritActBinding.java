/*
 * Holds the views of the tender merit form layout as public fields for the screen code: a toolbar,
 * a ContainsEmojiEditText and a NoDoubleClickButton. The layout has no variables or expressions,
 * so the binding only locates views at construction, and its rebind pass just clears the dirty
 * flag. Creation goes through the inflate or bind factories, which check the layout tag and then
 * call the constructor.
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
import com.quarolix.pn.views.ContainsEmojiEditText;
import com.quarolix.pn.views.NoDoubleClickButton;
import com.quarolix.pn.views.appbar.ToolBar;

public class TenderMeritActBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final NoDoubleClickButton submitButton;
    public final ContainsEmojiEditText tenderEditText;
    private long dirtyFlags = -1;
    public final ToolBar toolBar;

    static {
        // The edit text and the button fill slots 1 and 2 by id. The toolbar in slot 0 is found by
        // its binding tag, which is cleared afterwards.
        sViewsWithIds.put(R.id.tender_et, 1);
        sViewsWithIds.put(R.id.submit_click, 2);
    }

    public TenderMeritActBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 3 slots; the 0 passed to super means no observable fields are tracked.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.submitButton = (NoDoubleClickButton) bindings[2];
        this.tenderEditText = (ContainsEmojiEditText) bindings[1];
        this.toolBar = (ToolBar) bindings[0];
        this.toolBar.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only dirty bit, and the first pass consumes it.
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
        // Every variable id is rejected, since the layout declares none.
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
            // Clearing the flag is all this pass does, so hasPendingBindings returns false
            // afterwards.
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static TenderMeritActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static TenderMeritActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (TenderMeritActBinding) DataBindingUtil.inflate(inflater, R.layout.tender_merit_act, root, attachToRoot, bindingComponent);
    }

    public static TenderMeritActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static TenderMeritActBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // No parent is passed, so the root is not attached and gets no parent layout params.
        return bind(inflater.inflate(R.layout.tender_merit_act, (ViewGroup) null, false), bindingComponent);
    }

    public static TenderMeritActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static TenderMeritActBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws with the actual tag when the view was not inflated from this layout.
        if ("layout/tender_merit_act_0".equals(view.getTag())) {
            return new TenderMeritActBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
