/*
 * Handles the response of the pay request sent by TokenPayHandler.submitPay. Success, after the
 * base handling, and error responses both go to handleNotify. A response with code 8888 opens the
 * bank card list page after the base class handles it.
 */
package com.garlevel.securepay.token;

import android.content.Context;
import android.content.Intent;

import com.garlevel.securepay.token.activity.PayBankListActivity;

import org.json.JSONObject;

import unnamed.PayApplyTask;

class PayListTask extends PayApplyTask {
    final TokenPayHandler owner;
    final Context context4;

    PayListTask(TokenPayHandler owner, Context context, String str, Context context4) {
        super(context, str);
        this.owner = owner;
        this.context4 = context4;
    }

    @Override
    public void onSuccess(JSONObject respJson) {
        super.onSuccess(respJson);

        handleNotify(respJson);
    }

    @Override
    public void onCode8888(JSONObject response) {
        super.onCode8888(response);
        Intent intent = new Intent(context4, PayBankListActivity.class);
        context4.startActivity(intent);
    }

    @Override
    public void handleError(JSONObject respJson) {
        handleNotify(respJson);
    }
}
