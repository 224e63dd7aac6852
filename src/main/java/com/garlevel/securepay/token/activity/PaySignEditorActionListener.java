/*
 * Runs the card number check when the keyboard's done or next action fires on the card field.
 */
package com.garlevel.securepay.token.activity;

import android.view.KeyEvent;
import android.widget.TextView;

class PaySignEditorActionListener implements TextView.OnEditorActionListener
{

    PaySignEditorActionListener(PaySignActivity paysignactivity)
    {
        activity = paysignactivity;
    }

    @Override
    public boolean onEditorAction(TextView textview, int i, KeyEvent keyevent)
    {
        boolean flag = true;
        // 6 is EditorInfo.IME_ACTION_DONE, and that event is reported as consumed. 5
        // (IME_ACTION_NEXT) and all other actions return false, so the system's default handling,
        // such as moving focus, still runs.
        if(6 == i)
            activity.checkCardNumber(textview.getText().toString());
        else
        {
            // "next" also checks the card number but lets the default action run
            if(5 == i)
                activity.checkCardNumber(textview.getText().toString());
            flag = false;
        }
        return flag;
    }

    final PaySignActivity activity;
}
