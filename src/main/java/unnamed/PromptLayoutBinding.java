/*
 * Shows or hides the single LinearLayout root of prompt_layout from a boolean layout variable.
 * setVisible or setVariable stores the flag, marks a dirty bit under the instance lock and
 * requests a rebind. executeBindings then maps true to VISIBLE and false to GONE. Because the
 * field starts false and the constructor forces a first pass, the root is hidden until
 * setVisible(true) is called.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.zalrirel.app.R;

public class PromptLayoutBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is looked up by id; the root is the only mapped view.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout root;
    // 0x1: visible changed, 0x2: rebind everything
    private long mDirtyFlags = -1L;
    /**
     * Defaults to false, which binds as GONE.
     */
    private boolean visible;

    public PromptLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // A 1-slot array holding just the root, whose tag is cleared next.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Id 98 unboxes its value to boolean, so null throws NullPointerException and a non-Boolean
     * throws ClassCastException; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 98:
                setVisible((boolean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Worked case: setVisible(true) sets bit 0x1 and requests a rebind, and the next
     * executeBindings makes the root VISIBLE; a later setVisible(false) makes it GONE. Setting the
     * same value again still schedules a pass.
     */
    public void setVisible(boolean visible) {
        this.visible = visible;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.notifyPropertyChanged(98);
        super.requestRebind();
    }

    public boolean isVisible() {
        return visible;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshots and clears the flags under the lock, so a concurrent setVisible gets its own pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int rootVISIBLEGONE = 0;
        boolean visible = this.visible;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x3L) != 0) {

                if ((dirtyFlags & 0x3L) != 0) {
                    if (visible) {
                        dirtyFlags |= 0x8L;
                    } else {
                        dirtyFlags |= 0x4L;
                    }
                }
                // read visible ? VISIBLE : GONE
                rootVISIBLEGONE = ((visible) ? (View.VISIBLE) : (View.GONE));
        }
        // Visibility is written whenever either bit was set, including a full rebind with no
        // change to the value.
        if ((dirtyFlags & 0x3L) != 0) {
            this.root.setVisibility(rootVISIBLEGONE);
        }
    }

    public static PromptLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PromptLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (PromptLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.prompt_layout, root, attachToRoot, bindingComponent);
    }

    public static PromptLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PromptLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates prompt_layout detached, then binds it.
        return bind(inflater.inflate(R.layout.prompt_layout, null, false), bindingComponent);
    }

    public static PromptLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PromptLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view without the prompt_layout root tag raises RuntimeException.
        if (!"layout/prompt_layout_0".equals(view.getTag())) {
            throw new java.lang.RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PromptLayoutBinding(bindingComponent, view);
    }
}
