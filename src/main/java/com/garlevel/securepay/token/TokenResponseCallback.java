/*
 * Sends a request and, on success, passes the JSON response as a string to
 * WechatPayHandler.callLaunchWechat, along with the owner and target context kept from
 * construction. Errors skip the superclass handler and only forward the response to
 * BaseUtil.notifyResult.
 */
package com.garlevel.securepay.token;

import android.content.Context;

import org.json.JSONObject;

import unnamed.BaseUtil;
import unnamed.PayInitRequestTask;

class TokenResponseCallback extends PayInitRequestTask {

    final WechatPayHandler owner;
    final Context targetContext;

    TokenResponseCallback(WechatPayHandler owner, Context context, String requestTag, Context targetContext) {
        super(context, requestTag);
        this.owner = owner;
        this.targetContext = targetContext;
    }

    @Override
    public void onSuccess(JSONObject response) {
        super.onSuccess(response);
        WechatPayHandler.callLaunchWechat(this.owner, this.targetContext, response.toString());
    }

    @Override
    public void handleError(JSONObject response) {
        BaseUtil.notifyResult(response);
    }
}
