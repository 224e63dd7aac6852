/*
 * Keeps the login screen's views in step with a LoginPagePresenter and its registerData object, in
 * both directions. setViewModel, or a property change reported by registerData, sets bits in
 * mDirtyFlags. A later rebind runs executeBindings, which takes and clears those bits under the
 * object lock and refreshes only the views whose mask overlaps them. In the other direction, a
 * change to the checkbox fires checkedChangeListener. The flag mapping block at the end of the
 * class names each bit, and each mask in executeBindings is an OR of those bits.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalrirel.app.R;
import com.quarolix.pn.views.NoDoubleClickButton;

/**
 * Binds user_login_act to a LoginPagePresenter. It wires five click listeners, fills three texts and
 * the checkbox from registerData, and writes checkbox changes back into registerData.enabled.
 */
public class UserLoginActBinding extends ViewDataBinding  {
    
    private static final IncludedLayouts sIncludes = null;
    /**
     * No view is bound by id alone, so every slot mapBindings fills belongs to a view that has a
     * binding expression.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final RelativeLayout rootLayout;
    private final ImageView iconView;
    private final TextView labelText;
    private final TextView linkText;
    private final CheckBox checkBox;
    private final TextView hintText;
    private final TextView actionText;
    public final NoDoubleClickButton loginButton;
    // variables
    private LoginPagePresenter viewModel;
    // listeners
    private LoginClickListenerA mListenerA;
    /**
     * Each listener field stays null until the first rebind with a non-null presenter; after that,
     * setValue only swaps the presenter it calls.
     */
    private LoginClickListenerB mListenerB;
    private LoginClickListenerC mListenerC;
    private LoginClickListenerD mListenerD;
    private LoginClickListenerE mListenerE;
    // Inverse Binding Event Handlers
    private InverseBindingListener checkedChangeListener = new InverseBindingListener() {
        // Runs when the checkbox changes and copies isChecked into registerData.enabled; if the
        // presenter or its registerData is null at that moment, the new state is kept only by the
        // view.
        @Override
        public void onChange() {
            // Inverse of viewModel.registerData.enabled
            //         is viewModel.registerData.setEnabled((boolean) dataValue)
            boolean dataValue = UserLoginActBinding.this.checkBox.isChecked();
            // localize variables for thread safety
            // loginPresenterRegisterData
            SimpleInfoViewModel loginPresenterRegisterData = null;
            // loginPresenterRegisterData != null
            boolean viewModelRegisterDataJavaLangObjectNull = false;
            // loginPresenter
            LoginPagePresenter loginPresenter = UserLoginActBinding.this.viewModel;
            // loginPresenter != null
            boolean viewModelJavaLangObjectNull = false;



            // The presenter field is read once into a local, so a setViewModel on another thread
            // cannot swap it between this null check and the calls below.
            viewModelJavaLangObjectNull = (loginPresenter) != (null);
            if (viewModelJavaLangObjectNull) {

                loginPresenterRegisterData = loginPresenter.getRegisterData();

                viewModelRegisterDataJavaLangObjectNull = (loginPresenterRegisterData) != (null);
                if (viewModelRegisterDataJavaLangObjectNull) {




                    loginPresenterRegisterData.setEnabled(((boolean) (dataValue)));
                }
            }
        }
    };

