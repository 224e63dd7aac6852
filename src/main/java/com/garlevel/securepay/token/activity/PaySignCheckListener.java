/*
 * Copies each checked-state change of the agreement box into PaySignActivity.agreementChecked. The
 * flag is only as current as the last change event.
 */
package com.garlevel.securepay.token.activity;

import android.widget.CompoundButton;

// 服务协议勾选监听器
class PaySignCheckListener implements CompoundButton.OnCheckedChangeListener
{

    PaySignCheckListener(PaySignActivity paysignactivity)
    {
        activity = paysignactivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundbutton, boolean flag)
    {
        activity.agreementChecked = flag;
    }

    final PaySignActivity activity;
}
