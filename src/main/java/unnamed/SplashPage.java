/*
 * Runs the launch screen. On first launch (isFirstIn missing or true) it opens the guide or the
 * main route and finishes at once; otherwise it starts a four-second countdown and fetches the
 * start banner. A tap on the banner opens it in the web view, and the skip button or the end of
 * the countdown calls enterApp. enterApp sends a signed-in user with a fingerprint lock or gesture
 * password to an unlock screen, and otherwise opens the main route and finishes.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.zalrirel.app.module.home.dataModel.BannerRec;
import com.zalrirel.app.module.user.dataModel.receive.OauthTokenMo;
import com.zalrirel.app.network.api.HomeServer;
import com.quarolix.pn.logic.FingerprintLogic;
import com.quarolix.pn.logic.GestureLockManager;
import com.quarolix.pn.logic.UnlockLogic;

import java.util.List;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Response;

public class SplashPage {
    private SplashActBinding binding;
    private BannerRec adBanner;
    private Activity activity;
    /**
     * Set by a banner tap or by enterApp; once true, the countdown's onFinish does nothing.
     */
    private boolean adClicked;
    private SplashCountDown countdown;

    public SplashPage(Activity activity, SplashActBinding binding) {
        this.activity = activity;
        this.binding = binding;

        if ((Boolean) PrefsUtils.get(PrefsUtils.getPrefs(AppContext.getContext(), "famiao"), "isFirstIn", true)) {
            // AppConfig decides between the guide route and going straight to main; isFirstIn is
            // not written here in either branch.
            if (com.zalrirel.app.common.AppConfig.getInstance().shouldShowGuide()) {
                Router.getInstance().build("/famiao/common/guide")
                        .navigate();
            } else {
                Router.getInstance().build("/famiao/main")
                        .withInt("type", 0)
                        .navigate();
            }
            activity.finish();
        } else {
            // Runs for 4000 ms with a tick every 1000 ms that updates the skip label.
            countdown = new SplashCountDown(4000, 1000);
            countdown.start();
            // The banner is fetched while the countdown runs; until it arrives, onAdClick finds
            // adBanner null and does nothing.
            loadStartBanner();
        }
    }

    private void loadStartBanner() {
        ApiClient.createService(HomeServer.class).getBanner("appStartBanner")
                .enqueue(new ApiCallback<ApiResponse<List<BannerRec>>>() {
                    @Override
                    public void handleSuccess(Call<ApiResponse<List<BannerRec>>> call, Response<ApiResponse<List<BannerRec>>> response) {
                        if (response.body() != null) {
                            List<BannerRec> recList = response.body().getData();
                            if (recList != null && recList.size() > 0) {
                                // Only the first record is kept; an empty list leaves adBanner
                                // null.
                                adBanner = recList.get(0);
                            }
                        }
                    }

                    // Failures and error responses are ignored, so the splash carries on with its
                    // countdown.
                    @Override
                    public void onFailure(Call<ApiResponse<List<BannerRec>>> call, Throwable t) {
                        // do nothing
                    }

                    @Override
                    public void handleErrorResponse(Call<ApiResponse<List<BannerRec>>> call, Response<ApiResponse<List<BannerRec>>> response) {
                        // do nothing
                    }
                });
    }

    public void onAdClick(View view) {
        if (adBanner != null && !TextUtils.isEmpty(adBanner.getUrl())) {
            // Marking the tap stops onFinish from entering the app while the web view is open; the
            // page is opened with request code 998.
            adClicked = true;
            TreeMap<String, String> postData = new TreeMap<String, String>();
            Router.getInstance().build("/famiao/common/webView")
                    .withString("title", adBanner.getTitle())
                    .withString("url", adBanner.getUrl())
                    .withString("postData", RequestSigner.getInstance().signParams(postData))
                    .withInt("resInt", -1)
                    .navigateForResult(activity, 998);
        }
    }

    public void onSkipClick(View view) {
        enterApp();
    }

    public void cancelCountdown() {
        if (countdown != null) {
            countdown.cancel();
            // Cleared, so a second call does nothing.
            countdown = null;
        }
    }

    public void setCountdown(SplashCountDown countdown) {
        this.countdown = countdown;
    }

    public void enterApp() {
        // Also set here, so a skip followed by the end of the countdown does not enter the app
        // twice.
        adClicked = true;
        OauthTokenMo oauthTokenMo = AppSettings.getInstance().getObject(OauthTokenMo.class);
        if (oauthTokenMo != null) {
            String loginId = oauthTokenMo.getUserId();
            // The fingerprint lock is checked before the gesture password. Either one starts its
            // unlock screen with result code 0 and returns without opening main or finishing.
            if (FingerprintLogic.getInstance().isLockEnabled(loginId)) {
                activity.startActivityForResult(new Intent(activity, UnlockLogic.getInstance().getLockActivity()), 0);
                return;
            } else if (GestureLockManager.getInstance().isPasswordSet(loginId)) {
                activity.startActivityForResult(new Intent(activity, UnlockLogic.getInstance().getPasswordActivity()), 0);
                return;
            }
        }

        Router.getInstance().build("/famiao/main")
                .withInt("type", 0)
                .navigate();
        activity.finish();
    }

    class SplashCountDown extends CountDownTimer {
        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public SplashCountDown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the fraction, so 2600 ms left shows 2 before the skip label.
            binding.skipText.setText((millisUntilFinished / 1000) + " 跳过");
        }

        @Override
        public void onFinish() {
            // Enters the app only if no banner tap or skip got there first.
            if (!adClicked) {
                SplashPage.this.enterApp();
            }
        }
    }
}
