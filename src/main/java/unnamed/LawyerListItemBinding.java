/*
 * Fills one lawyer list row from a HomeLawyerBean. setLawyer stores the bean, sets a dirty bit and
 * requests a rebind; executeBindings then copies the real name, law office name and city text into
 * three TextViews. No observers are registered (0 is passed to super and onFieldChange always
 * returns false). Changes made inside the bean therefore reach the row only through another
 * setLawyer call or invalidateAll.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import com.zalrirel.app.R;

public class LawyerListItemBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * item_img and ll_tag are located by id into slots 4 and 5. They keep their tags and receive
     * no bound values in this class.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_img, 4);
        sViewsWithIds.put(R.id.ll_tag, 5);
    }
    // views
    public final com.quarolix.pn.views.AvatarImageView itemImage;
    public final android.widget.LinearLayout tagLayout;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView realNameText;
    private final android.widget.TextView lawOfficeText;
    public final android.widget.TextView cityText;
    // variables
    private com.zalrirel.app.module.user.dataModel.receive.HomeLawyerBean lawyer;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public LawyerListItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots: 0 to 3 are the tagged root and three TextViews, and 4 and 5 come from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.itemImage = (com.quarolix.pn.views.AvatarImageView) bindings[4];
        this.tagLayout = (android.widget.LinearLayout) bindings[5];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.realNameText = (android.widget.TextView) bindings[1];
        this.realNameText.setTag(null);
        this.lawOfficeText = (android.widget.TextView) bindings[2];
        this.lawOfficeText.setTag(null);
        this.cityText = (android.widget.TextView) bindings[3];
        this.cityText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both this 0x2 and setLawyer's 0x1 fall inside the 0x3 mask, so either one
                // rewrites all three texts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // Only id 48 is accepted, the same id setLawyer reports through notifyPropertyChanged;
            // other ids return false.
            case 48 :
                setLawyer((com.zalrirel.app.module.user.dataModel.receive.HomeLawyerBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setLawyer(com.zalrirel.app.module.user.dataModel.receive.HomeLawyerBean Lawyer) {
        // No equality check is made, so passing the same bean again still schedules a full rebind
        // of the row.
        this.lawyer = Lawyer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    public com.zalrirel.app.module.user.dataModel.receive.HomeLawyerBean getLawyer() {
        return lawyer;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false ;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String lawyerLawOfficeName = null;
        java.lang.String lawyerRealName = null;
        java.lang.String lawyerCityText = null;
        com.zalrirel.app.module.user.dataModel.receive.HomeLawyerBean lawyer = this.lawyer;

        // The three getters run only when a bit is pending, and they run on the thread that
        // executes the bindings, not on the one that called setLawyer.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean the three strings stay null, and each TextView is given null.
                if (lawyer != null) {
                    // read lawyer.lawOfficeName
                    lawyerLawOfficeName = lawyer.getLawOfficeName();
                    // read lawyer.realName
                    lawyerRealName = lawyer.getRealName();
                    // read lawyer.getCityText()
                    lawyerCityText = lawyer.getCityText();
                }
        }
        // Example: after setLawyer, dirtyFlags is 0x1. 0x1 & 0x3 is nonzero, so all three setText
        // calls run even if only one value differs from before.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.realNameText, lawyerRealName);
            TextViewBindingAdapter.setText(this.lawOfficeText, lawyerLawOfficeName);
            TextViewBindingAdapter.setText(this.cityText, lawyerCityText);
        }
    }
    public static LawyerListItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LawyerListItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Uses the item_lawyer_list layout; pass attachToRoot false when a RecyclerView or another
        // parent will attach the row later.
        return (LawyerListItemBinding)android.databinding.DataBindingUtil.inflate(inflater, com.zalrirel.app.R.layout.item_lawyer_list, root, attachToRoot, bindingComponent);
    }
    public static LawyerListItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LawyerListItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.zalrirel.app.R.layout.item_lawyer_list, null, false),  bindingComponent);
    }
    public static LawyerListItemBinding bind(android.view.View view) {
        return bind(view,  android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LawyerListItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any root whose tag is not this layout's tag, including a null tag, makes bind throw
        // instead of mapping the wrong views.
        if (!"layout/item_lawyer_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LawyerListItemBinding(bindingComponent, view);
    }
}
