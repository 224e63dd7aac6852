/*
 * Help click handler whose only action is passing SignCardActivity.pendingRequest to
 * CardNumberFormatter.dismissDialog, leaving other screen state unchanged.
 */
package com.garlevel.securepay.token.activity;

import android.view.View;

import unnamed.CardNumberFormatter;

class SignCardHelpClickListener implements View.OnClickListener {
    SignCardHelpClickListener(SignCardActivity signcardactivity) {
        this.activity = signcardactivity;
    }

    @Override
    public void onClick(View view) {
        CardNumberFormatter.dismissDialog(activity.pendingRequest);
    }

    final SignCardActivity activity;
}
