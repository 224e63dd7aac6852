/*
 * Binds the add_intro_act layout, which has no variables and no observed data. It only exposes the
 * root ToolBar and the ClearEditText found by the lawyer_intro id, and its executeBindings has
 * nothing to update beyond clearing the dirty flag.
 */
package unnamed;

import com.zalrirel.app.R;

public class AddIntroActBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The lawyer_intro view is found by id into slot 1. For that reason its tag is not cleared
        // in the constructor, unlike the root's.
        sViewsWithIds.put(R.id.lawyer_intro, 1);
    }
    // views
    public final com.quarolix.pn.views.appbar.ToolBar toolBar;
    public final com.quarolix.pn.views.editText.ClearEditText introEditText;
    private long mDirtyFlags = -1L;

    public AddIntroActBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Zero observable slots and two mapped views: the root at index 0 and the id-mapped edit
        // text at index 1.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.toolBar = (com.quarolix.pn.views.appbar.ToolBar) bindings[0];
        this.toolBar.setTag(null);
        this.introEditText = (com.quarolix.pn.views.editText.ClearEditText) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses, meaning a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is rejected with false.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the pending bit, so hasPendingBindings reports false afterwards; no view is
        // touched.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static AddIntroActBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AddIntroActBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (AddIntroActBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.add_intro_act, root, attachToRoot, bindingComponent);
    }
    public static AddIntroActBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AddIntroActBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.add_intro_act, null, false), bindingComponent);
    }
    public static AddIntroActBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Only a view tagged with the add_intro_act root tag is accepted. Anything else, including a
     * null tag, throws RuntimeException.
     */
    public static AddIntroActBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/add_intro_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AddIntroActBinding(bindingComponent, view);
    }
}
