/*
 * Gives typed access to the views of a settings screen: toolbar, checkbox, two rows and a logout
 * button. It has no variables or expressions. All views except the root are located by resource
 * id, and executeBindings only clears the pending flag. Callers wire behaviour themselves through
 * the public fields after inflating or binding.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import com.zalrirel.app.R;
import com.quarolix.pn.views.LeftRightLayout;
import com.quarolix.pn.views.NoDoubleClickButton;
import com.quarolix.pn.views.appbar.ToolBar;

public class UserSetBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps the five resource ids to slots 1–5; slot 0 is the root, found by its binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.set_checkbox, 2);
        sViewsWithIds.put(R.id.set_bind_phone, 3);
        sViewsWithIds.put(R.id.set_bind_bank, 4);
        sViewsWithIds.put(R.id.do_logout, 5);
    }
    // views
    public final ToolBar appBar;
    public final NoDoubleClickButton logoutButton;
    public final CheckBox settingCheckBox;
    public final LeftRightLayout bindBankRow;
    public final LeftRightLayout bindPhoneRow;
    // variables
    private long dirtyFlags = -1;
    private final RelativeLayout root;
    /**
     * Nothing is bound, so a pass only resets the flags under the lock.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    /**
     * A single bit marks the binding as pending until the next pass clears it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The binding declares no variables, so every id is rejected.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }


    /**
     * No observables are registered (super is given 0 slots), so there are no changes to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    public static UserSetBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static UserSetBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (UserSetBinding)DataBindingUtil.inflate(inflater, R.layout.user_set_act,
                    root, attachToRoot, bindingComponent);
    }
    public static UserSetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static UserSetBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.user_set_act, null, false), bindingComponent);
    }
    public static UserSetBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root must carry this layout's tag, otherwise a RuntimeException with the actual tag is
     * thrown.
     */
    public static UserSetBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/user_set_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserSetBinding(bindingComponent, view);
    }

    /**
     * Maps six slots. Only the root RelativeLayout, located by tag, has its tag cleared; the
     * id-located views keep theirs.
     */
    public UserSetBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.appBar = (ToolBar) bindings[1];
        this.logoutButton = (NoDoubleClickButton) bindings[5];
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.bindBankRow = (LeftRightLayout) bindings[4];
        this.bindPhoneRow = (LeftRightLayout) bindings[3];
        this.settingCheckBox = (CheckBox) bindings[2];
        setRootTag(root);
        invalidateAll();
    }
}
