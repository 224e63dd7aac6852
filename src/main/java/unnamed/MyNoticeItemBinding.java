/*
 * Binds a TradeRecord to a notice row: its order number, remark and creation date fill three text
 * views. Whether its status is 0 controls an icon's visibility and the remark's text colour.
 * Instances come from inflate or bind; setNotice or setVariable sets a dirty bit and asks the
 * framework to rebind. executeBindings then reads the record once and pushes every value. The
 * dirty bits are the state shared between the setters and the rebind pass, and they are accessed
 * under the instance lock.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalrirel.app.R;

public class MyNoticeItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds the one view looked up by id rather than by binding tag: img_top at slot 5.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView topImage;
    private final ImageView iconImage;
    private final TextView titleText;
    public final LinearLayout root;
    public final TextView contentText;
    public final TextView dateText;
    // 0x1: notice changed, 0x2: rebind everything
    private long mDirtyFlags = -1L;
    /**
     * Bound record; while it is null the status reads as 0, so the icon shows and the remark uses
     * the dark colour, with every text empty.
     */
    private TradeRecord notice;

    static {
        sViewsWithIds.put(R.id.img_top, 5);
    }

    public MyNoticeItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills a 6-slot array: slots 0 to 4 are the tagged views, whose tags are cleared below,
        // and slot 5 is topImage.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.topImage = (ImageView) bindings[5];
        this.iconImage = (ImageView) bindings[2];
        this.iconImage.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.contentText = (TextView) bindings[1];
        this.contentText.setTag(null);
        this.dateText = (TextView) bindings[4];
        this.dateText.setTag(null);
        setRootTag(root);
        // Queues the first pass so the row shows its no-record state before any record is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Resets the flags to the full-rebind bit alone, which executeBindings treats the same as a
     * record change.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Only id 47 is accepted and cast to TradeRecord, so another type throws ClassCastException;
     * any other id returns false and changes nothing.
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
     * The record is stored first, then bit 0x1 is set, property 47 is announced and a rebind is
     * requested; the views update on the next pass.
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
     * Returns false because no observable field was registered with the base class.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the flags under the lock, so a setter that races this pass triggers a new
     * pass instead of being dropped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String noticeCreateSeconds = null;
        String noticeGoods = null;
        int iconImageVisibility = 0;
        int contentTextColor = 0;
        String noticeTitle = null;
        TradeRecord notice = this.notice;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            int noticeStatus = 0;
            // A null record leaves every text null and the status at 0.
            if (notice != null) {
                // read notice.createDate
                noticeCreateSeconds = notice.getCreateDate();
                // read notice.orderNo, the notice title
                noticeTitle = notice.getOrderNo();
                // read notice.status
                noticeStatus = notice.getStatus();
                // read notice.remark, the notice content
                noticeGoods = notice.getRemark();
            }

            // read (notice.status) == (0)
            boolean noticeStatusEquals0 = noticeStatus == 0;
            if ((dirtyFlags & 0x3L) != 0) {
                if (noticeStatusEquals0) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }

            // read (notice.status == (0)) ? VISIBLE : GONE
            iconImageVisibility = noticeStatusEquals0 ? View.VISIBLE : View.GONE;
            // read (notice.status == (0)) ? text_dark : text_black
            contentTextColor = noticeStatusEquals0
                    ? android.databinding.DynamicUtil.getColorFromResource(contentText, com.quarolix.pn.logic.R.color.text_dark)
                    : android.databinding.DynamicUtil.getColorFromResource(contentText, com.quarolix.pn.logic.R.color.text_black);
        }
        // Worked case: status 0 shows iconImage and colours the remark text_dark; status 3, for
        // example, hides the icon and uses text_black. The colour resource is resolved through
        // contentText on each pass.
        if ((dirtyFlags & 0x3L) != 0) {
            this.iconImage.setVisibility(iconImageVisibility);
            TextViewBindingAdapter.setText(this.titleText, noticeTitle);
            TextViewBindingAdapter.setText(this.contentText, noticeGoods);
            // The colour is applied on every pass that reaches here, so it follows the latest
            // status.
            this.contentText.setTextColor(contentTextColor);
            TextViewBindingAdapter.setText(this.dateText, noticeCreateSeconds);
        }
    }

    public static MyNoticeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MyNoticeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Returns the binding DataBindingUtil creates for my_notice_item, attached to the given
        // parent if attachToRoot is true.
        return (MyNoticeItemBinding) DataBindingUtil.inflate(inflater, R.layout.my_notice_item, root, attachToRoot, bindingComponent);
    }

    public static MyNoticeItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MyNoticeItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds the detached view.
        return bind(inflater.inflate(R.layout.my_notice_item, null, false), bindingComponent);
    }

    public static MyNoticeItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MyNoticeItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects with RuntimeException any view whose tag is not this layout's generated root
        // tag, a null tag included.
        if (!"layout/my_notice_item_0".equals(view.getTag())) {
            throw new java.lang.RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MyNoticeItemBinding(bindingComponent, view);
    }
}
