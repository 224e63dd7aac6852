/*
 * First registration step: a RegisterViewModel drives the layout. It is built from this activity,
 * the countdown view, the phone field, and the phone number and session id taken from the intent.
 * Its countdown is cancelled when the activity is destroyed.
 */
package com.zalrirel.app.module.user.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.zalrirel.app.R;
import com.zalrirel.app.common.ui.BaseActivity;

import unnamed.Autowired;
import unnamed.RegisterViewModel;
import unnamed.Route;
import unnamed.UserRegisterOneBinding;

@Route(extras = 1, path = "/famiao/user/register1")
public class RegisterOneAct extends BaseActivity {

    @Autowired(name = "phone")
    String phoneNumber;
    @Autowired(name = "sid")
    String sessionId;

    /**
     * Held in a field so onDestroy can reach it; onDestroy relies on onCreate having assigned it.
     */
    private RegisterViewModel presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UserRegisterOneBinding binding = DataBindingUtil.setContentView(this, R.layout.user_register_one_act);
        presenter = new RegisterViewModel(this, binding.timeView, binding.phoneEdit, phoneNumber, sessionId);
        binding.setViewModel(presenter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.cancelCountdown();
    }
}
