/*
 * Click handler that passes pendingRequest to CardNumberFormatter.dismissDialog. It then starts
 * ChangeMobBindActivity for result with request code 2 and the buildBankCard result under
 * "bankcard", as PaySignChangeMobClickListener does.
 */
package com.garlevel.securepay.token.activity;

import android.content.Intent;
import android.view.View;

import unnamed.CardNumberFormatter;

// 修改手机号点击事件监听器
class SignCardChangeMobClickListener implements View.OnClickListener {
    SignCardChangeMobClickListener(SignCardActivity signcardactivity) {
        this.activity = signcardactivity;
    }

    @Override
    public void onClick(View view) {
        CardNumberFormatter.dismissDialog(activity.pendingRequest);
        Intent intent = new Intent(activity, ChangeMobBindActivity.class);
        intent.putExtra("bankcard", activity.buildBankCard());
        activity.startActivityForResult(intent, 2);
    }

    final SignCardActivity activity;
}
