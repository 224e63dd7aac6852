/*
 * Connects a registration screen's views to a RegisterViewModel in both directions. Model values
 * (phone, code, agreed flag and two title strings) are written into the views, and edits to the
 * two text fields and the checkbox are copied back through setPhone, setCode and setAgreed. Four
 * click forwarders route taps on the back icon, the next button and the two title views to the
 * model's handlers. Setters and property-change callbacks only set bits in dirtyFlags and request
 * a rebind. executeBindings later takes those bits and refreshes just the views whose mask they
 * hit. The constructor must finish with invalidateAll so the first pass installs the text and
 * checkbox listeners.
 */
package unnamed;

import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalrirel.app.R;
import com.quarolix.pn.views.NoDoubleClickButton;
import com.quarolix.pn.views.editText.ClearEditText;

public class UserRegisterOneBinding extends ViewDataBinding {

    /**
     * No included layouts, so mapBindings is only given the id table below.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Views reached by resource id rather than by binding tag go in the slot stored here;
     * timeButton lands in slot 8, which the constructor casts to timeView.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.timeButton, 8);
    }
    // views
    public final ClearEditText phoneEdit;
    // variables
    private RegisterViewModel viewModel;
    /**
     * Starts with every bit set, and the constructor's call to invalidateAll() replaces this with 0x40. Bits:
     * 0x1 view model, 0x2 phone, 0x4 code, 0x8 agreed, 0x10 protocolTitle, 0x20
     * privateProtocolTitle, 0x40 full rebind.
     */
    private long dirtyFlags = -1;
    private RegisterClickForwarderA clickForwarderA;
    private RegisterClickForwarderB clickForwarderB;
    private RegisterClickForwarderC clickForwarderC;
    private RegisterClickForwarderD clickForwarderD;
    /**
     * View-to-model half of the phone field's two-way binding: reads the current text as a String
     * and hands it to setPhone. Edits made while no view model is set are dropped rather than
     * stored. It is attached only in the full-rebind branch of executeBindings.
     */
    private InverseBindingListener phoneTextListener = new InverseBindingListener(){
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneEdit);
            RegisterViewModel viewModel = UserRegisterOneBinding.this.viewModel;

            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = ((viewModel) != (null));
            if (viewModelJavaLangObjectNull) {



                viewModel.setPhone(((callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for passwordEdit, pushing its text into setCode.
     */
    private InverseBindingListener passwordTextListener = new InverseBindingListener(){
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(passwordEdit);
            RegisterViewModel viewModel = UserRegisterOneBinding.this.viewModel;

            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = ((viewModel) != (null));
            if (viewModelJavaLangObjectNull) {



                viewModel.setCode(((callbackArg_0)));
            }
        }
    };
    /**
     * Copies the checkbox state into setAgreed whenever the checked state changes, again only if a
     * view model is present.
     */
    private InverseBindingListener agreeCheckedListener = new InverseBindingListener(){
        @Override
        public void onChange() {
            boolean callbackArg_0 = agreeCheckBox.isChecked();
            RegisterViewModel viewModel = UserRegisterOneBinding.this.viewModel;

            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = ((viewModel) != (null));
            if (viewModelJavaLangObjectNull) {

                viewModel.setAgreed(((callbackArg_0)));
            }
        }
    };
    /**
     * Root LinearLayout from slot 0; it has no other use in the bindings.
     */
    private final LinearLayout container;
    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a bit set by another thread mid-pass
        // is either included now or left for the next pass, never lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }


        // Defaults are null/false, so with no view model the views get null text, an unchecked box
        // and null click listeners.
        java.lang.String viewModelPrivateProtocolTitle = null;
        java.lang.String viewModelPhone = null;
        boolean viewModelIsAgreed = false;
        java.lang.String viewModelCode = null;
        java.lang.String viewModelProtocolTitle = null;
        RegisterViewModel viewModel = UserRegisterOneBinding.this.viewModel;
        RegisterClickForwarderA viewModelJavaLangObjectNullviewModelViewModelOnProtocolClickJavaLangObjectAndroidViewViewOnClickListenerNull = null;
        RegisterClickForwarderB viewModelJavaLangObjectNullviewModelViewModelOnBackClickJavaLangObjectAndroidViewViewOnClickListenerNull = null;
        RegisterClickForwarderD viewModelJavaLangObjectNullviewModelViewModelOnRegisterClickJavaLangObjectAndroidViewViewOnClickListenerNull = null;
        RegisterClickForwarderC viewModelJavaLangObjectNullviewModelViewModelOnPrivateProtocolClickJavaLangObjectAndroidViewViewOnClickListenerNull = null;


        // 0x7f covers all seven flag bits, so this block runs whenever anything is pending.
        if (((dirtyFlags & 0x7fL) != 0)) {


            // Each mask is the property's own bit plus 0x1 (model replaced) and 0x40 (full
            // rebind); here 0x61 = 0x40 | 0x20 | 0x1 for privateProtocolTitle.
            if (((dirtyFlags & 0x61L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.privateProtocolTitle
                        viewModelPrivateProtocolTitle = viewModel.getPrivateProtocolTitle();
                    }
            }


            if (((dirtyFlags & 0x49L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.agreed
                        viewModelIsAgreed = viewModel.isAgreed();
                    }
            }
            // read viewModel.phone
            if (((dirtyFlags & 0x43L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.getPhone();
                    }
            }
            // read viewModel.code
            if (((dirtyFlags & 0x45L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.code
                        viewModelCode = viewModel.getCode();
                    }
            }
            // read viewModel.protocolTitle
            if (((dirtyFlags & 0x51L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.protocolTitle
                        viewModelProtocolTitle = viewModel.getProtocolTitle();
                    }
            }
            // One forwarder per handler is kept and re-pointed at the current model instead of
            // allocating a new listener each pass. withViewModel returns null for a null model, so
            // the listener is cleared in that case.
            if (((dirtyFlags & 0x41L) != 0)) {


                    if (viewModel != null) {
                        // read viewModel::onProtocolClick
                        viewModelJavaLangObjectNullviewModelViewModelOnProtocolClickJavaLangObjectAndroidViewViewOnClickListenerNull = (clickForwarderA == null) ? (clickForwarderA = new RegisterClickForwarderA()) : clickForwarderA;
                        viewModelJavaLangObjectNullviewModelViewModelOnProtocolClickJavaLangObjectAndroidViewViewOnClickListenerNull = viewModelJavaLangObjectNullviewModelViewModelOnProtocolClickJavaLangObjectAndroidViewViewOnClickListenerNull.withViewModel(viewModel);
                    }
                    if (viewModel != null) {
                        // read viewModel::onBackClick
                        viewModelJavaLangObjectNullviewModelViewModelOnBackClickJavaLangObjectAndroidViewViewOnClickListenerNull = (clickForwarderB == null) ? (clickForwarderB = new RegisterClickForwarderB()) : clickForwarderB;
                        viewModelJavaLangObjectNullviewModelViewModelOnBackClickJavaLangObjectAndroidViewViewOnClickListenerNull = viewModelJavaLangObjectNullviewModelViewModelOnBackClickJavaLangObjectAndroidViewViewOnClickListenerNull.withViewModel(viewModel);
                    }
                    if (viewModel != null) {
                        // read viewModel::onRegisterClick
                        viewModelJavaLangObjectNullviewModelViewModelOnRegisterClickJavaLangObjectAndroidViewViewOnClickListenerNull = (clickForwarderD == null) ? (clickForwarderD = new RegisterClickForwarderD()) : clickForwarderD;
                        viewModelJavaLangObjectNullviewModelViewModelOnRegisterClickJavaLangObjectAndroidViewViewOnClickListenerNull = viewModelJavaLangObjectNullviewModelViewModelOnRegisterClickJavaLangObjectAndroidViewViewOnClickListenerNull.withViewModel(viewModel);
                    }
                    if (viewModel != null) {
                        // read viewModel::onPrivateProtocolClick
                        viewModelJavaLangObjectNullviewModelViewModelOnPrivateProtocolClickJavaLangObjectAndroidViewViewOnClickListenerNull = (clickForwarderC == null) ? (clickForwarderC = new RegisterClickForwarderC()) : clickForwarderC;
                        viewModelJavaLangObjectNullviewModelViewModelOnPrivateProtocolClickJavaLangObjectAndroidViewViewOnClickListenerNull = viewModelJavaLangObjectNullviewModelViewModelOnPrivateProtocolClickJavaLangObjectAndroidViewViewOnClickListenerNull.withViewModel(viewModel);
                    }
            }
        }
        // Only invalidateAll sets 0x40. The text watchers and checkbox listener are therefore
        // attached once per full rebind and not re-added on every field change.
        if ((dirtyFlags & 0x40L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, (InverseBindingListener)phoneTextListener);
            TextViewBindingAdapter.setTextWatcher(this.passwordEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, (InverseBindingListener)passwordTextListener);
            CompoundButtonBindingAdapter.setListeners(this.agreeCheckBox, (CompoundButton.OnCheckedChangeListener)null, (InverseBindingListener)agreeCheckedListener);
        }
        // Click targets change only when the model object itself changes (0x1) or on a full
        // rebind. sendCodeButton gets the onProtocolClick forwarder and submitButton the
        // onPrivateProtocolClick one.
        if ((dirtyFlags & 0x41L) != 0) {

            this.arrowIcon.setOnClickListener(viewModelJavaLangObjectNullviewModelViewModelOnBackClickJavaLangObjectAndroidViewViewOnClickListenerNull);
            this.nextButton.setOnClickListener(viewModelJavaLangObjectNullviewModelViewModelOnRegisterClickJavaLangObjectAndroidViewViewOnClickListenerNull);
            this.sendCodeButton.setOnClickListener(viewModelJavaLangObjectNullviewModelViewModelOnProtocolClickJavaLangObjectAndroidViewViewOnClickListenerNull);
            this.submitButton.setOnClickListener(viewModelJavaLangObjectNullviewModelViewModelOnPrivateProtocolClickJavaLangObjectAndroidViewViewOnClickListenerNull);
        }
        // Example: the model reports field 70, onChangeViewModel sets 0x2, and this pass sees
        // dirtyFlags = 0x2. Only the 0x43 test passes, so phoneEdit text is refreshed. Listeners,
        // code, checkbox and titles are left alone.
        if ((dirtyFlags & 0x43L) != 0) {

            TextViewBindingAdapter.setText(this.phoneEdit, viewModelPhone);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            TextViewBindingAdapter.setText(this.passwordEdit, viewModelCode);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.agreeCheckBox, viewModelIsAgreed);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            TextViewBindingAdapter.setText(this.sendCodeButton, viewModelProtocolTitle);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.submitButton, viewModelPrivateProtocolTitle);
        }
    }
    /**
     * Overwrites rather than ORs. Every mask in executeBindings contains 0x40, so this one bit
     * alone forces a refresh of every view and the listener setup.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x40L;
        }
        requestRebind();
    }
    /**
     * True while any bit set by a setter, field change or invalidateAll is waiting for
     * executeBindings to clear it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 97, the same id setViewModel reports through notifyPropertyChanged.
     * Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 97 :
                setViewModel(((RegisterViewModel) variable));
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    /**
     * Observes the new model in slot 0, the single slot reserved by the constructor's super call,
     * so its property notifications arrive in onFieldChange. It then sets 0x1, which is part of
     * every property mask, so the next pass rereads all values and rewires the click forwarders.
     */
    public void setViewModel(RegisterViewModel viewModel) {
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    public RegisterViewModel getViewModel() {
        return viewModel;
    }


    /**
     * Slot 0 is the only registered observable; notifications for any other slot are ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((RegisterViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps the model's field ids to dirty bits: 81→0x20, 5→0x8, 0→0x1, 70→0x2, 22→0x4, 82→0x10.
     * Returning true tells the base class a rebind is needed; an unlisted id returns false and
     * sets nothing.
     */
    private boolean onChangeViewModel(RegisterViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 81: {
                synchronized(this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
            case 5: {
                synchronized(this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            case 70: {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
            case 22: {
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
            case 82: {
                synchronized(this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Forwards clicks to onRegisterClick on the model last passed to withViewModel.
     */
    public static class RegisterClickForwarderD implements View.OnClickListener{
        private RegisterViewModel viewModel;
        public RegisterClickForwarderD withViewModel(RegisterViewModel viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }

        /**
         * No null check is needed here because a forwarder is only installed when withViewModel
         * returned this, which requires a non-null model.
         */
        @Override
        public void onClick(View arg0) {
            this.viewModel.onRegisterClick(arg0);
        }
    }
    public static class RegisterClickForwarderC implements View.OnClickListener{
        private RegisterViewModel viewModel;
        public RegisterClickForwarderC withViewModel(RegisterViewModel viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.viewModel.onPrivateProtocolClick(arg0);
        }
    }
    public static class RegisterClickForwarderB implements View.OnClickListener{
        private RegisterViewModel viewModel;
        public RegisterClickForwarderB withViewModel(RegisterViewModel viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.viewModel.onBackClick(arg0);
        }
    }
    public static class RegisterClickForwarderA implements View.OnClickListener{
        private RegisterViewModel viewModel;
        public RegisterClickForwarderA withViewModel(RegisterViewModel viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.viewModel.onProtocolClick(arg0);
        }
    }
    /**
     * All inflate overloads without a component fall back to DataBindingUtil's default component.
     */
    public static UserRegisterOneBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static UserRegisterOneBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (UserRegisterOneBinding)DataBindingUtil.inflate(inflater, R.layout.user_register_one_act,
                    root, attachToRoot, bindingComponent);
    }
    public static UserRegisterOneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and binds the result directly, so the tag check in bind applies.
     */
    public static UserRegisterOneBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.user_register_one_act, null, false), bindingComponent);
    }
    public static UserRegisterOneBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root must carry the layout tag for this binding; a view inflated from another layout is
     * rejected with a RuntimeException showing the tag it had.
     */
    public static UserRegisterOneBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/user_register_one_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserRegisterOneBinding(bindingComponent, view);
    }
    private final EditText passwordEdit;
    private final ImageView arrowIcon;
    private final CheckBox agreeCheckBox;
    private final TextView sendCodeButton;
    private final TextView submitButton;
    private final NoDoubleClickButton nextButton;
    public final TextView timeView;

    /**
     * super(..., 1) reserves one observable slot for the view model, and mapBindings fills 9
     * slots. Tagged views (slots 0–7) have their tags cleared after mapping. timeView, found by id
     * in slot 8, keeps its tag.
     */
    public UserRegisterOneBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.phoneEdit = (ClearEditText) bindings[2];
        this.phoneEdit.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.arrowIcon = (ImageView) bindings[1];
        this.arrowIcon.setTag(null);
        this.passwordEdit = (EditText) bindings[3];
        this.passwordEdit.setTag(null);
        this.agreeCheckBox = (CheckBox) bindings[5];
        this.agreeCheckBox.setTag(null);
        this.sendCodeButton = (TextView) bindings[6];
        this.sendCodeButton.setTag(null);
        this.submitButton = (TextView) bindings[7];
        this.submitButton.setTag(null);
        this.nextButton = (NoDoubleClickButton) bindings[4];
        this.nextButton.setTag(null);
        this.timeView = (TextView) bindings[8];
        // setRootTag links the root back to this binding, and invalidateAll then sets 0x40 and
        // schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }
}
