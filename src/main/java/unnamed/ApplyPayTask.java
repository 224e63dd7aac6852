/*
 * Sends a "payapply" request from a background task. The first JSON argument is copied key by key
 * into a new request object, with every value turned into a string, and device info is added. The
 * shared SdkConstants.sessionCounter is set to 9 around the request call and reset to 0
 * afterwards.
 */
package unnamed;

import android.content.Context;

import com.garlevel.base.BaseTask;
import com.garlevel.base.SdkConstants;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 执行payapply请求的Task
 */
public class ApplyPayTask extends BaseTask {

    public ApplyPayTask(Context context, int taskId) {
        super(context, taskId);
    }

    protected JSONObject runApply(JSONObject... jsons) {
        JSONObject payjson = jsons[0];

        JSONObject reqJson = new JSONObject();
        try {
            Iterator<String> it = payjson.keys();
            while (it.hasNext()) {
                String key = it.next();
                // If anything in this loop throws, the remaining keys and appendDeviceInfo are
                // skipped, but the request below is still sent with whatever was copied.
                String value = payjson.getString(key);
                reqJson.put(key, value);
            }
            appendDeviceInfo(reqJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        SdkConstants.sessionCounter = 9;
        JSONObject mobj = request(reqJson, "payapply");
        SdkConstants.sessionCounter = 0;
        return mobj;
    }

    @Override
    protected Object doInBackground(Object[] objects) {
        return runApply((JSONObject[]) objects);
    }

    @Override
    public void onSuccess(JSONObject result) {

    }
}
