/*
 * Builds a binding for the wallet layout that only maps views: a toolbar, an amount text and two
 * no-double-click buttons come out of mapBindings() as public fields for the caller to fill and
 * wire. No variable is accepted and no object is observed, so the dirty-flag cycle runs once after
 * construction and writes nothing. bind() and the inflate() overloads construct it after checking
 * the root tag.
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

/**
 * Binding for the wallet layout with no variables and no observed objects. Its views are exposed
 * as public fields, and executeBindings() binds nothing to them.
 */
public class MineWalletActBinding extends android.databinding.ViewDataBinding   {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the three view ids to binding indices 1 to 3, so mapBindings() finds them by id; index
     * 0 is the tagged toolbar.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ToolBar toolBar;
    public final NoDoubleClickButton doCashButton;
    public final NoDoubleClickButton doDepositButton;
    public final TextView walletAmountText;

    static {
        sViewsWithIds.put(R.id.wallet_amount, 1);
        sViewsWithIds.put(R.id.do_cash, 2);
        sViewsWithIds.put(R.id.do_deposit, 3);
    }

    public MineWalletActBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observed-object slots, so onFieldChange() has no case to handle.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.toolBar = (ToolBar) bindings[0];
        this.toolBar.setTag(null);
        // Only toolBar has its tag cleared; the three views found through sViewsWithIds are
        // assigned as they are.
        this.doCashButton = (NoDoubleClickButton) bindings[2];
        this.doDepositButton = (NoDoubleClickButton) bindings[3];
        this.walletAmountText = (TextView) bindings[1];
        setRootTag(root);
        // After this, 0x1 is the only dirty bit. executeBindings() clears it without touching any view.
        invalidateAll();
    }
    private long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class uses, and it keeps hasPendingBindings() true
                // until the first pass runs.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static MineWalletActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MineWalletActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (MineWalletActBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.mine_wallet_act, root, attachToRoot, bindingComponent);
    }
    public static MineWalletActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MineWalletActBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates unattached and routes through bind() for the tag check.
        return bind(inflater.inflate(R.layout.mine_wallet_act, null, false), bindingComponent);
    }
    public static MineWalletActBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MineWalletActBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any root whose tag is not "layout/mine_wallet_act_0" with a RuntimeException.
        if (!"layout/mine_wallet_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MineWalletActBinding(bindingComponent, view);
    }
}
