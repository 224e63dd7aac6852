/*
 * Submits the sign verification for PaySignActivity. A success reply goes through the base
 * handling and then handleNotify. An error goes through the base handling and, when it is not
 * shown in a dialog and ret_code is "1144", its ret_msg is passed to handleErrorMessage.
 */
package com.garlevel.securepay.token.activity;

import android.content.Context;

import org.json.JSONObject;

import unnamed.PayVerifyTask;

// 提交请求task
class PaySignTask extends PayVerifyTask
{

    PaySignTask(PaySignActivity paysignactivity, Context context, String callbackType)
    {
        super(context, callbackType);
        activity = paysignactivity;
    }

    @Override
    public void onSuccess(JSONObject jsonobject)
    {
        super.onSuccess(jsonobject);
        handleNotify(jsonobject);
    }

    @Override
    public void handleError(JSONObject jsonobject)
    {
        super.handleError(jsonobject);
        if(!showErrorInDialog)
        {
            // Other codes get only the base error handling.
            String msg = jsonobject.optString("ret_code");
            if("1144".equals(msg))
            {
                String s1 = jsonobject.optString("ret_msg");
                activity.handleErrorMessage(s1);
            }
        }
    }

    final PaySignActivity activity;
}
