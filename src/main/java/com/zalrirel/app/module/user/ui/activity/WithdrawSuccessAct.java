/*
 * Withdrawal confirmation showing the "amount" extra as formatted by StringUtil. The done button
 * and the back key both set RESULT_OK before the screen closes, so the caller gets the same result
 * by either route.
 */
package com.zalrirel.app.module.user.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.zalrirel.app.R;
import com.zalrirel.app.common.ui.BaseActivity;

import unnamed.Autowired;
import unnamed.Route;
import unnamed.StringUtil;
import unnamed.WithdrawSuccessActBinding;

@Route(extras = 2, path = "/famiao/account/cashSuccess")
public class WithdrawSuccessAct extends BaseActivity {

    @Autowired(name = "amount")
    String amount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WithdrawSuccessActBinding binding = DataBindingUtil.setContentView(this, R.layout.withdraw_success_act);
        binding.amountText.setText(StringUtil.format((Object) amount));
        binding.cashSuccessButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Set before super.onBackPressed, which finishes the activity, so the result is already in
        // place when the screen closes.
        setResult(RESULT_OK);
        super.onBackPressed();
    }
}
