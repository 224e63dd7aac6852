/*
 * Login screen that binds a LoginPagePresenter built with this activity to the layout. When a
 * screen it started with request code 1 returns OK, it reports OK to its own caller and closes. It
 * extends the plain Activity, not BaseActivity.
 */
package com.zalrirel.app.module.user.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.zalrirel.app.R;

import unnamed.LoginPagePresenter;
import unnamed.Route;
import unnamed.UserLoginActBinding;

@Route(path = "/famiao/user/login", extras = 1)
public class LoginAct extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        UserLoginActBinding loginActBinding = DataBindingUtil.setContentView(this, R.layout.user_login_act);
        loginActBinding.setViewModel(new LoginPagePresenter(this));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match; any other request code or a non-OK result leaves the login screen
        // open.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
