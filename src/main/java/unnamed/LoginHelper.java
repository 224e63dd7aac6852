/*
 * Static helpers for the signed-in state, which AppSettings holds as the "isLand" flag, the
 * "userPhone" value and a stored OauthTokenMo. Login writes all three and clearing removes all
 * three. Each change is followed by a broadcast with action "isLand" so that receivers can
 * refresh. The logout helpers then route to the main screen through Router and close the calling
 * activity unless it is MainAct.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zalrirel.app.MainAct;
import com.zalrirel.app.R;
import com.zalrirel.app.common.DialogHelper;
import com.zalrirel.app.module.user.dataModel.receive.OauthTokenMo;
import com.zalrirel.app.network.api.MineService;
import com.quarolix.pn.logic.PushService;

import retrofit2.Call;
import retrofit2.Response;

public class LoginHelper {
    /**
     * 检查用户是否已登录
     */
    public static boolean isLoggedIn() {
        // Signed in only when the flag is true, a token is stored and the token's user id is not
        // empty; if any one of these is missing, the user counts as signed out.
        boolean isLand = (Boolean) AppSettings.getInstance().get("isLand", false);
        OauthTokenMo tokenInfo = AppSettings.getInstance().getObject(OauthTokenMo.class);
        return isLand && tokenInfo != null && !TextUtils.isEmpty(tokenInfo.getUserId());
    }

    /**
     * 登录成功后调用
     * @param token OAuth Token 信息
     * @param phoneNumber 用户手机号
     */
    public static void onLoginSuccess(Activity activity, OauthTokenMo token, String phoneNumber) {
        // The state is written before the broadcast goes out, so receivers that read AppSettings
        // see the new login.
        AppSettings.getInstance().put("isLand", true);
        AppSettings.getInstance().put("userPhone", phoneNumber);
        AppSettings.getInstance().setObject(token);
        Intent intent = new Intent();
        intent.setAction("isLand");
        AppContext.getContext().sendBroadcast(intent);
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    /**
     * 清除用户登录相关状态
     */
    public static void clearLoginState() {
        AppSettings.getInstance().remove("isLand");
        AppSettings.getInstance().remove("userPhone");
        AppSettings.getInstance().removeObject(OauthTokenMo.class);
        // Besides removing the three stored values, this drops the push subscription through
        // PushService before broadcasting.
        PushService.getInstance().unsubscribe();
        Intent intent = new Intent();
        intent.setAction("isLand");
        AppContext.getContext().sendBroadcast(intent);
    }

    /**
     * 退出到主页面
     * @param activity 当前 Activity
     */
    public static void logoutToMain(Activity activity) {
        LoginHelper.clearLoginState();
        // Opens the main screen with type 2. The caller is then closed unless it is MainAct
        // itself.
        Router.getInstance().build("/famiao/main").withInt("type",2).navigate();
        if(!(activity instanceof MainAct)) {
            activity.finish();
        }
    }

    /**
     * 退出到注册页面
     * @param activity 当前Activity
     */
    public static void logoutToRegister(Activity activity) {
        LoginHelper.clearLoginState();
        // Opens the main screen with type 0, then opens the register screen after it.
        Router.getInstance().build("/famiao/main").withInt("type",0).navigate();
        Router.getInstance().build("/famiao/user/register1").navigate();
        if(!(activity instanceof MainAct)) {
            activity.finish();
        }
    }

    /**
     * 打开登录页面
     * @param activity 当前Activity
     */
    public static void goToLogin(Activity activity) {
        Router.getInstance().build("/famiao/user/login").navigate(activity, null);
        // Like the logout helpers, the calling screen (a lock screen, say) is closed, so that a
        // successful login does not come back to it; MainAct stays.
        if (!(activity instanceof MainAct)) {
            activity.finish();
        }
    }

    /**
     * 确定退出登录
     */
    public static void confirmLogout(final Activity activity) {
        // The server logout is sent with the stored phone, which defaults to empty. The dialog is
        // dismissed right away, without waiting for the reply. Local state is cleared and the app
        // is routed as in logoutToRegister only when the request succeeds.
        DialogHelper.showSingleButtonAlertRes(activity, R.string.user_login_out, R.string.dialog_confirm, true, new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                ApiClient.createService(MineService.class)
                        .doLogout((String)AppSettings.getInstance().get("userPhone",""))
                        .enqueue(new ApiCallback<ApiResponse>() {
                            @Override
                            public void handleSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                                LoginHelper.clearLoginState();
                                Router.getInstance().build("/famiao/main").withInt("type",0).navigate();
                                Router.getInstance().build("/famiao/user/register1").navigate();
                                if(!(activity instanceof MainAct)) {
                                    activity.finish();
                                }
                            }
                        });
                sweetAlertDialog.dismiss();
            }
        });
    }

}
