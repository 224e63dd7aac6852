/*
 * Wraps the user_bind_mobile_act layout in a binding that only holds direct references to three of
 * its views; it declares no variables and watches no observable data. Every inflate and bind
 * factory ends in the constructor, which maps the view tree and then marks the binding dirty.
 * executeBindings has nothing to push into the views, so a rebind only clears the pending flag.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalrirel.app.R;
import com.quarolix.pn.views.NoDoubleClickButton;
import com.quarolix.pn.views.appbar.ToolBar;

public class UserBindMobileActBinding extends ViewDataBinding  {
    
    private static final IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression are listed here with their slot in the array
     * mapBindings returns: the text view goes to slot 1 and the button to slot 2.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bind_mobile_tv, 1);
        sViewsWithIds.put(R.id.modify_mobile_btn, 2);
    }
    // views
    public final TextView bindMobileText;
    public final ToolBar toolbar;
    public final NoDoubleClickButton modifyMobileButton;

    /**
     * Every bit starts set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows the value to the single flag 0x1.
     */
    private long mDirtyFlags = -1L;
    public UserBindMobileActBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots are filled from the tree under root; slot 0 holds the top view, which is
        // cast to ToolBar.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.toolbar = (ToolBar) bindings[0];
        this.toolbar.setTag(null);
        this.bindMobileText = (TextView) bindings[1];
        this.modifyMobileButton = (NoDoubleClickButton) bindings[2];
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // The switch declares no variable ids, so every id falls through and false tells the
        // caller that this layout does not use it.
        switch(variableId) {
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under the same lock that invalidateAll writes under, so
        // hasPendingBindings turns false as soon as a rebind starts.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static UserBindMobileActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static UserBindMobileActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (UserBindMobileActBinding)DataBindingUtil.inflate(inflater, R.layout.user_bind_mobile_act, root, attachToRoot, bindingComponent);
    }
    public static UserBindMobileActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static UserBindMobileActBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.user_bind_mobile_act, null, false), bindingComponent);
    }
    public static UserBindMobileActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static UserBindMobileActBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view whose tag equals "layout/user_bind_mobile_act_0" is accepted; a null tag or
        // another layout's tag throws.
        if (!"layout/user_bind_mobile_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserBindMobileActBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
