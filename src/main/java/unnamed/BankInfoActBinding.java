/*
 * Gives typed access to four views of the bank_info_act layout (a toolbar, two text views and a
 * button) and has no variables or expressions. The constructor finds the views, records the
 * binding on the root and requests one pass. executeBindings only clears the dirty bit, so callers
 * set all view content themselves through the public fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalrirel.app.R;

public class BankInfoActBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression are found by id; each R.id maps to the index
     * where mapBindings places that view in the bindings array.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bank_name, 1);
        sViewsWithIds.put(R.id.bank_card, 2);
        sViewsWithIds.put(R.id.unbind_card, 3);
    }
    // views
    public final com.quarolix.pn.views.appbar.ToolBar toolbar;
    public final android.widget.TextView bankCardText;
    public final android.widget.TextView bankNameText;
    public final com.quarolix.pn.views.NoDoubleClickButton unbindButton;
    // runtime
    private long dirtyFlags = -1;

    /**
     * The super argument 0 means no observable slots are kept.
     */
    public BankInfoActBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: the tagged toolbar at 0 and the id-only views at 1 to 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.toolbar = (com.quarolix.pn.views.appbar.ToolBar) bindings[0];
        this.toolbar.setTag(null);
        // Only the toolbar had a binding tag to clear; views found by id are taken as they are.
        this.bankCardText = (android.widget.TextView) bindings[2];
        this.bankNameText = (android.widget.TextView) bindings[1];
        this.unbindButton = (com.quarolix.pn.views.NoDoubleClickButton) bindings[3];
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // This is its only bit, and executeBindings() clears it without touching any view.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True only between invalidateAll and the next pass.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object receiver, int fieldId) {
        // Nothing is observed, so no change can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static BankInfoActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static BankInfoActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<BankInfoActBinding>inflate(inflater, R.layout.bank_info_act, root, attachToRoot, bindingComponent);
    }
    public static BankInfoActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static BankInfoActBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.bank_info_act, null, false), bindingComponent);
    }
    public static BankInfoActBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static BankInfoActBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any root not tagged for this layout with a RuntimeException showing the tag it
        // found.
        if (!"layout/bank_info_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BankInfoActBinding(bindingComponent, view);
    }
}
