/*
 * Drives the token payment flow from entry to submit. startPay resets the shared holders, stores
 * the wrapped callback and environment flag, and checks inputs and the phone-state permission.
 * startTokenInit then validates the link and sends its token to TokenPayTask. On a successful init
 * the task calls back through callRouteByProduct, which checks flag_pay_product and then routes by
 * join_mode to the card list, the sign page, or submitPay. submitPay builds the pay request from
 * BankCardStore and sends it through PayListTask.
 */
package com.garlevel.securepay.token;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.garlevel.base.CallbackHolder;
import com.garlevel.base.JsonCallback;
import com.garlevel.base.ServerConfig;
import com.garlevel.securepay.token.activity.PayBankListActivity;
import com.garlevel.securepay.token.activity.PaySignActivity;
import com.garlevel.securepay.token.model.BankCard;
import com.garlevel.securepay.token.model.BankCardStore;
import com.garlevel.securepay.token.model.SessionToken;
import com.garlevel.securepay.token.model.StringRes;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BaseUtil;
import unnamed.ContextHolder;
import unnamed.NullTextUtils;
import unnamed.PayResultCode;
import unnamed.TokenUrlValidator;

/**
 * 认证支付流程逻辑。
 */
public class TokenPayHandler {

    /**
     * 根据产品标志进行分发。
     */
    private void routeByProduct(Context context, JSONObject respJson) {
        // optString returns an empty string for a missing flag; that and any value besides 0, 1, 5
        // and 8 fall through every branch, so no page opens and no result is reported.
        String flag = respJson.optString("flag_pay_product");
        if (TokenConstants.PRODUCT_FLAG_NONE.equals(flag)) {
            routeByJoinMode(context, respJson);
        } else if (TokenConstants.PRODUCT_FLAG_PAY.equals(flag)) {
            routeByJoinMode(context, respJson);
        } else if (TokenConstants.PRODUCT_FLAG_WECHAT.equals(flag)) {
            routeByJoinMode(context, respJson);
        } else if (TokenConstants.PRODUCT_FLAG_SIGN.equals(flag)) {
            routeByJoinMode(context, respJson);
        }
    }

    /**
     * 供 TokenPayTask 调用。
     */
    static void callRouteByProduct(TokenPayHandler handler, Context context, JSONObject respJson) {
        // Static bridge that lets TokenPayTask reach the private routing method on the handler
        // that created it.
        handler.routeByProduct(context, respJson);
    }

