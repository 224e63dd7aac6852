/*
 * Background task that sends a pay-init request. doInBackground takes the JSON object passed to
 * the task. requestPayInit rebuilds it as a copy with string values, adds device info, and has the
 * inherited request method post it to "payinit.htm". The shared static
 * TokenConstants.sessionCounter is set to 9 for the length of that call and then reset to 0.
 * onSuccess is empty, so the result is not handled here.
 */
package unnamed;

import android.content.Context;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class PayInitRequestTask extends com.garlevel.base.BaseTask {

    public PayInitRequestTask(Context context, String dialogMessage) {
        super(context, dialogMessage);
    }

    @Override
    protected Object doInBackground(Object[] params) {
        // Works only when the task runs with JSONObject arguments, so that the varargs array is a
        // JSONObject[]; any other array type fails the cast.
        return requestPayInit((JSONObject[]) params);
    }

    /**
     * Copies params[0] values as strings, runs appendDeviceInfo(...), then posts to "payinit.htm"
     * with sessionCounter set to 9 only around the call.
     */
    protected JSONObject requestPayInit(JSONObject... params) {
        JSONObject jsonObject = params[0];
        JSONObject postParams = new JSONObject();
        try {
            for (Iterator keys = jsonObject.keys(); keys.hasNext(); ) {
                Object key = keys.next();
                // getString turns numbers and booleans into their text, so every posted value is a
                // string: 5 is posted as "5".
                postParams.put(key.toString(), jsonObject.getString(key.toString()));
            }
            appendDeviceInfo(postParams);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        com.garlevel.securepay.token.TokenConstants.sessionCounter = 9;
        JSONObject json = request(postParams, "payinit.htm");
        // This runs only on a normal return from request; if request throws, the counter stays at
        // 9.
        com.garlevel.securepay.token.TokenConstants.sessionCounter = 0;
        return json;
    }

    @Override
    public void onSuccess(JSONObject result) {

    }
}
