/*
 * Sends a "payinit" request from a background task and stores order details from the reply.
 * runInit copies the first argument key by key as strings into a new request, adds device info,
 * and sets SdkConstants.sessionCounter to 9 around the request call and back to 0 after it.
 * onSuccess copies eight reply fields into the static OrderInfo setters.
 */
package unnamed;

import android.content.Context;

import com.garlevel.base.BaseTask;
import com.garlevel.base.SdkConstants;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class InitPayTask extends BaseTask {

    public InitPayTask(Context context, int taskId) {
        super(context, taskId);
    }

    /**
     * 执行payinit请求
     */
    protected JSONObject runInit(JSONObject... jsons) {
        // Only the first argument is used; any further JSON objects are ignored.
        JSONObject payjson = jsons[0];

        JSONObject reqJson = new JSONObject();
        try {
            // A failure inside this loop skips the remaining keys and appendDeviceInfo, but the
            // request is still sent.
            Iterator<String> it = payjson.keys();
            while (it.hasNext()) {
                String key = it.next();
                String value = payjson.getString(key);
                reqJson.put(key, value);
            }
            appendDeviceInfo(reqJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        SdkConstants.sessionCounter = 9;
        JSONObject mobj = request(reqJson, "payinit");
        SdkConstants.sessionCounter = 0;
        return mobj;
    }

    @Override
    protected Object doInBackground(Object[] objects) {
        return runInit((JSONObject[]) objects);
    }

    @Override
    public void onSuccess(JSONObject mobj) {
        // optString gives "" for a missing key, so a field absent from the reply overwrites the
        // stored OrderInfo value with an empty string.
        OrderInfo.setOidPartner(mobj.optString("oid_partner"));
        OrderInfo.setUserId(mobj.optString("user_id"));
        OrderInfo.setNoOrder(mobj.optString("no_order"));
        OrderInfo.setMoneyOrder(mobj.optString("money_order"));
        OrderInfo.setOidPaybill(mobj.optString("oid_paybill"));
        OrderInfo.setNameGoods(mobj.optString("name_goods"));
        OrderInfo.setBankCode(mobj.optString("bank_code"));
        OrderInfo.setUrlReturn(mobj.optString("url_return"));
    }

}