    /**
     * 启动任务流程。
     *
     * @param token 强制要求不为空
     */
    private void startTokenInit(String token, Context context, boolean isPartner) {
        // 特征串检查
        if (!TokenUrlValidator.isTokenUrl(token)) {
            String errorMsg = PayResultCode.CODE1004.retMsg;
            sendError(PayResultCode.CODE1004.retCode, errorMsg);
            return;
        }

        // Token支付地址初始化
        ServerConfig.setCurrentToken(token);
        //添加token支付地址
        BankCardStore.saveTokenUrl(token);

        // Extracts everything after the first "?token="; with a link ending in "?token=T42" the
        // request carries "T42".
        String orderNo = token.substring(token.indexOf("?token=") + "?token=".length());

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", orderNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        new TokenPayTask(this, context, StringRes.LOADING_TOKEN_PAY, context).execute(jsonObject);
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
            // If either put fails the error is only logged and the callback receives nothing.
            return;
        }
        BaseUtil.notifyResult(result);
    }

    /**
     * 读取手机状态的权限是否有
     *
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
     * 有已绑定的银行卡时打开银行卡列表，否则打开签约页面。
     */
    private void openBankList(Context context) {
        List<BankCard> bankCardList = BankCardStore.getBankCards();
        // A null list and an empty list both mean no bound card, so the user is sent to the sign
        // page instead of the list.
        if (bankCardList == null || bankCardList.size() == 0) {
            Intent intent = new Intent(context, PaySignActivity.class);
            context.startActivity(intent);
        } else {
            Intent intent = new Intent(context, PayBankListActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * 根据服务端的 join_mode 判断是列表页面、签约页面或直接提交支付。
     *
     * @param respJson 服务端响应的信息
     */
    private void routeByJoinMode(Context context, JSONObject respJson) {
        // Join mode 0 chooses between card list and sign page by the stored cards. Modes 1 and 4
        // submit only when the stored pay mode allows it, and 2 and 3 open the sign page. Anything
        // else, including a missing field, reports CODE9999.
        String joinMode = respJson.optString("join_mode");
        if (TokenConstants.JOIN_MODE_NONE.equals(joinMode)) {
            openBankList(context);
        } else if (TokenConstants.JOIN_MODE_BANK.equals(joinMode)) {
            payIfNeeded(context);
        } else if (TokenConstants.JOIN_MODE_CARD.equals(joinMode)) {
            payIfNeeded(context);
        } else if (TokenConstants.JOIN_MODE_SIGN.equals(joinMode) || TokenConstants.JOIN_MODE_THIRD.equals(joinMode)) {
            Intent intent = new Intent(context, PaySignActivity.class);
            context.startActivity(intent);
        } else {
            JSONObject result = new JSONObject();
            try {
                result.put("ret_code", PayResultCode.CODE9999.retCode);
                result.put("ret_msg", PayResultCode.CODE9999.retMsg);
                BaseUtil.notifyResult(result);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 支付方式为 1、A 或 4 时提交支付。
     */
    private void payIfNeeded(Context context) {
        String payMode = BankCardStore.getPayMode();
        // Calling equals on the constant makes a null pay mode simply fail the test; any mode
        // other than 1, A or 4 submits nothing and sends no result.
        if (TokenConstants.TYPE_PAY.equals(payMode) || TokenConstants.TYPE_AGREEMENT.equals(payMode) || TokenConstants.TYPE_SIGN.equals(payMode)) {
            submitPay(context);
        }
    }

    /**
     * 组装参数并提交支付。
     */
    private void submitPay(Context context) {
        JSONObject respJson = new JSONObject();
        // BankCardStore must already hold a session token, since getToken is called on it
        // directly.
        SessionToken token = BankCardStore.getSessionToken();
        try {
            respJson.put("oid_partner", BankCardStore.getOidPartner());
            respJson.put("api_version", TokenConstants.API_VERSION_1_0);
            respJson.put("user_id", BankCardStore.getUserId());
            respJson.put("token", token.getToken());
            respJson.put("no_order", BankCardStore.getNoOrder());
            respJson.put("money_order", BankCardStore.getMoneyOrder());
            String payMode = BankCardStore.getPayMode();
            if (TokenConstants.TYPE_PAY.equals(payMode)) {
                respJson.put("mod_passwd", BankCardStore.getPayMode());
            }
            // Sign mode 1 sends the stored agreement number; sign mode 4 sends card number,
            // account name, bound mobile and identity fields instead; other modes add neither.
            String signMode = BankCardStore.getSignMode();
            if (TokenConstants.TYPE_PAY.equals(signMode)) {
                respJson.put("no_agree", BankCardStore.getNoAgree());
            } else if (TokenConstants.TYPE_SIGN.equals(signMode)) {
                respJson.put("card_no", BankCardStore.getCardNo());
                respJson.put("acct_name", BankCardStore.getAcctName());
                respJson.put("bind_mob", BankCardStore.getBindMobile());
                respJson.put("id_type", BankCardStore.getIdType());
                respJson.put("id_no", BankCardStore.getIdNo());
            }

        } catch (JSONException e) {
            // A failed put is only logged, and the partly filled request is still sent below.
            e.printStackTrace();
        }
        new PayListTask(this, context, "处理中...", context).execute(respJson);
    }

    /**
     * 认证支付流程入口。
     */
    public void startPay(Context context, String token, int isProduction, JsonCallback jsonCallback, boolean isPartner) {
        // Returns before any reset when there is no callback, leaving the previous shared state
        // untouched.
        if (jsonCallback == null) {
            return;
        }

        // 重置静态保存的数据
        CallbackHolder.reset();
        BankCardStore.clear();
        CallbackHolder.setCallback(jsonCallback);
        CallbackHolder.setStateOne(isProduction);

        // Context is checked first, so a missing token is reported as "params" only when the
        // context is present.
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

        // 保存Application Context的引用
        ContextHolder.getInstance().setContext(context.getApplicationContext());

        // 手机权限检查
        boolean permissionOk = checkPhoneState(context);
        // Device info is collected and the init request sent only with the permission granted;
        // otherwise checkPhoneState has already reported CODE2102.
        if (permissionOk) {
            // 收集设备信息
            BaseUtil.collectDeviceInfo(context);
            startTokenInit(token, context, isPartner);
        }
    }
}
