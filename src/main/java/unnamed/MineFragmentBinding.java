/*
 * Connects the mine_frag views to a MinePageFragment model. The static inflate and bind methods
 * build the binding, setViewModel stores the model and marks it dirty, and executeBindings() later
 * reads the model's user and refresh state to write text, visibility, an image, the swipe listener
 * and click listeners. The user object and the refresh-state field are observed as local fields 0
 * and 1, and each change they report comes back through onFieldChange as one bit in mDirtyFlags.
 * executeBindings() takes and clears those bits under the lock, then rewrites only the views whose
 * mask meets a set bit. Eleven nested handler classes forward clicks to the model, with one cached
 * instance of each reused across passes.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zalrirel.app.R;
import com.zalrirel.app.common.BaseSwipeToLoadListener;
import com.quarolix.pn.views.AvatarImageView;

/**
 * Binds the mine_frag layout to a MinePageFragment. Every view write is gated by bits in
 * mDirtyFlags. The bits are set when the model, its user or its refresh state reports a change,
 * and executeBindings() consumes them.
 */
public class MineFragmentBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to slots 18 to 26 of the bindings array built in the constructor; slots 0 to
     * 17 are not listed here and are exactly the views that executeBindings() writes.
     */
    private static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        // This id comes from com.quarolix.pn.logic.R rather than the app's R class, so it must
        // exist in that package's resources for the lookup to match.
        sViewIds.put(com.quarolix.pn.logic.R.id.swipe_target, 18);
        sViewIds.put(R.id.relativeLayout, 19);
        sViewIds.put(R.id.info_tips, 20);
        sViewIds.put(R.id.case_img, 21);
        sViewIds.put(R.id.wallet_img, 22);
        sViewIds.put(R.id.about, 23);
        sViewIds.put(R.id.help, 24);
        sViewIds.put(R.id.feedback, 25);
        sViewIds.put(R.id.set, 26);
    }
    // views
    public final RelativeLayout aboutLayout;
    public final RelativeLayout caseLayout;
    public final RelativeLayout feedbackLayout;
    public final AvatarImageView avatarImage;
    public final RelativeLayout helpLayout;
    public final ImageView infoTipsView;
    public final TextView titleText;
    /**
     * Private views are reached only through executeBindings(); the public ones are also exposed
     * for callers to use directly.
     */
    private final TextView phoneText;
    private final TextView nicknameText;
    private final RelativeLayout walletLayout;
    private final RelativeLayout couponLayout;
    private final RelativeLayout orderLayout;
    private final RelativeLayout favoriteLayout;
    private final RelativeLayout settingsLayout;
    private final RelativeLayout signLayout;
    private final TextView balanceText;
    private final ImageView editImage;
    private final ImageView arrowImage;
    private final TextView countText;
    private final TextView badgeText;
    public final ImageView logoImage;
    public final RelativeLayout headerLayout;
    public final RelativeLayout setLayout;
    public final SwipeToLoadLayout swipeLayout;
    public final ScrollView scrollView;
    public final TextView descriptionText;
    public final RelativeLayout walletImage;
    // variables
    private MinePageFragment mViewModel;
    /**
     * One handler per click target, created on first need in executeBindings() and pointed at the
     * current model on later passes, so a model change reuses the same listener objects instead of
     * allocating new ones.
     */
    private SettingsClickHandler mViewModelSettingsClickAndroidViewViewOnClickListener;
    private NoticeClickHandler mViewModelNoticeClickAndroidViewViewOnClickListener;
    private FeedbackClickHandler mViewModelFeedbackClickAndroidViewViewOnClickListener;
    private GuestFeedbackClickHandler mViewModelGuestFeedbackClickAndroidViewViewOnClickListener;
    private HelpCenterClickHandler mViewModelHelpCenterClickAndroidViewViewOnClickListener;
    private WalletClickHandler mViewModelWalletClickAndroidViewViewOnClickListener;
    private GuestRegisterClickHandler mViewModelGuestRegisterClickAndroidViewViewOnClickListener;
    private CaseListClickHandler mViewModelCaseListClickAndroidViewViewOnClickListener;
    private VerifyClickHandler mViewModelVerifyClickAndroidViewViewOnClickListener;
    private AboutClickHandler mViewModelAboutClickAndroidViewViewOnClickListener;
    private BasicInfoClickHandler mViewModelBasicInfoClickAndroidViewViewOnClickListener;
    /**
     * Bit map: 0x1 user field id 0, 0x2 refresh state, 0x4 view model set, 0x8 to 0x800 single
     * user properties, 0x1000 full rebind. It starts with every bit set, and the constructor's
     * call to invalidateAll() narrows it to 0x1000.
     */
    private long mDirtyFlags = -1L;

    public MineFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observed local fields, matching the two cases handled in
        // onFieldChange.
        super(bindingComponent, root, 2);
        // 27 is the size of the bindings array, one slot for each view index used below, 0 to 26.
        final Object[] bindings = mapBindings(bindingComponent, root, 27, includes, sViewIds);
        this.aboutLayout = (RelativeLayout) bindings[23];
        this.caseLayout = (RelativeLayout) bindings[21];
        this.feedbackLayout = (RelativeLayout) bindings[25];
        this.avatarImage = (AvatarImageView) bindings[1];
        // Slots 0 to 17 have their tag cleared after lookup; the views found through sViewIds keep
        // their own tags.
        this.avatarImage.setTag(null);
        this.helpLayout = (RelativeLayout) bindings[24];
        this.infoTipsView = (ImageView) bindings[20];
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.phoneText = (TextView) bindings[10];
        this.phoneText.setTag(null);
        this.nicknameText = (TextView) bindings[11];
        this.nicknameText.setTag(null);
        this.walletLayout = (RelativeLayout) bindings[12];
        this.walletLayout.setTag(null);
        this.couponLayout = (RelativeLayout) bindings[13];
        this.couponLayout.setTag(null);
        this.orderLayout = (RelativeLayout) bindings[14];
        this.orderLayout.setTag(null);
        this.favoriteLayout = (RelativeLayout) bindings[15];
        this.favoriteLayout.setTag(null);
        this.settingsLayout = (RelativeLayout) bindings[16];
        this.settingsLayout.setTag(null);
        this.signLayout = (RelativeLayout) bindings[17];
        this.signLayout.setTag(null);
        this.balanceText = (TextView) bindings[4];
        this.balanceText.setTag(null);
        this.editImage = (ImageView) bindings[5];
        this.editImage.setTag(null);
        this.arrowImage = (ImageView) bindings[7];
        this.arrowImage.setTag(null);
        this.countText = (TextView) bindings[8];
        this.countText.setTag(null);
        this.badgeText = (TextView) bindings[9];
        this.badgeText.setTag(null);
        this.logoImage = (ImageView) bindings[6];
        this.logoImage.setTag(null);
        this.headerLayout = (RelativeLayout) bindings[19];
        this.setLayout = (RelativeLayout) bindings[26];
        this.swipeLayout = (SwipeToLoadLayout) bindings[0];
        this.swipeLayout.setTag(null);
        this.scrollView = (ScrollView) bindings[18];
        this.descriptionText = (TextView) bindings[2];
        this.descriptionText.setTag(null);
        this.walletImage = (RelativeLayout) bindings[22];
        setRootTag(root);
        // Schedules the first pass; since 0x1000 is part of every mask in executeBindings(), each
        // bound view is written once even before a model is set, with null text and null
        // listeners.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing loses nothing, because 0x1000 appears in every mask and
            // so already covers all the other bits.
            mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit set by setViewModel, onFieldChange or invalidateAll() and not yet consumed
            // by executeBindings() counts as pending.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
        // Only variable id 97 is accepted; a value of another type makes the cast throw
        // ClassCastException, and any other id returns false and changes nothing.
        case 97 :
            setViewModel((MinePageFragment) variable);
            break;
        default:
            variableSet = false;
            break;
        }
        return variableSet;
    }

    public void setViewModel(MinePageFragment viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 is part of every mask in executeBindings(), so setting or clearing the model
            // refreshes all text, visibility, listeners and the swipe listener on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    public MinePageFragment getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateRegistration() calls in executeBindings(): 0 for the
        // user, 1 for the refresh state. Any other id returns false and sets no bit.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelUser((UserProfileViewModel) object, fieldId);
        case 1 :
            return onChangeViewModelRefreshState((android.databinding.ObservableField<BaseSwipeToLoadListener>) object, fieldId);
        }
        return false;
    }
    // field ids are the generated binding resource ids of the user's properties
    private boolean onChangeViewModelUser(UserProfileViewModel ViewModelUser, int fieldId) {
        // Property ids map to one bit each: 15 avatar, 92 description, 59 login state, 64 title,
        // 70 balance, 66 unread state, 34 phone, 35 nickname, 33 auth state, while id 0 sets 0x1,
        // which is in every user mask. For example a change to id 35 sets 0x400, and the next pass
        // rewrites only nicknameText and badgeText. Unknown ids return false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 15: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 92: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 59: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 64: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 70: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 66: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case 34: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
            case 35: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
            case 33: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelRefreshState(android.databinding.ObservableField<BaseSwipeToLoadListener> ViewModelRefreshState, int fieldId) {
        // Only field id 0 is handled, setting 0x2; that bit reaches the swipe listener mask 0x1006
        // but not the user lookup, since 0x1ffd leaves 0x2 out.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means bits set by a change during this
        // pass stay for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variable values
        MinePageFragment viewModel = mViewModel;
        // Locals start as null or 0, so when the model or user is missing the views below receive
        // null text and null listeners.
        String nickName = null;
        String description = null;
        String balance = null;
        String title = null;
        String avatar = null;
        String phone = null;
        int loggedInVisibility = 0;
        int badgeVisibility = 0;
        int managerVisibility = 0;
        BaseSwipeToLoadListener refreshStateValue = null;
        SettingsClickHandler settingsClick = null;
        NoticeClickHandler noticeClick = null;
        FeedbackClickHandler feedbackClick = null;
        GuestFeedbackClickHandler guestFeedbackClick = null;
        HelpCenterClickHandler helpCenterClick = null;
        WalletClickHandler walletClick = null;
        GuestRegisterClickHandler guestRegisterClick = null;
        CaseListClickHandler caseListClick = null;
        VerifyClickHandler verifyClick = null;
        AboutClickHandler aboutClick = null;
        BasicInfoClickHandler basicInfoClick = null;

        // 0x1fff covers all thirteen flag bits; with none set, nothing is read from the model.
        if ((dirtyFlags & 0x1fffL) != 0) {
            // Listeners are rebuilt only on a full rebind or a model change (0x1004). With a null
            // model every handler stays null, and the writes below remove each click listener.
            if ((dirtyFlags & 0x1004L) != 0 && viewModel != null) {
                settingsClick = (mViewModelSettingsClickAndroidViewViewOnClickListener == null) ? (mViewModelSettingsClickAndroidViewViewOnClickListener = new SettingsClickHandler()) : mViewModelSettingsClickAndroidViewViewOnClickListener;
                // For a non-null model setValue returns the cached instance itself, so the local
                // ends up holding that same object.
                settingsClick = settingsClick.setValue(viewModel);

                noticeClick = (mViewModelNoticeClickAndroidViewViewOnClickListener == null) ? (mViewModelNoticeClickAndroidViewViewOnClickListener = new NoticeClickHandler()) : mViewModelNoticeClickAndroidViewViewOnClickListener;
                noticeClick = noticeClick.setValue(viewModel);

                feedbackClick = (mViewModelFeedbackClickAndroidViewViewOnClickListener == null) ? (mViewModelFeedbackClickAndroidViewViewOnClickListener = new FeedbackClickHandler()) : mViewModelFeedbackClickAndroidViewViewOnClickListener;
                feedbackClick = feedbackClick.setValue(viewModel);

                guestFeedbackClick = (mViewModelGuestFeedbackClickAndroidViewViewOnClickListener == null) ? (mViewModelGuestFeedbackClickAndroidViewViewOnClickListener = new GuestFeedbackClickHandler()) : mViewModelGuestFeedbackClickAndroidViewViewOnClickListener;
                guestFeedbackClick = guestFeedbackClick.setValue(viewModel);

                helpCenterClick = (mViewModelHelpCenterClickAndroidViewViewOnClickListener == null) ? (mViewModelHelpCenterClickAndroidViewViewOnClickListener = new HelpCenterClickHandler()) : mViewModelHelpCenterClickAndroidViewViewOnClickListener;
                helpCenterClick = helpCenterClick.setValue(viewModel);

                walletClick = (mViewModelWalletClickAndroidViewViewOnClickListener == null) ? (mViewModelWalletClickAndroidViewViewOnClickListener = new WalletClickHandler()) : mViewModelWalletClickAndroidViewViewOnClickListener;
                walletClick = walletClick.setValue(viewModel);

                guestRegisterClick = (mViewModelGuestRegisterClickAndroidViewViewOnClickListener == null) ? (mViewModelGuestRegisterClickAndroidViewViewOnClickListener = new GuestRegisterClickHandler()) : mViewModelGuestRegisterClickAndroidViewViewOnClickListener;
                guestRegisterClick = guestRegisterClick.setValue(viewModel);

                caseListClick = (mViewModelCaseListClickAndroidViewViewOnClickListener == null) ? (mViewModelCaseListClickAndroidViewViewOnClickListener = new CaseListClickHandler()) : mViewModelCaseListClickAndroidViewViewOnClickListener;
                caseListClick = caseListClick.setValue(viewModel);

                verifyClick = (mViewModelVerifyClickAndroidViewViewOnClickListener == null) ? (mViewModelVerifyClickAndroidViewViewOnClickListener = new VerifyClickHandler()) : mViewModelVerifyClickAndroidViewViewOnClickListener;
                verifyClick = verifyClick.setValue(viewModel);

                aboutClick = (mViewModelAboutClickAndroidViewViewOnClickListener == null) ? (mViewModelAboutClickAndroidViewViewOnClickListener = new AboutClickHandler()) : mViewModelAboutClickAndroidViewViewOnClickListener;
                aboutClick = aboutClick.setValue(viewModel);

                basicInfoClick = (mViewModelBasicInfoClickAndroidViewViewOnClickListener == null) ? (mViewModelBasicInfoClickAndroidViewViewOnClickListener = new BasicInfoClickHandler()) : mViewModelBasicInfoClickAndroidViewViewOnClickListener;
                basicInfoClick = basicInfoClick.setValue(viewModel);
            }

            // 0x1ffd is every bit except 0x2, so a change only to the refresh state skips reading
            // the user.
            if ((dirtyFlags & 0x1ffdL) != 0) {
                UserProfileViewModel user = null;
                if (viewModel != null) {
                    user = viewModel.user;
                }
                // Slot 0 ties this user object to case 0 of onFieldChange; the user is read from
                // the model again on each pass, so the current object is the one registered.
                updateRegistration(0, user);
                // Mask 0x1025 is full rebind, model, whole user or login state (0x20). Example: a
                // login change sets 0x20, 0x20 & 0x1025 is nonzero, so balanceText and
                // descriptionText switch between VISIBLE and GONE; a null user counts as logged
                // out.
                if ((dirtyFlags & 0x1025L) != 0) {
                    boolean loggedIn = false;
                    if (user != null) {
                        loggedIn = user.isLoggedIn();
                    }
                    if ((dirtyFlags & 0x1025L) != 0) {
                        if (loggedIn) {
                            dirtyFlags |= 0x10000L;
                        } else {
                            dirtyFlags |= 0x8000L;
                        }
                    }
                    loggedInVisibility = loggedIn ? View.VISIBLE : View.GONE;
                }
                // Each getter below runs only under its own mask, which is that property's bit
                // plus 0x1, 0x4 and 0x1000, and a null user leaves the value null.
                if ((dirtyFlags & 0x1405L) != 0 && user != null) {
                    nickName = user.getNickName();
                }
                if ((dirtyFlags & 0x1015L) != 0 && user != null) {
                    description = user.getDescription();
                }
                if ((dirtyFlags & 0x1085L) != 0 && user != null) {
                    balance = user.getBalance();
                }
                if ((dirtyFlags & 0x1805L) != 0) {
                    // the badge is hidden when the auth state is 2
                    boolean authStateIs2 = (user != null ? user.getAuthState() : 0) == 2;
                    if ((dirtyFlags & 0x1805L) != 0) {
                        if (authStateIs2) {
                            dirtyFlags |= 0x4000L;
                        } else {
                            dirtyFlags |= 0x2000L;
                        }
                    }
                    badgeVisibility = authStateIs2 ? View.GONE : View.VISIBLE;
                }
                if ((dirtyFlags & 0x1045L) != 0 && user != null) {
                    title = user.getTitle();
                }
                if ((dirtyFlags & 0x1105L) != 0) {
                    // True from isHasUnread() shows arrowImage; false or a null user gives GONE.
                    boolean manager = false;
                    if (user != null) {
                        manager = user.isHasUnread();
                    }
                    if ((dirtyFlags & 0x1105L) != 0) {
                        if (manager) {
                            dirtyFlags |= 0x40000L;
                        } else {
                            dirtyFlags |= 0x20000L;
                        }
                    }
                    managerVisibility = manager ? View.VISIBLE : View.GONE;
                }
                // Mask 0x100d is the avatar bit 0x8 plus 0x4, 0x1 and 0x1000.
                if ((dirtyFlags & 0x100dL) != 0 && user != null) {
                    avatar = user.getAvatar();
                }
                if ((dirtyFlags & 0x1205L) != 0 && user != null) {
                    phone = user.getPhone();
                }
            }
            // 0x1006 covers full rebind, model change and the refresh field itself; slot 1 below
            // matches case 1 of onFieldChange.
            if ((dirtyFlags & 0x1006L) != 0) {
                android.databinding.ObservableField<BaseSwipeToLoadListener> ViewModelRefreshState = null;
                if (viewModel != null) {
                    ViewModelRefreshState = viewModel.refreshState;
                }
                updateRegistration(1, ViewModelRefreshState);

                if (ViewModelRefreshState != null) {
                    // The field's current value is what gets bound; a null model or field leaves
                    // it null.
                    refreshStateValue = ViewModelRefreshState.get();
                }
            }
        }
        // Runs under the same mask as the handler rebuild above, so each view gets the freshly
        // pointed handler or null. verifyClick is attached to both nicknameText and badgeText.
        if ((dirtyFlags & 0x1004L) != 0) {
            this.avatarImage.setOnClickListener(guestRegisterClick);
            this.titleText.setOnClickListener(guestFeedbackClick);
            this.nicknameText.setOnClickListener(verifyClick);
            this.walletLayout.setOnClickListener(caseListClick);
            this.couponLayout.setOnClickListener(walletClick);
            this.orderLayout.setOnClickListener(aboutClick);
            this.favoriteLayout.setOnClickListener(helpCenterClick);
            this.settingsLayout.setOnClickListener(feedbackClick);
            this.signLayout.setOnClickListener(settingsClick);
            this.editImage.setOnClickListener(basicInfoClick);
            this.badgeText.setOnClickListener(verifyClick);
            this.logoImage.setOnClickListener(noticeClick);
        }
        if ((dirtyFlags & 0x100dL) != 0) {
            // The same R.drawable.lawyer drawable is passed for both drawable arguments, and a
            // null avatar is still handed to the adapter.
            DataBindingAdapters.bindImageUrl(this.avatarImage, avatar, android.databinding.DynamicUtil.getDrawableFromResource(avatarImage, R.drawable.lawyer), android.databinding.DynamicUtil.getDrawableFromResource(avatarImage, R.drawable.lawyer));
        }
        if ((dirtyFlags & 0x1045L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirtyFlags & 0x1205L) != 0) {
            // phoneText and countText both show the phone value, just as nicknameText and
            // badgeText both show the nickname below.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, phone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.countText, phone);
        }
        if ((dirtyFlags & 0x1405L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, nickName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.badgeText, nickName);
        }
        if ((dirtyFlags & 0x1085L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.balanceText, balance);
        }
        if ((dirtyFlags & 0x1025L) != 0) {
            this.balanceText.setVisibility(loggedInVisibility);
            this.descriptionText.setVisibility(loggedInVisibility);
        }
        if ((dirtyFlags & 0x1105L) != 0) {
            this.arrowImage.setVisibility(managerVisibility);
        }
        if ((dirtyFlags & 0x1805L) != 0) {
            this.badgeText.setVisibility(badgeVisibility);
        }
        if ((dirtyFlags & 0x1006L) != 0) {
            // False is passed as the third argument on every call, and a null refresh value is
            // passed through when the model or field is missing.
            DataBindingAdapters.bindSwipeListener(this.swipeLayout, refreshStateValue, false);
        }
        if ((dirtyFlags & 0x1015L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, description);
        }
    }
    // Listener Stub Implementations
    public static class FeedbackClickHandler implements View.OnClickListener{
        /**
         * Filled by setValue on each pass that rebuilds listeners; onClick dereferences it without
         * a check, so the handler is only attached after a non-null model was set.
         */
        private MinePageFragment value;
        public FeedbackClickHandler setValue(MinePageFragment value) {
            this.value = value;
            // Returning null for a null model keeps executeBindings() from attaching a handler whose onClick
            // would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onFeedbackClick(view);
        }
    }
    /**
     * Every handler below repeats this pattern: store the model, return null for a null model, and
     * forward onClick to one model method.
     */
    public static class BasicInfoClickHandler implements View.OnClickListener{
        private MinePageFragment value;
        public BasicInfoClickHandler setValue(MinePageFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onBasicInfoClick(view);
        }
    }
    public static class AboutClickHandler implements View.OnClickListener{
        private MinePageFragment value;
        public AboutClickHandler setValue(MinePageFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onAboutClick(view);
        }
    }
    public static class VerifyClickHandler implements View.OnClickListener{
        private MinePageFragment value;
        public VerifyClickHandler setValue(MinePageFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onVerifyClick(view);
        }
    }
    public static class CaseListClickHandler implements View.OnClickListener{
        private MinePageFragment value;
        public CaseListClickHandler setValue(MinePageFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onCaseListClick(view);
        }
    }
    public static class GuestRegisterClickHandler implements View.OnClickListener{
        private MinePageFragment value;
        public GuestRegisterClickHandler setValue(MinePageFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onGuestRegisterClick(view);
        }
    }
    public static class WalletClickHandler implements View.OnClickListener{
        private MinePageFragment value;
        public WalletClickHandler setValue(MinePageFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onWalletClick(view);
        }
    }
    public static class HelpCenterClickHandler implements View.OnClickListener{
        private MinePageFragment value;
        public HelpCenterClickHandler setValue(MinePageFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onHelpCenterClick(view);
        }
    }
    public static class GuestFeedbackClickHandler implements View.OnClickListener{
        private MinePageFragment value;
        public GuestFeedbackClickHandler setValue(MinePageFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onGuestFeedbackClick(view);
        }
    }
    public static class NoticeClickHandler implements View.OnClickListener{
        private MinePageFragment value;
        public NoticeClickHandler setValue(MinePageFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onNoticeClick(view);
        }
    }
    public static class SettingsClickHandler implements View.OnClickListener{
        private MinePageFragment value;
        public SettingsClickHandler setValue(MinePageFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onSettingsClick(view);
        }
    }

    public static MineFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Overloads without a component pass android.databinding.DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MineFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflation goes through DataBindingUtil with this layout id, so the binding it returns is
        // this class built around the inflated root.
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.mine_frag, root, attachToRoot, bindingComponent);
    }
    public static MineFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MineFragmentBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, so parent layout parameters are not applied, then
        // bind checks the root tag.
        return bind(inflater.inflate(R.layout.mine_frag, null, false), bindingComponent);
    }
    public static MineFragmentBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MineFragmentBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/mine_frag_0; any other tag, or none, throws before a
        // binding is built.
        if (!"layout/mine_frag_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MineFragmentBinding(bindingComponent, view);
    }
}
