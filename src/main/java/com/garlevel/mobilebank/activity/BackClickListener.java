/*
 * Click handler for the mobile-bank page's back button. It builds the fixed LE0002 result, saying
 * the transaction was completed in the WAP page, and delivers it through BaseUtil.deliverResult
 * with the owning activity.
 */
package com.garlevel.mobilebank.activity;

import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BaseUtil;

class BackClickListener implements View.OnClickListener {
    final MobileBankActivity activity;

    BackClickListener(MobileBankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            JSONObject result = new JSONObject("{'ret_code':'LE0002','ret_msg':'交易在WAP中处理完成'}");
            BaseUtil.deliverResult(result, true, activity);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
