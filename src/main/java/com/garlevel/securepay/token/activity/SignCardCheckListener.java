/*
 * Copies each checked-state change of the agreement box into SignCardActivity.agreementChecked,
 * the same way PaySignCheckListener does for its screen.
 */
package com.garlevel.securepay.token.activity;

import android.widget.CompoundButton;

class SignCardCheckListener implements CompoundButton.OnCheckedChangeListener {
    SignCardCheckListener(SignCardActivity signcardactivity) {
        this.activity = signcardactivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundbutton, boolean flag) {
        activity.agreementChecked = flag;
    }

    final SignCardActivity activity;
}
