/*
 * Phone-number change screen: onCreate binds its layout to a PhoneBindPresenter, which is given
 * this activity, the layout's timer button and its code input field.
 */
package com.zalrirel.app.module.user.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.zalrirel.app.R;
import com.zalrirel.app.common.ui.BaseActivity;

import unnamed.Route;
import unnamed.UserModifyMobileActBinding;
import unnamed.PhoneBindPresenter;

@Route(extras = 2, path = "/famiao/user/modifyPhone")
public class UserModifyMobileAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        UserModifyMobileActBinding binding = DataBindingUtil.setContentView(this, R.layout.user_modify_mobile_act);
        binding.setViewModel(new PhoneBindPresenter(this, binding.timeButton, binding.codeEdit));
    }
}
