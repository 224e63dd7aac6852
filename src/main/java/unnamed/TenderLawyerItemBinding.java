/*
 * Binds a list row layout to an OptionItem: the item's name goes to the title, its value goes to
 * the subtitle, and its selected state decides whether the arrow shows. All four views, the root
 * included, are found through binding tags, since there is no id table. setViewModel marks bit 1
 * and requests a rebind, and executeBindings reads the item once and pushes the three values into
 * the views. No observable fields are watched, so later changes inside the same OptionItem appear
 * only when it is set again or invalidateAll runs.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalrirel.app.R;

public class TenderLawyerItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, so no view is looked up by id; mapBindings places all four views by their binding
     * tags.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final ImageView arrow;
    public final RelativeLayout rootLayout;
    public final TextView subtitle;
    private final TextView title;
    private long dirtyFlags = -1;
    private OptionItem viewModel;

    public TenderLawyerItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 4 slots: root layout 0, title 1, subtitle 2, arrow 3.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.title = (TextView) bindings[1];
        this.title.setTag((Object) null);
        this.arrow = (ImageView) bindings[3];
        this.arrow.setTag((Object) null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.subtitle = (TextView) bindings[2];
        this.subtitle.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the initial bind; setViewModel adds bit 1, and mask 3 covers both.
            this.dirtyFlags = 2;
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
        switch (variableId) {
            // Id 47 carries the item; any other id is left unhandled.
            case 47:
                setViewModel((OptionItem) variable);
                return true;
            default:
                return false;
        }
    }

    public void setViewModel(OptionItem viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public OptionItem getViewModel() {
        return this.viewModel;
    }

    @Override
    protected void executeBindings() {
        String name = null;
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean selected = false;
        OptionItem viewModel = this.viewModel;
        int arrowVisibility = 0;
        String value = null;
        if ((dirtyFlags & 3) != 0) {
            // A null item leaves name and value null and selected false, so both texts are set to
            // null and the arrow is hidden.
            if (viewModel != null) {
                selected = viewModel.isSelected();
                name = viewModel.getName();
                value = viewModel.getValue();
            }
            if ((dirtyFlags & 3) != 0) {
                if (selected) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            // 0 is View.VISIBLE: a selected item shows the arrow, while an unselected one gets
            // View.GONE, which also removes its layout space.
            if (selected) {
                arrowVisibility = 0;
            } else {
                arrowVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 3) != 0) {
            // TextViewBindingAdapter.setText does not set the text again when it equals the
            // current text, so repeated rebinds with the same item leave the views alone.
            TextViewBindingAdapter.setText(this.title, name);
            this.arrow.setVisibility(arrowVisibility);
            TextViewBindingAdapter.setText(this.subtitle, value);
        }
    }

    public static TenderLawyerItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static TenderLawyerItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (TenderLawyerItemBinding) DataBindingUtil.inflate(inflater, R.layout.tender_lawyer_item, root, attachToRoot, bindingComponent);
    }

    public static TenderLawyerItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static TenderLawyerItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.tender_lawyer_item, (ViewGroup) null, false), bindingComponent);
    }

    public static TenderLawyerItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static TenderLawyerItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root's layout tag must match; a view from another layout throws with its actual tag.
        if ("layout/tender_lawyer_item_0".equals(view.getTag())) {
            return new TenderLawyerItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
