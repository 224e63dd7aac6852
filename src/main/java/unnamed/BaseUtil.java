/*
 * Static helpers for the payment flow: random alphanumeric strings, lenient JSON parsing, a
 * phone-state permission check, a device snapshot, and the hand-off of a final result JSON.
 * deliverResult either gives the JSON at once to the callback from CallbackHolder, then finishes
 * every activity in ActivityStack and resets the holder, or it starts OrderQueryTask, whose chain
 * through OrderPollTask and OrderFinalQueryTask does that hand-off later. collectDeviceInfo reads
 * each value from DeviceInfoProvider and swaps empty values for an empty string or a fixed
 * placeholder. It then publishes the filled DeviceInfoBean through its static setCurrent.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.garlevel.base.ActivityStack;
import com.garlevel.base.CallbackHolder;
import com.garlevel.base.JsonCallback;

import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseUtil {
    /**
     * Log tag for the parse failure message in parseJson.
     */
    private static final String TAG = "BaseUtil";

    public static final String BILL_QUERY_FUNCTION = "ebankPayBillQuery";

    /**
     * Draws len characters one at a time, each picked uniformly from the 62 letters and digits in
     * the alphabet string, so randomString(4) gives something like "k7Qa". A len of zero or below
     * skips the loop and returns a zero-length string.
     */
    public static String randomString(int len) {
        // A fresh Random is created on each call, so no generator state is shared between calls or
        // threads.
        Random random = new Random();
        String string = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        StringBuffer sb = new StringBuffer();

        for (int i = 0; i < len; i++)
            sb.append(string.charAt(random.nextInt(string.length())));
        return sb.toString();
    }

    /**
     * Returns null for null or empty input and for text that is not a JSON object, such as "[1]"
     * or "abc", so callers must check for null. The failure is only passed to PayLog, whose debug
     * output is switched off.
     */
    public static JSONObject parseJson(String json) {
        JSONObject jsonObj = null;
        try {
            if (!TextUtils.isEmpty(json))
                jsonObj = new JSONObject(json);
        } catch (JSONException e) {
            PayLog.logDebug(TAG, "strToJSON" + e.getMessage());
        }

        return jsonObj;
    }

    /**
     * Direct delivery: with diodeQuery false the query chain is skipped, so no context is needed.
     */
    public static void notifyResult(JSONObject resultJson) {
        deliverResult(resultJson, false, null);
    }

    /**
     * When diodeQuery is true and a context is given, data is not delivered here. Instead a
     * three-step query chain starts behind a progress dialog, and the last task to run reports the
     * result. Otherwise data goes to the callback from CallbackHolder.getCallback(), if there is
     * one, and then ActivityStack's finishAll and CallbackHolder.reset run in the same order the
     * query tasks use.
     */
    public static void deliverResult(final JSONObject data, final boolean diodeQuery, Context context) {
        // The query path needs both parts; diodeQuery true with a null context falls through to
        // direct delivery of data.
        if (diodeQuery && context != null) {
            String orderNo = "";
            // The dialog is shown before the chain starts and is passed along, so the task that
            // ends the chain can dismiss it; data is not used on this path.
            ProgressDialog progressDialog = ProgressDialog.show(context, "", "订单查询中...");
            // The context is passed twice, once to BillQueryTask and once as the owner context
            // that OrderPollTask and OrderFinalQueryTask later reuse.
            new OrderQueryTask(context, orderNo, context, progressDialog).execute(new JSONObject[0]);
        } else {
            // With no callback registered the result is dropped, but activities are still finished
            // and the holder is still reset.
            JsonCallback handler = CallbackHolder.getCallback();
            if (handler != null)
                handler.onResult(data);

            ActivityStack.getInstance().finishAll();
            CallbackHolder.reset();
        }
    }

    public static boolean hasPhoneStatePermission(Context context) {
        boolean flag;
        // 0 is PackageManager.PERMISSION_GRANTED, so only a granted permission gives true.
        if (ContextCompat.checkSelfPermission(context, "android.permission.READ_PHONE_STATE") == 0)
            flag = true;
        else
            flag = false;
        return flag;
    }

    /**
     * Builds a new bean on every call and publishes it only at the end, so getCurrent keeps
     * returning the previous snapshot until all fields are set.
     */
    public static void collectDeviceInfo(Context context) {
        DeviceInfoBean deviceInfo = new DeviceInfoBean();
        DeviceInfoProvider deviceInfoProvider = DeviceInfoProvider.getInstance(context);
        String value = deviceInfoProvider.getAppId();
        deviceInfo.setAppId(TextUtils.isEmpty(value) ? "" : value);

        value = deviceInfoProvider.getImei();
        // An empty IMEI becomes the placeholder "imeiunknown"; machineId and packageName follow
        // the same pattern below.
        deviceInfo.setImei(TextUtils.isEmpty(value) ? "imeiunknown" : value);

        value = deviceInfoProvider.getImsi();
        deviceInfo.setImsi(TextUtils.isEmpty(value) ? "" : value);

        // Hyphens are stripped before the empty check, so "ab-12" becomes "ab12", and an id made
        // only of hyphens falls back to "machineidunknown". This relies on getMachineId returning
        // non-null.
        value = deviceInfoProvider.getMachineId().replaceAll("-", "");
        deviceInfo.setMachineId(TextUtils.isEmpty(value) ? "machineidunknown" : value);

        value = deviceInfoProvider.getSerialNumber();
        // Cuts at the first percent sign: "SN01%x" keeps "SN01", while "%x" leaves nothing and
        // stores an empty value. A null serial would fail at contains.
        if (value.contains("%"))
            value = value.substring(0, value.indexOf("%"));
        deviceInfo.setSerialNumber(TextUtils.isEmpty(value) ? "" : value);

        value = deviceInfoProvider.getDeviceBrand();
        deviceInfo.setDeviceBrand(TextUtils.isEmpty(value) ? "" : value);

        value = deviceInfoProvider.getDeviceModel();
        deviceInfo.setDeviceModel(TextUtils.isEmpty(value) ? "" : value);

        value = deviceInfoProvider.getCarrier();
        deviceInfo.setCarrier(TextUtils.isEmpty(value) ? "" : value);

        value = deviceInfoProvider.getSdkVersion();
        deviceInfo.setSdkVersion(TextUtils.isEmpty(value) ? "" : value);

        value = deviceInfoProvider.getAppVersion();
        deviceInfo.setAppVersion(TextUtils.isEmpty(value) ? "" : value);

        value = deviceInfoProvider.getScreenSize();
        // Stored as returned, with no fallback, so it may be null or empty.
        deviceInfo.setScreenSize(value);

        value = deviceInfoProvider.getNetworkType();
        deviceInfo.setNetworkType(TextUtils.isEmpty(value) ? "" : value);

        value = deviceInfoProvider.getPackageName();
        deviceInfo.setPackageName(TextUtils.isEmpty(value) ? "packageunknown" : value);

        value = deviceInfoProvider.getAppLabel();
        deviceInfo.setAppLabel(TextUtils.isEmpty(value) ? "" : value);

        int type = deviceInfoProvider.getPlatformType();
        deviceInfo.setPlatformType(type);

        value = deviceInfoProvider.getSimOperator();
        deviceInfo.setSimOperator(TextUtils.isEmpty(value) ? "" : value);

        value = deviceInfoProvider.getSimCountry();
        deviceInfo.setSimCountry(TextUtils.isEmpty(value) ? "" : value);

        value = DeviceInfoProvider.getChannel(context);
        deviceInfo.setChannel(TextUtils.isEmpty(value) ? "" : value);

        // Publishing last replaces the shared snapshot in a single assignment.
        DeviceInfoBean.setCurrent(deviceInfo);
    }
}
