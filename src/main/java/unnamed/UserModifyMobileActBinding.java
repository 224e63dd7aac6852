/*
 * Keeps the phone-change screen in step with a PhoneBindPresenter and the verifyInfo object it
 * returns. setViewModel, or a property change reported by verifyInfo, sets bits in mDirtyFlags.
 * executeBindings takes and clears those bits under the lock. It then updates the phone text, the
 * enabled state of the submit and timer buttons, and three click listeners, each only when its
 * mask overlaps the bits it took. Text typed into phoneEdit flows back through textWatcher into
 * verifyInfo's title.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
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
import com.quarolix.pn.views.editText.ClearEditText;

public class UserModifyMobileActBinding extends ViewDataBinding  {
    
    private static final IncludedLayouts sIncludes = null;
    /**
     * verify_keyboard is the only view found by id alone; it lands in slot 6 and becomes codeEdit,
     * which has no binding expression.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.verify_keyboard, 6);
    }
    // views
    private final LinearLayout rootLayout;
    private final ImageView iconView;
    private final ClearEditText phoneEdit;
    private final TextView sendCodeText;
    private final NoDoubleClickButton submitButton;
    public final PayEditText codeEdit;
    public final TimeButton timeButton;
    // variables
    private PhoneBindPresenter viewModel;
    // listeners
    private ModifyMobileClickListenerA mListenerA;
    private ModifyMobileClickListenerB mListenerB;
    private ModifyMobileClickListenerC mListenerC;
    // Inverse Binding Event Handlers
    private InverseBindingListener textWatcher = new InverseBindingListener() {
        // Runs on every text change in phoneEdit and stores the text as verifyInfo's title; with
        // no presenter or no verifyInfo, the typed text stays only in the view.
        @Override
        public void onChange() {
            // Inverse of TextViewBindingAdapter.getTextString(phoneEdit)
            //         is viewModel.verifyInfo.setTitle((java.lang.String) dataValue)
            String dataValue = TextViewBindingAdapter.getTextString(UserModifyMobileActBinding.this.phoneEdit);
            // localize variables for thread safety
            // viewModelVerifyInfo != null
            boolean viewModelVerifyInfoJavaLangObjectNull = false;
            // viewModelVerifyInfo
            ItemViewModel viewModelVerifyInfo = null;
            // viewModel
            PhoneBindPresenter viewModel = UserModifyMobileActBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // The presenter field is read once into a local, so a concurrent setViewModel cannot
            // swap it between this null check and the calls below.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelVerifyInfo = viewModel.getVerifyInfo();

                viewModelVerifyInfoJavaLangObjectNull = (viewModelVerifyInfo) != (null);
                if (viewModelVerifyInfoJavaLangObjectNull) {




                    // The title is also the value executeBindings writes into phoneEdit under mask
                    // 0x27, so this listener and that setText work on the same property.
                    viewModelVerifyInfo.setTitle(((java.lang.String) (dataValue)));
                }
            }
        }
    };

    /**
     * Every bit starts set until the constructor's invalidateAll replaces the value with 0x20, the
     * first-bind flag.
     */
    private long mDirtyFlags = -1L;
    public UserModifyMobileActBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot is reserved, and executeBindings uses it for verifyInfo.
        super(bindingComponent, root, 1);
        // Seven slots are mapped; the timer button is slot 3, while the send-code text and the
        // submit button are slots 4 and 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.phoneEdit = (ClearEditText) bindings[2];
        this.phoneEdit.setTag(null);
        this.sendCodeText = (TextView) bindings[4];
        this.sendCodeText.setTag(null);
        this.submitButton = (NoDoubleClickButton) bindings[5];
        this.submitButton.setTag(null);
        this.timeButton = (TimeButton) bindings[3];
        this.timeButton.setTag(null);
        // codeEdit was located through sViewsWithIds rather than a binding tag, and its tag is
        // left as it is.
        this.codeEdit = (PayEditText) bindings[6];
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings (0x3f, 0x22, 0x27, 0x2b, 0x33 and
                // 0x20), so the next pass sets every view and also installs the text watcher,
                // which is attached only under this flag.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        switch(variableId) {
            // 97 is the only variable id accepted here; any other id returns false.
            case 97 :
                setViewModel((PhoneBindPresenter) variable);
                return true;
        }
        return false;
    }

    public void setViewModel(PhoneBindPresenter viewModel) {
        // The field is assigned before the flag is set, so the rebind reads the new presenter.
        // Flag 0x2 is part of masks 0x22, 0x27, 0x2b and 0x33, so verifyInfo, its three values and
        // all three listeners are read again.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    public PhoneBindPresenter getViewModel() {
        return viewModel;
    }
    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local slot 0 is the verifyInfo object registered in executeBindings; other slots
                // are ignored.
                return onChangeViewModelVerifyInfo((ItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a verifyInfo property change into a dirty bit: field 0 (the whole object) sets 0x1, 23
     * sets 0x8, 31 sets 0x10 and 70 sets 0x4. Returning true schedules a rebind; an unknown field
     * returns false.
     */
    private boolean onChangeViewModelVerifyInfo(ItemViewModel viewModelVerifyInfo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 23: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 31: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 70: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the bits are copied and zeroed under the lock, a change that arrives during
            // the update sets a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        // viewModelVerifyInfo.selected
        boolean viewModelVerifyInfoSelected = false;
        ModifyMobileClickListenerA viewModelShowPasswordDialog = null;
        ModifyMobileClickListenerB viewModelOnBackClick = null;
        // viewModel
        PhoneBindPresenter viewModel = this.viewModel;
        // viewModelVerifyInfo.hintVisible
        boolean viewModelVerifyInfoHintVisible = false;
        ModifyMobileClickListenerC viewModelOnConfirmClick = null;
        // viewModelVerifyInfo.title
        java.lang.String viewModelVerifyInfoTitle = null;
        // viewModelVerifyInfo
        ItemViewModel viewModelVerifyInfo = null;

        // 0x3f covers all six flags. Example: a change to field 31 sets 0x10. Of the inner masks
        // only 0x33 (0x20|0x10|0x2|0x1) contains it, so isEnabled is the only value read and only
        // the submit button's enabled state is updated.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x22 means a first bind or a new presenter; with a null presenter the listener
            // locals stay null, and the three views lose their click handlers.
            if ((dirtyFlags & 0x22L) != 0 && viewModel != null) {
                // click listeners are created once and reused
                if (mListenerA == null) {
                    mListenerA = new ModifyMobileClickListenerA();
                }
                viewModelShowPasswordDialog = mListenerA.setValue(viewModel);
                if (mListenerB == null) {
                    mListenerB = new ModifyMobileClickListenerB();
                }
                viewModelOnBackClick = mListenerB.setValue(viewModel);
                if (mListenerC == null) {
                    mListenerC = new ModifyMobileClickListenerC();
                }
                viewModelOnConfirmClick = mListenerC.setValue(viewModel);
            }

            // read viewModel.verifyInfo
            viewModelVerifyInfo = ((viewModel) == (null)) ? ((ItemViewModel) (null)) : viewModel.getVerifyInfo();

            // Re-registering on every pass moves slot 0 to a replaced verifyInfo; passing null
            // leaves nothing watched.
            updateRegistration(0, viewModelVerifyInfo);


            // The timer button's enabled state comes from verifyInfo.isVisible(); with no
            // verifyInfo it falls back to false, which disables the button.
            if ((dirtyFlags & 0x2bL) != 0) {

                    if (viewModelVerifyInfo != null) {
                        // read viewModel.verifyInfo.selected
                        viewModelVerifyInfoSelected = viewModelVerifyInfo.isVisible();
                    }
            }
            // The submit button's enabled state comes from verifyInfo.isEnabled(); with no
            // verifyInfo it also falls back to false.
            if ((dirtyFlags & 0x33L) != 0) {

                    if (viewModelVerifyInfo != null) {
                        // read viewModel.verifyInfo.hintVisible
                        viewModelVerifyInfoHintVisible = viewModelVerifyInfo.isEnabled();
                    }
            }
            if ((dirtyFlags & 0x27L) != 0) {

                    if (viewModelVerifyInfo != null) {
                        // read viewModel.verifyInfo.title
                        viewModelVerifyInfoTitle = viewModelVerifyInfo.getTitle();
                    }
            }
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.iconView.setOnClickListener(viewModelOnBackClick);
            this.sendCodeText.setOnClickListener(viewModelShowPasswordDialog);
            this.submitButton.setOnClickListener(viewModelOnConfirmClick);
        }
        if ((dirtyFlags & 0x27L) != 0) {

            // The adapter leaves phoneEdit untouched when its text already matches, so a title
            // that came from textWatcher is not written back over what the user is typing.
            TextViewBindingAdapter.setText(this.phoneEdit, viewModelVerifyInfoTitle);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The watcher is attached only on the first-bind flag; a later presenter needs no
            // reattach, because onChange reads the current viewModel field on every call.
            TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, textWatcher);
        }
        if ((dirtyFlags & 0x33L) != 0) {

            this.submitButton.setEnabled(viewModelVerifyInfoHintVisible);
        }
        if ((dirtyFlags & 0x2bL) != 0) {

            this.timeButton.setEnabled(viewModelVerifyInfoSelected);
        }
    }
    public static UserModifyMobileActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static UserModifyMobileActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (UserModifyMobileActBinding)DataBindingUtil.inflate(inflater, R.layout.user_modify_mobile_act, root, attachToRoot, bindingComponent);
    }
    public static UserModifyMobileActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static UserModifyMobileActBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent container, then goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.user_modify_mobile_act, null, false), bindingComponent);
    }
    public static UserModifyMobileActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static UserModifyMobileActBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged exactly "layout/user_modify_mobile_act_0" passes; any other tag,
        // including null, throws.
        if (!"layout/user_modify_mobile_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserModifyMobileActBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.verifyInfo
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.verifyInfo.title
        flag 3 (0x8L): viewModel.verifyInfo.selected
        flag 4 (0x10L): viewModel.verifyInfo.hintVisible
        flag 5 (0x20L): null
    flag mapping end*/
    public static class ModifyMobileClickListenerA implements android.view.View.OnClickListener{
        private PhoneBindPresenter value;
        /**
         * Attached to sendCodeText; it returns null for a null presenter, so no listener is
         * attached instead of one with nothing to call.
         */
        public ModifyMobileClickListenerA setValue(PhoneBindPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showPasswordDialog(arg0); 
        }
    }
    /**
     * Attached to iconView and sends its clicks to onBackClick, with the same setValue null rule.
     */
    public static class ModifyMobileClickListenerB implements android.view.View.OnClickListener{
        private PhoneBindPresenter value;
        public ModifyMobileClickListenerB setValue(PhoneBindPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBackClick(arg0); 
        }
    }
    /**
     * Attached to submitButton and sends its clicks to onConfirmClick, with the same setValue null
     * rule.
     */
    public static class ModifyMobileClickListenerC implements android.view.View.OnClickListener{
        private PhoneBindPresenter value;
        public ModifyMobileClickListenerC setValue(PhoneBindPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onConfirmClick(arg0); 
        }
    }
}
