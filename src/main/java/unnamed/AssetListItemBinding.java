/*
 * Keeps four views of the asset_list_item layout (a LinearLayout root and three TextViews) in step
 * with one AmountItem. setItem stores the item, sets dirty bit 0x1 and asks for a rebind. The data
 * binding runtime later calls executeBindings, which takes and clears the dirty bits under the
 * object lock and copies title, amount, amount color and remark onto the views. The item is never
 * registered as an observable, so only setItem or invalidateAll start a rebind; changes made
 * inside the same item object are not picked up until one of them runs.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalrirel.app.R;

public class AssetListItemBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView titleText;
    private final android.widget.TextView subtitleText;
    private final android.widget.TextView detailText;
    /**
     * Set only through setItem and may be null, in which case executeBindings passes null text to
     * every TextView.
     */
    private AmountItem item;
    // runtime
    private long dirtyFlags = -1;

    /**
     * Wraps an already inflated root whose views carry binding tags; the super argument 0 means no
     * observable slots are kept.
     */
    public AssetListItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings collects the four tagged views into an array at indices 0 to 3; the layout
        // has no included layouts and no id-only views, hence both null tables.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the binding marker, so the views' tags no longer hold layout
        // markers.
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[2];
        this.subtitleText.setTag(null);
        this.detailText = (android.widget.TextView) bindings[3];
        this.detailText.setTag(null);
        // Records this binding on the root view before the first rebind is requested.
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    /**
     * Sets the full-rebind bit 0x2 alone, discarding any pending bits, then calls requestRebind().
     */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any rebind is pending; executeBindings resets the flags to zero.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 47 is the only one accepted; any other id returns false so the caller knows
        // it was not applied. A value that is not an AmountItem fails the cast with
        // ClassCastException.
        switch(variableId) {
            case 47 : {
                setItem((AmountItem) variable);
                return true;
            }
        }
        return false;
    }

    /**
     * The field is written before the bit is set under the lock, so the pass that later sees 0x1
     * also sees the new item.
     */
    public void setItem(AmountItem Item) {
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Reports id 47 to listeners on this binding before the rebind is requested.
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public AmountItem getItem() {
        return item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object receiver, int fieldId) {
        // Nothing is registered for observation, so no field change can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a setItem that arrives during this
        // pass sets a fresh bit and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field item
        AmountItem ItemItem = getItem();
        // field item.amount
        String ItemAmount = null;
        // field item.title
        String ItemTitle = null;
        // field item.remark
        String ItemRemark = null;
        // field item.color2
        int ItemColor2 = 0;
        // Mask 0x3 is the new-item bit plus the full-rebind bit; either one rereads the item.
        // Example: right after the constructor the flags are 0x2, and 0x2 & 0x3 = 0x2, so the
        // views get their first values.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item the locals keep their defaults: null for the three texts and 0 for
            // the color.
            if (ItemItem != null) {
                // read item.amount
                ItemAmount = ItemItem.getAmount();
                // read item.title
                ItemTitle = ItemItem.getTitle();
                // read item.remark
                ItemRemark = ItemItem.getRemark();
                // read item.color2
                ItemColor2 = ItemItem.getColor2();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, ItemTitle);
            TextViewBindingAdapter.setText(this.subtitleText, ItemAmount);
            // The amount's text color comes from color2; for a null item it is 0, which as a color
            // int is fully transparent.
            this.subtitleText.setTextColor(ItemColor2);
            TextViewBindingAdapter.setText(this.detailText, ItemRemark);
        }
    }

    /**
     * Inflates under the given parent using the default binding component.
     */
    public static AssetListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AssetListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<AssetListItemBinding>inflate(inflater, R.layout.asset_list_item, root, attachToRoot, bindingComponent);
    }
    public static AssetListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AssetListItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.asset_list_item, null, false), bindingComponent);
    }
    public static AssetListItemBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AssetListItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag the data binding library sets on this layout's root; any
        // other view throws RuntimeException showing the tag it found.
        if (!"layout/asset_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AssetListItemBinding(bindingComponent, view);
    }
}
