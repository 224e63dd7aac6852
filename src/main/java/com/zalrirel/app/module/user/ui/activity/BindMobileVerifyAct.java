/*
 * Opens the phone verification screen reached from the bind-mobile page. It binds a
 * PayPasswordPage built from the activity, the get-code button and the phone input, so all input
 * handling sits in that page.
 */
package com.zalrirel.app.module.user.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.zalrirel.app.R;
import com.zalrirel.app.common.ui.BaseActivity;

import unnamed.MobileVerifyBinding;
import unnamed.Route;
import unnamed.PayPasswordPage;

@Route(path = "/famiao/user/modifyInitPhoneVerify", extras = 2)
public class BindMobileVerifyAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MobileVerifyBinding binding = DataBindingUtil.setContentView(this, R.layout.bind_mobile_verify_act);
        binding.setViewModel(new PayPasswordPage(this, binding.getCodeButton, binding.phoneInput));
    }
}
