/*
 * Background task that copies the caller's JSON fields into a new request object, adds device
 * info, and sends it to cardPreCheck.htm through the inherited request, returning the response
 * from doInBackground.
 */
package unnamed;

import android.content.Context;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import com.garlevel.base.BaseTask;
import com.garlevel.securepay.token.TokenConstants;

public class CardPreCheckTask extends BaseTask {

    public CardPreCheckTask(Context context) {
        super(context);
    }

    @Override
    public void onSuccess(JSONObject response) {
    }

    protected JSONObject preCheckCard(JSONObject... params) {
        // Only the first argument is used; calling with no arguments throws
        // ArrayIndexOutOfBoundsException.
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

        // switch the request mode only for this call
        TokenConstants.sessionCounter = 9;
        // sessionCounter is static and shared by the tasks. It reads 9 during this request and 0
        // once it returns.
        JSONObject result = this.request(parm, "cardPreCheck.htm");
        TokenConstants.sessionCounter = 0;

        return result;
    }

    @Override
    protected Object doInBackground(Object[] params) {
        // The array must be a JSONObject[] at runtime; a plain Object[] fails this cast.
        return preCheckCard((JSONObject[])params);
    }

    public String message = "";
}
