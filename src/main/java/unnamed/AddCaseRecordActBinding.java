/*
 * Wraps the add_case_record_act layout, exposing its ContainsEmojiEditText and ToolBar as typed
 * fields. The static inflate overloads either inflate through DataBindingUtil or inflate detached
 * and pass the view to bind. bind checks the layout tag before calling the constructor. The
 * constructor maps the views once and calls invalidateAll. With no variables or observable fields,
 * executeBindings only clears the dirty flag that invalidateAll set.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalrirel.app.R;

public class AddCaseRecordActBinding extends android.databinding.ViewDataBinding {
    
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only record_et needs an id entry, at slot 1; the toolbar comes from slot 0, the view
     * carrying the layout tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.record_et, 1);
    }
    // views
    public final com.quarolix.pn.views.ContainsEmojiEditText recordEt;
    public final com.quarolix.pn.views.appbar.ToolBar toolBar;
    private long dirtyFlags = -1;
    public AddCaseRecordActBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Array size 2 covers slot 0 and slot 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.recordEt = (com.quarolix.pn.views.ContainsEmojiEditText) bindings[1];
        this.toolBar = (com.quarolix.pn.views.appbar.ToolBar) bindings[0];
        // Removes the layout tag that bind checked, since this binding now owns the view.
        this.toolBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // True from construction until executeBindings runs, because invalidateAll sets the flag
        // to 1 and only executeBindings resets it to 0.
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change never triggers a rebind.
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under one lock so a concurrent invalidateAll is kept for
            // the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    public static AddCaseRecordActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AddCaseRecordActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes DataBindingUtil returns this class for this layout id.
        return (AddCaseRecordActBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.add_case_record_act, root, attachToRoot, bindingComponent);
    }
    public static AddCaseRecordActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AddCaseRecordActBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.add_case_record_act, null, false), bindingComponent);
    }
    public static AddCaseRecordActBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AddCaseRecordActBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A null tag or another layout's tag throws here instead of producing a mismatched
        // binding.
        if (!"layout/add_case_record_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AddCaseRecordActBinding(bindingComponent, view);
    }
}
