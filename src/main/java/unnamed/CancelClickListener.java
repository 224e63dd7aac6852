/*
 * Click listener for BocPayHandler's back icon. It delivers a fixed LE1006 cancel result through
 * BaseUtil, using the owning handler's context.
 */
package unnamed;

import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

class CancelClickListener implements View.OnClickListener{

	final BocPayHandler outer;

	CancelClickListener(BocPayHandler handler) {
		outer = handler;
	}

	@Override
	public void onClick(View v) {
		JSONObject result = null;
		try {
			result = new JSONObject("{'ret_code':'LE1006',"+
					"'ret_msg':'用户中途取消支付操作'}");
			BaseUtil.deliverResult(result, true, outer.context);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}	
}
