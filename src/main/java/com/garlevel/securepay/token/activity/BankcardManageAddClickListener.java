/*
 * Click handler that passes the management screen's verifyTask to
 * CardNumberFormatter.dismissDialog and then calls openChangeMobBind.
 * BankcardManageReloadClickListener performs the identical two steps.
 */
package com.garlevel.securepay.token.activity;

import android.view.View;

import unnamed.CardNumberFormatter;

class BankcardManageAddClickListener implements View.OnClickListener {
    BankcardManageAddClickListener(BankcardManageActivity bankcardmanageactivity) {
        this.activity = bankcardmanageactivity;
    }

    @Override
    public void onClick(View view) {
        CardNumberFormatter.dismissDialog(activity.verifyTask);
        activity.openChangeMobBind();
    }

    final BankcardManageActivity activity;

}
