/*
 * Binds the security deposit screen layout to fields: after inflation it finds the toolbar and
 * five text views in the view tree and exposes them as public fields, with no data variables or
 * observable fields. The static id table, the constructor and mapBindings work together so callers
 * reach views through this object instead of by lookup. The inflate and bind factories are the
 * entry points, and each ends in the constructor. The layout has no expressions, so a rebind pass
 * only clears the dirty flag.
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
import com.quarolix.pn.views.appbar.ToolBar;

public class SecurityDepositActBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the five view ids to slots 1 to 5 of the bindings array; slot 0 is the toolbar, which
     * mapBindings finds by its binding tag rather than by id.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView depositAmount;
    public final TextView exitFamiao;
    public final TextView exitFamiaoState;
    public final TextView exitFamiaoStateTv;
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 1, the only bit this
     * binding uses, and executeBindings resets it to 0.
     */
    private long dirtyFlags = -1;
    public final ToolBar toolBar;
    public final TextView versionNum;

    static {
        sViewsWithIds.put(R.id.deposit_amount, 1);
        sViewsWithIds.put(R.id.exit_famiao, 2);
        sViewsWithIds.put(R.id.exit_famiao_state, 3);
        sViewsWithIds.put(R.id.exit_famiao_state_tv, 4);
        sViewsWithIds.put(R.id.version_num, 5);
    }

    public SecurityDepositActBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 6 is the slot count: slot 0 plus the five id-mapped views. The 0 passed to super means
        // no observable fields are tracked.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.depositAmount = (TextView) bindings[1];
        this.exitFamiao = (TextView) bindings[2];
        this.exitFamiaoState = (TextView) bindings[3];
        this.exitFamiaoStateTv = (TextView) bindings[4];
        this.toolBar = (ToolBar) bindings[0];
        // The toolbar was located by its binding tag; the tag is cleared once it has served that
        // purpose.
        this.toolBar.setTag((Object) null);
        this.versionNum = (TextView) bindings[5];
        setRootTag(root);
        // Marks the binding dirty so that a first pass is scheduled, even though there is nothing
        // to bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is reported as not handled.
        switch (variableId) {
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only consumes the dirty flag, so hasPendingBindings turns false; no view is touched.
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static SecurityDepositActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SecurityDepositActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (SecurityDepositActBinding) DataBindingUtil.inflate(inflater, R.layout.security_deposit_act, root, attachToRoot, bindingComponent);
    }

    public static SecurityDepositActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SecurityDepositActBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root gets no layout params from a container; bind then
        // checks the layout tag.
        return bind(inflater.inflate(R.layout.security_deposit_act, (ViewGroup) null, false), bindingComponent);
    }

    public static SecurityDepositActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SecurityDepositActBinding bind(View view, DataBindingComponent bindingComponent) {
        // The layout tag on the root identifies this layout. A view from another layout, or one
        // without a tag, throws here instead of having the wrong slots cast.
        if ("layout/security_deposit_act_0".equals(view.getTag())) {
            return new SecurityDepositActBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
