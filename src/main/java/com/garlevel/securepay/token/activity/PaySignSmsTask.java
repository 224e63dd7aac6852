/*
 * Requests an SMS code for the sign screen and keeps PaySignActivity.smsSent and its countdown in
 * step with the outcome. Only onCode8888 marks the code as sent; onSuccess and handleError both
 * clear the flag and cancel the countdown.
 */
package com.garlevel.securepay.token.activity;

import android.content.Context;

import org.json.JSONObject;

import unnamed.PayApplyTask;
import unnamed.ToastUtil;

// 调用短信快捷支付申请task
class PaySignSmsTask extends PayApplyTask
{

    PaySignSmsTask(PaySignActivity paysignactivity, Context context)
    {
        super(context);
        activity = paysignactivity;
    }

    @Override
    public void onSuccess(JSONObject jsonobject)
    {
        super.onSuccess(jsonobject);
        // A plain success reply does not count as sent. A fixed toast is shown, smsSent is reset
        // and the countdown is cancelled.
        String s = "\u77ED\u4FE1\u83B7\u53D6\u5931\u8D25\uFF0C\u8BF7\u91CD\u8BD5";
        ToastUtil.showToast(activity,
                s, 0);
        activity.smsSent = false;
        activity.cancelCountdown();
    }

    @Override
    public void onCode8888(JSONObject jsonobject)
    {
        super.onCode8888(jsonobject);
        activity.smsSent = true;
    }

    @Override
    public void handleError(JSONObject jsonobject)
    {
        super.handleError(jsonobject);
        activity.smsSent = false;
        activity.cancelCountdown();
        // ret_msg reaches handleErrorMessage only when ret_code is "1144" and the error was not
        // already shown in a dialog.
        if(!showErrorInDialog)
        {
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
