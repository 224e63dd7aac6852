/*
 * Shows the fingerprint unlock screen for the stored login, closing at once when no saved token
 * with a user id exists. Otherwise it binds a LoginPresenter built from the avatar and a display
 * name, and Back exits the whole app rather than returning.
 */
package com.zalrirel.app.module.gesture.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;

import com.zalrirel.app.R;
import com.zalrirel.app.common.ui.BaseActivity;
import com.zalrirel.app.module.user.dataModel.receive.OauthTokenMo;

import unnamed.FingerprintActBinding;
import unnamed.LoginPresenter;
import unnamed.AppSettings;
import unnamed.StringUtil;
import unnamed.UserUtils;

/**
 * Fingerprint unlock activity
 */
public class FingerprintAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        OauthTokenMo token = AppSettings.getInstance().getObject(OauthTokenMo.class);
        if (token == null || TextUtils.isEmpty(token.getUserId())) {
            finish();
        } else {

            String name = token.getHideUserName();

            String phone = (String) AppSettings.getInstance().get("userPhone", "");
            // The masked phone is used only when the token's own name is empty, so a nonempty name
            // always wins.
            if (!TextUtils.isEmpty(phone) && TextUtils.isEmpty(name)) {
                name = StringUtil.maskPhone(phone);
            }

            FingerprintActBinding binding = DataBindingUtil.setContentView(this, R.layout.common_fingerprint_act);
            binding.setViewModel(new LoginPresenter(token.getAvatarPhoto(), name));
            // Flushing pending bindings first means listeners set by the view model are attached
            // before the simulated click below.
            binding.executePendingBindings();
            binding.nameText.performClick();
        }
    }

    @Override
    public void onBackPressed() {
        UserUtils.exitApp();
    }
}
