/*
 * Drives a profile screen from a LawyerProfileViewModel handler, which setHandler() or
 * setVariable(97, …) stores, and executeBindings() reads getInfoForm() from that handler and
 * copies the returned OrderDetailViewModel's getters into the row views, the avatar image, a label
 * and the footer visibility. The shared state is mDirtyFlags: setters and onUserInfoFieldChanged()
 * OR bits into it under the object lock, and executeBindings() takes and clears them in one step.
 * That pass then writes only the views whose mask overlaps the bits it took. Eight nested listener
 * classes each forward a click to one handler method, with one cached instance of each per binding
 * reused across passes. bind() and the inflate() overloads build the binding, and bind() rejects a
 * root whose tag does not name this layout.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalrirel.app.R;
import com.quarolix.pn.views.AvatarImageView;
import com.quarolix.pn.views.LeftRightLayout;
import com.quarolix.pn.views.appbar.ToolBar;

/**
 * Binds the user info layout to a LawyerProfileViewModel handler and the OrderDetailViewModel
 * returned by its getInfoForm(). Bits of mDirtyFlags: 0x1 is the user info object, 0x2 is the
 * handler, 0x4 to 0x1000 are one observed property each, and 0x2000 is a full refresh.
 */
public class MineUserInfoActBinding extends android.databinding.ViewDataBinding   {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Both tables are null: the layout has no included layouts and no views looked up by id alone,
     * so every view comes from a binding index in mapBindings().
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout headerRow;
    private final LeftRightLayout nicknameRow;
    private final LeftRightLayout phoneRow;
    private final LeftRightLayout addressRow;
    private final LinearLayout sexRow;
    private final TextView labelText;
    private final AvatarImageView avatarImage;
    private final LeftRightLayout genderRow;
    private final LeftRightLayout birthdayRow;
    private final LeftRightLayout emailRow;
    private final LeftRightLayout areaRow;
    private final LeftRightLayout companyRow;
    private final LinearLayout footerLayout;
    private final LeftRightLayout logoutRow;
    /**
     * The only view exposed publicly; the other fourteen are private, set in the constructor and
     * afterwards written only by executeBindings().
     */
    public final ToolBar toolBar;
    // variables
    private LawyerProfileViewModel mHandler;
    // listeners
    private AvatarClickListener mHandlerOnAvatarClickAndroidViewViewOnClickListener;
    private EditContactClickListener mHandlerOnEditContactClickAndroidViewViewOnClickListener;
    private LawyerTypeClickListener mHandlerOnLawyerTypeClickAndroidViewViewOnClickListener;
    private AreaClickListener mHandlerOnAreaClickAndroidViewViewOnClickListener;
    private LawyerInfoClickListener mHandlerOnLawyerInfoClickAndroidViewViewOnClickListener;
    private EditBasicInfoClickListener mHandlerOnEditBasicInfoClickAndroidViewViewOnClickListener;
    private EditOfficeClickListener mHandlerOnEditOfficeClickAndroidViewViewOnClickListener;
    private EditSpecialtyClickListener mHandlerOnEditSpecialtyClickAndroidViewViewOnClickListener;

