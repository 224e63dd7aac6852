/*
 * Starts the WeChat payment flow. startWechat resets the shared holders, stores the wrapped
 * callback and environment flag, and checks inputs, the phone-state permission and the installed
 * WeChat app's supported API level. startWechatInit then validates the link and sends its token to
 * TokenResponseCallback. callLaunchWechat opens WechatPayActivity with the payment parameters as
 * an intent extra.
 */
package com.garlevel.securepay.token;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.garlevel.base.CallbackHolder;
import com.garlevel.base.JsonCallback;
import com.garlevel.base.ServerConfig;
import com.garlevel.securepay.token.activity.WechatPayActivity;
import com.garlevel.securepay.token.model.BankCardStore;
import com.garlevel.securepay.token.model.StringRes;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BaseUtil;
import unnamed.ContextHolder;
import unnamed.NullTextUtils;
import unnamed.PayResultCode;
import unnamed.TokenUrlValidatorSecond;

public class WechatPayHandler {
    /**
     * Created in initWxApi during startWechat and then used for the installed-app API level check.
     */
    private IWXAPI wxApi;

    /**
     * @param wechatParams 微信支付参数
     */
    private void launchWechat(Context context, String wechatParams) {
        Intent intent = new Intent(context, WechatPayActivity.class);

        //拉起一个activity调起微信并回调支付结果
        intent.putExtra("wechatParams", wechatParams);
        context.startActivity(intent);
    }

    /**
     * 供 TokenResponseCallback 调用。
     */
    static void callLaunchWechat(WechatPayHandler handler, Context context, String wechatParams) {
        handler.launchWechat(context, wechatParams);
    }

    /**
     * 启动任务流程。
     *
     * @param token 强制要求不为空
     */
    private void startWechatInit(String token, Context context) {
        // 特征串检查
        if (!TokenUrlValidatorSecond.isTokenUrl(token)) {
            String errorMsg = PayResultCode.CODE1004.retMsg;
            sendError(PayResultCode.CODE1004.retCode, errorMsg);
            return;
        }

        // Token支付地址初始化
        ServerConfig.setCurrentToken(token);
        BankCardStore.saveTokenUrl(token);
        // The order number sent to the server is the text after the first "?token="; for a link
        // ending in "?token=W7" it is "W7".
        String orderNo = token.substring(token.indexOf("?token=") + "?token=".length());

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", orderNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        new TokenResponseCallback(this, context, StringRes.LOADING_WECHAT_INIT, context).execute(jsonObject);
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
            // A JSON failure is only logged and no result reaches the callback.
            return;
        }

        BaseUtil.notifyResult(result);
    }

    /**
     * 检查已安装的微信是否支持支付。
     *
     * @return 兼容性ok
     */
    private boolean initWxApi(Context context) {
        String appId = null;
        wxApi = WXAPIFactory.createWXAPI(context, appId);
        //获取当前安装的微信支持的版本
        int wxSdkVersion = wxApi.getWXAppSupportAPI();
        // getWXAppSupportAPI reports the API level of the installed WeChat app; the flow continues
        // only when it is at least this fixed minimum, otherwise CODE1020 is reported.
        boolean wxAppSdkAvailable = wxSdkVersion >= 570425345;
        //判断当前手机是否支持微信支付
        if (!wxAppSdkAvailable) {
            sendError(PayResultCode.CODE1020.retCode, PayResultCode.CODE1020.retMsg);
            return false;
        }
        return true;
    }


    /**
     * 微信支付流程入口。
     *
     * @param token          支付链接
     * @param isProduction   为 1 时请求生产环境
     * @param jsonCallback   支付过程的回调结果
     */
    public void startWechat(Context context, String token, int isProduction, JsonCallback jsonCallback) {
        // Returns with no reset and no report when the callback is null.
        if (jsonCallback == null) {
            return;
        }

        // 重置静态保存的数据
        CallbackHolder.reset();
        BankCardStore.clear();
        CallbackHolder.setCallback(jsonCallback);
        CallbackHolder.setStateOne(isProduction);

        // Context is checked before the token; a null context reports "context" even when the
        // token is also empty.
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

        // 为了拿到Context的引用
        ContextHolder.getInstance().setContext(context.getApplicationContext());
        // 权限检查
        boolean permissionOk = BaseUtil.hasPhoneStatePermission(context);
        // 兼容性检查
        permissionOk = permissionOk && initWxApi(context);
        // The && skips initWxApi when the permission is missing, and in that case nothing is
        // reported here; a failed compatibility check has already reported CODE1020.
        if (permissionOk) {
            BaseUtil.collectDeviceInfo(context);
            startWechatInit(token, context);
        }
    }
}
