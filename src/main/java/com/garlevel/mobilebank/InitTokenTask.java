/*
 * Subclasses the init-pay task for the mobile-bank flow. On a successful init response it lets the
 * base class handle the response and then opens MobileBankActivity. On an error response it passes
 * the response straight to the shared result notifier.
 */
package com.garlevel.mobilebank;

import android.content.Context;
import android.content.Intent;

import com.garlevel.mobilebank.activity.MobileBankActivity;

import org.json.JSONObject;

import unnamed.BaseUtil;
import unnamed.InitPayTask;

class InitTokenTask extends InitPayTask {
    final MobileBankPayment owner;
    final Context context2;

    InitTokenTask(MobileBankPayment owner, Context context, int res, Context context2) {
        super(context, res);
        this.owner = owner;
        this.context2 = context2;
    }

    @Override
    public void onSuccess(JSONObject response) {
        super.onSuccess(response);
        Intent intent = new Intent(context2, MobileBankActivity.class);
        context2.startActivity(intent);
    }

    @Override
    public void handleError(JSONObject response) {
        BaseUtil.notifyResult(response);
    }
}
