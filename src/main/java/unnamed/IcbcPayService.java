/*
 * Runs a payment for one bank through either an in-page web form or the bank's own app. The
 * constructor builds a hidden full-screen layout with a title bar and the inherited webView, and
 * makes it the activity's content. handleResult posts the form into that web view for type "0" and
 * hands the parameters to PayDispatcher for type "1". For type "3", null or empty it delivers
 * LE9999 straight away. getPayResult later turns the payInvoked and isGoWap flags and the static
 * PayResultHandler fields into a ret_code/ret_msg object.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.StrictMode;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.icbc.pay.PayResultHandler;
import com.garlevel.mobilebank.R;
import com.garlevel.mobilebank.widget.BankTitleView;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

//中国工商银行
public class IcbcPayService extends BasePayHandler {
    /**
     * Root view holding the title bar and the web view; it stays hidden until a form is posted.
     */
    LinearLayout layout;
    /**
     * Set when app payment is dispatched but the package is not installed. getPayResult then
     * reports LE0002 without reading the PayResultHandler fields.
     */
    private boolean isGoWap = false;

    public IcbcPayService(Context context, String payUrl) {
        super(context, payUrl);
        buildLayout();
    }

    /**
     * Sets thread and VM policies that log slow calls, disk and network access on the calling
     * thread, flash the screen for those calls, and log leaked database or closable objects. It is
     * called only from isBankAppInstalled, in debuggable builds.
     */
    private void enableStrictMode() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder()
                    .detectCustomSlowCalls()
                    .detectDiskReads()
                    .detectDiskWrites()
                    .detectNetwork()
                    .penaltyLog()
                    .penaltyFlashScreen()
                    .build());
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
                    .detectLeakedSqlLiteObjects()
                    .detectLeakedClosableObjects()
                    .penaltyLog()
                    .build());
        }
    }

    private void buildLayout() {
        layout = new LinearLayout(context);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layout.setLayoutParams(lp);
        // 垂直布局器
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(context.getResources().getColor(R.color.mb_bg_activity));
        // 标题栏
        BankTitleView stv = new BankTitleView(context, "中国工商银行");
        layout.addView(stv);
        webView.setLayoutParams(lp);
        layout.addView(webView);
        ((Activity) context).setContentView(layout);
        // The cast above requires the context to be an Activity. The layout replaces the
        // activity's content at construction but remains hidden until the type "0" path shows it.
        layout.setVisibility(View.GONE);
    }

    @Override
    public void handleResult(JSONObject rppb, String url, JSONObject params, String type) {
        super.handleResult(rppb, url, params, type);

        // Within this branch only "0" and "1" act; any other non-empty type does nothing beyond
        // the base call.
        if (!"3".equals(type) && type != null && !TextUtils.isEmpty(type)) {
            if (type != null && type.equals("0")) {
                layout.setVisibility(View.VISIBLE);
                // buildPostData turns params into the form body, which is then POSTed to url as
                // UTF-8 bytes.
                String postBody = buildPostData(params);
                try {
                    webView.postUrl(url, postBody.getBytes("UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            } else if (type != null && type.equals("1")) {
                //App支付，未安装APP时记为WAP方式处理
                payInvoked = false;
                // Together with payInvoked above, this is cleared before dispatch so getPayResult
                // only sees this attempt.
                isGoWap = false;
                // Every parameter is copied as a string into the map that PayDispatcher.dispatch
                // takes; optString converts non-string values to text.
                HashMap<String, String> payCallbackMap = new HashMap<String, String>();
                Iterator<String> it = params.keys();
                while (it.hasNext()) {
                    String key = String.valueOf(it.next());
                    String value = params.optString(key);
                    payCallbackMap.put(key, value);
                }
                PayDispatcher.getInstance().dispatch(context, payCallbackMap);
                // The install check runs after dispatch, so dispatch is attempted either way. The
                // flags only decide what getPayResult reports: the app's result if the package is
                // found, LE0002 otherwise.
                if (isBankAppInstalled()) {
                    payInvoked = true;
                } else {
                    isGoWap = true;
                }
            }
        } else {
            try {
                // This result goes out at once through BaseUtil.deliverResult instead of waiting
                // for getPayResult.
                BaseUtil.deliverResult(new JSONObject("{'ret_code':'LE9999','ret_msg':'\u7cfb\u7edf\u7e41\u5fd9\uff0c\u8bf7\u7a0d\u5019\u91cd\u8bd5'}"), true, context);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean isBankAppInstalled() {
        boolean flag = false;
        try {
            // StrictMode is turned on as a side effect, only when the app is debuggable, before
            // the package lookup.
            if ((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                enableStrictMode();
            }
            // Any exception from the lookup is caught and leaves flag false, so a failed check
            // counts as not installed and handleResult sets isGoWap.
            flag = new PackageUtils().isPackageInstalled(context, "com.icbc");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    @Override
    public boolean isRedirectRequired() {
        return true;
    }

    @Override
    public JSONObject getPayResult() {
        JSONObject mobj = null;
        // With neither flag set, for example after a web-form payment, the method returns null.
        if (payInvoked || isGoWap) {
            try {
                if (isGoWap) {
                    mobj = new JSONObject("{'ret_code':'LE0002','ret_msg':'\u4ea4\u6613\u5728WAP\u4e2d\u5904\u7406\u5b8c\u6210'}");
                } else {
                    // Order of decision: neither field set gives LE1006; a non-null errorBody
                    // gives LE1001 whatever actionInfo holds; otherwise actionInfo's message picks
                    // the code.
                    PayResponseBody rsbd = PayResultHandler.errorBody;
                    ActionInfo actInfo = PayResultHandler.actionInfo;
                    if (rsbd == null && actInfo == null) {
                        mobj = new JSONObject("{'ret_code':'LE1006','ret_msg':'\u7528\u6237\u4e2d\u9014\u53d6\u6d88\u652f\u4ed8\u64cd\u4f5c'}");
                    } else if (rsbd != null) {
                        mobj = new JSONObject("{'ret_code':'LE1001','ret_msg':'\u652f\u4ed8\u5904\u7406\u5931\u8d25!'}");
                    } else if (actInfo != null) {
                        String msg = actInfo.getMessage();
                        // Message "1" maps to LE0000, "4" to LE1006, and any other text to LE1001.
                        if (msg.equals("1")) {
                            //用户操作完成
                            mobj = new JSONObject("{'ret_code':'LE0000','ret_msg':'\u7528\u6237\u64cd\u4f5c\u5b8c\u6210\uff0c\u8bf7\u901a\u8fc7\u8f6e\u8be2\u67e5\u8be2\u65b9\u5f0f\u83b7\u53d6\u8ba2\u5355\u652f\u4ed8\u7ed3\u679c'}");
                        } else if (msg.equals("4")) {
                            //用户取消
                            mobj = new JSONObject("{'ret_code':'LE1006','ret_msg':'\u7528\u6237\u4e2d\u9014\u53d6\u6d88\u652f\u4ed8\u64cd\u4f5c'}");
                        } else {
                            //其他异常
                            mobj = new JSONObject("{'ret_code':'LE1001','ret_msg':'\u652f\u4ed8\u5904\u7406\u5931\u8d25!'}");
                        }
                    } else {
                        //其他异常
                        mobj = new JSONObject("{'ret_code':'LE1001','ret_msg':'\u652f\u4ed8\u5904\u7406\u5931\u8d25!'}");
                    }
                }
            } catch (JSONException e) {
                // On a parse failure the trace is printed and mobj stays null.
                e.printStackTrace();
            }
        }
        return mobj;
    }
}
