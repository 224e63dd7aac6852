/*
 * Help click handler whose only action is passing PaySignActivity.pendingTask to
 * CardNumberFormatter.dismissDialog.
 */
package com.garlevel.securepay.token.activity;

import android.view.View;

import unnamed.CardNumberFormatter;

class PaySignHelpClickListener implements View.OnClickListener
{

    PaySignHelpClickListener(PaySignActivity paysignactivity)
    {
        activity = paysignactivity;
    }

    @Override
    public void onClick(View view)
    {
        CardNumberFormatter.dismissDialog(activity.pendingTask);
    }

    final PaySignActivity activity;
}
