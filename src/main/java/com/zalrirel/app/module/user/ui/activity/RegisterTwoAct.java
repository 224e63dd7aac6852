/*
 * Second registration step, wired like the first but with an SmsLoginViewModel. The view model is
 * given the countdown view and the payEdit field along with the phone number and session id from
 * the intent.
 */
package com.zalrirel.app.module.user.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.zalrirel.app.R;
import com.zalrirel.app.common.ui.BaseActivity;

import unnamed.Autowired;
import unnamed.Route;
import unnamed.SmsLoginViewModel;
import unnamed.UserRegisterTwoBinding;

@Route(extras = 1, path = "/famiao/user/register2")
public class RegisterTwoAct extends BaseActivity {

    @Autowired(name = "phone")
    String phoneNumber;
    @Autowired(name = "sid")
    String sessionId;

    private SmsLoginViewModel presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final UserRegisterTwoBinding binding = DataBindingUtil.setContentView(this, R.layout.user_register_two_act);
        presenter = new SmsLoginViewModel(this, binding.timeView, binding.payEdit, phoneNumber, sessionId);
        binding.setViewModel(presenter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the view model's countdown so that it does not keep running after the screen is
        // gone.
        presenter.cancelCountdown();
    }
}
