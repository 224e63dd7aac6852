/*
 * Holds references to the main_act layout's root LinearLayout, content FrameLayout and
 * BottomNavigationBar, and binds no data. No variables are accepted, no fields are observed, and
 * executeBindings only clears the dirty flags. Callers use it to reach contentLayout and
 * bottomNavigationBar after inflate or bind.
 */
package unnamed;

import android.view.View;

import com.zalrirel.app.R;

public class MainActBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * content and tabs are located by id into slots 1 and 2. Only the root in slot 0 is found by
     * its binding tag, so it is the only view whose tag gets cleared.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.tabs, 2);
    }
    // views
    public final android.widget.FrameLayout contentLayout;
    private final android.widget.LinearLayout rootLayout;
    public final com.ashokvarma.bottomnavigation.BottomNavigationBar bottomNavigationBar;
    private long mDirtyFlags = -1L;

    public MainActBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: the tagged root plus the two views found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.contentLayout = (android.widget.FrameLayout) bindings[1];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bottomNavigationBar = (com.ashokvarma.bottomnavigation.BottomNavigationBar) bindings[2];
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit; hasPendingBindings reports true from here until executeBindings
                // clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id returns false, so setVariable never changes this binding.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false ;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is the whole effect, which makes hasPendingBindings false again.
            mDirtyFlags = 0;
        }
    }
    public static MainActBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MainActBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (MainActBinding)android.databinding.DataBindingUtil.inflate(inflater, com.zalrirel.app.R.layout.main_act, root, attachToRoot, bindingComponent);
    }
    public static MainActBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MainActBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and routes through bind, so the root tag check applies here
        // too.
        return bind(inflater.inflate(com.zalrirel.app.R.layout.main_act, null, false),  bindingComponent);
    }
    public static MainActBinding bind(android.view.View view) {
        return bind(view,  android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MainActBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the main_act layout tag; any other tag, including null, makes bind
        // throw.
        if (!"layout/main_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MainActBinding(bindingComponent, view);
    }
}
