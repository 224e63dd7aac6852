/*
 * Runs a bill query in the background: queryBill waits 500 ms, then sends the token value and
 * device info through the inherited request as "ebankPayBillQuery", holding the shared session
 * counter at 9 during the call and setting it to 0 after.
 */
package unnamed;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import com.garlevel.base.BaseTask;
import com.garlevel.base.SdkConstants;
import com.garlevel.base.ServerConfig;

public class BillQueryTask extends BaseTask {

	public BillQueryTask(Context context, String loadingMsg) {
		super(context, loadingMsg);
	}

	@Override
	public void onSuccess(JSONObject responseJson) {
		
	}

	@Override
	protected Object doInBackground(Object... params) {
		return queryBill((JSONObject[]) params);
	}

    protected JSONObject queryBill(JSONObject... params) {
    	try {
			Thread.sleep(500);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
    	JSONObject reqJson = new JSONObject();
    	String token = ServerConfig.getCurrentToken();
		// Without "?token=", indexOf gives -1, so substring starts at 6 and drops the first six
		// characters.
		String tk = token.substring(token.indexOf("?token=")+"?token=".length());
		try {
			reqJson.put("token", tk);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		appendDeviceInfo(reqJson);
		SdkConstants.sessionCounter= 9 ;
		JSONObject result = request(reqJson, "ebankPayBillQuery");
		
		SdkConstants.sessionCounter = 0;
        return result;
    }
    

}
