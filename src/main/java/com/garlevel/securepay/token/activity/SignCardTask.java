/*
 * Submits the card signing verification for SignCardActivity. Success runs the base handling and
 * then handleNotify on the same reply, while errors get only the base handling with no
 * activity-specific step.
 */
package com.garlevel.securepay.token.activity;

import android.content.Context;

import org.json.JSONObject;

import unnamed.SignVerifyTask;

class SignCardTask extends SignVerifyTask {
    SignCardTask(SignCardActivity signcardactivity, Context context, String s) {
        super(context, s);
        activity = signcardactivity;
    }

    @Override
    public void onSuccess(JSONObject jsonobject) {
        super.onSuccess(jsonobject);
        handleNotify(jsonobject);
    }

    @Override
    public void handleError(JSONObject jsonobject) {
        super.handleError(jsonobject);
    }

    final SignCardActivity activity;
}
