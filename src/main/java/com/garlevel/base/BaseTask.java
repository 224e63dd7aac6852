/*
 * Base class for background requests that send a JSON parameter object through PaymentHttpClient
 * and dispatch the JSON reply by its ret_code. A subclass calls request from its background work.
 * onPreExecute shows a progress dialog only when a loading message was given. onPostExecute passes
 * the reply to handleResult, which closes the dialog and routes to onSuccess, onCode8888 or
 * handleError. handleError either shows a toast or forwards a notification through BaseUtil, and
 * records which one in showErrorInDialog. appendDeviceInfo lets a subclass add a
 * device-description block to the parameters before they are sent.
 */
package com.garlevel.base;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BaseUtil;
import unnamed.DeviceInfoBean;
import unnamed.PayLog;
import unnamed.PaymentHttpClient;
import unnamed.ToastUtil;

public abstract class BaseTask extends AsyncTask {
    private static final int MODE_SINGLE = 1;
    private static final int MODE_MULTI = 1 << 1;
    protected Context context;
    /**
     * Created in onPreExecute only when loadingMessage is non-empty, so it stays null otherwise;
     * handleResult checks for null before dismissing.
     */
    private Dialog loadingDialog;
    /**
     * An empty string means no dialog is shown, and the single-argument constructor keeps it
     * empty.
     */
    private String loadingMessage = "";
    /**
     * Overwritten on each call to request with that call's tag.
     */
    private String requestTag = "";
    private static final String LOG_TAG = "BaseTask";

    /**
     * Reflects the branch taken by the last handleError: true when the reply went to handleNotify,
     * false when it was shown as a toast. A ret_code of 1144 leaves it unchanged.
     */
    protected boolean showErrorInDialog = false;

    public BaseTask(Context context) {
        this.context = context;
        this.loadingMessage = "";
    }

    /**
     * Resolves the string resource at once, so context must be non-null and the id must exist, or
     * getString throws.
     */
    public BaseTask(Context context, int loadingMessageId) {
        this.context = context;
        this.loadingMessage = this.context.getResources().getString(
                loadingMessageId);
    }

    public BaseTask(Context context, String loadingMessage) {
        this.context = context;
        this.loadingMessage = loadingMessage;
    }

    /**
     * Called on the main thread for a reply whose ret_code is exactly 0000.
     */
    public abstract void onSuccess(JSONObject response);

    /**
     * Does nothing by default, so a ret_code of 8888 produces no visible effect unless a subclass
     * overrides this.
     */
    public void onCode8888(JSONObject response) {

    }

    /**
     * Makes the network call synchronously and returns its reply, so call it from background work.
     * The key passed on is ServerConfig.privateKeyThree when CallbackHolder.getStateOne() returns
     * 1, and privateKeyTwo for any other value. It passes the application context rather than the
     * task's own context.
     */
    protected JSONObject request(JSONObject param, String requestTag) {
        this.requestTag = requestTag;
        int callbackState = CallbackHolder.getStateOne();
        String privateKey = ServerConfig.privateKeyTwo;
        if (callbackState == 1) {
            privateKey = ServerConfig.privateKeyThree;
        }
        return PaymentHttpClient.sendTransaction(
                context.getApplicationContext(), param, requestTag, privateKey,
                false);
    }

    /**
     * The dialog is dismissed before any branch, so it closes even when the reply is null. A null
     * reply triggers no callback at all. A missing ret_code reads as the empty string and goes to
     * handleError.
     */
    protected void handleResult(JSONObject response) {
        super.onPostExecute(response);
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if (response != null) {
            String retCode = response.optString("ret_code", "");
            if (retCode.equals("0000")) {
                onSuccess(response);
            } else if (retCode.equals("8888")) {
                onCode8888(response);
            } else {
                handleError(response);
            }
        }
    }

    /**
     * Both keys are read with optString, so absent keys compare as empty. Example: ret_code 2001
     * with error_show_mode 1 goes to handleNotify; the same code with error_show_mode 0, or with
     * no error_show_mode, becomes a toast.
     */
    public void handleError(JSONObject response) {

        String retCode = response.optString("ret_code");
        String errorShowMode = response.optString("error_show_mode");
        // A ret_code of 1144 produces neither a toast nor a notification.
        if ("1144".equals(retCode)) {

        } else if ("1".equals(errorShowMode)) {
            showErrorInDialog = true;
            handleNotify(response);
        } else {
            showErrorInDialog = false;
            showErrorMessage(response);
        }
    }

    public void showErrorMessage(JSONObject response) {
        // An absent ret_msg reads as the empty string, so the toast then shows no text.
        String retMsg = response.optString("ret_msg");//错误信息
        ToastUtil.showToast(context, retMsg, Toast.LENGTH_SHORT);
    }

    /**
     * pay_notify wins over sign_notify when both are set, and the chosen string must parse as a
     * JSON object. When neither is set, or parsing fails, the original reply is forwarded instead,
     * with error_show_mode removed first.
     */
    public void handleNotify(JSONObject response) {
        String payNotify = response.optString("pay_notify");
        String signNotify = response.optString("sign_notify");

        if (TextUtils.isEmpty(payNotify) && TextUtils.isEmpty(signNotify)) {
            if (response.has("error_show_mode")) {
                response.remove("error_show_mode");
            }
            BaseUtil.notifyResult(response);
        } else {
            try {
                if (TextUtils.isEmpty(payNotify)) {
                    payNotify = signNotify;
                }
                // Example: with pay_notify empty and sign_notify holding JSON object text, the
                // parsed sign_notify object is forwarded. Plain non-JSON text throws JSONException
                // and falls back to the reply.
                BaseUtil.notifyResult(new JSONObject(payNotify));
            } catch (JSONException e) {
                if (response.has("error_show_mode")) {
                    response.remove("error_show_mode");
                }
                BaseUtil.notifyResult(response);
            }
        }
    }

