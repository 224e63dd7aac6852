/*
 * Backs the SMS code step of login: it receives the phone and a session id, starts the 60-second
 * resend countdown at once, and lets the user enter the code through a custom keyboard dialog. The
 * phone sits in loginForm's title and the code in its subtitle. The keyboard writes digits into
 * the PayEditText and copies them to the subtitle only when the done key is pressed. Tapping the
 * countdown view requests a new code and replaces sessionId. onLoginClick then sends session id,
 * phone and code to the combined login/register endpoint and offers registration when the server
 * answers with result code 3.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zalrirel.app.R;
import com.zalrirel.app.common.DialogHelper;
import com.zalrirel.app.common.views.Keyboard;
import com.zalrirel.app.common.views.PayEditText;
import com.zalrirel.app.common.views.PayKeyboardDialog;
import com.zalrirel.app.module.user.dataModel.receive.OauthTokenMo;
import com.zalrirel.app.module.user.dataModel.receive.SessionRec;
import com.zalrirel.app.module.user.dataModel.submit.LoginSub;
import com.zalrirel.app.network.api.UserService;

import retrofit2.Call;
import retrofit2.Response;

public class SmsLoginViewModel {
    private String phone;
    private String sessionId;
    /**
     * Title holds the phone and subtitle the code; onLoginClick reads both.
     */
    private ItemViewModel loginForm;

    private Activity activity;
    private PayEditText codeInput;
    private SendCodeCountDownTimer countdownTimer;

    /**
     * Twelve keys at keyboard positions 0 to 11: digits 1 to 9 at 0 to 8, backspace at 9, 0 at 10
     * and done at 11. onShowKeyboardClick branches on these positions, so reordering the array
     * changes what each key does.
     */
    private static final String[] keyboardKeys = new String[]{
            "1", "2", "3", "4", "5", "6", "7", "8", "9", "<<", "0", "完成"
    };

    public SmsLoginViewModel(Activity activity, TextView countdownView, PayEditText input, String phone, String sessionId) {
        this.phone = phone;
        this.sessionId = sessionId;
        this.activity = activity;
        this.codeInput = input;
        this.loginForm = new ItemViewModel(activity);
        this.loginForm.setTitle(phone);

        countdownTimer = new SendCodeCountDownTimer(countdownView, 60000L, 1000L);
        // Started at construction rather than after a code request, unlike the registration
        // screen.
        countdownTimer.start();

        countdownView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendCode(v);
            }
        });
    }

    public void onBackClick(View v) {
        Activity activity = ActivityUtils.getActivity(v);
        activity.finish();
    }

    /**
     * 重新发送验证码
     *
     * @param v
     */
    private void sendCode(View v) {
        ApiClient.createService(UserService.class)
                .getRegisterCode(this.phone)
                .enqueue(new ApiCallback<ApiResponse<SessionRec>>() {
                    @Override
                    public void handleSuccess(Call<ApiResponse<SessionRec>> call, Response<ApiResponse<SessionRec>> response) {
                        ToastUtils.show(response.body().getMessage());
                        // Replacing sessionId ties the next login to the newest code.
                        sessionId = response.body().getData().get__sid();
                    }

                    @Override
                    public void onFailure(Call<ApiResponse<SessionRec>> call, Throwable t) {
                        super.onFailure(call, t);
                        // The activity comes from the tapped view; the alert appears only for
                        // result code 2, and its second button also finishes that activity.
                        final Activity activity = ActivityUtils.getActivity(v);
                        if (t instanceof ApiException && ((ApiException) t).getResult().getCode() == 2) {
                            DialogHelper.showAlert(activity, ((ApiException) t).getResult().getMessage(),
                                    activity.getString(R.string.login_reenter),
                                    activity.getString(R.string.login_immediately),
                                    false,
                                    new cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(cn.pedant.SweetAlert.SweetAlertDialog sweetAlertDialog) {
                                            sweetAlertDialog.dismiss();
                                        }
                                    },
                                    new cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(cn.pedant.SweetAlert.SweetAlertDialog sweetAlertDialog) {
                                            sweetAlertDialog.dismiss();
                                            activity.finish();
                                        }
                                    });
                        }
                    }
                });
    }

    /**
     * 登录/注册
     *
     * @param v
     */
    public void onLoginClick(final View v) {

        // Checks the subtitle, which changes only when the keyboard's done key is pressed, so
        // digits typed without pressing done are not seen here.
        if (!ValidateUtils.isValidCode(this.loginForm.getSubtitle())) {
            ToastUtils.show(R.string.validate_code);
            return;
        }

        // Session id, phone from the title, code from the subtitle, the fixed "2" and an empty
        // string.
        LoginSub postForm = new LoginSub(sessionId, this.loginForm.getTitle(), this.loginForm.getSubtitle(), "2", "");
        ApiClient.createService(UserService.class).doLoginRegiter(postForm)
                .enqueue(new ApiCallback<ApiResponse<OauthTokenMo>>() {

                    @Override
                    public void handleSuccess(Call<ApiResponse<OauthTokenMo>> call, Response<ApiResponse<OauthTokenMo>> response) {
                        //标识是否切换过首页和登录页面
                        if ((Boolean) AppSettings.getInstance().get("mainToLogin", Boolean.valueOf(false))) {
                            // loginToMain is set only if mainToLogin was already true.
                            AppSettings.getInstance().put("loginToMain", Boolean.valueOf(true));
                        }
                        LoginHelper.onLoginSuccess(activity, response.body().getData(), loginForm.getTitle());
                        ToastUtils.show(response.body().getMessage());
                    }

                    @Override
                    public void onFailure(Call<ApiResponse<OauthTokenMo>> call, Throwable t) {
                        super.onFailure(call, t);
                        final Context context = v.getContext();
                        // Code 1 shows the server message; code 3 offers to register, where the
                        // second button opens the register route; any other failure gets only the
                        // base handling.
                        if (t instanceof ApiException && ((ApiException) t).getResult().getCode() == 1) {
                            ToastUtils.show(((ApiException) t).getResult().getMessage());
                        } else if (t instanceof ApiException && ((ApiException) t).getResult().getCode() == 3) {
                            // 是否立即注册
                            DialogHelper.showAlert(context, ((ApiException) t).getResult().getMessage(),
                                    context.getString(R.string.login_reenter),
                                    context.getString(R.string.login_register_now),
                                    false,
                                    new cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(cn.pedant.SweetAlert.SweetAlertDialog sweetAlertDialog) {
                                            sweetAlertDialog.dismiss();
                                        }
                                    },
                                    new cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(cn.pedant.SweetAlert.SweetAlertDialog sweetAlertDialog) {
                                            sweetAlertDialog.dismiss();
                                            Router.getInstance().build("/famiao/user/register1").navigate();
                                        }
                                    });
                        }
                    }
                });
    }

    /**
     * Clearing the reference makes a second call skip the cancel.
     */
    public void cancelCountdown() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
    }

    public ItemViewModel getLoginForm() {
        return this.loginForm;
    }

    public void onShowKeyboardClick(View v) {
        // A new dialog is built on every tap, and the keyboard view is looked up only after
        // show().
        final PayKeyboardDialog dialog = new PayKeyboardDialog(activity, R.layout.dialog_pwd_key);
        dialog.show();
        Keyboard keyboard = (Keyboard) dialog.findViewById(R.id.KeyboardView_pay);
        keyboard.setKeyboardKeys(keyboardKeys);
        keyboard.setOnClickKeyboardListener(new Keyboard.OnKeyboardClickListener() {
            @Override
            public void onKeyClick(int position, String value) {
                // Positions 0 to 8 and 10 are digits, so position 10 appends "0".
                if (position < 11 && position != 9) {   //0-9按键
                    codeInput.appendKey(value);
                } else if (position == 9) { //回退按钮
                    codeInput.deleteLast();
                } else if (position == 11) { //完成
                    dialog.dismiss();
                    // The code reaches loginForm only here; closing the dialog any other way
                    // leaves the subtitle unchanged.
                    loginForm.setSubtitle(codeInput.getText());
                }
            }
        });
    }

}
