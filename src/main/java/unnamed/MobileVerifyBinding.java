/*
 * Drives a phone-verification screen from a PayPasswordPage presenter and the ItemViewModel it
 * returns from getPayPresenter. The presenter supplies the click targets for the back image, the
 * code label and the submit button. The ItemViewModel, observed in slot 0, supplies the title text
 * and the enabled states of the submit and get-code buttons. Each setter or field change ORs a bit
 * into mDirtyFlags and asks for a rebind; executeBindings then takes and clears the bits and
 * updates only the views whose mask they hit. The keyboard input view is found by id and exposed
 * without being bound.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalrirel.app.R;
import com.zalrirel.app.common.views.PayEditText;
import com.quarolix.pn.views.NoDoubleClickButton;
import com.quarolix.pn.views.TimeButton;

/**
 * Binds the phone-verification layout to a PayPasswordPage. The dirty bits are: 0x1 verify
 * model replaced, 0x2 presenter set, 0x4/0x8/0x10 verify-model fields 70/23/31, and 0x20 full
 * refresh. 0x3f is all of them.
 */
public class MobileVerifyBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // verify_keyboard is found by its id rather than by a binding tag, so it is listed here to
        // be placed at index 6 of the mapped views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.verify_keyboard, 6);
    }

    // views
    public final TimeButton getCodeButton;
    public final PayEditText phoneInput;
    private final ImageView backImage;
    private final TextView codeText;
    private final LinearLayout rootLayout;
    public final NoDoubleClickButton submitButton;
    private final TextView titleText;    // variables
    private PayPasswordPage mViewModel;
    private MobileVerifyBinding.ImageClickListener mImageListener;
    private MobileVerifyBinding.LabelClickListener mLabelListener;
    private MobileVerifyBinding.SubmitClickListener mSubmitListener;
    /**
     * All ones at first; the constructor's invalidateAll replaces this with 0x20.
     */
    private long mDirtyFlags = -1L;

    public MobileVerifyBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observed slot: slot 0 holds the ItemViewModel and sends its callbacks to
        // onChangeVerifyModel.
        super(bindingComponent, root, 1);
        // Seven views: indices 0 to 5 come from binding tags, which are cleared below, and index 6
        // comes from the id table.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        backImage = (ImageView) bindings[1];
        backImage.setTag(null);
        codeText = (TextView) bindings[4];
        codeText.setTag(null);
        getCodeButton = (TimeButton) bindings[3];
        getCodeButton.setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        submitButton = (NoDoubleClickButton) bindings[5];
        submitButton.setTag(null);
        titleText = (TextView) bindings[2];
        titleText.setTag(null);
        // This view is not retagged, since it was found by its id rather than by a binding tag.
        phoneInput = (PayEditText) bindings[6];

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so pending bits collapse into 0x20, and every mask in
            // executeBindings includes that bit.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only variable id 97 is accepted; any other id returns false and changes nothing.
            case 97:
                setViewModel((PayPasswordPage) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(PayPasswordPage ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 is in every mask that executeBindings tests, so a new presenter re-reads the
            // ItemViewModel and refreshes the listeners, the title and both enabled states.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    public PayPasswordPage getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVerifyModel((ItemViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVerifyModel(ItemViewModel ViewModelObj, int fieldId) {
        switch (fieldId) {
            // Each specific field id sets one bit that exactly one view update checks: 70 sets 0x4
            // for the title, 23 sets 0x8 for the get-code button, and 31 sets 0x10 for the submit
            // button. Id 0, the whole object, sets 0x1, which all three of those masks share.
            case 70:
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 23:
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            case 31:
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a change arriving mid-pass sets a new bit
            // and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }

        // These defaults stay when the presenter or its ItemViewModel is null: no title text, and
        // both buttons disabled.
        ItemViewModel verifyModel = null;
        String verifyModelMobile = null;
        boolean verifyModelClickable = false;
        boolean verifyModelRefresh = false;
        PayPasswordPage viewModel = mViewModel;
        MobileVerifyBinding.LabelClickListener viewModelShowPasswordDialogAndroidViewViewOnClickListener = null;
        MobileVerifyBinding.ImageClickListener viewModelCloseAndroidViewViewOnClickListener = null;
        MobileVerifyBinding.SubmitClickListener viewModelBindPhoneAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // Mask 0x22 means the presenter was set or a full refresh is due. Each of the three
            // listeners is created once and afterwards only pointed at the current presenter. A
            // null presenter leaves all three locals null, so the click handlers are cleared.
            if (((dirtyFlags & 0x22L) != 0) && (viewModel != null)) {
                // read viewModel::showPasswordDialog
                if (mLabelListener == null) {
                    mLabelListener = new MobileVerifyBinding.LabelClickListener();
                }
                viewModelShowPasswordDialogAndroidViewViewOnClickListener = mLabelListener.setViewModel(viewModel);
                // read viewModel::close
                if (mImageListener == null) {
                    mImageListener = new MobileVerifyBinding.ImageClickListener();
                }
                viewModelCloseAndroidViewViewOnClickListener = mImageListener.setViewModel(viewModel);
                // read viewModel::bindPhone
                if (mSubmitListener == null) {
                    mSubmitListener = new MobileVerifyBinding.SubmitClickListener();
                }
                viewModelBindPhoneAndroidViewViewOnClickListener = mSubmitListener.setViewModel(viewModel);
            }


            if (viewModel != null) {
                // read viewModel.verifyModel
                verifyModel = viewModel.getPayPresenter();
            }
            // Every pass moves slot 0 to the current ItemViewModel, or drops the old observer when
            // there is none.
            updateRegistration(0, verifyModel);


            // Example: a field 31 change gives dirtyFlags 0x10, which matches 0x33 but not 0x27 or
            // 0x2b, so only isEnabled is read and only the submit button is updated.
            if (((dirtyFlags & 0x33L) != 0) && (verifyModel != null)) {
                // read viewModel.verifyModel.refresh
                verifyModelRefresh = verifyModel.isEnabled();
            }
            if (((dirtyFlags & 0x27L) != 0) && (verifyModel != null)) {
                // read viewModel.verifyModel.mobile
                verifyModelMobile = verifyModel.getTitle();
            }
            // The get-code button's enabled state comes from isVisible, and the submit button's
            // from isEnabled above.
            if (((dirtyFlags & 0x2bL) != 0) && (verifyModel != null)) {
                // read viewModel.verifyModel.clickable
                verifyModelClickable = verifyModel.isVisible();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x22L) != 0) {

            // The back image, the code label and the submit button each get their own listener,
            // matching the presenter methods close, showPasswordDialog and bindPhone.
            this.backImage.setOnClickListener(viewModelCloseAndroidViewViewOnClickListener);
            this.codeText.setOnClickListener(viewModelShowPasswordDialogAndroidViewViewOnClickListener);
            this.submitButton.setOnClickListener(viewModelBindPhoneAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x27L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, verifyModelMobile);
        }
        if ((dirtyFlags & 0x33L) != 0) {

            this.submitButton.setEnabled(verifyModelRefresh);
        }
        if ((dirtyFlags & 0x2bL) != 0) {

            this.getCodeButton.setEnabled(verifyModelClickable);
        }
    }

    public static MobileVerifyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static MobileVerifyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (MobileVerifyBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.bind_mobile_verify_act, root, attachToRoot, bindingComponent);
    }

    public static MobileVerifyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static MobileVerifyBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.bind_mobile_verify_act, null, false), bindingComponent);
    }

    public static MobileVerifyBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static MobileVerifyBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's binding tag is accepted, so a view from another
        // layout fails at once instead of being cast wrongly.
        if (!"layout/bind_mobile_verify_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MobileVerifyBinding(bindingComponent, view);
    }
    public static class ImageClickListener implements View.OnClickListener {
        private PayPasswordPage viewModel;

        public MobileVerifyBinding.ImageClickListener setViewModel(PayPasswordPage viewModel) {
            this.viewModel = viewModel;
            // Returning null for a null presenter leaves the view with no click handler at all.
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.viewModel.close(arg0);
        }
    }

    public static class LabelClickListener implements View.OnClickListener {
        private PayPasswordPage viewModel;

        public MobileVerifyBinding.LabelClickListener setViewModel(PayPasswordPage viewModel) {
            this.viewModel = viewModel;
            // Same contract as the other two listeners: the instance is kept and reused, and only
            // its presenter changes between passes.
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.viewModel.showPasswordDialog(arg0);
        }
    }

    public static class SubmitClickListener implements View.OnClickListener {
        private PayPasswordPage viewModel;

        public MobileVerifyBinding.SubmitClickListener setViewModel(PayPasswordPage viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards the tapped view to bindPhone on the presenter stored by the most recent
            // setViewModel.
            this.viewModel.bindPhone(arg0);
        }
    }
}
