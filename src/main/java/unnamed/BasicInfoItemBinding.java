/*
 * setItem, or a whole-object change from the observed item, sets dirty bit 0x1, and a rebind
 * follows. executeBindings then snapshots and clears the flags, reads realName and hands it to
 * DataBindingAdapters.bindLeftText. The item sits in observable slot 0, so its change notices
 * reach onFieldChange, which turns only fieldId 0 into a dirty bit.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalrirel.app.R;

/**
 * Binds a ProfileFormModel's realName to the left text of one LeftRightLayout, and redraws when the
 * model reports a whole-object change.
 */
public class BasicInfoItemBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    public final com.quarolix.pn.views.LeftRightLayout basicInfoLayout;
    // variables
    private ProfileFormModel item;
    // runtime
    private long dirtyFlags = -1;

    public BasicInfoItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The super argument 1 reserves the single observable slot used for the item.
        super(bindingComponent, root, 1);
        // One tagged view, the LeftRightLayout root, at index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.basicInfoLayout = (com.quarolix.pn.views.LeftRightLayout) bindings[0];
        this.basicInfoLayout.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // Only variable id 47 is accepted; other ids return false, and a value that is not a
            // ProfileFormModel fails the cast.
            case 47 : {
                setItem((ProfileFormModel) variable);
                return true;
            }
        }
        return false;
    }

    public void setItem(ProfileFormModel Item) {
        // Registering first moves observation from the old item to the new one; a null item drops
        // it, and no change notice arrives after that.
        updateRegistration(0, Item);
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Reports id 47 to listeners on this binding before the rebind is requested.
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public ProfileFormModel getItem() {
        return item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object receiver, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast holds because setItem registers nothing but the item in slot 0.
                return onChangeItem((ProfileFormModel) receiver, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(ProfileFormModel Item, int fieldId) {
        // Only fieldId 0 is handled. Any other property id returns false, sets no bit and
        // schedules no rebind, so the text is refreshed only on a whole-object change, a new item
        // or a full rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a notice that arrives during this pass
        // gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field item
        ProfileFormModel item = getItem();
        // field item.realName
        String itemRealName = null;
        // Example: a whole-object notice gives 0x1, and 0x1 & 0x3 = 0x1, so realName is reread.
        // For a null item it stays null, and null is passed on to the layout.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.realName
                itemRealName = item.getRealName();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            DataBindingAdapters.bindLeftText(this.basicInfoLayout, itemRealName);
        }
    }

    public static BasicInfoItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static BasicInfoItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates under the given parent with the default binding component.
        return android.databinding.DataBindingUtil.<BasicInfoItemBinding>inflate(inflater, R.layout.basic_info_item, root, attachToRoot, bindingComponent);
    }
    public static BasicInfoItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static BasicInfoItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.basic_info_item, null, false), bindingComponent);
    }
    public static BasicInfoItemBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static BasicInfoItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any root without this layout's binding tag throws RuntimeException showing the tag it
        // found.
        if (!"layout/basic_info_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BasicInfoItemBinding(bindingComponent, view);
    }
}
