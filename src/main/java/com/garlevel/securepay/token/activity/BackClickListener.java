/*
 * Back-button handler for BaseActivity screens. When ActivityStack reports exactly one active
 * activity, it reports the CODE1006 result through BaseUtil.notifyResult instead of finishing;
 * otherwise it finishes the activity.
 */
package com.garlevel.securepay.token.activity;

import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

import com.garlevel.base.ActivityStack;

import unnamed.BaseUtil;
import unnamed.PayResultCode;

final class BackClickListener implements View.OnClickListener {
	final BaseActivity activity;

	BackClickListener(BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		if (ActivityStack.getInstance().countActive() == 1) {
			JSONObject jsResult = new JSONObject();
			try {
				jsResult.put("ret_code", PayResultCode.CODE1006.retCode);
				jsResult.put("ret_msg", PayResultCode.CODE1006.retMsg);
				BaseUtil.notifyResult(jsResult);
			} catch (JSONException e) {
				// If building the JSON fails, nothing is reported and the activity is not finished
				// either.
				e.printStackTrace();
			}
		} else {
			this.activity.finish();
		}
	}
}
