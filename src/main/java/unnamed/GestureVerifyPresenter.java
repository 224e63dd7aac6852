/*
 * Checks a drawn gesture against the pattern saved for the account in GestureLockManager. A
 * pattern shorter than four cells shows a hint without counting as a failure. A matching pattern
 * calls onUnlockSuccess, after two seconds when oldPatternSet is true. A wrong pattern records a
 * failure: while attempts remain it shows the count and clears the drawing after one second, and
 * otherwise it clears login state and the saved record, then shows a dialog that leads to login.
 * The forgot and visitor actions confirm through a dialog and then go to login.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import com.zalrirel.app.common.DialogHelper;
import com.quarolix.pn.logic.R;
import com.quarolix.pn.views.GesturePatternView;

import java.util.List;

/**
 * 手势密码数据绑定(手势密码页面)
 */
public class GestureVerifyPresenter {

    private int mNormalColor;
    private int mErrorColor;

    private Activity mActivity;
    private GesturePatternView mPatternView;
    /**
     * Decoded from the saved string in the constructor; it is not set when no pattern was saved.
     */
    private List<GesturePatternView.Cell> mStoredPattern;

    private GestureUnlockState mViewModel;
    private String mAccount;

    public GestureVerifyPresenter(GesturePatternView patternView, GestureUnlockState viewModel, String account) {
        mActivity = ActivityUtils.getActivity(patternView);
        mViewModel = viewModel;
        mAccount = account;
        mNormalColor = ContextCompat.getColor(mActivity, R.color.text_black);
        mErrorColor = ContextCompat.getColor(mActivity, R.color.text_red);

        // oldPatternSet selects between the two prompt strings; the color starts as the normal one
        // either way.
        if (viewModel.isOldPatternSet()) {
            viewModel.setText(mActivity.getString(R.string.unlock_pattern_prompt_old));
        } else {
            viewModel.setText(mActivity.getString(R.string.unlock_pattern_prompt));
        }
        viewModel.setTextColor(mNormalColor);
        mPatternView = patternView;
        mPatternView.setOnPatternListener(mPatternListener);

        GestureRecord record = com.quarolix.pn.logic.GestureLockManager.getInstance().getRecord(account);

        String saved = record.getPattern();
        // With no saved pattern the activity is finished right away, and mStoredPattern is left
        // unset.
        if (TextUtils.isEmpty(saved)) {
            mActivity.finish();
        } else {
            mStoredPattern = GesturePatternView.stringToPattern(saved);
        }
    }

    /**
     * 点击忘记手势密码
     */
    public void onForgotClick(View view) {
        // On confirm it opens login and then clears the saved gesture record for this account, so
        // a new pattern has to be set.
        DialogHelper.showSingleButtonAlertRes(mActivity, R.string.unlock_pattern_forgot_prompt, com.zalrirel.app.R.string.dialog_confirm, true, new cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(cn.pedant.SweetAlert.SweetAlertDialog sweetAlertDialog) {
                LoginHelper.goToLogin(mActivity);
                com.quarolix.pn.logic.GestureLockManager.getInstance().clearRecord(mAccount);
                sweetAlertDialog.dismiss();
            }
        });
    }

    /**
     * 切换账号
     */
    public void onVisitorClick(View view) {
        DialogHelper.showSingleButtonAlertRes(mActivity, R.string.unlock_pattern_visitor_prompt, com.zalrirel.app.R.string.dialog_confirm, true, new cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(cn.pedant.SweetAlert.SweetAlertDialog sweetAlertDialog) {
                // Removes the stored "userPhone" setting before opening login; the gesture record
                // is kept.
                AppSettings.getInstance().remove("userPhone");
                LoginHelper.goToLogin(mActivity);
                sweetAlertDialog.dismiss();
            }
        });
    }

    /**
     * 处理返回事件
     */
    public void onBackClick(View view) {
        mActivity.onBackPressed();
    }

    public GestureUnlockState getViewModel() {
        return mViewModel;
    }

    private GesturePatternView.OnPatternListener mPatternListener = new GesturePatternView.OnPatternListener() {
        @Override
        public void onPatternStart() {
        }

        @Override
        public void onPatternCleared() {
        }

        @Override
        public void onPatternCellAdded(List<GesturePatternView.Cell> pattern) {
        }

        @Override
        public void onPatternDetected(List<GesturePatternView.Cell> pattern) {
            // Short patterns return before the failure path, so they never use up an attempt.
            if (pattern.size() < 4) {
                mViewModel.setText(mActivity.getString(R.string.lock_pattern_short));
                mViewModel.setTextColor(mErrorColor);
                mViewModel.setVisibility(1);
                mPatternView.setDisplayMode(GesturePatternView.DisplayMode.Wrong);
                mPatternView.clearPattern();
            } else {
                // List.equals is order-sensitive, so the cells must be drawn in the saved order.
                if (pattern.equals(mStoredPattern)) {
                    // Shows the close text and waits 2000 ms before finishing, so the text is
                    // visible.
                    if (mViewModel.isOldPatternSet()) {
                        mViewModel.setText(mActivity.getString(R.string.lock_pattern_close));
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                onUnlockSuccess();
                            }
                        }, 2000L);
                    } else {
                        onUnlockSuccess();
                    }
                } else {
                    // The remaining count is read after this failure is recorded.
                    com.quarolix.pn.logic.GestureLockManager.getInstance().recordFailure();
                    int count = com.quarolix.pn.logic.GestureLockManager.getInstance().getRemainingAttempts();
                    if (count > 0) {
                        // The remaining count is formatted into the error string.
                        mViewModel.setText(mActivity.getString(R.string.unlock_pattern_error1, count));
                        mViewModel.setTextColor(mErrorColor);
                        mViewModel.setVisibility(1);
                        mPatternView.setDisplayMode(GesturePatternView.DisplayMode.Wrong);
                        mPatternView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mPatternView.clearPattern();
                                mPatternView.enableInput();
                            }
                        }, 1000);
                    } else {
                        // No attempts remain: the login state and this account's record are
                        // cleared before the dialog appears, so dismissing the dialog cannot bring
                        // the old pattern back.
                        mPatternView.clearPattern();
                        LoginHelper.clearLoginState();
                        com.quarolix.pn.logic.GestureLockManager.getInstance().clearRecord(mAccount);
                        DialogHelper.showSingleButtonAlertRes(mActivity, R.string.unlock_pattern_error2, com.zalrirel.app.R.string.dialog_confirm, false, new cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(cn.pedant.SweetAlert.SweetAlertDialog sweetAlertDialog) {
                                LoginHelper.goToLogin(mActivity);
                                sweetAlertDialog.dismiss();
                            }
                        });
                    }
                }
            }
        }
    };

    /**
     * Stores "isLand" as true and resets the failure count before returning RESULT_OK, then
     * finishes the activity.
     */
    private void onUnlockSuccess() {
        AppSettings.getInstance().put("isLand", true);
        com.quarolix.pn.logic.GestureLockManager.getInstance().resetAttempts();
        mActivity.setResult(Activity.RESULT_OK);
        mActivity.finish();
    }
}
