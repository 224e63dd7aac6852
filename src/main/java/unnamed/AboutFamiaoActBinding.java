/*
 * Wraps the about_famiao_act layout, giving typed access to its toolbar and three LeftRightLayout
 * rows. The static inflate and bind entry points either inflate the layout or check an existing
 * view's layout tag. They then build the binding, whose constructor maps the tagged views by index
 * once. The layout binds no variables, so the dirty flag only tracks whether a rebind pass has
 * run: invalidateAll sets it and executeBindings clears it under the same lock.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalrirel.app.R;

public class AboutFamiaoActBinding extends android.databinding.ViewDataBinding {
    
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array returned by mapBindings; slot 0 is taken by the
     * tagged view, so these ids use slots 1 to 4.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.call_me, 2);
        sViewsWithIds.put(R.id.partner, 3);
        sViewsWithIds.put(R.id.version_update, 4);
    }
    // views
    public final com.quarolix.pn.views.LeftRightLayout callMe;
    private final android.widget.RelativeLayout rootLayout;
    public final com.quarolix.pn.views.LeftRightLayout partner;
    public final com.quarolix.pn.views.appbar.ToolBar toolBar;
    public final com.quarolix.pn.views.LeftRightLayout versionUpdate;
    /**
     * Starts nonzero so hasPendingBindings reports true even before the constructor's
     * invalidateAll runs; 0 means nothing to rebind.
     */
    private long dirtyFlags = -1;
    public AboutFamiaoActBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Size 5 is slot 0 plus the four mapped ids; the casts below index up to 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.callMe = (com.quarolix.pn.views.LeftRightLayout) bindings[2];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag that bind checked, now that this binding owns the view.
        this.rootLayout.setTag(null);
        this.partner = (com.quarolix.pn.views.LeftRightLayout) bindings[3];
        this.toolBar = (com.quarolix.pn.views.appbar.ToolBar) bindings[1];
        this.versionUpdate = (com.quarolix.pn.views.LeftRightLayout) bindings[4];
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Queues a rebind; executeBindings later consumes the flag set above.
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = false;
            // This layout declares no variables, so every id is reported as not set.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step so an invalidateAll from another
            // thread is not lost; nothing follows because there are no expressions to evaluate.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    public static AboutFamiaoActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AboutFamiaoActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (AboutFamiaoActBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.about_famiao_act, root, attachToRoot, bindingComponent);
    }
    public static AboutFamiaoActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AboutFamiaoActBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so bind receives a detached view.
        return bind(inflater.inflate(R.layout.about_famiao_act, null, false), bindingComponent);
    }
    public static AboutFamiaoActBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AboutFamiaoActBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view whose tag is null or names another layout.
        if (!"layout/about_famiao_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AboutFamiaoActBinding(bindingComponent, view);
    }
}