    /**
     * Every bit starts set until the constructor's invalidateAll replaces the value with 0x40, the
     * first-bind flag.
     */
    private long mDirtyFlags = -1L;
    public UserLoginActBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 passed to super is the number of observable slots; slot 0 is the one
        // executeBindings fills with registerData through updateRegistration.
        super(bindingComponent, root, 1);
        // Eight slots are mapped, and their order does not follow the field order: the login
        // button is slot 3 and the link text is slot 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.labelText = (TextView) bindings[2];
        this.labelText.setTag(null);
        this.linkText = (TextView) bindings[4];
        this.linkText.setTag(null);
        this.checkBox = (CheckBox) bindings[5];
        this.checkBox.setTag(null);
        this.hintText = (TextView) bindings[6];
        this.hintText.setTag(null);
        this.actionText = (TextView) bindings[7];
        this.actionText.setTag(null);
        this.loginButton = (NoDoubleClickButton) bindings[3];
        this.loginButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x40 is set here, but every mask in executeBindings includes 0x40. The next
                // pass therefore refreshes every view and also installs the checkbox listener,
                // which is attached only under this flag.
                mDirtyFlags = 0x40L;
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
            // 97 is the only variable id this layout accepts; any other id returns false and
            // changes nothing.
            case 97 :
                setViewModel((LoginPagePresenter) variable);
                return true;
        }
        return false;
    }

    public void setViewModel(LoginPagePresenter viewModel) {
        // The field is assigned before the flag is set, so the rebind reads the new presenter.
        // Flag 0x2 is part of masks 0x42, 0x47, 0x4b, 0x53 and 0x63, so a new presenter re-reads
        // registerData, its four values and all five click listeners.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies anything observing this binding's own property 97 before the views are
        // refreshed.
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    public LoginPagePresenter getViewModel() {
        return viewModel;
    }
    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        // Local slot 0 is the registerData object registered in executeBindings; changes from any
        // other slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginState((SimpleInfoViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a registerData property change into a dirty bit, following the flag mapping: field 0
     * (the whole object) sets 0x1, 5 sets 0x8, 62 sets 0x4, 81 sets 0x20 and 82 sets 0x10.
     * Returning true makes the base class schedule a rebind; an unknown field id returns false, so
     * nothing is redone.
     */
    private boolean onChangeLoginState(SimpleInfoViewModel registerData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 5: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 62: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 81: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 82: {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the bits are copied and zeroed under the lock, a change that arrives while
            // the views are being updated sets a fresh bit for another pass rather than being
            // lost.
            mDirtyFlags = 0;
        }
        // loginPresenter.registerData.date
        java.lang.String loginPresenterRegisterDataDate = null;
        LoginClickListenerA loginPresenterRegisterProtocolClick = null;
        LoginClickListenerB loginPresenterBackClick = null;
        LoginClickListenerC loginPresenterPrivateProtocolClick = null;
        // loginPresenter
        LoginPagePresenter loginPresenter = viewModel;
        // loginPresenter.registerData.title
        java.lang.String loginPresenterRegisterDataTitle = null;
        // loginPresenter.registerData.enabled
        boolean loginPresenterRegisterDataEnabled = false;
        // loginPresenter.registerData.time
        java.lang.String loginPresenterRegisterDataTime = null;
        LoginClickListenerD loginPresenterRegisterClick = null;
        LoginClickListenerE loginPresenterLoginClick = null;
        // loginPresenterRegisterData
        SimpleInfoViewModel loginPresenterRegisterData = null;

        // 0x7f covers all seven flags, so this block runs on any pending change. Example: a
        // time-only change sets 0x20 and passes here. Of the inner masks only 0x63 contains 0x20,
        // so getTime is the only getter called, although registerData is still read and
        // re-registered.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Mask 0x42 means a first bind or a new presenter. With a null presenter the five
            // listener locals stay null, and the views lose their click handlers further down.
            if ((dirtyFlags & 0x42L) != 0 && loginPresenter != null) {
                // click listeners are created once and reused
                if (mListenerA == null) {
                    mListenerA = new LoginClickListenerA();
                }
                // For a non-null presenter, setValue returns the same listener object, so the view
                // gets back the instance it already had, now pointing at the new presenter.
                loginPresenterRegisterProtocolClick = mListenerA.setValue(loginPresenter);
                if (mListenerB == null) {
                    mListenerB = new LoginClickListenerB();
                }
                loginPresenterBackClick = mListenerB.setValue(loginPresenter);
                if (mListenerC == null) {
                    mListenerC = new LoginClickListenerC();
                }
                loginPresenterPrivateProtocolClick = mListenerC.setValue(loginPresenter);
                if (mListenerD == null) {
                    mListenerD = new LoginClickListenerD();
                }
                loginPresenterRegisterClick = mListenerD.setValue(loginPresenter);
                if (mListenerE == null) {
                    mListenerE = new LoginClickListenerE();
                }
                loginPresenterLoginClick = mListenerE.setValue(loginPresenter);
            }

            // read loginPresenter.registerData
            loginPresenterRegisterData = ((loginPresenter) == (null)) ? ((SimpleInfoViewModel) (null)) : loginPresenter.getRegisterData();

            // Registering on every pass keeps slot 0 on the current registerData: a replacement
            // object is watched in place of the old one, and passing null leaves nothing watched.
            updateRegistration(0, loginPresenterRegisterData);


            // 0x53 is 0x40 | 0x10 | 0x2 | 0x1, meaning a first bind, a date change, a new
            // presenter or a replaced registerData; the date is later shown in hintText.
            if ((dirtyFlags & 0x53L) != 0) {

                    if (loginPresenterRegisterData != null) {
                        // read loginPresenter.registerData.date
                        loginPresenterRegisterDataDate = loginPresenterRegisterData.getDate();
                    }
            }
            // 0x47 joins the title bit 0x4 to the same three shared bits; a null registerData
            // leaves the title null, which clears labelText.
            if ((dirtyFlags & 0x47L) != 0) {

                    if (loginPresenterRegisterData != null) {
                        // read loginPresenter.registerData.title
                        loginPresenterRegisterDataTitle = loginPresenterRegisterData.getTitle();
                    }
            }
            // 0x4b uses the enabled bit 0x8; with no registerData the value falls back to false
            // and the checkbox is unchecked.
            if ((dirtyFlags & 0x4bL) != 0) {

                    if (loginPresenterRegisterData != null) {
                        // read loginPresenter.registerData.enabled
                        loginPresenterRegisterDataEnabled = loginPresenterRegisterData.isEnabled();
                    }
            }
            // 0x63 uses the time bit 0x20, and its value goes to actionText.
            if ((dirtyFlags & 0x63L) != 0) {

                    if (loginPresenterRegisterData != null) {
                        // read loginPresenter.registerData.time
                        loginPresenterRegisterDataTime = loginPresenterRegisterData.getTime();
                    }
            }
        }
        // All five listeners are assigned together, so after a null presenter every one of these
        // views is left with no click handler.
        if ((dirtyFlags & 0x42L) != 0) {

            this.iconView.setOnClickListener(loginPresenterBackClick);
            this.linkText.setOnClickListener(loginPresenterRegisterClick);
            this.hintText.setOnClickListener(loginPresenterRegisterProtocolClick);
            this.actionText.setOnClickListener(loginPresenterPrivateProtocolClick);
            this.loginButton.setOnClickListener(loginPresenterLoginClick);
        }
        if ((dirtyFlags & 0x47L) != 0) {

            TextViewBindingAdapter.setText(this.labelText, loginPresenterRegisterDataTitle);
        }
        if ((dirtyFlags & 0x4bL) != 0) {

            // The adapter changes the checkbox only when its state differs from the model value,
            // so pushing an unchanged value does not fire checkedChangeListener again.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, loginPresenterRegisterDataEnabled);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The inverse listener is attached only under the first-bind flag. A later presenter
            // needs no reattach, because onChange reads the current viewModel field on every call.
            CompoundButtonBindingAdapter.setListeners(this.checkBox, (CompoundButton.OnCheckedChangeListener)null, checkedChangeListener);
        }
        if ((dirtyFlags & 0x53L) != 0) {

            TextViewBindingAdapter.setText(this.hintText, loginPresenterRegisterDataDate);
        }
        if ((dirtyFlags & 0x63L) != 0) {

            TextViewBindingAdapter.setText(this.actionText, loginPresenterRegisterDataTime);
        }
    }
    public static UserLoginActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static UserLoginActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (UserLoginActBinding)DataBindingUtil.inflate(inflater, R.layout.user_login_act, root, attachToRoot, bindingComponent);
    }
    public static UserLoginActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static UserLoginActBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent container, so the root view gets no layout params from one, and
        // then goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.user_login_act, null, false), bindingComponent);
    }
    public static UserLoginActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static UserLoginActBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged exactly "layout/user_login_act_0" passes; any other tag, including
        // null, throws.
        if (!"layout/user_login_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserLoginActBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): loginPresenter.registerData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): loginPresenter.registerData.title
        flag 3 (0x8L): loginPresenter.registerData.enabled
        flag 4 (0x10L): loginPresenter.registerData.date
        flag 5 (0x20L): loginPresenter.registerData.time
        flag 6 (0x40L): null
    flag mapping end*/
    public static class LoginClickListenerA implements android.view.View.OnClickListener{
        private LoginPagePresenter value;
        /**
         * Stores the presenter but returns null when it is null, so executeBindings attaches no
         * listener rather than one that has nothing to call.
         */
        public LoginClickListenerA setValue(LoginPagePresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The presenter is set only through setValue, and executeBindings attaches this
            // listener only when setValue returned it for a non-null presenter.
            this.value.onRegisterProtocolClick(arg0); 
        }
    }
    /**
     * Attached to iconView and sends its clicks to onBackClick; setValue uses the same null rule
     * as LoginClickListenerA.
     */
    public static class LoginClickListenerB implements android.view.View.OnClickListener{
        private LoginPagePresenter value;
        public LoginClickListenerB setValue(LoginPagePresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBackClick(arg0); 
        }
    }
    /**
     * Attached to actionText and sends its clicks to onPrivateProtocolClick, with the same
     * setValue rule.
     */
    public static class LoginClickListenerC implements android.view.View.OnClickListener{
        private LoginPagePresenter value;
        public LoginClickListenerC setValue(LoginPagePresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPrivateProtocolClick(arg0); 
        }
    }
    /**
     * Attached to linkText and sends its clicks to onRegisterClick, with the same setValue rule.
     */
    public static class LoginClickListenerD implements android.view.View.OnClickListener{
        private LoginPagePresenter value;
        public LoginClickListenerD setValue(LoginPagePresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRegisterClick(arg0); 
        }
    }
    /**
     * Attached to loginButton and sends its clicks to onLoginClick, with the same setValue rule.
     */
    public static class LoginClickListenerE implements android.view.View.OnClickListener{
        private LoginPagePresenter value;
        public LoginClickListenerE setValue(LoginPagePresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLoginClick(arg0); 
        }
    }
}
