/*
 * Gives typed access to the two views of the photo_view_act layout, a ToolBar at the root and a
 * PhotoView inside it, without binding any data to them. The class still follows the data binding
 * lifecycle: the constructor marks the flags dirty and executeBindings clears them. No variable
 * can be set and no view is updated.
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
import com.github.chrisbanes.photoview.PhotoView;
import com.quarolix.pn.views.appbar.ToolBar;

public class PhotoViewActBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps photo_view to slot 1; the root ToolBar at slot 0 is found by its binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final PhotoView photoView;
    public final ToolBar toolBar;
    // 0x1: rebind everything
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.photo_view, 1);
    }

    public PhotoViewActBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Builds a 2-slot array; only the root's tag is cleared, since photoView was found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.photoView = (PhotoView) bindings[1];
        this.toolBar = (ToolBar) bindings[0];
        this.toolBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Bit 0x1 is the only flag and means a full rebind, which here updates nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * The layout declares no variables, so every id is rejected.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only consumes the pending flags under the lock, so hasPendingBindings returns false
     * afterwards; there is no view to update.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }

    public static PhotoViewActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PhotoViewActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (PhotoViewActBinding) DataBindingUtil.inflate(inflater, R.layout.photo_view_act, root, attachToRoot, bindingComponent);
    }

    public static PhotoViewActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PhotoViewActBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.photo_view_act, null, false), bindingComponent);
    }

    public static PhotoViewActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PhotoViewActBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws RuntimeException unless the view is the photo_view_act root carrying its
        // generated tag.
        if (!"layout/photo_view_act_0".equals(view.getTag())) {
            throw new java.lang.RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PhotoViewActBinding(bindingComponent, view);
    }
}
