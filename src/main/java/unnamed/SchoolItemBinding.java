/*
 * Shows a HighlightedTextItem's styled text in the single TextView that forms the school_item
 * layout. setSchool or setVariable stores the item, marks a dirty bit under the instance lock and
 * requests a rebind. executeBindings then reads getStyledText and passes the SpannableString to
 * the text view as it is.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalrirel.app.R;

public class SchoolItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because the root TextView is the only view and is found by its binding tag.
     */
    private static final SparseIntArray sViewsWithIds = null;
    public final TextView schoolName;
    // 0x1: school changed, 0x2: rebind everything
    private long mDirtyFlags = -1L;
    /**
     * Bound item; while it is null the text view is given null text.
     */
    private HighlightedTextItem school;

    public SchoolItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // A 1-slot array holding the root TextView, whose tag is then cleared.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.schoolName = (TextView) bindings[0];
        this.schoolName.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the text is set even before an item arrives.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Id 47 is cast to HighlightedTextItem, which throws ClassCastException for another type;
     * other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 47:
                setSchool((HighlightedTextItem) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Stores the item, sets bit 0x1 under the lock, announces property 47 and requests a rebind;
     * the text updates on the next pass.
     */
    public void setSchool(HighlightedTextItem school) {
        this.school = school;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.notifyPropertyChanged(47);
        super.requestRebind();
    }

    public HighlightedTextItem getSchool() {
        return school;
    }

    /**
     * No observable field is registered, so changes inside the item are never seen here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and zeroes the flags in one synchronized step so a concurrent setSchool triggers a new
     * pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        SpannableString schoolNameHighlight = null;
        HighlightedTextItem school = this.school;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // getStyledText is read only on a pass triggered by either bit, so a changed item must
            // be set again, or the binding invalidated, before the view refreshes.
            if (school != null) {
                schoolNameHighlight = school.getStyledText();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.schoolName, schoolNameHighlight);
        }
    }

    public static SchoolItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SchoolItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (SchoolItemBinding) DataBindingUtil.inflate(inflater, R.layout.school_item, root, attachToRoot, bindingComponent);
    }

    public static SchoolItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SchoolItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates school_item without a parent and binds the detached view.
        return bind(inflater.inflate(R.layout.school_item, null, false), bindingComponent);
    }

    public static SchoolItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SchoolItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged as the school_item root is accepted; anything else raises
        // RuntimeException.
        if (!"layout/school_item_0".equals(view.getTag())) {
            throw new java.lang.RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SchoolItemBinding(bindingComponent, view);
    }
}
