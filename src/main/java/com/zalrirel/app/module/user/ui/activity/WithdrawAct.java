/*
 * Withdrawal screen driven by a WithdrawViewModel. When a screen it launched returns RESULT_OK,
 * the amount field is cleared, the withdrawal info is reloaded and RESULT_OK is set for this
 * screen's caller. Unlike a finishing screen, it stays open afterwards.
 */
package com.zalrirel.app.module.user.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.zalrirel.app.R;
import com.zalrirel.app.common.ui.BaseActivity;

import unnamed.Route;
import unnamed.WithdrawActBinding;
import unnamed.WithdrawViewModel;

@Route(extras = 2, path = "/famiao/account/cash")
public class WithdrawAct extends BaseActivity {

    private WithdrawViewModel withdrawModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WithdrawActBinding binding = DataBindingUtil.setContentView(this, R.layout.withdraw_act);
        withdrawModel = new WithdrawViewModel();
        binding.setViewModel(withdrawModel);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // The amount is blanked so the next withdrawal starts from an empty field.
            withdrawModel.getWithdrawForm().setAmount("");
            withdrawModel.loadWithdrawInfo();
            setResult(RESULT_OK);
        }
    }
}
