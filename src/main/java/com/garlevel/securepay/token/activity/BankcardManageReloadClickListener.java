/*
 * Click handler that passes verifyTask to CardNumberFormatter.dismissDialog and then calls
 * openChangeMobBind. These are the same steps as BankcardManageAddClickListener, so both buttons
 * lead to the same screen.
 */
package com.garlevel.securepay.token.activity;

import android.view.View;

import unnamed.CardNumberFormatter;

class BankcardManageReloadClickListener implements View.OnClickListener {
    BankcardManageReloadClickListener(BankcardManageActivity bankcardmanageactivity) {
        this.activity = bankcardmanageactivity;
    }

    @Override
    public void onClick(View view) {
        CardNumberFormatter.dismissDialog(activity.verifyTask);
        activity.openChangeMobBind();
    }

    final BankcardManageActivity activity;
}
