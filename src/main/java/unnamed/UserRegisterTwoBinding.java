/*
 * Binds a verification screen to an SmsLoginViewModel. It sets the back, show-keyboard and login
 * click handlers, and copies the title text and enabled state of the model's login form into the
 * views. Only the login form object is observed: executeBindings fetches it each pass and
 * registers it in slot 0. Its property changes then come back through onFieldChange as dirty bits.
 * setViewModel and invalidateAll request a rebind, and executeBindings refreshes only the views
 * whose mask matches the pending bits.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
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

public class UserRegisterTwoBinding extends ViewDataBinding {

    /**
     * No included layouts, so mapBindings gets only the id table.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * timeButton goes to slot 5 and verify_keyboard to slot 6; the constructor reads timeView and
     * payEdit from those slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.timeButton, 5);
        sViewsWithIds.put(R.id.verify_keyboard, 6);
    }
    // views
    public final PayEditText payEdit;
    // variables
    private SmsLoginViewModel viewModel;
    /**
     * Bits: 0x1 loginForm object, 0x2 view model, 0x4 title, 0x8 enabled, 0x10 full rebind. The
     * constructor's invalidateAll() replaces the initial -1 with 0x10.
     */
    private long dirtyFlags = -1;
    /**
     * One reusable forwarder per click handler, re-pointed at the current model on each relevant
     * pass.
     */
    private VerifyClickForwarderA clickForwarderA;
    private VerifyClickForwarderB clickForwarderB;
    private VerifyClickForwarderC clickForwarderC;
    private final LinearLayout container;
    @Override
    protected void executeBindings() {
        // Copy and clear under the lock so concurrently set bits go to this pass or the next,
        // never neither.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }


        // With no model or no login form, these defaults give null title text, a disabled
        // verifyButton and cleared click listeners.
        ItemViewModel viewModelLoginForm = null;
        boolean loginFormIsEnabled = false;
        java.lang.String loginFormTitle = null;
        SmsLoginViewModel viewModel = UserRegisterTwoBinding.this.viewModel;
        VerifyClickForwarderA viewModelJavaLangObjectNullviewModelViewModelOnShowKeyboardClickJavaLangObjectAndroidViewViewOnClickListenerNull = null;
        VerifyClickForwarderB viewModelJavaLangObjectNullviewModelViewModelOnBackClickJavaLangObjectAndroidViewViewOnClickListenerNull = null;
        VerifyClickForwarderC viewModelJavaLangObjectNullviewModelViewModelOnLoginClickJavaLangObjectAndroidViewViewOnClickListenerNull = null;


        // 0x1f covers all five bits, so the block runs on any pending change.
        if (((dirtyFlags & 0x1fL) != 0)) {
            // 0x12 = full rebind (0x10) | model replaced (0x2); handlers are rewired only then.
            // withViewModel yields null for a null model, clearing the listeners.
            if (((dirtyFlags & 0x12L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel::onShowKeyboardClick
                        viewModelJavaLangObjectNullviewModelViewModelOnShowKeyboardClickJavaLangObjectAndroidViewViewOnClickListenerNull = (clickForwarderA == null) ? (clickForwarderA = new VerifyClickForwarderA()) : clickForwarderA;
                        viewModelJavaLangObjectNullviewModelViewModelOnShowKeyboardClickJavaLangObjectAndroidViewViewOnClickListenerNull = viewModelJavaLangObjectNullviewModelViewModelOnShowKeyboardClickJavaLangObjectAndroidViewViewOnClickListenerNull.withViewModel(viewModel);
                    }
                    if (viewModel != null) {
                        // read viewModel::onBackClick
                        viewModelJavaLangObjectNullviewModelViewModelOnBackClickJavaLangObjectAndroidViewViewOnClickListenerNull = (clickForwarderB == null) ? (clickForwarderB = new VerifyClickForwarderB()) : clickForwarderB;
                        viewModelJavaLangObjectNullviewModelViewModelOnBackClickJavaLangObjectAndroidViewViewOnClickListenerNull = viewModelJavaLangObjectNullviewModelViewModelOnBackClickJavaLangObjectAndroidViewViewOnClickListenerNull.withViewModel(viewModel);
                    }
                    if (viewModel != null) {
                        // read viewModel::onLoginClick
                        viewModelJavaLangObjectNullviewModelViewModelOnLoginClickJavaLangObjectAndroidViewViewOnClickListenerNull = (clickForwarderC == null) ? (clickForwarderC = new VerifyClickForwarderC()) : clickForwarderC;
                        viewModelJavaLangObjectNullviewModelViewModelOnLoginClickJavaLangObjectAndroidViewViewOnClickListenerNull = viewModelJavaLangObjectNullviewModelViewModelOnLoginClickJavaLangObjectAndroidViewViewOnClickListenerNull.withViewModel(viewModel);
                    }
            }


            // The login form is read and registered in slot 0 on every pass. Observation therefore
            // follows whichever object the model currently returns, even when only a form property
            // changed.
            if (viewModel != null) {
                // read viewModel.loginForm
                viewModelLoginForm = viewModel.getLoginForm();
            }
            updateRegistration(0, viewModelLoginForm);


            // 0x1b = 0x10 | 0x8 | 0x2 | 0x1. Example: field 31 sets 0x8, so this and the 0x1b
            // branch below run and verifyButton's enabled state updates. The 0x17 and 0x12 tests
            // fail, leaving title and listeners as they were.
            if (((dirtyFlags & 0x1bL) != 0)) {

                    if (viewModelLoginForm != null) {
                        // read viewModel.loginForm.enabled
                        loginFormIsEnabled = viewModelLoginForm.isEnabled();
                    }
            }
            // 0x17 = 0x10 | 0x4 | 0x2 | 0x1: refresh the title when it changed, the form object
            // changed, the model changed or on full rebind.
            if (((dirtyFlags & 0x17L) != 0)) {

                    if (viewModelLoginForm != null) {
                        // read viewModel.loginForm.title
                        loginFormTitle = viewModelLoginForm.getTitle();
                    }
            }
        }
        // confirmButton triggers onShowKeyboardClick and verifyButton onLoginClick, both on the
        // current model.
        if ((dirtyFlags & 0x12L) != 0) {

            this.arrowIcon.setOnClickListener(viewModelJavaLangObjectNullviewModelViewModelOnBackClickJavaLangObjectAndroidViewViewOnClickListenerNull);
            this.confirmButton.setOnClickListener(viewModelJavaLangObjectNullviewModelViewModelOnShowKeyboardClickJavaLangObjectAndroidViewViewOnClickListenerNull);
            this.verifyButton.setOnClickListener(viewModelJavaLangObjectNullviewModelViewModelOnLoginClickJavaLangObjectAndroidViewViewOnClickListenerNull);
        }
        if ((dirtyFlags & 0x17L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, loginFormTitle);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            this.verifyButton.setEnabled(loginFormIsEnabled);
        }
    }
    /**
     * 0x10 is part of every mask, so this single bit makes the next pass reread everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }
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
     * Only variable id 97 is accepted, routed to setViewModel; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 97 :
                setViewModel(((SmsLoginViewModel) variable));
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    /**
     * Unlike the login form, the model object is not registered for change notifications. Setting
     * 0x2 only marks every mask so the next pass re-fetches the form and rewires the handlers.
     */
    public void setViewModel(SmsLoginViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    public SmsLoginViewModel getViewModel() {
        return viewModel;
    }


    /**
     * Slot 0 holds the login form registered in executeBindings; other slots are ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeState((ItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets 0x1, 31 sets 0x8 (enabled) and 70 sets 0x4 (title); any other id returns
     * false without scheduling a rebind.
     */
    private boolean onChangeState(ItemViewModel State, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            case 31: {
                synchronized(this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
            case 70: {
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Forwards clicks to onLoginClick; installed only after withViewModel saw a non-null model, so
     * onClick can dereference it directly.
     */
    public static class VerifyClickForwarderC implements View.OnClickListener{
        private SmsLoginViewModel viewModel;
        public VerifyClickForwarderC withViewModel(SmsLoginViewModel viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.viewModel.onLoginClick(arg0);
        }
    }
    public static class VerifyClickForwarderB implements View.OnClickListener{
        private SmsLoginViewModel viewModel;
        public VerifyClickForwarderB withViewModel(SmsLoginViewModel viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.viewModel.onBackClick(arg0);
        }
    }
    public static class VerifyClickForwarderA implements View.OnClickListener{
        private SmsLoginViewModel viewModel;
        public VerifyClickForwarderA withViewModel(SmsLoginViewModel viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.viewModel.onShowKeyboardClick(arg0);
        }
    }
    public static UserRegisterTwoBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static UserRegisterTwoBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (UserRegisterTwoBinding)DataBindingUtil.inflate(inflater, R.layout.user_register_two_act,
                    root, attachToRoot, bindingComponent);
    }
    public static UserRegisterTwoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static UserRegisterTwoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.user_register_two_act, null, false), bindingComponent);
    }
    public static UserRegisterTwoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Rejects any root view whose tag is not this layout's tag, reporting the tag found.
     */
    public static UserRegisterTwoBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/user_register_two_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserRegisterTwoBinding(bindingComponent, view);
    }
    public final TextView timeView;
    private final ImageView arrowIcon;
    private final TextView titleText;
    private final TextView confirmButton;
    private final NoDoubleClickButton verifyButton;

    /**
     * One observable slot is reserved for the login form, and seven slots are mapped. Views found
     * by their binding tag have it cleared. payEdit and timeView come from the id table (slots 6
     * and 5) and keep theirs. invalidateAll at the end schedules the first full pass.
     */
    public UserRegisterTwoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.arrowIcon = (ImageView) bindings[1];
        this.arrowIcon.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.confirmButton = (TextView) bindings[3];
        this.confirmButton.setTag(null);
        this.payEdit = (PayEditText) bindings[6];
        this.verifyButton = (NoDoubleClickButton) bindings[4];
        this.verifyButton.setTag(null);
        this.timeView = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }
}
