/*
 * Holds the view model and the swipe-refresh listener that the layout binds to. refreshPage reads
 * the login state each time. When logged out, it resets the card to guest and stops the refresh
 * spinner. When logged in, it shows the stored phone and fires three independent requests, for the
 * lawyer's card, the lawyer's state and the account. Each reply checks the login again before
 * writing, so a reply that lands after logout does not overwrite the guest card. lawyerStatus, set
 * by the state reply, decides where onVerifyClick goes.
 */
package unnamed;

import android.databinding.ObservableField;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zalrirel.app.common.AppEnvironment;
import com.zalrirel.app.common.BaseSwipeToLoadListener;
import com.zalrirel.app.module.user.dataModel.receive.AccountRec;
import com.zalrirel.app.module.user.dataModel.receive.LawyerInfoRec;
import com.zalrirel.app.network.api.MineService;
import com.zalrirel.app.network.api.PaymentService;
import com.zalrirel.app.network.api.WebPageUrls;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 我的页面：用户卡片与菜单。
 * Fills the user's card on each refresh: a guest card when nobody is logged in, otherwise the
 * lawyer's name, phone, office and avatar, the lawyer's state and the account balance from the
 * backend. Pulling the page down refreshes it; the menu entries open their screens.
 */
public class MinePageFragment {

    /**
     * Used here only for its string resources.
     */
    private final MineFragment host;
    private final TextView descriptionText;
    public final UserProfileViewModel user = new UserProfileViewModel();
    /**
     * bindLayout stores the layout that refreshPage checks and that the lawyer card request is
     * given.
     */
    public final ObservableField<BaseSwipeToLoadListener> refreshState = new ObservableField<>();
    private SwipeToLoadLayout swipeLayout;
    /**
     * The lawyer's state as the backend last told it, -2 until then.
     */
    private int lawyerStatus = -2;

    public MinePageFragment(MineFragment host, TextView descriptionText) {
        this.host = host;
        this.descriptionText = descriptionText;
        refreshState.set(new BaseSwipeToLoadListener() {
            @Override
            public void bindLayout(SwipeToLoadLayout layout) {
                swipeLayout = layout;
            }

            @Override
            public void refresh() {
                refreshPage();
            }

            @Override
            public void loadMore() {
                // one page only: nothing more to load
                swipeLayout.setLoadingMore(false);
            }
        });
    }

    /**
     * Shows the guest card, or asks the backend for the logged-in lawyer's card.
     */
    public void refreshPage() {
        // The previous state is read before it is overwritten, to tell whether this refresh is the
        // first since logging in.
        boolean wasLoggedIn = user.isLoggedIn();
        boolean loggedIn = LoginHelper.isLoggedIn();
        user.setLoggedIn(loggedIn);
        if (!loggedIn) {
            showGuest();
            // No request will end the refresh when logged out, so the spinner is stopped here;
            // swipeLayout is null until the layout is bound.
            if (swipeLayout != null && swipeLayout.isRefreshing()) {
                swipeLayout.setRefreshing(false);
            }
            return;
        }
        // The phone saved at login is shown masked until the lawyer card reply may replace it.
        String phone = AppSettings.getInstance().get("userPhone", "");
        user.setPhone(StringUtil.maskPhone(phone));
        if (!wasLoggedIn) {
            // the phone stands for the name until the lawyer's card arrives
            user.setTitle(StringUtil.maskPhone(phone));
        }
        // The three requests run independently and may finish in any order; the lawyer card reply
        // can overwrite the title and phone set above.
        loadLawyerInfo();
        loadLawyerStatus();
        loadAccount();
    }

    private void showGuest() {
        // Resetting the state makes onVerifyClick do nothing for a guest.
        lawyerStatus = -2;
        user.setTitle(host.getString(com.zalrirel.app.R.string.main_mine_guest));
        user.setPhone(null);
        user.setNickName(null);
        user.setDescription(null);
        user.setBalance(null);
        user.setAvatar(null);
        user.setAuthState(0);
        user.setHasUnread(false);
    }

    private void loadLawyerInfo() {
        ApiClient.createService(MineService.class).getLawerInfo()
                .enqueue(new ApiCallback<ApiResponse<LawyerInfoRec>>(swipeLayout, null) {
                    @Override
                    public void handleSuccess(Call<ApiResponse<LawyerInfoRec>> call, Response<ApiResponse<LawyerInfoRec>> response) {
                        LawyerInfoRec rec = response.body().getData();
                        // The reply is dropped when the user logged out while the request was in
                        // flight.
                        if (rec == null || !LoginHelper.isLoggedIn()) {
                            return;
                        }
                        // An empty name, mobile or avatar keeps what is already shown, but the
                        // office name is always replaced, even by null.
                        if (!TextUtils.isEmpty(rec.getRealName())) {
                            user.setTitle(rec.getRealName());
                        }
                        if (!TextUtils.isEmpty(rec.getMobile())) {
                            user.setPhone(StringUtil.maskPhone(rec.getMobile()));
                        }
                        user.setDescription(rec.getLawOfficeName());
                        descriptionText.setSelected(true);
                        if (!TextUtils.isEmpty(rec.getAvatarPhoto())) {
                            // The avatar path is turned into a full address through
                            // AppEnvironment.imageUrl.
                            user.setAvatar(AppEnvironment.imageUrl(rec.getAvatarPhoto()));
                        }
                    }
                });
    }

