/*
 * Binds the withdraw success layout without any variables or observed fields. The constructor maps
 * three views: the toolbar by its tag, and the amount text and the button through the id map.
 * Because nothing is bound, setVariable and onFieldChange always return false, and executeBindings
 * only clears the dirty flags. The static inflate and bind methods check the root tag for this
 * layout before building the binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalrirel.app.R;
import com.quarolix.pn.views.NoDoubleClickButton;
import com.quarolix.pn.views.appbar.ToolBar;

public class WithdrawSuccessActBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sBindingComponent = null;

    private static final SparseIntArray sViewsWithIds;
    static {
        // Gives the amount text and the success button binding slots 1 and 2; slot 0, the toolbar,
        // is found by its tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.withdraw_amount, 1);
        sViewsWithIds.put(R.id.cash_success_btn, 2);
    }
    public final NoDoubleClickButton cashSuccessButton;
    public final ToolBar toolbar;
    public final TextView amountText;
    public WithdrawSuccessActBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 0 local fields, because nothing on this screen is observed.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sBindingComponent, sViewsWithIds);
        this.cashSuccessButton = (NoDoubleClickButton) bindings[2];
        this.toolbar = (ToolBar) bindings[0];
        // Only the toolbar's tag is cleared, since it is the only view found by tag; views in the
        // id map keep their tags.
        this.toolbar.setTag(null);
        this.amountText = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }
    private long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the single bit 0x1, so hasPendingBindings reports true until executeBindings
            // clears it.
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
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only takes and clears the flags; no view is written.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static WithdrawSuccessActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static WithdrawSuccessActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Uses the withdraw_success_act layout; the overloads without a component pass
        // DataBindingUtil's default component.
        return (WithdrawSuccessActBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.withdraw_success_act, root, attachToRoot, bindingComponent);
    }
    public static WithdrawSuccessActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static WithdrawSuccessActBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.withdraw_success_act, null, false), bindingComponent);
    }
    public static WithdrawSuccessActBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static WithdrawSuccessActBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag, or a RuntimeException naming the actual tag is
        // thrown.
        if (!"layout/withdraw_success_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WithdrawSuccessActBinding(bindingComponent, view);
    }
}
