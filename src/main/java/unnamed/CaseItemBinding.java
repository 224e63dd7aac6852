/*
 * Binds one case_item row to a CaseItem. setViewModel stores the item, marks bit 0x1 and requests
 * a rebind. executeBindings then reads the item's getters into four text views and picks the
 * action button's background from the status code. No observables are registered, so the row
 * refreshes only when setViewModel or invalidateAll runs again. The inflate and bind factories
 * build the binding from a root tagged for the case_item layout.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalrirel.app.R;

public class CaseItemBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Null because every bound view is found by its binding tag; none is looked up by id.
     */
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final TextView actionButton;
    private final TextView nameText;
    /**
     * Slot 0 is the row's root layout, exposed publicly, with its binding tag cleared like the
     * other four views.
     */
    public final LinearLayout root;
    private final TextView statusText;
    private final TextView valueText;
    // variables
    private CaseItem viewModel;
    // dirty flag: 0x1 viewModel, 0x2 first binding
    private long dirtyFlags = -1L;

    /**
     * Zero observed fields, which is why onFieldChange always returns false; five slots hold the
     * root and four text views.
     */
    public CaseItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.actionButton = (TextView) bindings[2];
        this.actionButton.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.statusText = (TextView) bindings[4];
        this.statusText.setTag(null);
        this.valueText = (TextView) bindings[3];
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 47:
                setViewModel((CaseItem) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Marks 0x1, which also falls inside the 0x3 mask, so a new item rewrites all five view
     * properties.
     */
    public void setViewModel(CaseItem viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    public CaseItem getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CaseItem viewModel = this.viewModel;
        String viewModelDisposalObj = null;
        String viewModelStatus = null;
        // read viewModel.status == 9
        boolean viewModelStatus9 = false;
        String viewModelModuleName = null;
        // read viewModel.status == 9 ? R.drawable.case_item_btn_normal_shape  : R.drawable.case_item_btn_shape
        Drawable viewModelStatus9R = null;
        String viewModelCaseNo = null;
        // read viewModel.status
        int viewModelStatusCode = 0;

        // 0x3 covers both the model bit and the first-binding bit, so any pending bind reads every
        // getter.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null item the texts stay null and the status code stays 0.
            if (viewModel != null) {
                viewModelDisposalObj = viewModel.getType();
                viewModelStatusCode = viewModel.getStatus();
                viewModelModuleName = viewModel.getTitle();
                viewModelCaseNo = viewModel.getCaseNo();
                viewModelStatus = viewModel.getStatusName();
            }


            // The status code picks the button background. A status of 9 gives
            // case_item_btn_normal_shape; a status of 3, or a null item (code 0), gives
            // case_item_btn_shape.
            viewModelStatus9 = (viewModelStatusCode) == (9);
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelStatus9) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // Both drawables are resolved through actionButton, so its context supplies the
            // resources.
            viewModelStatus9R = (viewModelStatus9) ? (android.databinding.DynamicUtil.getDrawableFromResource(this.actionButton, R.drawable.case_item_btn_normal_shape)) : (android.databinding.DynamicUtil.getDrawableFromResource(this.actionButton, R.drawable.case_item_btn_shape));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // nameText shows getCaseNo, actionButton shows getStatusName over the chosen
            // background, valueText shows getTitle, and statusText shows getType.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelCaseNo);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.actionButton, viewModelStatus9R);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, viewModelStatus);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, viewModelModuleName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, viewModelDisposalObj);
        }

    }

    /**
     * Uses the default DataBindingComponent and inflates into the given parent.
     */
    public static CaseItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CaseItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                          DataBindingComponent bindingComponent) {
        return (CaseItemBinding) DataBindingUtil.inflate(inflater, R.layout.case_item, root, attachToRoot, bindingComponent);
    }

    public static CaseItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CaseItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind checks the root tag.
        return bind(inflater.inflate(R.layout.case_item, null, false), bindingComponent);
    }

    public static CaseItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CaseItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for case_item is accepted; any other view throws.
        if (!"layout/case_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CaseItemBinding(bindingComponent, view);
    }
}
