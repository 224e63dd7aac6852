/*
 * Binds one list row's TextView to a SelectableItem: the item's name becomes the text, and its
 * selected flag picks one of two background shapes and one of two text colors. Nothing inside the
 * item is observed. The row therefore redraws only when setViewModel or invalidateAll sets a dirty
 * bit and the rebind runs executeBindings. Bit 0x1 means an item was set, and 0x2 means a full
 * refresh.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalrirel.app.R;

public class BusinessAreaItemBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    // views
    public final TextView nameText;    // variables
    private SelectableItem mViewModel;
    /**
     * All bits are set at first; the constructor's invalidateAll narrows this to 0x2.
     */
    private long mDirtyFlags = -1L;

    public BusinessAreaItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observed slots, so changes made inside the SelectableItem never reach this binding
        // on their own.
        super(bindingComponent, root, 0);
        // One view is mapped, and the row's root is that TextView at index 0.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        nameText = (TextView) bindings[0];
        nameText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only id 47 is accepted; other ids return false with nothing changed.
            case 47:
                setViewModel((SelectableItem) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(SelectableItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // The bit is set even when the same item is passed again. Calling this again therefore
            // redraws the row and picks up any in-place change to its name or selected flag.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    public SelectableItem getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed slots there is never a field change to act on, so this always reports
        // no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String viewModelGetName = null;
        boolean viewModelIsSelected = false;
        Drawable viewModelIsSelectedNameTextAndroidDrawableBusinessAreaItemPressedShapeNameTextAndroidDrawableBusinessAreaItemNormalShape = null;
        SelectableItem viewModel = mViewModel;
        int viewModelIsSelectedNameTextAndroidColorTextAlphaWhiteNameTextAndroidColorTextDark = 0;

        // Both bits lead down the same path, because the background, the text and the color all
        // depend on the item.
        if ((dirtyFlags & 0x3L) != 0) {


            // A null item keeps the defaults, not selected and no name, so the row shows the
            // normal shape, the dark color and null text.
            if (viewModel != null) {
                // read viewModel.selected
                viewModelIsSelected = viewModel.isSelected();
                // read viewModel.name
                viewModelGetName = viewModel.getName();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelIsSelected) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }


            // read viewModel.selected ? @drawable/business_area_item_pressed_shape : @drawable/business_area_item_normal_shape
            viewModelIsSelectedNameTextAndroidDrawableBusinessAreaItemPressedShapeNameTextAndroidDrawableBusinessAreaItemNormalShape = viewModelIsSelected ? android.databinding.DynamicUtil.getDrawableFromResource(nameText, R.drawable.business_area_item_pressed_shape) : android.databinding.DynamicUtil.getDrawableFromResource(nameText, R.drawable.business_area_item_normal_shape);
            // read viewModel.selected ? @color/text_alpha_white : @color/text_dark
            viewModelIsSelectedNameTextAndroidColorTextAlphaWhiteNameTextAndroidColorTextDark = viewModelIsSelected ? android.databinding.DynamicUtil.getColorFromResource(nameText, R.color.text_alpha_white) : android.databinding.DynamicUtil.getColorFromResource(nameText, com.quarolix.pn.logic.R.color.text_dark);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Background, text and color are set together on each pass. A row given a new view
            // model therefore never keeps the previous item's selection look. The dark color comes
            // from the com.quarolix.pn.logic resource class, not the app's R.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.nameText, viewModelIsSelectedNameTextAndroidDrawableBusinessAreaItemPressedShapeNameTextAndroidDrawableBusinessAreaItemNormalShape);
            TextViewBindingAdapter.setText(this.nameText, viewModelGetName);
            this.nameText.setTextColor(viewModelIsSelectedNameTextAndroidColorTextAlphaWhiteNameTextAndroidColorTextDark);
        }
    }

    public static BusinessAreaItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static BusinessAreaItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (BusinessAreaItemBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.business_area_item, root, attachToRoot, bindingComponent);
    }

    public static BusinessAreaItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static BusinessAreaItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.business_area_item, null, false), bindingComponent);
    }

    public static BusinessAreaItemBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static BusinessAreaItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's binding tag is accepted, so rows inflated from any
        // other layout fail at once.
        if (!"layout/business_area_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BusinessAreaItemBinding(bindingComponent, view);
    }

}