    /**
     * The 1 passed to super reserves one observed-object slot, slot 0, which executeBindings()
     * fills with the user info and onFieldChange() dispatches on.
     */
    public MineUserInfoActBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // mapBindings() returns 15 views at indices 0 to 14. Each is cast to its type and has its
        // mapping tag cleared with setTag(null), and setRootTag() then attaches this binding to
        // the root view.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.headerRow = (LinearLayout) bindings[1];
        this.headerRow.setTag(null);
        this.nicknameRow = (LeftRightLayout) bindings[10];
        this.nicknameRow.setTag(null);
        this.phoneRow = (LeftRightLayout) bindings[11];
        this.phoneRow.setTag(null);
        this.addressRow = (LeftRightLayout) bindings[12];
        this.addressRow.setTag(null);
        this.sexRow = (LinearLayout) bindings[13];
        this.sexRow.setTag(null);
        this.labelText = (TextView) bindings[14];
        this.labelText.setTag(null);
        this.avatarImage = (AvatarImageView) bindings[2];
        this.avatarImage.setTag(null);
        this.genderRow = (LeftRightLayout) bindings[3];
        this.genderRow.setTag(null);
        this.birthdayRow = (LeftRightLayout) bindings[4];
        this.birthdayRow.setTag(null);
        this.emailRow = (LeftRightLayout) bindings[5];
        this.emailRow.setTag(null);
        this.areaRow = (LeftRightLayout) bindings[6];
        this.areaRow.setTag(null);
        this.companyRow = (LeftRightLayout) bindings[7];
        this.companyRow.setTag(null);
        this.footerLayout = (LinearLayout) bindings[8];
        this.footerLayout.setTag(null);
        this.logoutRow = (LeftRightLayout) bindings[9];
        this.logoutRow.setTag(null);
        this.toolBar = (ToolBar) bindings[0];
        this.toolBar.setTag(null);
        setRootTag(root);
        // The field initializer already set mDirtyFlags to -1 before this body ran. invalidateAll() narrows it
        // to the single full-refresh bit 0x2000.
        invalidateAll();
    }
    private long mDirtyFlags = -1L;
    /**
     * Replaces all pending bits with 0x2000 alone. Every update mask in executeBindings() contains 0x2000, so
     * the next pass re-reads and rebinds everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        // requestRebind() schedules a later executeBindings() pass rather than running it here.
        requestRebind();
    }

    /**
     * True while any bit set by a setter or a property change is still waiting for executeBindings(). It reads
     * under the same lock the writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 97 is accepted, as the handler. Any other id returns false and changes
     * nothing. A value for 97 that is not a LawyerProfileViewModel throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            case 97 :
                setHandler((LawyerProfileViewModel) variable);
                variableSet= true;
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x2 so that executeBindings() re-reads getInfoForm() and rebinds every click listener. A null
     * handler is allowed: executeBindings() then removes the click listeners and binds null text everywhere.
     */
    public void setHandler(LawyerProfileViewModel Handler) {
        // The field is written outside the lock; executeBindings() copies mHandler into a local
        // once, so a single pass uses one handler throughout.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged(97) tells callbacks registered on this binding that variable 97
        // changed; requestRebind() then schedules the pass that acts on 0x2.
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    public LawyerProfileViewModel getHandler() {
        return mHandler;
    }

    /**
     * Only local slot 0 is handled, which is the object executeBindings() passes as updateRegistration(0, userInfo). Other slots
     * return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast matches what slot 0 holds, because executeBindings() only ever
                // registers an OrderDetailViewModel or null there.
                return onUserInfoFieldChanged((OrderDetailViewModel) object, fieldId);
        }
        return false;
    }
    // each observed property of the user info marks its own dirty bit
    private boolean onUserInfoFieldChanged(OrderDetailViewModel UserInfo, int fieldId) {
        // Returning true tells the library a rebind is needed; unknown field ids return false and
        // leave the flags alone. Example: field 3 sets 0x200, and the only mask in
        // executeBindings() carrying 0x200 is 0x2203, so that pass reads getPhone() and rebinds
        // nicknameRow alone.
        switch (fieldId) {
            // Field 0 sets 0x1, a bit that every text, image and visibility mask below includes,
            // so it refreshes all of those views but not the click listeners.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 3: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
            // Field ids are not in bit order: 15 maps to 0x4 while 3 maps to 0x200. Only the masks
            // in executeBindings() tie each bit to a view.
            case 15: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 30: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 50: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
            case 56: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
            case 70: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 77: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 89: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 91: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case 99: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 100: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Takes the pending bits and zeroes mDirtyFlags in one locked step. A change that arrives
     * mid-pass therefore sets fresh bits and requests another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Text locals start null, so a read skipped for a missing handler or user info binds null
        // text. The visibility local is always recomputed under the 0x2103 check before the footer
        // uses it.
        int userInfoOrderStatusVisibility = 0;
        String userInfoBirthday = null;
        String userInfoCompany = null;
        AvatarClickListener handlerOnAvatarClick = null;
        EditContactClickListener handlerOnEditContactClick = null;
        String userInfoNickname = null;
        LawyerTypeClickListener handlerOnLawyerTypeClick = null;
        String userInfoPhone = null;
        String userInfoGender = null;
        AreaClickListener handlerOnAreaClick = null;
        LawyerInfoClickListener handlerOnLawyerInfoClick = null;
        // Read once; a setHandler() call during this pass only affects the next pass, which its
        // 0x2 bit schedules.
        LawyerProfileViewModel handler = mHandler;
        EditBasicInfoClickListener handlerOnEditBasicInfoClick = null;
        String userInfoImageUrl = null;
        String userInfoAddress = null;
        EditOfficeClickListener handlerOnEditOfficeClick = null;
        String userInfoEmail = null;
        String userInfoPayTime = null;
        EditSpecialtyClickListener handlerOnEditSpecialtyClick = null;
        String userInfoArea = null;

        // 0x3fff covers bits 0x1 through 0x2000, so any pending bit enters the read block; the
        // view writes below are gated separately by their own masks.
        if ((dirtyFlags & 0x3fffL) != 0) {
            // Listeners are rebuilt only when the handler changed (0x2) or on a full refresh
            // (0x2000). With a null handler the eight locals stay null, and the 0x2002 block below
            // then passes null to setOnClickListener(), removing click handling from those rows.
            if ((dirtyFlags & 0x2002L) != 0 && handler != null) {
                // read handler::onAvatarClick
                AvatarClickListener avatarClickListener = (mHandlerOnAvatarClickAndroidViewViewOnClickListener == null) ? (mHandlerOnAvatarClickAndroidViewViewOnClickListener = new AvatarClickListener()) : mHandlerOnAvatarClickAndroidViewViewOnClickListener;
                handlerOnAvatarClick = avatarClickListener.setValue(handler);
                // read handler::onEditContactClick
                EditContactClickListener editContactClickListener = (mHandlerOnEditContactClickAndroidViewViewOnClickListener == null) ? (mHandlerOnEditContactClickAndroidViewViewOnClickListener = new EditContactClickListener()) : mHandlerOnEditContactClickAndroidViewViewOnClickListener;
                handlerOnEditContactClick = editContactClickListener.setValue(handler);
                // read handler::onLawyerTypeClick
                LawyerTypeClickListener lawyerTypeClickListener = (mHandlerOnLawyerTypeClickAndroidViewViewOnClickListener == null) ? (mHandlerOnLawyerTypeClickAndroidViewViewOnClickListener = new LawyerTypeClickListener()) : mHandlerOnLawyerTypeClickAndroidViewViewOnClickListener;
                handlerOnLawyerTypeClick = lawyerTypeClickListener.setValue(handler);
                // read handler::onAreaClick
                AreaClickListener areaClickListener = (mHandlerOnAreaClickAndroidViewViewOnClickListener == null) ? (mHandlerOnAreaClickAndroidViewViewOnClickListener = new AreaClickListener()) : mHandlerOnAreaClickAndroidViewViewOnClickListener;
                handlerOnAreaClick = areaClickListener.setValue(handler);
                // read handler::onLawyerInfoClick
                LawyerInfoClickListener lawyerInfoClickListener = (mHandlerOnLawyerInfoClickAndroidViewViewOnClickListener == null) ? (mHandlerOnLawyerInfoClickAndroidViewViewOnClickListener = new LawyerInfoClickListener()) : mHandlerOnLawyerInfoClickAndroidViewViewOnClickListener;
                handlerOnLawyerInfoClick = lawyerInfoClickListener.setValue(handler);
                // read handler::onEditBasicInfoClick
                EditBasicInfoClickListener editBasicInfoClickListener = (mHandlerOnEditBasicInfoClickAndroidViewViewOnClickListener == null) ? (mHandlerOnEditBasicInfoClickAndroidViewViewOnClickListener = new EditBasicInfoClickListener()) : mHandlerOnEditBasicInfoClickAndroidViewViewOnClickListener;
                handlerOnEditBasicInfoClick = editBasicInfoClickListener.setValue(handler);
                // read handler::onEditOfficeClick
                EditOfficeClickListener editOfficeClickListener = (mHandlerOnEditOfficeClickAndroidViewViewOnClickListener == null) ? (mHandlerOnEditOfficeClickAndroidViewViewOnClickListener = new EditOfficeClickListener()) : mHandlerOnEditOfficeClickAndroidViewViewOnClickListener;
                handlerOnEditOfficeClick = editOfficeClickListener.setValue(handler);
                // read handler::onEditSpecialtyClick
                EditSpecialtyClickListener editSpecialtyClickListener = (mHandlerOnEditSpecialtyClickAndroidViewViewOnClickListener == null) ? (mHandlerOnEditSpecialtyClickAndroidViewViewOnClickListener = new EditSpecialtyClickListener()) : mHandlerOnEditSpecialtyClickAndroidViewViewOnClickListener;
                handlerOnEditSpecialtyClick = editSpecialtyClickListener.setValue(handler);
            }

            // getInfoForm() is called on every pass that reaches here, not only when 0x2 is set.
            // Whatever it returns now is the object handed to slot 0.
            OrderDetailViewModel userInfo = null;
            if (handler != null) {
                // read handler.userInfo
                userInfo = handler.getInfoForm();
            }
            // Registers slot 0 on the current object so its property changes reach
            // onFieldChange(); when getInfoForm() returns a different object or null, the library
            // drops the listener on the old one.
            updateRegistration(0, userInfo);

            // Mask 0x2013 combines full refresh, field 89 (0x10), a handler change and an object
            // change; birthdayRow then shows getServiceName().
            if ((dirtyFlags & 0x2013L) != 0 && userInfo != null) {
                userInfoBirthday = userInfo.getServiceName();
            }
            // Field 99 sets 0x80, which hits mask 0x2083, and companyRow gets getDiscount().
            if ((dirtyFlags & 0x2083L) != 0 && userInfo != null) {
                userInfoCompany = userInfo.getDiscount();
            }
            // Unlike the other reads, this one runs even when userInfo is null, because the footer
            // needs a visibility either way.
            if ((dirtyFlags & 0x2103L) != 0) {
                // read userInfo.orderStatus == 3
                boolean userInfoOrderStatusIs3 = (userInfo != null ? userInfo.getOrderStatus() : 0) == 3;
                if ((dirtyFlags & 0x2103L) != 0) {
                    dirtyFlags |= userInfoOrderStatusIs3 ? 0x8000L : 0x4000L;
                }
                userInfoOrderStatusVisibility = userInfoOrderStatusIs3 ? View.VISIBLE : View.GONE;
            }
            // Field 3 (0x200) drives this read; nicknameRow shows getPhone().
            if ((dirtyFlags & 0x2203L) != 0 && userInfo != null) {
                userInfoNickname = userInfo.getPhone();
            }
            // Field 50 (0x400); phoneRow shows getRemark().
            if ((dirtyFlags & 0x2403L) != 0 && userInfo != null) {
                userInfoPhone = userInfo.getRemark();
            }
            // Field 77 (0x8); genderRow shows getImageUrl().
            if ((dirtyFlags & 0x200bL) != 0 && userInfo != null) {
                userInfoGender = userInfo.getImageUrl();
            }
            // Field 15 (0x4); getTitle() becomes the avatar image URL.
            if ((dirtyFlags & 0x2007L) != 0 && userInfo != null) {
                userInfoImageUrl = userInfo.getTitle();
            }
            // Field 56 (0x800); addressRow shows getAddress().
            if ((dirtyFlags & 0x2803L) != 0 && userInfo != null) {
                userInfoAddress = userInfo.getAddress();
            }
            // Field 70 (0x20); emailRow shows getStatusText().
            if ((dirtyFlags & 0x2023L) != 0 && userInfo != null) {
                userInfoEmail = userInfo.getStatusText();
            }
            // Field 100 (0x1000) is the only property bit in mask 0x3003; labelText shows
            // getPayTime().
            if ((dirtyFlags & 0x3003L) != 0 && userInfo != null) {
                userInfoPayTime = userInfo.getPayTime();
            }
            // Field 30 (0x40); areaRow shows getPrice().
            if ((dirtyFlags & 0x2043L) != 0 && userInfo != null) {
                userInfoArea = userInfo.getPrice();
            }
        }

        // Rows and handler methods pair as: header to avatar, nickname to area, phone to office,
        // address to lawyer type, sex to onEditWorkClick, area to basic info, company to contact,
        // logout to lawyer info. A property change alone, such as 0x200, never reaches this block,
        // so the listeners stay as last set.
        if ((dirtyFlags & 0x2002L) != 0) {
            this.headerRow.setOnClickListener(handlerOnAvatarClick);
            this.nicknameRow.setOnClickListener(handlerOnAreaClick);
            this.phoneRow.setOnClickListener(handlerOnEditOfficeClick);
            this.addressRow.setOnClickListener(handlerOnLawyerTypeClick);
            this.sexRow.setOnClickListener(handlerOnEditSpecialtyClick);
            this.areaRow.setOnClickListener(handlerOnEditBasicInfoClick);
            this.companyRow.setOnClickListener(handlerOnEditContactClick);
            this.logoutRow.setOnClickListener(handlerOnLawyerInfoClick);
        }
        // Each write block repeats its read mask, so a view is written exactly when its value was
        // freshly read in this pass, and it gets null when the user info is missing.
        if ((dirtyFlags & 0x2203L) != 0) {
            DataBindingAdapters.bindRightText(this.nicknameRow, userInfoNickname);
        }
        if ((dirtyFlags & 0x2403L) != 0) {
            DataBindingAdapters.bindRightText(this.phoneRow, userInfoPhone);
        }
        if ((dirtyFlags & 0x2803L) != 0) {
            DataBindingAdapters.bindRightText(this.addressRow, userInfoAddress);
        }
        // labelText goes through the library's TextViewBindingAdapter, while the rows go through
        // DataBindingAdapters.bindRightText().
        if ((dirtyFlags & 0x3003L) != 0) {
            TextViewBindingAdapter.setText(this.labelText, userInfoPayTime);
        }
        if ((dirtyFlags & 0x2007L) != 0) {
            // The same drawable resource fills both of the last two arguments. The image refreshes
            // on field 15, a new handler or object, or a full refresh.
            DataBindingAdapters.bindImageUrl(this.avatarImage, userInfoImageUrl, android.databinding.DynamicUtil.getDrawableFromResource(avatarImage, R.drawable.lawyer), android.databinding.DynamicUtil.getDrawableFromResource(avatarImage, R.drawable.lawyer));
        }
        if ((dirtyFlags & 0x200bL) != 0) {
            DataBindingAdapters.bindRightText(this.genderRow, userInfoGender);
        }
        if ((dirtyFlags & 0x2013L) != 0) {
            DataBindingAdapters.bindRightText(this.birthdayRow, userInfoBirthday);
        }
        if ((dirtyFlags & 0x2023L) != 0) {
            DataBindingAdapters.bindRightText(this.emailRow, userInfoEmail);
        }
        if ((dirtyFlags & 0x2043L) != 0) {
            DataBindingAdapters.bindRightText(this.areaRow, userInfoArea);
        }
        if ((dirtyFlags & 0x2083L) != 0) {
            DataBindingAdapters.bindRightText(this.companyRow, userInfoCompany);
        }
        if ((dirtyFlags & 0x2103L) != 0) {
            this.footerLayout.setVisibility(userInfoOrderStatusVisibility);
        }
    }
    public static MineUserInfoActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MineUserInfoActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate() builds the binding registered for R.layout.mine_user_info_act,
        // and the cast relies on that layout mapping to this class.
        return (MineUserInfoActBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.mine_user_info_act, root, attachToRoot, bindingComponent);
    }
    public static MineUserInfoActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MineUserInfoActBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then hands the view to bind() for the tag check.
        return bind(inflater.inflate(R.layout.mine_user_info_act, null, false), bindingComponent);
    }
    public static MineUserInfoActBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MineUserInfoActBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/mine_user_info_act_0"; any other tag, or none,
        // throws RuntimeException naming the tag found.
        if (!"layout/mine_user_info_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MineUserInfoActBinding(bindingComponent, view);
    }

    /**
     * Each listener class holds one handler and forwards onClick(), with the clicked view, to a
     * single handler method. value is set only through setValue(), and onClick() dereferences it
     * directly.
     */
    public static class EditSpecialtyClickListener implements View.OnClickListener {
        private LawyerProfileViewModel value;
        public EditSpecialtyClickListener setValue(LawyerProfileViewModel value) {
            this.value = value;
            // Returns null for a null handler, so the caller can hand the result straight to
            // setOnClickListener() and clear the listener rather than install one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards to onEditWorkClick(), the method sexRow triggers.
            this.value.onEditWorkClick(arg0);
        }
    }

    public static class EditOfficeClickListener implements View.OnClickListener {
        private LawyerProfileViewModel value;
        public EditOfficeClickListener setValue(LawyerProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // phoneRow triggers onEditOfficeClick().
            this.value.onEditOfficeClick(arg0);
        }
    }

    public static class EditBasicInfoClickListener implements View.OnClickListener {
        private LawyerProfileViewModel value;
        public EditBasicInfoClickListener setValue(LawyerProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // areaRow triggers onEditBasicInfoClick().
            this.value.onEditBasicInfoClick(arg0);
        }
    }

    public static class LawyerInfoClickListener implements View.OnClickListener {
        private LawyerProfileViewModel value;
        public LawyerInfoClickListener setValue(LawyerProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // logoutRow triggers onLawyerInfoClick().
            this.value.onLawyerInfoClick(arg0);
        }
    }

    public static class AreaClickListener implements View.OnClickListener {
        private LawyerProfileViewModel value;
        public AreaClickListener setValue(LawyerProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // nicknameRow triggers onAreaClick().
            this.value.onAreaClick(arg0);
        }
    }

    public static class LawyerTypeClickListener implements View.OnClickListener {
        private LawyerProfileViewModel value;
        public LawyerTypeClickListener setValue(LawyerProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // addressRow triggers onLawyerTypeClick().
            this.value.onLawyerTypeClick(arg0);
        }
    }

    public static class EditContactClickListener implements View.OnClickListener {
        private LawyerProfileViewModel value;
        public EditContactClickListener setValue(LawyerProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // companyRow triggers onEditContactClick().
            this.value.onEditContactClick(arg0);
        }
    }

    public static class AvatarClickListener implements View.OnClickListener {
        private LawyerProfileViewModel value;
        public AvatarClickListener setValue(LawyerProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // headerRow triggers onAvatarClick().
            this.value.onAvatarClick(arg0);
        }
    }
}
