/*
 * Click handler for the second card-management screen. Its only action is passing that screen's
 * verifyTask to CardNumberFormatter.dismissDialog.
 */
package com.garlevel.securepay.token.activity;

import android.view.View;

import unnamed.CardNumberFormatter;

class BankcardManage2ClickListener implements View.OnClickListener
{

    BankcardManage2ClickListener(BankcardManageActivity2 bankcardmanageactivity2)
    {
        activity = bankcardmanageactivity2;
    }

    @Override
    public void onClick(View view)
    {
        CardNumberFormatter.dismissDialog(activity.verifyTask);
    }

    final BankcardManageActivity2 activity;
}
