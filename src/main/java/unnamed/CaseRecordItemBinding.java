/*
 * Fills a case_record_item row from a NamedTimeItem. setViewModel marks bit 0x1 and requests a
 * rebind, and executeBindings then writes getName into the title and value texts and getTime into
 * the date text. Nothing is observed, so later changes inside the item appear only after
 * setViewModel or invalidateAll. The image view is found by id and is never touched by the
 * binding.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalrirel.app.R;

public class CaseRecordItemBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Puts the img_top view in slot 4, so mapBindings finds it by id rather than by binding
        // tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_top, 4);
    }

    // views
    public final TextView dateText;
    /**
     * Exposed publicly but never set by executeBindings.
     */
    public final ImageView imageView;
    public final LinearLayout root;
    private final TextView titleText;
    public final TextView valueText;
    // variables
    private NamedTimeItem viewModel;
    // dirty flag: 0x1 viewModel, 0x2 first binding
    private long dirtyFlags = -1L;

    /**
     * Zero observed fields and five slots; invalidateAll at the end schedules the first bind.
     */
    public CaseRecordItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        // No setTag(null) here, because this view was located by id and carries no binding tag.
        this.imageView = (ImageView) bindings[4];
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.dateText = (TextView) bindings[1];
        this.dateText.setTag(null);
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
                setViewModel((NamedTimeItem) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Bit 0x1 falls within the 0x3 mask, so a new item rewrites all three texts.
     */
    public void setViewModel(NamedTimeItem viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    public NamedTimeItem getViewModel() {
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
        String viewModelValue = null;
        String viewModelTitle = null;
        String viewModelTime = null;
        NamedTimeItem viewModel = this.viewModel;
        // Either the model bit or the first-binding bit triggers reading the item.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null item leaves all three strings null, which clears the texts.
            if (viewModel != null) {
                // getName feeds both the value text and the title text.
                viewModelValue = viewModel.getName();
                viewModelTitle = viewModel.getName();
                viewModelTime = viewModel.getTime();
            }

        }
        // Uses the same 0x3 test, so the texts are written exactly when the values were read
        // above.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, viewModelTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, viewModelValue);
        }
    }

    public static CaseRecordItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CaseRecordItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                                DataBindingComponent bindingComponent) {
        return (CaseRecordItemBinding) DataBindingUtil.inflate(inflater, R.layout.case_record_item, root, attachToRoot, bindingComponent);
    }

    public static CaseRecordItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CaseRecordItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the tag in bind.
        return bind(inflater.inflate(R.layout.case_record_item, null, false), bindingComponent);
    }

    public static CaseRecordItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CaseRecordItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for case_record_item is accepted; any other view throws.
        if (!"layout/case_record_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CaseRecordItemBinding(bindingComponent, view);
    }
}
