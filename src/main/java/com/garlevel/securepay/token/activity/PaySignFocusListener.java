/*
 * Focus handler shared by the card number, ID number and phone fields of PaySignActivity. When the
 * card field loses focus, it records that and runs the card check. When the ID or phone field
 * loses focus, it saves the space-free raw text into rawIdNo or rawPhone and shows a masked form.
 * When those fields regain focus, the raw text is restored for editing.
 */
package com.garlevel.securepay.token.activity;

import android.view.View;
import android.widget.EditText;

import unnamed.MaskUtils;
import unnamed.StringUtil;

class PaySignFocusListener implements View.OnFocusChangeListener
{

    PaySignFocusListener(PaySignActivity paysignactivity)
    {
        activity = paysignactivity;
    }

    @Override
    public void onFocusChange(View view, boolean flag)
    {
        if(flag && view == activity.cardNumberInput)
            activity.cardNumberFocused = true;
        else
        if(!flag && view == activity.cardNumberInput)
        {
            activity.cardNumberFocused = false;
            String s = ((EditText)view).getText().toString();
            activity.checkCardNumber(s);
        } else
        if(!flag && view == activity.idNoInput)
        {
            // The raw value has to be captured before setText, since afterwards the field holds
            // only the masked form.
            activity.rawIdNo = activity.idNoInput.getText().toString().replace(" ", "");
            String s1 = MaskUtils.maskIdNo(activity.rawIdNo);
            activity.idNoInput.setText(s1);
        } else
        if(!flag && view == activity.phoneInput)
        {
            activity.rawPhone = activity.phoneInput.getText().toString().replace(" ", "");
            String s2 = StringUtil.maskPhone(activity.rawPhone);
            activity.phoneInput.setText(s2);
        } else
        if(flag && view == activity.idNoInput)
            activity.idNoInput.setText(activity.rawIdNo);
        else
        if(flag && view == activity.phoneInput)
            activity.phoneInput.setText(activity.rawPhone);
    }

    final PaySignActivity activity;
}
