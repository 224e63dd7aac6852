/*
 * Wraps the mine_info_edit_act layout as a binding that only looks up its views: a ToolBar root,
 * an emoji-aware edit text and a commit button. There are no variables and no observed fields, so
 * setVariable and onFieldChange return false and the binding never writes to a view. The static
 * inflate and bind methods are the entry points, and bind rejects a root without the expected
 * layout tag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalrirel.app.R;
import com.quarolix.pn.views.ContainsEmojiEditText;
import com.quarolix.pn.views.NoDoubleClickButton;
import com.quarolix.pn.views.appbar.ToolBar;

/**
 * Binding for mine_info_edit_act with no variables and no observed fields. It only exposes the
 * three views, and executeBindings() just clears the pending flag.
 */
public class MineInfoEditActBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.info_et, 1);
        sViewIds.put(R.id.commit_btn, 2);
    }
    // views
    public final NoDoubleClickButton commitButton;
    public final ContainsEmojiEditText infoEditText;
    public final ToolBar toolBar;
    private long mDirtyFlags = -1L;

    public MineInfoEditActBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observed local fields, since nothing is ever registered.
        super(bindingComponent, root, 0);
        // Three slots: the root ToolBar at 0, whose tag is cleared, and slots 1 and 2 from
        // sViewIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includes, sViewIds);
        this.commitButton = (NoDoubleClickButton) bindings[2];
        this.infoEditText = (ContainsEmojiEditText) bindings[1];
        this.toolBar = (ToolBar) bindings[0];
        this.toolBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag used. hasPendingBindings() reports it until executeBindings() clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
            // No variables exist, so every id, including 97, reports false.
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flag is the whole pass, which makes hasPendingBindings() false afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static MineInfoEditActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MineInfoEditActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.mine_info_edit_act, root, attachToRoot, bindingComponent);
    }
    public static MineInfoEditActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MineInfoEditActBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.mine_info_edit_act, null, false), bindingComponent);
    }
    public static MineInfoEditActBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MineInfoEditActBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws unless the root carries the layout/mine_info_edit_act_0 tag.
        if (!"layout/mine_info_edit_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MineInfoEditActBinding(bindingComponent, view);
    }
}
