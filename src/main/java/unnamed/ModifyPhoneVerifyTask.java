/*
 * Sends the first JSON argument's fields plus device info to modifyPhoneVerify.htm and returns the
 * response; the caller's object is copied into a new one, not modified.
 */
package unnamed;

import android.content.Context;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import com.garlevel.base.BaseTask;
import com.garlevel.securepay.token.TokenConstants;

public class ModifyPhoneVerifyTask extends BaseTask {
	public ModifyPhoneVerifyTask(Context context, String dialogMessage) {
		super(context, dialogMessage);
	}

	@Override
	public void onSuccess(JSONObject response) {
	}

	protected JSONObject verifyModifyPhone(JSONObject... params) {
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

		TokenConstants.sessionCounter = 9;
		JSONObject result = this.request(parm, "modifyPhoneVerify.htm");
		TokenConstants.sessionCounter = 0;

		return result;
	}

	@Override
	protected Object doInBackground(Object[] params) {
		return verifyModifyPhone((JSONObject[])params);
	}
}
