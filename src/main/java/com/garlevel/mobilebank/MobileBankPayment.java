/*
 * Runs the entry steps of a direct mobile-bank payment. startPay resets the shared static holders,
 * stores the caller's callback and environment flag, and rejects a null context or empty token. It
 * then checks the phone-state permission, records the application context and device info, and
 * hands over to startInit. startInit validates the token link, rewrites its scheme and host by the
 * stored environment flag, saves the rewritten link and sends the token query value to the init
 * task. Input, permission and link failures are reported through sendError after the callback has
 * been stored.
 */
package com.garlevel.mobilebank;

import android.content.Context;
import android.text.TextUtils;

import com.garlevel.base.CallbackHolder;
import com.garlevel.base.JsonCallback;
import com.garlevel.base.ServerConfig;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BaseUtil;
import unnamed.ContextHolder;
import unnamed.NullTextUtils;
import unnamed.OrderInfo;
import unnamed.PayResultCode;
import unnamed.PayUrlChecker;

public class MobileBankPayment {

    /**
     * 启动任务流程。
     *
     * @param token 强制要求不为空
     */
    private void startInit(String token, Context context) {

        if (!PayUrlChecker.isTokenUrl(token)) {
            String errorMsg = PayResultCode.CODE1004.retMsg;
            sendError(PayResultCode.CODE1004.retCode, errorMsg);
            return;
        }

        String testUrl;
        int stateOne = CallbackHolder.getStateOne();
        // The flag was stored by startPay from isProduction; only the value 1 selects the
        // production host, and any other value, such as 0 or 2, selects the test host.
        if (1 == stateOne) {
            //1:正式  其余:测试
            testUrl = token.replace("xcpayebankpay://xcpay.xmbankonline.com", "llebankpay://payserversdk.lianlianpay.com/v1");
        } else {
            testUrl = token.replace("xcpayebankpay://xcpay.xmbankonline.com", "llebankpay://test.yintong.com.cn/fourelementapi/v1");
        }

        ServerConfig.setCurrentToken(testUrl);
        OrderInfo.saveTokenUrl(testUrl);
        // Takes everything after the first "?token=" as the token value; if the marker were
        // absent, indexOf gives -1 and the substring would start at index 6.
        String token2 = testUrl.substring(testUrl.indexOf("?token=") + "?token=".length());
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", token2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The same context is passed twice: once to the base task and once kept by InitTokenTask
        // for starting MobileBankActivity on success.
        new InitTokenTask(this, context, R.string.ll_pay_init, context).execute(jsonObject);
    }

    /**
     * 回调错误结果。
     */
    private void sendError(String retCode, String retMsg) {
        JSONObject result = new JSONObject();
        try {
            result.put("ret_code", retCode);
            result.put("ret_msg", retMsg);
        } catch (JSONException e) {
            e.printStackTrace();
            // If building the JSON fails the error is only logged and nothing is delivered to the
            // callback.
            return;
        }
        BaseUtil.notifyResult(result);
    }

    /**
     * 必须有读取手机状态权限
     *
     * @param context 均不为null
     * @return 读取手机状态的权限正常则返回true
     */
    private boolean checkPhoneState(Context context) {
        boolean permissionOk = BaseUtil.hasPhoneStatePermission(context);
        if (!permissionOk) {
            String errorMsg = PayResultCode.CODE2102.retMsg + "(READ_PHONE_STATE)";
            sendError(PayResultCode.CODE2102.retCode, errorMsg);
        }

        return permissionOk;
    }

    /**
     * 直连支付流程入口。
     *
     * @param token          支付链接
     * @param isProduction   为 1 时请求生产环境
     * @param jsonCallback   支付过程的回调结果
     */
    public void startPay(Context context, String token, int isProduction, JsonCallback jsonCallback) {
        // Without a callback there is nowhere to report a result, so the call returns before
        // touching any shared state.
        if (jsonCallback == null) {
            return;
        }
        //重置静态保存的数据
        CallbackHolder.reset();
        OrderInfo.clear();
        CallbackHolder.setCallback(jsonCallback);
        CallbackHolder.setStateOne(isProduction);
        CallbackHolder.setStateTwo(1);

        // An empty nullKey means both inputs are present; the context is checked first, so a null
        // context with an empty token reports "context".
        String nullKey = "";
        if (context == null) {
            nullKey = "context";
        } else if (NullTextUtils.isNullText(token)) {
            nullKey = "params";
        }

        if (!TextUtils.isEmpty(nullKey)) {
            String errorMsg = PayResultCode.CODE1004.retMsg + "（" + nullKey + "）";
            sendError(PayResultCode.CODE1004.retCode, errorMsg);
            return;
        }

        //手机权限检查
        boolean permissionOk = checkPhoneState(context);
        if (!permissionOk) {
            return;
        }
        //为了拿到context的引用
        ContextHolder.getInstance().setContext(context.getApplicationContext());
        //每次支付收集一次设备信息
        BaseUtil.collectDeviceInfo(context);

        // Permission and device info are handled before the network init, so a missing permission
        // stops the flow with CODE2102 and no request is made.
        startInit(token, context);
    }
}
