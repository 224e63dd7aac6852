/*
 * Requests the SMS code for SignCardActivity. Success runs the base handling and then
 * handleNotify, and onCode8888 sets codeSent. An error clears codeSent and cancels the countdown.
 */
package com.garlevel.securepay.token.activity;

import android.content.Context;

import org.json.JSONObject;

import unnamed.SignApplyTask;

class SignCardSmsTask extends SignApplyTask
{

    SignCardSmsTask(SignCardActivity signcardactivity, Context context)
    {
        super(context);
        activity = signcardactivity;
    }

    @Override
    public void onSuccess(JSONObject jsonobject)
    {
        super.onSuccess(jsonobject);
        handleNotify(jsonobject);
    }

    @Override
    public void onCode8888(JSONObject jsonobject)
    {
        super.onCode8888(jsonobject);
        activity.codeSent = true;
    }

    @Override
    public void handleError(JSONObject jsonobject)
    {
        super.handleError(jsonobject);
        activity.codeSent = false;
        activity.cancelCountdown();
        // ret_msg is passed on only when ret_code is "1144" and the error was not shown in a
        // dialog.
        if(!showErrorInDialog)
        {
            String msg = jsonobject.optString("ret_code");
            if("1144".equals(msg))
            {
                String s1 = jsonobject.optString("ret_msg");
                // Unlike PaySignSmsTask, ret_msg goes to startRequest rather than to an
                // error-message handler.
                activity.startRequest(s1);
            }
        }
    }

    final SignCardActivity activity;
}
