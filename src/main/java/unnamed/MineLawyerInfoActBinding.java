/*
 * Shows three right-hand texts and a click target from a LawyerProfileViewModel on the
 * mine_lawyer_info_act layout. setViewModel stores the model; executeBindings() reads its info
 * form through getInfoForm(), registers that object as observed field 0, and writes its delivery
 * code, create time and subtotal into three LeftRightLayout rows. Property changes on the form
 * come back through onFieldChange as single bits, so only the matching row is rewritten. The
 * avatar image forwards clicks to the model's onPhotoReviewClick through one cached
 * ClickHandlerLawyer.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import com.zalrirel.app.R;
import com.quarolix.pn.views.LeftRightLayout;
import com.quarolix.pn.views.appbar.ToolBar;

/**
 * Binds mine_lawyer_info_act to a LawyerProfileViewModel. Flags: 0x1 lawyer info field id 0, 0x2 view
 * model set, 0x4 order number, 0x8 create time, 0x10 advice, 0x20 full rebind.
 */
public class MineLawyerInfoActBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        // Only the toolbar is found by id, at slot 5; slots 0 to 4 are the views whose tags the
        // constructor clears.
        sViewIds.put(R.id.toolBar, 5);
    }
    // views
    private final ScrollView scrollView;
    private final LeftRightLayout nameRow;
    private final LeftRightLayout phoneRow;
    private final LeftRightLayout addressRow;
    public final ImageView avatarImage;
    public final ToolBar toolBar;
    // variables
    private LawyerProfileViewModel mLawyerInfoViewModel;
    /**
     * Created on the first pass that has a model, then pointed at each later model instead of
     * being replaced.
     */
    private ClickHandlerLawyer mLawyerInfoViewModelPhotoReviewClickAndroidViewViewOnClickListener;
    private long mDirtyFlags = -1L;

    public MineLawyerInfoActBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observed local field, the info form at slot 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includes, sViewIds);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.nameRow = (LeftRightLayout) bindings[1];
        this.nameRow.setTag(null);
        this.phoneRow = (LeftRightLayout) bindings[2];
        this.phoneRow.setTag(null);
        this.addressRow = (LeftRightLayout) bindings[3];
        this.addressRow.setTag(null);
        this.avatarImage = (ImageView) bindings[4];
        this.avatarImage.setTag(null);
        this.toolBar = (ToolBar) bindings[5];
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is part of every mask in executeBindings(), so a full rebind rewrites all three rows and the
            // click listener.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
        // Accepts only id 97, and the value must be a LawyerProfileViewModel or the cast throws.
        // Other ids return false.
        case 97 :
            setViewModel((LawyerProfileViewModel) variable);
            break;
        default:
            variableSet = false;
            break;
        }
        return variableSet;
    }

    public void setViewModel(LawyerProfileViewModel lawyerInfoViewModel) {
        this.mLawyerInfoViewModel = lawyerInfoViewModel;
        synchronized(this) {
            // Bit 0x2 is in every mask of executeBindings(), so a new or cleared model rewrites
            // all three rows and the click listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    public LawyerProfileViewModel getViewModel() {
        return mLawyerInfoViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; the object is cast to OrderDetailViewModel, the type getInfoForm()
        // returns, and other slots report false.
        switch (localFieldId) {
        case 0 :
            return onChangeLawyerInfoViewModelLawyerInfo((OrderDetailViewModel) object, fieldId);
        }
        return false;
    }
    // field ids are the generated binding resource ids of the lawyer info's properties
    private boolean onChangeLawyerInfoViewModelLawyerInfo(OrderDetailViewModel LawyerInfoViewModelLawyerInfo, int fieldId) {
        // Id 101 sets 0x4 (delivery code), 102 sets 0x8 (create time) and 54 sets 0x10 (subtotal);
        // id 0 sets 0x1, which reaches all three rows. Unknown ids return false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 101: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 102: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 54: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing together under the lock keeps bits set during this pass for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variable values
        String orderNumber = null;
        String createTime = null;
        LawyerProfileViewModel lawyerInfoViewModel = mLawyerInfoViewModel;
        String advice = null;
        OrderDetailViewModel LawyerInfoViewModelLawyerInfo = null;
        ClickHandlerLawyer LawyerInfoViewModelPhotoReviewClickAndroidViewViewOnClickListener = null;

        // 0x3f covers all six bits, so the form is fetched and re-registered on every pass with
        // any bit set; a null model registers null.
        if ((dirtyFlags & 0x3fL) != 0) {
            if (lawyerInfoViewModel != null) {
                LawyerInfoViewModelLawyerInfo = lawyerInfoViewModel.getInfoForm();
            }
            updateRegistration(0, LawyerInfoViewModelLawyerInfo);
            // Row masks are one property bit plus 0x1, 0x2 and 0x20. Example: a create-time change
            // (id 102) sets 0x8; 0x8 & 0x2b is nonzero while 0x8 & 0x33 and 0x8 & 0x27 are zero,
            // so only phoneRow is rewritten.
            if ((dirtyFlags & 0x33L) != 0 && LawyerInfoViewModelLawyerInfo != null) {
                advice = LawyerInfoViewModelLawyerInfo.getSubtotal();
            }
            if ((dirtyFlags & 0x2bL) != 0 && LawyerInfoViewModelLawyerInfo != null) {
                createTime = LawyerInfoViewModelLawyerInfo.getCreateTime();
            }
            if ((dirtyFlags & 0x27L) != 0 && LawyerInfoViewModelLawyerInfo != null) {
                orderNumber = LawyerInfoViewModelLawyerInfo.getDeliveryCode();
            }
            // The listener depends only on the model, so only a model change or full rebind (0x22)
            // touches it; a null model leaves it null and the avatar's click listener is removed.
            if ((dirtyFlags & 0x22L) != 0 && lawyerInfoViewModel != null) {
                LawyerInfoViewModelPhotoReviewClickAndroidViewViewOnClickListener = (mLawyerInfoViewModelPhotoReviewClickAndroidViewViewOnClickListener == null) ? (mLawyerInfoViewModelPhotoReviewClickAndroidViewViewOnClickListener = new ClickHandlerLawyer()) : mLawyerInfoViewModelPhotoReviewClickAndroidViewViewOnClickListener;
                LawyerInfoViewModelPhotoReviewClickAndroidViewViewOnClickListener = LawyerInfoViewModelPhotoReviewClickAndroidViewViewOnClickListener.setValue(lawyerInfoViewModel);
            }
        }
        if ((dirtyFlags & 0x27L) != 0) {
            // A null model or form passes null text to the adapter.
            DataBindingAdapters.bindRightText(this.nameRow, orderNumber);
        }
        if ((dirtyFlags & 0x2bL) != 0) {
            DataBindingAdapters.bindRightText(this.phoneRow, createTime);
        }
        if ((dirtyFlags & 0x33L) != 0) {
            DataBindingAdapters.bindRightText(this.addressRow, advice);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.avatarImage.setOnClickListener(LawyerInfoViewModelPhotoReviewClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class ClickHandlerLawyer implements View.OnClickListener{
        private LawyerProfileViewModel value;
        public ClickHandlerLawyer setValue(LawyerProfileViewModel value) {
            this.value = value;
            // A null return for a null model keeps executeBindings() from attaching a handler whose onClick
            // would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Dereferences the stored model without a check, which holds because executeBindings()
            // attaches this handler only for a non-null model.
            this.value.onPhotoReviewClick(view);
        }
    }

    public static MineLawyerInfoActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MineLawyerInfoActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.mine_lawyer_info_act, root, attachToRoot, bindingComponent);
    }
    public static MineLawyerInfoActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MineLawyerInfoActBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, so parent layout parameters are not applied
        // before the tag check in bind.
        return bind(inflater.inflate(R.layout.mine_lawyer_info_act, null, false), bindingComponent);
    }
    public static MineLawyerInfoActBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MineLawyerInfoActBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws unless the root carries the layout/mine_lawyer_info_act_0 tag.
        if (!"layout/mine_lawyer_info_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MineLawyerInfoActBinding(bindingComponent, view);
    }
}
