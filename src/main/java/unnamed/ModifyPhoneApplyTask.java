/*
 * Background task that forwards the first JSON argument's fields, plus device info, to
 * modifyPhoneApply.htm and returns the response.
 */
package unnamed;

import android.content.Context;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import com.garlevel.base.BaseTask;
import com.garlevel.securepay.token.TokenConstants;

public class ModifyPhoneApplyTask extends BaseTask {
	public ModifyPhoneApplyTask(Context context, String dialogMessage) {
		super(context, dialogMessage);
	}

	@Override
	public void onSuccess(JSONObject response) {
	}

	protected JSONObject applyModifyPhone(JSONObject... params) {
		// Extra arguments are ignored; an empty argument array throws before any request is made.
		JSONObject json = params[0];
		JSONObject parm = new JSONObject();

		try {
			Iterator<String> it = json.keys();
			while (it.hasNext()) {
				String key = it.next();
				parm.put(key, json.getString(key));
			}
			this.appendDeviceInfo(parm);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// The static counter holds 9 only while request runs and is set back to 0 after, and every
		// task that touches it shares this value.
		TokenConstants.sessionCounter = 9;
		JSONObject result = this.request(parm, "modifyPhoneApply.htm");
		TokenConstants.sessionCounter = 0;

		return result;
	}

	@Override
	protected Object doInBackground(Object[] params) {
		return applyModifyPhone((JSONObject[])params);
	}
}
