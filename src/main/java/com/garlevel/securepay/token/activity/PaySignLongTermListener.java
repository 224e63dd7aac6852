/*
 * Checking the box writes a fixed literal into the expiry field. Unchecking clears the field only
 * if it still holds that literal (compared ignoring case), so text the user typed is kept.
 */
package com.garlevel.securepay.token.activity;

import android.widget.CompoundButton;

// 有效期等长期监听器
class PaySignLongTermListener implements android.widget.CompoundButton.OnCheckedChangeListener
{

    PaySignLongTermListener(PaySignActivity paysignactivity)
    {
        activity = paysignactivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundbutton, boolean flag)
    {
        if(flag)
            activity.expiryInput.setText("\u957F\u671F");
        else
        if(activity.expiryInput.getText().toString().equalsIgnoreCase("\u957F\u671F"))
            activity.expiryInput.setText("");
    }

    final PaySignActivity activity;
}
