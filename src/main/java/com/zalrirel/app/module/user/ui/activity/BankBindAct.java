/*
 * Hosts the bank-card binding screen. onCreate inflates the layout and builds a BankBindPage from
 * the activity and the code button, then makes it the layout's view model. onActivityResult passes
 * an OK result from a screen started here on to this screen's caller and then closes.
 */
package com.zalrirel.app.module.user.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.zalrirel.app.R;
import com.zalrirel.app.common.ui.BaseActivity;

import unnamed.BankBindActBinding;
import unnamed.BankBindPage;
import unnamed.Route;

@Route(path = "/famiao/user/bindBank", extras = 2)
public class BankBindAct extends BaseActivity {

    private BankBindPage bindPage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        BankBindActBinding binding = DataBindingUtil.setContentView(this, R.layout.bank_bind_act);
        bindPage = new BankBindPage(this, binding.codeButton);
        binding.setViewModel(bindPage);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the result code is checked, so an OK from any request code closes this screen and
        // reports OK upward.
        if (resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }
}
