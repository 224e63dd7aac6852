/*
 * Binds one case entry to a row layout: a CaseItem's title, fee, creation date and case number go
 * into four text views, and its status decides which of two sections is shown. Callers get an
 * instance from inflate or bind, then pass a CaseItem through setCaseItem or setVariable. Each
 * setter sets a dirty bit and asks the data binding framework for a rebind. The framework later
 * runs executeBindings, which reads the item once and updates every view. After construction, the
 * dirty bits in mDirtyFlags are read and written only inside synchronized(this).
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalrirel.app.R;

public class MyCaseItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of the three views that carry no binding expression to slots 7, 8 and 9 of the
     * array that mapBindings fills; the static block below fills it once.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final RelativeLayout caseAdd;
    public final RelativeLayout caseApply;
    public final LinearLayout caseItemView;
    public final RelativeLayout caseItemRoot;
    private final LinearLayout rootLayout;
    private final TextView caseTitle;
    private final TextView caseFees;
    private final TextView caseDate;
    private final LinearLayout applyBar;
    private final TextView caseNumber;
    // 0x1: caseItem changed, 0x2: rebind everything
    private long mDirtyFlags = -1L;
    /**
     * Model currently bound; it is null until setCaseItem runs, and a null item binds as empty
     * texts with both status sections hidden.
     */
    private CaseItem caseItem;

    static {
        sViewsWithIds.put(R.id.case_item, 7);
        sViewsWithIds.put(R.id.case_add, 8);
        sViewsWithIds.put(R.id.case_apply, 9);
    }

    public MyCaseItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Walks the inflated tree into a 10-slot array: slots 0 to 6 hold views found by their
        // binding tags, and slots 7 to 9 hold the views looked up by id through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.caseAdd = (RelativeLayout) bindings[8];
        this.caseApply = (RelativeLayout) bindings[9];
        this.caseItemView = (LinearLayout) bindings[7];
        this.caseItemRoot = (RelativeLayout) bindings[6];
        // Each tagged view has its tag cleared once it is taken, so the tag is free for other use;
        // the id-mapped views in slots 7 to 9 keep their tags.
        this.caseItemRoot.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.caseTitle = (TextView) bindings[1];
        this.caseTitle.setTag(null);
        this.caseFees = (TextView) bindings[2];
        this.caseFees.setTag(null);
        this.caseDate = (TextView) bindings[3];
        this.caseDate.setTag(null);
        this.applyBar = (LinearLayout) bindings[4];
        this.applyBar.setTag(null);
        this.caseNumber = (TextView) bindings[5];
        this.caseNumber.setTag(null);
        // Stores this binding on the root so DataBindingUtil can find it again from the view.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the row is filled, with empty
        // texts and both sections hidden, before any item is set.
        invalidateAll();
    }

    /**
     * True while a setter or invalidateAll has marked a change that executeBindings has not yet
     * consumed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Replaces the flags with the full-rebind bit instead of OR-ing it in; because executeBindings
     * tests both bits together, every view is still refreshed.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Routes variable id 47 to setCaseItem and returns false for any other id; a value that is not
     * a CaseItem makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 47:
                setCaseItem((CaseItem) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Stores the item, sets bit 0x1 under the lock, announces property 47 and requests a rebind;
     * the views change only when executeBindings later runs, not inside this call.
     */
    public void setCaseItem(CaseItem caseItem) {
        this.caseItem = caseItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.notifyPropertyChanged(47);
        super.requestRebind();
    }

    public CaseItem getCaseItem() {
        return caseItem;
    }

    /**
     * No observable fields are tracked, since the super constructor was given a count of 0, so no
     * field change ever causes a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs on the framework's rebind pass. The flags are copied and zeroed in one synchronized
     * step, so a setter that arrives during this pass sets a fresh bit and gets a later pass of
     * its own instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int caseItemRootVisibility = 0;
        String caseItemCreateDate = null;
        String caseItemCaseTitle = null;
        String caseItemTotalFees = null;
        int applyBarVisibility = 0;
        String caseItemCaseNum = null;
        CaseItem caseItem = this.caseItem;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Mask 0x3 covers both the item-changed bit and the full-rebind bit, so either one leads
        // to a full read of the item.
        if ((dirtyFlags & 0x3L) != 0) {
            int caseItemStatus = 0;
            // With no item, every text stays null and the status stays 0, which hides both
            // sections below.
            if (caseItem != null) {
                // read caseItem.createDate
                caseItemCreateDate = caseItem.getCreateDate();
                // read caseItem.status
                caseItemStatus = caseItem.getStatus();
                // read caseItem.fee
                caseItemTotalFees = caseItem.getFee();
                // read caseItem.title
                caseItemCaseTitle = caseItem.getTitle();
                // read caseItem.caseNo
                caseItemCaseNum = caseItem.getCaseNo();
            }

            // Worked cases: status 8 shows applyBar and hides caseItemRoot; status 9 shows
            // caseItemRoot and hides applyBar; any other value, such as 0 from a null item, hides
            // both.
            boolean caseItemStatusEquals8 = caseItemStatus == 8;
            boolean caseItemStatusEquals9 = caseItemStatus == 9;
            if ((dirtyFlags & 0x3L) != 0) {
                if (caseItemStatusEquals8) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (caseItemStatusEquals9) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // read (caseItem.status == 8) ? VISIBLE : GONE
            applyBarVisibility = caseItemStatusEquals8 ? View.VISIBLE : View.GONE;
            // read (caseItem.status == 9) ? VISIBLE : GONE
            caseItemRootVisibility = caseItemStatusEquals9 ? View.VISIBLE : View.GONE;
        }
        // All six view updates happen together, so a change to any one CaseItem property refreshes
        // the whole row.
        if ((dirtyFlags & 0x3L) != 0) {
            this.caseItemRoot.setVisibility(caseItemRootVisibility);
            TextViewBindingAdapter.setText(this.caseTitle, caseItemCaseTitle);
            TextViewBindingAdapter.setText(this.caseFees, caseItemTotalFees);
            TextViewBindingAdapter.setText(this.caseDate, caseItemCreateDate);
            this.applyBar.setVisibility(applyBarVisibility);
            TextViewBindingAdapter.setText(this.caseNumber, caseItemCaseNum);
        }
    }

    public static MyCaseItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MyCaseItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates my_case_item into the given parent and returns the binding it
        // creates, which the cast expects to be this class.
        return (MyCaseItemBinding) DataBindingUtil.inflate(inflater, R.layout.my_case_item, root, attachToRoot, bindingComponent);
    }

    public static MyCaseItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MyCaseItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With no parent, the layout is inflated detached and then bound directly.
        return bind(inflater.inflate(R.layout.my_case_item, null, false), bindingComponent);
    }

    public static MyCaseItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MyCaseItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root that carries this layout's generated tag is accepted; any other view,
        // including one with no tag, raises RuntimeException.
        if (!"layout/my_case_item_0".equals(view.getTag())) {
            throw new java.lang.RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MyCaseItemBinding(bindingComponent, view);
    }
}
