/*
 * Handles the token pay init response. After the base class processes a success, it routes through
 * TokenPayHandler.callRouteByProduct with the kept context. Error responses go straight to
 * BaseUtil.notifyResult.
 */
package com.garlevel.securepay.token;

import android.content.Context;

import org.json.JSONObject;

import unnamed.BaseUtil;
import unnamed.PayInitTask;

class TokenPayTask extends PayInitTask {
    final TokenPayHandler owner;
    final Context context3;

    //context3和context一样
    TokenPayTask(TokenPayHandler owner, Context context, String str, Context context3) {
        super(context, str);
        this.owner = owner;
        this.context3 = context3;
    }

    @Override
    public void onSuccess(JSONObject respJson) {
        super.onSuccess(respJson);
        TokenPayHandler.callRouteByProduct(owner, context3, respJson);
    }

    @Override
    public void handleError(JSONObject respJson) {
        BaseUtil.notifyResult(respJson);
    }
}
