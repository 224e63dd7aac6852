/*
 * Background task for payapply.htm: builds a request from the first JSON argument's fields plus
 * device info and returns the response; it can be built with or without a dialog message, each
 * forwarded to the matching BaseTask constructor.
 */
package unnamed;

import android.content.Context;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import com.garlevel.base.BaseTask;
import com.garlevel.securepay.token.TokenConstants;

public class PayApplyTask extends BaseTask {
	public PayApplyTask(Context context) {
		super(context);
	}

	public PayApplyTask(Context context, String dialogMessage) {
		super(context, dialogMessage);
	}

	@Override
	public void onSuccess(JSONObject response) {
	}

    protected JSONObject applyPay(JSONObject... params) {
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

        // Set to 9 just for this call and reset to 0 once request returns; being static, the value
        // is visible to every other task.
        TokenConstants.sessionCounter = 9;
        JSONObject result = this.request(parm, "payapply.htm");
        TokenConstants.sessionCounter = 0;

        return result;
    }

    @Override
    protected Object doInBackground(Object[] params) {
        // Requires the arguments as a JSONObject[]; another array type fails the cast with
        // ClassCastException.
        return applyPay((JSONObject[])params);
    }
}
