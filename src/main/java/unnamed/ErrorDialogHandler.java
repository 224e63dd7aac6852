/*
 * Maps a server result code from an ApiResponse to a client reaction: nothing, a toast,
 * navigation, a dialog, logout, or a token refresh and retry. Dialogs are built against
 * UserUtils.getCurrentActivity(). The register and login prompts are kept in static fields and
 * rebuilt only when the current activity changes, so repeated errors reuse one dialog and do not
 * stack copies. Any case that breaks out of the switch, including default, ends by toasting the
 * server message.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zalrirel.app.R;
import com.zalrirel.app.common.DialogHelper;
import com.zalrirel.app.module.user.dataModel.receive.OauthTokenMo;
import com.zalrirel.app.module.user.ui.activity.LoginAct;
import com.zalrirel.app.network.api.UserService;

import retrofit2.Call;
import retrofit2.Response;

final class ErrorDialogHandler {
    /**
     * Static, so one instance per prompt type is shared by all calls. Each is tied to its owner
     * activity through setOwnerActivity.
     */
    private static SweetAlertDialog loginDialog;
    private static SweetAlertDialog registerDialog;
    private static SweetAlertDialog serviceDialog;

    static void handleResponseError(ApiResponse result, final Call call, final ApiCallback callback) {
        switch (result.getCode()) {
            // These codes return before the final toast, so the user sees nothing at all.
            case ResultCodes.STATUS_SILENT:
            case ResultCodes.STATUS_PAUSED:
            case ResultCodes.STATUS_NO_ACTION:
                //静默错误
                return;
            case ResultCodes.STATUS_MESSAGE:
                ToastUtils.show(result.getMessage());
                break;
            // Breaks rather than returns, so after the navigation the server message is still
            // toasted below.
            case ResultCodes.ERROR_BIND_BANK:
                Router.getInstance().build("/famiao/user/bindBank").navigate();
                break;
			/*
			 *客服沟通，可选操作：
			 *取消,联系客服
			 */
            case ResultCodes.ERROR_SERVICE_1:
            // ERROR_SERVICE_7 is not listed here, so it falls to default and only toasts. These
            // cases build a new dialog every time. Cancel finishes the current activity, and the
            // other button opens the dialer with a tel: URI for the hotline and then finishes it.
            case ResultCodes.ERROR_SERVICE_2:
            case ResultCodes.ERROR_SERVICE_3:
            case ResultCodes.ERROR_SERVICE_4:
            case ResultCodes.ERROR_SERVICE_5:
            case ResultCodes.ERROR_SERVICE_6: {
                final Activity activity = UserUtils.getCurrentActivity();
                DialogHelper.showAlert(activity, result.getMessage(), activity.getString(R.string.dialog_cancel), activity.getString(R.string.step_customer_service), false, new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        activity.finish();
                        sweetAlertDialog.dismiss();
                    }
                }, new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("tel:" + activity.getString(R.string.app_hotline))));
                        activity.finish();
                        sweetAlertDialog.dismiss();
                    }
                });
            }
                return;
            // Login state is cleared before the toast, and the method returns, so the message is
            // shown once.
            case ResultCodes.ERROR_LOGOUT_NOTICE: {
                LoginHelper.clearLoginState();
                ToastUtils.show(result.getMessage());
            }
            return;
			/*
			 * 弹窗提示：
			 * 确定：跳到注册
			 */
            case ResultCodes.ERROR_REGISTER_PROMPT: {
                LoginHelper.clearLoginState();
                final Activity activity = UserUtils.getCurrentActivity();
                // Rebuilt when missing or when the cached dialog belongs to another activity.
                // Otherwise the existing instance is reused.
                if (registerDialog == null || registerDialog.getOwnerActivity() != activity) {
                    registerDialog = DialogHelper.buildNormalAlert(UserUtils.getCurrentActivity(), result.getMessage(),
                            activity.getString(R.string.dialog_confirm), new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                                            // On the login screen the button only dismisses.
                                            // Elsewhere it opens main with type 0, then register,
                                            // and finishes the current screen.
                                            if (!(activity instanceof LoginAct)) {
                                                Router.getInstance().build("/famiao/main").withInt("type",0).navigate();
                                                Router.getInstance().build("/famiao/user/register1").navigate();
                                                activity.finish();
                                            }
                                            sweetAlertDialog.dismiss();
                                        }
                                    }
                    );
                    if (registerDialog != null) {
                        registerDialog.setOwnerActivity(activity);
                    }
                }
                // Showing only when not already showing keeps a burst of identical errors down to
                // one visible dialog.
                if (registerDialog != null && !registerDialog.isShowing()) {
                    registerDialog.show();
                }
            }
            return;
            // The stored token's refresh token is exchanged for a new one. On success, the new
            // token replaces the stored one, and the failed request is retried with call.clone(),
            // because a Retrofit Call cannot be enqueued twice, into the original callback.
            case ResultCodes.LOGIN_REQUIRED:
                //刷新令牌
                final OauthTokenMo oauthToken = AppSettings.getInstance().getObject(OauthTokenMo.class);
                if (oauthToken != null) {
                    final UserService userService = ApiClient.createService(UserService.class);

                    // Built with the no-argument constructor, so the refresh call touches no swipe
                    // layout or load state. A failure of the refresh itself comes back through
                    // this same handler.
                    userService.refreshToken(oauthToken.getRefreshToken()).enqueue(new ApiCallback<ApiResponse<OauthTokenMo>>() {
                        @Override
                        public void handleSuccess(Call<ApiResponse<OauthTokenMo>> refreshCall, Response<ApiResponse<OauthTokenMo>> response) {
                            AppSettings.getInstance().setObject(response.body().getData());
                            //成功续期
                            //重试请求
                            call.clone().enqueue(callback);
                        }
                    });
                } else {
                    // With no saved token nothing can be refreshed, so the user is logged out to
                    // the register flow.
                    LoginHelper.logoutToRegister(UserUtils.getCurrentActivity());
                }

                return;
            case ResultCodes.LOGIN_FAILED:
            case ResultCodes.OTHER_LOGIN_NOTICE:
                LoginHelper.logoutToRegister(UserUtils.getCurrentActivity());
                return;
            // Clears login state first, then shows a cached cancel/re-login dialog. Both buttons
            // return to main with type 0, and re-login also opens register.
            case ResultCodes.TOKEN_EXPIRED:
                //账号在其他地方登录，弹窗提示重新登录
                LoginHelper.clearLoginState();
                final Activity activity = UserUtils.getCurrentActivity();

                if (loginDialog == null || loginDialog.getOwnerActivity() != activity) {
                    loginDialog = DialogHelper.buildAlert(activity, activity.getString(R.string.other_login_prompt),
                            activity.getString(R.string.dialog_cancel),
                            activity.getString(R.string.re_login),
                            false,
                            new SweetAlertDialog.OnSweetClickListener() {

                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    Router.getInstance().build("/famiao/main").withInt("type",0).navigate();
                                    sweetAlertDialog.dismiss();
                                }
                            }, new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    Router.getInstance().build("/famiao/main").withInt("type",0).navigate();
                                    Router.getInstance().build("/famiao/user/register1").navigate();
                                    sweetAlertDialog.dismiss();
                                }
                            });
                    if (loginDialog != null) {
                        loginDialog.setOwnerActivity(activity);
                    }
                }
                if (loginDialog != null && !loginDialog.isShowing()) {
                    loginDialog.show();
                }
                return;
            // Any code not matched above, including DEFAULT_ERROR, reaches the toast below.
            default:
                break;

        }

        ToastUtils.show(result.getMessage());
    }
}
