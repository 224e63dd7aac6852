/*
 * Binds a payment screen to a DepositViewModel: one text view shows the model's guaranteeAmount2
 * value, and the pay button passes clicks to the model's onDepositClick(). The model is the single
 * observed slot. onChangeOrder() turns a whole-object change into bit 0x1 and property 63 into bit
 * 0x2, and executeBindings() reads the text again on any bit but replaces the click listener only
 * when the model itself changed or on a full refresh. The click listener is one cached
 * ClickListener that each such pass points at the current model.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.zalrirel.app.R;
import com.quarolix.pn.views.NoDoubleClickButton;
import com.quarolix.pn.views.XRadioGroup;
import com.quarolix.pn.views.appbar.ToolBar;

public class DepositPayBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These six views are found by id as indexes 3 to 8 and bound to no expression, so the
        // constructor leaves their tags alone.
        sViewsWithIds.put(R.id.version_num, 3);
        sViewsWithIds.put(R.id.xRadioGroup, 4);
        sViewsWithIds.put(R.id.img_weixin, 5);
        sViewsWithIds.put(R.id.wx_pay_rb, 6);
        sViewsWithIds.put(R.id.img_zhifubao, 7);
        sViewsWithIds.put(R.id.ali_pay_rb, 8);
    }

    // views
    public final RadioButton alipayRadio;
    public final ImageView weixinIcon;
    public final ImageView alipayIcon;
    /**
     * Index 1 of the mapped views; shows guaranteeAmount2.
     */
    private final TextView versionText;
    /**
     * Its click listener is set in executeBindings().
     */
    private final NoDoubleClickButton payButton;
    /**
     * 导航栏
     */
    public final ToolBar toolBar;
    public final TextView titleText;
    public final RadioButton weixinRadio;
    public final XRadioGroup payTypeGroup;

    // variables
    private DepositViewModel order;

    // other fields
    private ClickListener clickListener;

    // runtime flag fields
    private long dirtyFlags = -1;

    public DepositPayBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observed slot, 0, for the order model; mapBindings() fills nine views.
        super(bindingComponent, root, 1);
        Object[] views = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);

        alipayRadio = (RadioButton) views[8];
        weixinIcon = (ImageView) views[5];
        alipayIcon = (ImageView) views[7];

        versionText = (TextView) views[1];
        versionText.setTag(null);
        payButton = (NoDoubleClickButton) views[2];
        payButton.setTag(null);
        toolBar = (ToolBar) views[0];
        toolBar.setTag(null);

        titleText = (TextView) views[3];
        weixinRadio = (RadioButton) views[6];

        payTypeGroup = (XRadioGroup) views[4];

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the full-refresh bit, included in both masks of executeBindings().
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        boolean variableSet = false;
        switch (variableId) {
            case 97 :

                setOrder((DepositViewModel) variable);

                variableSet= true;
                break;
            default:
        }

        return variableSet;
    }

    // values setters

    public void setOrder(DepositViewModel Order) {
        // Registers slot 0 on the new model so its notifications reach onChangeOrder().
        updateRegistration(0, Order);
        this.order = Order;
        synchronized (this) {
            // Bit 0x1 is in both masks, so the text and the click listener are both rebound.
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    // values getters

    public DepositViewModel getOrder() {

        return this.order;
    }

    // internal utility methods
    @Override
    protected boolean onFieldChange(int index, Object variable, int variableId) {
        switch (index) {
            case 0 :
                return onChangeOrder((DepositViewModel) variable, variableId);
        }
        return false;
    }

    /**
     * Id 0 sets 0x1 and rebinds both views; id 63 sets 0x2, which only the text mask 0x7 includes;
     * any other id returns false and schedules nothing.
     */
    private boolean onChangeOrder(DepositViewModel Order, int variableId) {
        switch (variableId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1;
                }
                return true;
            }
            case 63: {
                synchronized (this) {
                    dirtyFlags |= 0x2;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so changes that arrive during the pass set bits for
        // the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        ClickListener orderOnPayedClickOrderAndroidViewViewOnClickListener = null;
        DepositViewModel order = this.order;
        String orderGuaranteeAmount2 = null;

        // 0x7 is every bit and also guards the text read below.
        if ((dirtyFlags & 0x7L) != 0) {








                // 0x5 = 0x1 | 0x4: a new or wholly changed model, or a full refresh; bit 0x2 alone
                // skips the listener.
                if ((dirtyFlags & 0x5L) != 0) {

                        if (order != null) {
                            // read order::onDepositClick
                            orderOnPayedClickOrderAndroidViewViewOnClickListener = (clickListener == null) ? (clickListener = new ClickListener()) : clickListener;
                            // setOrder() returns the cached listener, so the button keeps
                            // receiving the one shared instance pointed at the current model; that
                            // instance is created the first time a non-null model reaches this
                            // point.
                            orderOnPayedClickOrderAndroidViewViewOnClickListener = orderOnPayedClickOrderAndroidViewViewOnClickListener.setOrder(order);
                        }
                }


                // Read on every pass that has any bit set; with no model the text is set to null.
                if (order != null) {
                    // read order.guaranteeAmount2
                    orderGuaranteeAmount2 = order.getGuaranteeAmount2();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.versionText, orderGuaranteeAmount2);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // With no model the local is still null here, so the button's listener is cleared.
            this.payButton.setOnClickListener(orderOnPayedClickOrderAndroidViewViewOnClickListener);
        }
    }


    /**
     * Holds the model to call; the binding keeps one instance and points it at a new model through
     * setOrder().
     */
    public static class ClickListener implements android.view.View.OnClickListener{


        private DepositViewModel order;

        /**
         * Returns null for a null model, so the binding sets no listener rather than one holding
         * null.
         */
        public ClickListener setOrder( DepositViewModel order) {
            this.order = order;
            return (order == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {

            // Passes the clicked view to the model.
            this.order.onDepositClick(arg0);
        }
    }



    public static DepositPayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DepositPayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (DepositPayBinding)android.databinding.DataBindingUtil.inflate(inflater, com.zalrirel.app.R.layout.deposit_pay_act, root, attachToRoot, bindingComponent);
    }

    public static DepositPayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DepositPayBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then binds the new root.
        return bind(inflater.inflate(com.zalrirel.app.R.layout.deposit_pay_act, null, false), bindingComponent);
    }

    public static DepositPayBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DepositPayBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other tag, or none, throws.
        if (!"layout/deposit_pay_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DepositPayBinding(bindingComponent, view);
    }

}
