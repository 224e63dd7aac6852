/*
 * Handles the sign-card init response. After the base class processes a success, it routes to the
 * sign page through SignCardHandler.callRouteSignCard with the kept context. Error responses go
 * straight to BaseUtil.notifyResult.
 */
package com.garlevel.securepay.token;

import android.content.Context;

import org.json.JSONObject;

import unnamed.BaseUtil;
import unnamed.SignInInitTask;

class SignCardTask extends SignInInitTask {
    final SignCardHandler owner;
    final Context context5;

    SignCardTask(SignCardHandler owner, Context context, String str, Context context5) {
        super(context, str);
        this.owner = owner;
        this.context5 = context5;
    }

    @Override
    public void onSuccess(JSONObject respJson) {
        super.onSuccess(respJson);
        SignCardHandler.callRouteSignCard(owner, context5, respJson);
    }

    @Override
    public void handleError(JSONObject respJson) {
        BaseUtil.notifyResult(respJson);
    }

}
