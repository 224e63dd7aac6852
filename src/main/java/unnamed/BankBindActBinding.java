/*
 * Links the bank_bind_act screen to a BankBindPage and the BusinessInfoViewModel returned by its
 * getForm. Data flows both ways. setViewModel, or a property change reported by the observed form,
 * sets bits in mDirtyFlags; executeBindings then rereads only the form values whose masks match
 * and pushes them into the inputs, the two LeftRightLayouts, the hint text and the enabled states
 * of the two buttons. User edits flow back through four InverseBindingListeners attached as text
 * watchers, each writing the current text into the form. Clicks on the submit button go to
 * BankBindPage.submit through one reused listener object.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalrirel.app.R;

public class BankBindActBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    public final com.quarolix.pn.views.appbar.ToolBar toolbar;
    /**
     * Shows form.name, and its watcher writes edits back to form.name.
     */
    private final com.quarolix.pn.views.editText.ClearEditText nameInput;
    /**
     * Shows form.address, and its watcher writes edits back to form.address.
     */
    private final com.quarolix.pn.views.editText.ClearEditText cardInput;
    /**
     * Receives form.mobile through DataBindingAdapters.bindRightText; no edits flow back from it.
     */
    private final com.quarolix.pn.views.LeftRightLayout bankLayout;
    /**
     * Receives form.remark through DataBindingAdapters.bindRightText, one way only.
     */
    private final com.quarolix.pn.views.LeftRightLayout branchLayout;
    /**
     * Shows form.bankName, and its watcher writes edits back to form.bankName.
     */
    private final com.quarolix.pn.views.editText.ClearEditText phoneInput;
    /**
     * Shows form.licenseNo, one way only.
     */
    private final android.widget.TextView hintText;
    /**
     * Shows form.bankAccount, and its watcher writes edits back to form.bankAccount.
     */
    private final com.quarolix.pn.views.editText.ClearEditText codeInput;
    /**
     * Enabled only while form.isBankInfoValid() is true; its clicks go to the page's submit.
     */
    private final com.quarolix.pn.views.NoDoubleClickButton submitButton;
    /**
     * Enabled only while form.isLicenseValid() is true; nothing in this class sets its click
     * listener.
     */
    public final com.quarolix.pn.views.TimeButton codeButton;
    // variables
    private BankBindPage viewModel;
    /**
     * Created on the first pass of executeBindings() that has a non-null viewModel, then reused. Later passes
     * only retarget it through setValue.
     */
    private BankBindPageOnClickListenerImpl onClickListener;
    /**
     * Bit map: 0x1 form whole-object change, 0x2 viewModel replaced, 0x4 name, 0x8 address, 0x10
     * mobile, 0x20 remark, 0x40 bankName, 0x80 licenseNo, 0x100 bankAccount, 0x200 isLicenseValid,
     * 0x400 isBankInfoValid, 0x800 full rebind. It holds -1 until the constructor calls invalidateAll().
     */
    private long mDirtyFlags = -1;

    /**
     * The super argument 1 reserves one observable slot, slot 0, which executeBindings fills with
     * the current form.
     */
    public BankBindActBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Ten tagged views land at indices 0 to 9; the code button sits at 8 and the submit button
        // at 9, the reverse of their field order.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.toolbar = (com.quarolix.pn.views.appbar.ToolBar) bindings[0];
        this.toolbar.setTag(null);
        this.nameInput = (com.quarolix.pn.views.editText.ClearEditText) bindings[1];
        this.nameInput.setTag(null);
        this.cardInput = (com.quarolix.pn.views.editText.ClearEditText) bindings[2];
        this.cardInput.setTag(null);
        this.bankLayout = (com.quarolix.pn.views.LeftRightLayout) bindings[3];
        this.bankLayout.setTag(null);
        this.branchLayout = (com.quarolix.pn.views.LeftRightLayout) bindings[4];
        this.branchLayout.setTag(null);
        this.phoneInput = (com.quarolix.pn.views.editText.ClearEditText) bindings[5];
        this.phoneInput.setTag(null);
        this.hintText = (android.widget.TextView) bindings[6];
        this.hintText.setTag(null);
        this.codeInput = (com.quarolix.pn.views.editText.ClearEditText) bindings[7];
        this.codeInput.setTag(null);
        this.submitButton = (com.quarolix.pn.views.NoDoubleClickButton) bindings[9];
        this.submitButton.setTag(null);
        this.codeButton = (com.quarolix.pn.views.TimeButton) bindings[8];
        this.codeButton.setTag(null);
        // Records this binding on the root view before the first rebind is requested.
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // The full rebind is 0x800 alone. Every mask tested in executeBindings() contains 0x800, so this bit
            // refreshes every view and also attaches the text watchers.
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // Id 97 is the only variable this layout accepts; a value that is not a BankBindPage
            // fails the cast with ClassCastException.
            case 97 : {
                setViewModel((BankBindPage) variable);
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x2 rereads the form, every value read from it, and the submit click target. Every mask
     * in executeBindings() except the watcher-only 0x800 test contains 0x2.
     */
    public void setViewModel(BankBindPage ViewModel) {
        // The page itself is not observed. A different object from getForm is noticed only when
        // some bit triggers the next pass, because each pass rereads the form.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Reports id 97 to listeners on this binding before the rebind is requested.
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    public BankBindPage getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object receiver, int fieldId) {
        // Slot 0 is the form registered in executeBindings(). Nothing else is observed.
        switch (localFieldId) {
            case 0 :
                // The cast holds because executeBindings registers nothing but the form in slot 0.
                return onChangeViewModelForm((BusinessInfoViewModel) receiver, fieldId);
        }
        return false;
    }
    // Marks the dirty bit that belongs to the changed form property.
    private boolean onChangeViewModelForm(BusinessInfoViewModel ViewModelForm, int fieldId) {
        // Returning true makes the base class schedule a rebind; any id not listed returns false
        // and schedules nothing. fieldId 0, a whole-object change, sets 0x1, which is in every
        // value mask but not in the click mask 0x802 or the watcher mask 0x800.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 17: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 22: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case 23: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
            case 31: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
            case 40: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 41: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 70: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 79: {
                synchronized(this) {
                        // Example: fieldId 79 sets 0x4. In the next pass only 0xfff and 0x807
                        // contain 0x4, so the form is re-registered and only nameInput gets new
                        // text.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 80: {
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
        // Snapshot and clear under the lock, so bits set by onFieldChange or setViewModel during
        // this pass trigger another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        BankBindPageOnClickListenerImpl viewModelOnClickAndroidViewViewOnClickListener = null;
        // field viewModel
        BankBindPage viewModel = getViewModel();
        // field viewModel.form
        BusinessInfoViewModel viewModelForm = null;
        // These defaults apply when the form is null: false disables both buttons and null text
        // goes to the views.
        boolean viewModelFormIsLicenseValid = false;
        String viewModelFormBankNameAndroidTextAttr = null;
        String viewModelFormName = null;
        String viewModelFormBankAccountAndroidTextAttr = null;
        boolean viewModelFormIsBankInfoValid = false;
        String viewModelFormAddressAndroidTextAttr = null;
        String viewModelFormMobileAndroidTextAttr = null;
        java.lang.String viewModelFormRemarkAndroidTextAttr = null;
        String viewModelFormLicenseNo = null;

        // 0xfff covers all twelve bits, so any pending bit rereads the form.
        if ((dirtyFlags & 0xfffL) != 0) {
                // read viewModel.form
                viewModelForm = (viewModel != null) ? viewModel.getForm() : null;
                // Points observable slot 0 at the current form. A new form replaces the old
                // registration and null drops it, so onFieldChange only hears from the form being
                // shown.
                updateRegistration(0, viewModelForm);

                // Each value mask is 0x800, 0x2 and 0x1 plus that property's own bit. Example:
                // after setViewModel the flags are 0x2, and 0x2 & 0xa03 = 0x2, so isLicenseValid
                // is read, and likewise every other value.
                if ((dirtyFlags & 0xa03L) != 0) {
                        // read viewModel.form.isLicenseValid
                        viewModelFormIsLicenseValid = (viewModelForm != null) ? viewModelForm.isLicenseValid() : false;
                }
                if ((dirtyFlags & 0x843L) != 0) {
                        // read viewModel.form.bankName
                        viewModelFormBankNameAndroidTextAttr = (viewModelForm != null) ? viewModelForm.getBankName() : null;
                }
                if ((dirtyFlags & 0x807L) != 0) {
                        // read viewModel.form.name
                        viewModelFormName = (viewModelForm != null) ? viewModelForm.getName() : null;
                }
                if ((dirtyFlags & 0xc03L) != 0) {
                        // read viewModel.form.isBankInfoValid
                        viewModelFormIsBankInfoValid = (viewModelForm != null) ? viewModelForm.isBankInfoValid() : false;
                }
                if ((dirtyFlags & 0x903L) != 0) {
                        // read viewModel.form.bankAccount
                        viewModelFormBankAccountAndroidTextAttr = (viewModelForm != null) ? viewModelForm.getBankAccount() : null;
                }
                if ((dirtyFlags & 0x813L) != 0) {
                        // read viewModel.form.mobile
                        viewModelFormMobileAndroidTextAttr = (viewModelForm != null) ? viewModelForm.getMobile() : null;
                }
                if ((dirtyFlags & 0x823L) != 0) {
                        // read viewModel.form.remark
                        viewModelFormRemarkAndroidTextAttr = (viewModelForm != null) ? viewModelForm.getRemark() : null;
                }
                if ((dirtyFlags & 0x80bL) != 0) {
                        // read viewModel.form.address
                        viewModelFormAddressAndroidTextAttr = (viewModelForm != null) ? viewModelForm.getAddress() : null;
                }
                if ((dirtyFlags & 0x883L) != 0) {
                        // read viewModel.form.licenseNo
                        viewModelFormLicenseNo = (viewModelForm != null) ? viewModelForm.getLicenseNo() : null;
                }
                // 0x802 leaves out 0x1 and all property bits, so the click target changes only on
                // a full rebind or a new page.
                if ((dirtyFlags & 0x802L) != 0) {

                        if (viewModel != null) {
                            // read viewModel::onClick
                            viewModelOnClickAndroidViewViewOnClickListener = (((onClickListener == null) ? (onClickListener = new BankBindPageOnClickListenerImpl()) : onClickListener).setValue(viewModel));
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x807L) != 0) {
            // Each write uses the same mask as its read, so a view is touched only when its value
            // was reread in this pass. TextViewBindingAdapter.setText leaves the view alone when
            // the text has not changed.
            TextViewBindingAdapter.setText(this.nameInput, viewModelFormName);
        }
        // Watchers are attached only on a full rebind, which the constructor requests;
        // setViewModel does not reattach them, and they need no reattaching because each listener
        // reads the current viewModel field when it fires.
        if ((dirtyFlags & 0x800L) != 0) {
                // Only the after-text callback is set; null for the other two leaves them unused.
                TextViewBindingAdapter.setTextWatcher(this.nameInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, nameInputandroidTextAttrChanged);
                TextViewBindingAdapter.setTextWatcher(this.cardInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, cardInputandroidTextAttrChanged);
                TextViewBindingAdapter.setTextWatcher(this.phoneInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, phoneInputandroidTextAttrChanged);
                TextViewBindingAdapter.setTextWatcher(this.codeInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, codeInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x80bL) != 0) {
            TextViewBindingAdapter.setText(this.cardInput, viewModelFormAddressAndroidTextAttr);
        }
        if ((dirtyFlags & 0x813L) != 0) {
            DataBindingAdapters.bindRightText(this.bankLayout, viewModelFormMobileAndroidTextAttr);
        }
        if ((dirtyFlags & 0x823L) != 0) {
            DataBindingAdapters.bindRightText(this.branchLayout, viewModelFormRemarkAndroidTextAttr);
        }
        if ((dirtyFlags & 0x843L) != 0) {
            TextViewBindingAdapter.setText(this.phoneInput, viewModelFormBankNameAndroidTextAttr);
        }
        if ((dirtyFlags & 0x883L) != 0) {
            TextViewBindingAdapter.setText(this.hintText, viewModelFormLicenseNo);
        }
        if ((dirtyFlags & 0x903L) != 0) {
            TextViewBindingAdapter.setText(this.codeInput, viewModelFormBankAccountAndroidTextAttr);
        }
        if ((dirtyFlags & 0xc03L) != 0) {
            this.submitButton.setEnabled(viewModelFormIsBankInfoValid);
        }
        if ((dirtyFlags & 0x802L) != 0) {
            // A null listener here removes any earlier one, as happens when the page is null.
            this.submitButton.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xa03L) != 0) {
            this.codeButton.setEnabled(viewModelFormIsLicenseValid);
        }
    }
    /**
     * Fired by nameInput's text watcher after each edit; copies the current text into form.name.
     * If the page or its form is null, the edit is not stored anywhere.
     */
    private android.databinding.InverseBindingListener nameInputandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.form.name
            //         is viewModel.form.name = callbackArg_0
            String callbackArg0 = TextViewBindingAdapter.getTextString(nameInput);
            // localize variables for thread safety
            // viewModel
            BankBindPage viewModel = BankBindActBinding.this.viewModel;
            // viewModel.form
            BusinessInfoViewModel viewModelForm = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.form != null
            boolean viewModelFormJavaLangObjectNull = false;
            if (viewModelJavaLangObjectNull) {
                viewModelForm = viewModel.getForm();

                viewModelFormJavaLangObjectNull = (viewModelForm) != (null);
                if (viewModelFormJavaLangObjectNull) {
                    viewModelForm.setName(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Same flow as the name listener, writing cardInput's text to form.address.
     */
    private android.databinding.InverseBindingListener cardInputandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.form.address
            //         is viewModel.form.address = callbackArg_0
            String callbackArg0 = TextViewBindingAdapter.getTextString(cardInput);
            // localize variables for thread safety
            // viewModel
            BankBindPage viewModel = BankBindActBinding.this.viewModel;
            // viewModel.form
            BusinessInfoViewModel viewModelForm = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.form != null
            boolean viewModelFormJavaLangObjectNull = false;
            if (viewModelJavaLangObjectNull) {
                viewModelForm = viewModel.getForm();

                viewModelFormJavaLangObjectNull = (viewModelForm) != (null);
                if (viewModelFormJavaLangObjectNull) {
                    viewModelForm.setAddress(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Same flow, writing phoneInput's text to form.bankName.
     */
    private android.databinding.InverseBindingListener phoneInputandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.form.bankName
            //         is viewModel.form.bankName = callbackArg_0
            String callbackArg0 = TextViewBindingAdapter.getTextString(phoneInput);
            // localize variables for thread safety
            // viewModel
            BankBindPage viewModel = BankBindActBinding.this.viewModel;
            // viewModel.form
            BusinessInfoViewModel viewModelForm = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.form != null
            boolean viewModelFormJavaLangObjectNull = false;
            if (viewModelJavaLangObjectNull) {
                viewModelForm = viewModel.getForm();

                viewModelFormJavaLangObjectNull = (viewModelForm) != (null);
                if (viewModelFormJavaLangObjectNull) {
                    viewModelForm.setBankName(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Same flow, writing codeInput's text to form.bankAccount.
     */
    private android.databinding.InverseBindingListener codeInputandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.form.bankAccount
            //         is viewModel.form.bankAccount = callbackArg_0
            String callbackArg0 = TextViewBindingAdapter.getTextString(codeInput);
            // localize variables for thread safety
            // viewModel
            BankBindPage viewModel = BankBindActBinding.this.viewModel;
            // viewModel.form
            BusinessInfoViewModel viewModelForm = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.form != null
            boolean viewModelFormJavaLangObjectNull = false;
            if (viewModelJavaLangObjectNull) {
                viewModelForm = viewModel.getForm();

                viewModelFormJavaLangObjectNull = (viewModelForm) != (null);
                if (viewModelFormJavaLangObjectNull) {
                    viewModelForm.setBankAccount(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Click listener that forwards to BankBindPage.submit. setValue returns null for a null page,
     * so the button then gets no listener at all.
     */
    public static class BankBindPageOnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Last page given to setValue; onClick uses whatever it holds at the moment of the click.
         */
        private BankBindPage value;
        public BankBindPageOnClickListenerImpl setValue(BankBindPage value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed on as the argument to submit.
            this.value.submit(arg0); 
        }
    }
    /**
     * Inflates under the given parent with the default binding component.
     */
    public static BankBindActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static BankBindActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<BankBindActBinding>inflate(inflater, R.layout.bank_bind_act, root, attachToRoot, bindingComponent);
    }
    public static BankBindActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static BankBindActBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.bank_bind_act, null, false), bindingComponent);
    }
    public static BankBindActBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static BankBindActBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's binding tag is accepted; any other view throws
        // RuntimeException showing the tag it found.
        if (!"layout/bank_bind_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BankBindActBinding(bindingComponent, view);
    }
}