    /**
     * Lawyer state: -1 not verified, 0 verified but not entered, 1 deposit to pay, 2 in audit,
     * 3 entered, 4 refused.
     */
    private void loadLawyerStatus() {
        LawyerService.getInstance().checkLawyerStatus(null, new LawyerService.StatusCallback() {
            @Override
            public void onResult(String data) {
                // The state is dropped for a user who logged out meanwhile, so lawyerStatus stays
                // as showGuest left it.
                if (!LoginHelper.isLoggedIn()) {
                    return;
                }
                lawyerStatus = CaseStatusUtils.parseStatus(data);
                // -1 maps to unverified (auth 0), 3 to entered (auth 2) and 2 to in audit. 0, 1, 4
                // and any other value show as not entered; in audit and not entered both use auth
                // 1.
                switch (lawyerStatus) {
                    case -1:
                        user.setAuthState(0);
                        user.setNickName("未认证");
                        break;
                    case 3:
                        user.setAuthState(2);
                        user.setNickName("已入库");
                        break;
                    case 2:
                        user.setAuthState(1);
                        user.setNickName("审核中");
                        break;
                    default:
                        user.setAuthState(1);
                        user.setNickName("未入库");
                        break;
                }
            }
        });
    }

    private void loadAccount() {
        ApiClient.createService(PaymentService.class).getAccountInfo()
                .enqueue(new ApiCallback<ApiResponse<AccountRec>>() {
                    @Override
                    public void handleSuccess(Call<ApiResponse<AccountRec>> call, Response<ApiResponse<AccountRec>> response) {
                        AccountRec rec = response.body().getData();
                        // Like the other replies, this one is dropped after logout, so the guest
                        // card keeps no balance.
                        if (rec == null || !LoginHelper.isLoggedIn()) {
                            return;
                        }
                        user.setBalance(StringUtil.format(rec.getUseMoney()));
                        // The unread flag comes with the account reply; showGuest clears it.
                        user.setHasUnread(rec.isNoReadFlag());
                    }
                });
    }

    /**
     * The avatar: a guest logs in (and comes back to this tab), a lawyer opens the profile.
     */
    public void onGuestRegisterClick(View view) {
        if (!LoginHelper.isLoggedIn()) {
            AppSettings.getInstance().put("mainToLogin", true);
            Router.getInstance().build("/famiao/user/login").navigate();
        } else {
            Router.getInstance().build("/famiao/mine/userInfo").navigate();
        }
    }

    /**
     * The name: the same as the avatar.
     */
    public void onGuestFeedbackClick(View view) {
        onGuestRegisterClick(view);
    }

    /**
     * The lawyer's state: on to the next step of entering the lawyer library, or, once entered, to
     * the library card. Nothing before the state is known.
     */
    public void onVerifyClick(View view) {
        // 0 (not entered) and 4 (refused) both lead to the entering form; -2 and any unlisted
        // value fall through to default.
        switch (lawyerStatus) {
            case -1:
                Router.getInstance().build("/famiao/mine/enterFamiaoVerify").navigate();
                break;
            case 0:
            case 4:
                Router.getInstance().build("/famiao/mine/enterFamiao").navigate();
                break;
            case 1:
                Router.getInstance().build("/famiao/cow/paymentOrder").navigate();
                break;
            case 2:
                Router.getInstance().build("/famiao/mine/infoAuditResult").navigate();
                break;
            case 3:
                Router.getInstance().build("/famiao/mine/userLawyerInfo").navigate();
                break;
            default:
                break;
        }
    }

    public void onBasicInfoClick(View view) {
        Router.getInstance().build("/famiao/mine/basicInfo").navigate();
    }

    public void onCaseListClick(View view) {
        Router.getInstance().build("/famiao/mine/myCaseList")
                .withInt("index", 0)
                .navigate();
    }

    public void onWalletClick(View view) {
        Router.getInstance().build("/famiao/mine/wallet").navigate();
    }

    public void onNoticeClick(View view) {
        Router.getInstance().build("/famiao/mine/notice").navigate();
    }

    public void onAboutClick(View view) {
        Router.getInstance().build("/famiao/mine/about").navigate();
    }

    public void onHelpCenterClick(View view) {
        // The help page is loaded by url from the web base address, whereas the protocol pages on
        // the login screen pass their text directly.
        Router.getInstance().build("/famiao/common/webView")
                .withString("title", "帮助中心")
                .withString("url", AppEnvironment.webBaseUrl + WebPageUrls.helpCenterPage)
                .withInt("resInt", -1)
                .withBoolean("titleFixed", true)
                .navigate();
    }

    public void onFeedbackClick(View view) {
        Router.getInstance().build("/famiao/mine/feedback").navigate();
    }

    public void onSettingsClick(View view) {
        Router.getInstance().build("/famiao/mine/set").navigate();
    }
}
