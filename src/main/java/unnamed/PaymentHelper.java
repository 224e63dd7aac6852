/*
 * Pays for the order whose id is stored in AppSettings, using the channel stored under
 * pay_channel: 0 calls payAli, 1 calls payWeixin and 2 calls payGarleVel. Each path first asks
 * PaymentService, through ApiClient, for payment data. For the Alipay and WeChat paths, a reply of
 * "SUCCESS" skips the SDK: the page sets RESULT_OK, navigates to infoAuditResultRoute and
 * finishes; any other reply is handed to that payment SDK. The Alipay outcome returns from a
 * worker thread through resultHandler, and the token-pay outcome through garleVelCallback. The
 * WeChat request is only sent.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.zalrirel.app.network.api.PaymentService;
import com.zalrirel.app.payment.result.AliPayResult;
import com.zalrirel.app.payment.result.LLPayResult;
import com.zalrirel.app.payment.result.WeiXinRec;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class PaymentHelper {

    /**
     * AppSettings keys: the channel and the order id are read by this class.
     */
    public final static String PAY_CHANNEL_KEY = "pay_channel";
    public final static String PAY_ORDER_KEY   = "pay_order";
    public final static String PAY_MONEY_KEY   = "pay_money";

    public final static String URL_RETURN_ALI_KEY = "url_return_ali";

    // 支付方式 0：支付宝  1：微信  2：连连
    public static final int channelOne = 1;

    private static final String[] keypadLabels = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "<<", "0", "完成"};

    /**
     * Passed unchanged to startTokenPay; nothing in this class changes it.
     */
    private boolean cancelable = true;
    private int payMode = channelOne;

    /**
     * Read once in the constructor, so an order id stored later is not seen by this instance. Only
     * payGarleVel sends it.
     */
    private String orderId;

    private Activity activity;

    public PaymentHelper(Activity activity) {
        this.activity = activity;
        orderId = (String) AppSettings.getInstance().get(PAY_ORDER_KEY, "");
    }

    public void pay() {

        // The stored value is unboxed as an Integer, so any other stored type throws
        // ClassCastException. A value outside 0 to 2 matches no case, and nothing happens.
        int paymentChannel = (int) AppSettings.getInstance().get(PAY_CHANNEL_KEY, channelOne);

        switch (paymentChannel) {
            case 0:
                payAli();
                break;
            case 1:
                payWeixin();
                break;
            case 2:
                payGarleVel();
                break;
        }
    }

    private void payGarleVel() {
        ApiClient.createService(PaymentService.class)
                .doLianPay(orderId, "3", DeviceUtils.getDeviceId(activity), DeviceUtils.getSimSerialNumber(activity), ClientInfoUtils.getClientInfo(activity))
                .enqueue(new ApiCallback<ApiResponse>() {
                    @Override
                    public void handleSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                        // A reply without a body or without data ends the flow silently, with no
                        // message to the user.
                        if (response.body() != null && response.body().getData() != null) {
                            com.garlevel.securepay.token.TokenPayGuard.startTokenPay(activity, response.body().getData().toString(), payMode, garleVelCallback, cancelable);
                        }
                    }
                });
    }

    com.garlevel.base.JsonCallback garleVelCallback = new com.garlevel.base.JsonCallback() {
        @Override
        public void onResult(JSONObject jsonObject) {
            if (jsonObject != null) {
                Gson parser = new Gson();
                LLPayResult llPayResult = parser.fromJson(jsonObject.toString(), LLPayResult.class);
                // Success is judged only by a non-empty money_order. On success the page posts an
                // EventMessage("finsh", true) to EventBus instead of navigating. A null jsonObject
                // does nothing.
                if (!CharSequenceUtils.isEmpty(llPayResult.getMoney_order())) {
                    ToastUtils.show(llPayResult.getRet_msg());
                    org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage("finsh", true));
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                } else {
                    ToastUtils.show("支付失败");
                }
            }
        }
    };

    private void payAli() {
        ApiClient.createService(PaymentService.class)
                .doAliPay(URL_RETURN_ALI_KEY)
                .enqueue(new ApiCallback<ApiResponse>() {
                    @Override
                    public void handleSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                        if (response.body() != null && response.body().getData() != null) {
                            String orderInfo = response.body().getData().toString();
                            // A data value of "SUCCESS" means no SDK call is needed. Any other
                            // string is used as the order info for PayTask.
                            if ("SUCCESS".equals(orderInfo)) {
                                ToastUtils.show("支付成功");
                                activity.setResult(Activity.RESULT_OK);
                                Router.getInstance().build(RoutePaths.infoAuditResultRoute).navigate();
                                activity.finish();
                            } else {
                                launchAliPay(orderInfo);
                            }
                        }
                    }
                });
    }

    private void payWeixin() {
        ApiClient.createService(PaymentService.class)
                .doWxPay()
                .enqueue(new ApiCallback<ApiResponse<WeiXinRec>>() {
                    @Override
                    public void handleSuccess(Call<ApiResponse<WeiXinRec>> call, Response<ApiResponse<WeiXinRec>> response) {
                        // The same shortcut as payAli applies, but here it is decided by
                        // return_code on the WeiXinRec.
                        if (response != null && response.body() != null && response.body().getData() != null) {
                            WeiXinRec orderInfo = response.body().getData();
                            if ("SUCCESS".equals(orderInfo.getReturn_code())) {
                                ToastUtils.show("支付成功");
                                activity.setResult(Activity.RESULT_OK);
                                Router.getInstance().build(RoutePaths.infoAuditResultRoute).navigate();
                                activity.finish();
                            } else {
                                launchWeixinPay(orderInfo);
                            }
                        }
                    }
                });

    }

    /**
     * Every PayReq field, the signature included, is copied unchanged from the server reply. The
     * app id is registered before sendReq. Nothing in this class receives the payment's outcome.
     */
    private void launchWeixinPay(WeiXinRec orderInfo) {
        final IWXAPI msgApi = WXAPIFactory.createWXAPI(activity, null);
        msgApi.registerApp(orderInfo.getAppid());
        PayReq request = new PayReq();
        request.appId = orderInfo.getAppid();
        request.partnerId = orderInfo.getPartnerid();
        request.prepayId = orderInfo.getPrepayid();
        request.nonceStr = orderInfo.getNoncestr();
        request.timeStamp = orderInfo.getTimestamp();
        request.packageValue = orderInfo.getPackagex();
        request.sign = orderInfo.getPaySign();
        msgApi.sendReq(request);
    }

    private void launchAliPay(final String payInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // payV2 blocks until the payment screen returns, so it runs on a new thread. Its
                // result map is passed back as a Message to resultHandler.
                PayTask alipay = new PayTask(activity);
                Map<String, String> result = alipay.payV2(payInfo, true);
                Log.i("msp", result.toString());

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                resultHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Only tags the message, so handleMessage can tell the Alipay result apart.
     */
    private static final int SDK_PAY_FLAG = 0x0110;

    @SuppressLint("HandlerLeak")
    private Handler resultHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    AliPayResult payResult = new AliPayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtils.show("支付成功");
                        activity.setResult(Activity.RESULT_OK);
                        Router.getInstance().build(RoutePaths.infoAuditResultRoute).navigate();
                        activity.finish();
                    } else {
                        // 判断resultStatus 为非“9000”则代表可能支付失败
                        // “8000”代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
                        showMessage(activity, "支付失败，请继续支付");
                    }
                    break;
                }
            }
        }
    };


    private static void showMessage(Context context, String message) {
        showMessageDialog(context, message, null);
    }

    @SuppressLint("NewApi")
    private static void showMessageDialog(Context context, String message, DialogInterface.OnDismissListener onDismissListener) {
        new AlertDialog.Builder(context).setMessage(message).setPositiveButton("确认", null).setOnDismissListener(onDismissListener).show();
    }
}
