/*
 * Shows the phone number saved in AppSettings under "userPhone". Tapping the modify button sends
 * the user to the phone-change verification route.
 */
package com.zalrirel.app.module.user.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.zalrirel.app.R;
import com.zalrirel.app.common.ui.BaseActivity;

import unnamed.AppSettings;
import unnamed.Route;
import unnamed.Router;
import unnamed.UserBindMobileActBinding;

@Route(path = "/famiao/user/bindPhone", extras = 2)
public class BindMobileAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final UserBindMobileActBinding binding = DataBindingUtil.setContentView(this, R.layout.user_bind_mobile_act);
        binding.modifyMobileButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Router.getInstance().build("/famiao/user/modifyInitPhoneVerify").navigate();
            }
        });

        // Falls back to an empty string when nothing is stored, so the label then shows only its
        // fixed prefix.
        String userPhone = (String) AppSettings.getInstance().get("userPhone", "");
        binding.bindMobileText.setText("您的手机号：" + userPhone);
    }
}
