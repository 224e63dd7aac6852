/*
 * Handles the login screen's two actions and exposes a LoginModel built from the user name and
 * mobile. Login reads the user id from the stored OauthTokenMo and starts fingerprint
 * authentication titled with the app name. Success stores "isLand" as true and finishes with
 * RESULT_OK, while failure leaves the screen as it is. Logout asks for confirmation, removes
 * "userPhone" and opens login.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.chad.library.R;
import com.zalrirel.app.common.DialogHelper;
import com.zalrirel.app.module.user.dataModel.receive.OauthTokenMo;
import com.quarolix.pn.logic.FingerprintLogic;

public class LoginPresenter {
    private LoginModel loginModel;
    public LoginPresenter(String userName, String mobile) {
        loginModel = new LoginModel(userName, mobile);
    }

    public void onLoginClick(View view) {
        final Activity activity = ActivityUtils.getActivity(view);
        final String userId = AppSettings.getInstance().getObject(OauthTokenMo.class).getUserId();
        // The app_name string comes from the imported com.chad.library.R.
        FingerprintLogic.getInstance().authenticate(activity, activity.getString(R.string.app_name), userId, new FingerprintLogic.FingerprintCallback() {
            @Override
            public void onSuccess() {
                AppSettings.getInstance().put("isLand", true);
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }

            @Override
            public void onFailure() {
            }
        });
    }

    public void onLogoutClick(View view) {
        final Activity activity = ActivityUtils.getActivity(view);
        DialogHelper.showSingleButtonAlertRes(activity, com.quarolix.pn.logic.R.string.unlock_pattern_visitor_prompt, com.zalrirel.app.R.string.dialog_confirm, true, new cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(cn.pedant.SweetAlert.SweetAlertDialog sweetAlertDialog) {
                AppSettings.getInstance().remove("userPhone");
                LoginHelper.goToLogin(activity);
                sweetAlertDialog.dismiss();
            }
        });
    }

    public LoginModel getLoginModel() {
        return loginModel;
    }
}
