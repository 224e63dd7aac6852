/*
 * Click handler that passes pendingTask to CardNumberFormatter.dismissDialog. It then opens
 * ChangeMobBindActivity for result with request code 2, sending the card from buildBankCard under
 * the "bankcard" extra.
 */
package com.garlevel.securepay.token.activity;

import android.content.Intent;
import android.view.View;

import unnamed.CardNumberFormatter;

// 修改手机号按钮事件监听器
class PaySignChangeMobClickListener implements android.view.View.OnClickListener
{

    PaySignChangeMobClickListener(PaySignActivity paysignactivity)
    {
        activity = paysignactivity;
    }

    @Override
    public void onClick(View view)
    {
        CardNumberFormatter.dismissDialog(activity.pendingTask);
        Intent intent = new Intent(activity, ChangeMobBindActivity.class);
        intent.putExtra("bankcard", activity.buildBankCard());
        activity.startActivityForResult(intent, 2);
    }

    final PaySignActivity activity;
}