    /**
     * Adds fields to the param object passed in, so callers must pass the object they will send.
     * Each optional device value is added only when non-empty. imei_request, ver_sdk, os_sdk,
     * net_type and machine_id are put without an emptiness check.
     */
    public void appendDeviceInfo(JSONObject param) {
        if (param == null)
            param = new JSONObject();
        JSONObject basicSettingDomain = new JSONObject();
        try {
            DeviceInfoBean device = DeviceInfoBean.getCurrent();
            String imei = device.getImei();
            basicSettingDomain.put("imei_request", imei);

            String imsi = device.getImsi();
            if (!TextUtils.isEmpty(imsi))
                basicSettingDomain.put("imsi_request", imsi);

            String mac = device.getAppId();
            if (!TextUtils.isEmpty(mac))
                basicSettingDomain.put("mac_request", mac);

            String channelInfo = device.getChannel();
            if (!TextUtils.isEmpty(channelInfo))
                basicSettingDomain.put("ver_app", channelInfo);
            basicSettingDomain.put("ver_sdk", "4.0.6");

            String latitude = device.getDeviceBrand();
            if (!TextUtils.isEmpty(latitude))
                basicSettingDomain.put("latitude", latitude);

            String longitude = device.getDeviceModel();
            if (!TextUtils.isEmpty(longitude))
                basicSettingDomain.put("longitude", longitude);

            String stationInfo = device.getCarrier();
            if (!TextUtils.isEmpty(stationInfo))
                basicSettingDomain.put("station_info", stationInfo);

            String packageName = device.getPackageName();
            if (!TextUtils.isEmpty(packageName))
                basicSettingDomain.put("app_id", packageName);

            String appName = device.getNetworkType();
            if (!TextUtils.isEmpty(appName))
                basicSettingDomain.put("app_name", appName);

            String screenPx = device.getSimCountry();
            if (!TextUtils.isEmpty(screenPx)) {
                basicSettingDomain.put("screen", screenPx);
            }
            String manufacture = device.getSimOperator();
            if (!TextUtils.isEmpty(manufacture)) {
                basicSettingDomain.put("manufacturer", manufacture);
            }
            String osModel = device.getAppLabel();
            if (!TextUtils.isEmpty(osModel)) {
                basicSettingDomain.put("os_model", osModel);
            }
            int osSDK = device.getPlatformType();
            basicSettingDomain.put("os_sdk", String.valueOf(osSDK));

            String osRelease = device.getSdkVersion();
            if (!TextUtils.isEmpty(osRelease)) {
                basicSettingDomain.put("os_release", osRelease);
            }
            String netWork = device.getAppVersion();
            if (!TextUtils.isEmpty(netWork)) {
                basicSettingDomain.put("net_work", netWork);
            }
            String netType = device.getScreenSize();
            // String.valueOf turns a null value into the text null instead of omitting the key.
            basicSettingDomain.put("net_type", String.valueOf(netType));

            String machineID = device.getMachineId();
            basicSettingDomain.put("machine_id", machineID);

            PayLog.logInfo(LOG_TAG, "imei: " + device.getImei());
            PayLog.logInfo(LOG_TAG, "machineID: " + device.getMachineId());
            PayLog.logInfo(LOG_TAG, "imsi: " + imsi);
            PayLog.logInfo(LOG_TAG, "mac: " + mac);
            PayLog.logInfo(LOG_TAG, "latitude: " + latitude);
            PayLog.logInfo(LOG_TAG, "longitude: " + longitude);
            PayLog.logInfo(LOG_TAG, "stationInfo: " + stationInfo);
            PayLog.logInfo(LOG_TAG, "osRelease: " + osRelease);
            PayLog.logInfo(LOG_TAG, "netWork: " + netWork);
            PayLog.logInfo(LOG_TAG, "netType: " + netType);
            PayLog.logInfo(LOG_TAG, "appName: " + appName);
            PayLog.logInfo(LOG_TAG, "packageName: " + packageName);
            PayLog.logInfo(LOG_TAG, "osModel: " + osModel);
            PayLog.logInfo(LOG_TAG, "osSDK: " + osSDK);
            PayLog.logInfo(LOG_TAG, "manufacture: " + manufacture);
            PayLog.logInfo(LOG_TAG, "screenPx: " + screenPx);

            param.put("flag_chnl", "0");
            // The block is stored as a JSON string, not as a nested object.
            param.put("basicSettingDomain", basicSettingDomain.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs the task on AsyncTask's serial executor. The tasks read their parameters as a
     * JSONObject[]; AsyncTask's own execute, raw here, would pack execute(json) into an Object[].
     */
    public final AsyncTask execute(JSONObject... params) {
        // The serial executor runs these tasks one at a time, in the order they were submitted.
        return executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, params);
    }

    @Override
    protected void onPostExecute(Object response) {
        handleResult((JSONObject) response);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if (!TextUtils.isEmpty(loadingMessage)) {
            // ProgressDialog needs a context that can host a window, such as an Activity.
            loadingDialog = ProgressDialog.show(context, "", loadingMessage);
        }
    }
}
