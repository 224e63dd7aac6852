/*
 * Binds a TradeRecord to a row of three text views inside a RelativeLayout. The creation date goes
 * into titleText, the remark into dateText and the order number into contentText. setNotice or
 * setVariable stores the record, marks a dirty bit under the instance lock and requests a rebind.
 * executeBindings later reads the record and writes all three texts in one step. noticeImage is
 * looked up by id and receives no bound value.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalrirel.app.R;

public class PastureClassItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps notice_img to slot 4 of the bindings array, the only view found by id.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final TextView titleText;
    private final TextView dateText;
    public final ImageView noticeImage;
    public final RelativeLayout root;
    public final TextView contentText;
    // 0x1: notice changed, 0x2: rebind everything
    private long mDirtyFlags = -1L;
    /**
     * Bound record; while it is null all three texts are set to null.
     */
    private TradeRecord notice;

    static {
        sViewsWithIds.put(R.id.notice_img, 4);
    }

    public PastureClassItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot 1 is contentText, slot 2 titleText and slot 3 dateText; each tagged view has its
        // tag cleared after it is taken.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.dateText = (TextView) bindings[3];
        this.dateText.setTag(null);
        this.noticeImage = (ImageView) bindings[4];
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.contentText = (TextView) bindings[1];
        this.contentText.setTag(null);
        setRootTag(root);
        // Queues a first pass so every text is set, to null, before a record arrives.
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
     * Only id 47 is handled, and its value must be a TradeRecord or the cast throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 47:
                setNotice((TradeRecord) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Stores the record, sets bit 0x1 under the lock and requests a rebind; the texts change on
     * the next pass.
     */
    public void setNotice(TradeRecord notice) {
        this.notice = notice;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.notifyPropertyChanged(47);
        super.requestRebind();
    }

    public TradeRecord getNotice() {
        return notice;
    }

    /**
     * Never reports a field change, since no observable field is registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the flags in one synchronized step so a concurrent setNotice is not lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String noticeDate = null;
        String noticeGoods = null;
        String noticeContent = null;
        TradeRecord notice = this.notice;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // A null record leaves all three strings null.
            if (notice != null) {
                noticeDate = notice.getCreateDate();
                noticeContent = notice.getRemark();
                // read notice.orderNo
                noticeGoods = notice.getOrderNo();
            }
        }
        // Worked mapping: for a record with order number A1 and remark paid, contentText shows A1,
        // dateText shows paid, and titleText shows the creation date.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, noticeDate);
            TextViewBindingAdapter.setText(this.dateText, noticeContent);
            TextViewBindingAdapter.setText(this.contentText, noticeGoods);
        }
    }

    public static PastureClassItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PastureClassItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (PastureClassItemBinding) DataBindingUtil.inflate(inflater, R.layout.pasture_class_item, root, attachToRoot, bindingComponent);
    }

    public static PastureClassItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PastureClassItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates pasture_class_item with no parent and binds the result.
        return bind(inflater.inflate(R.layout.pasture_class_item, null, false), bindingComponent);
    }

    public static PastureClassItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PastureClassItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root tagged for pasture_class_item; any other view raises
        // RuntimeException.
        if (!"layout/pasture_class_item_0".equals(view.getTag())) {
            throw new java.lang.RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PastureClassItemBinding(bindingComponent, view);
    }
}
