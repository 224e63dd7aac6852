/*
 * Runs a payment in a plain full-screen web view with no title bar. The constructor builds a
 * hidden layout holding the inherited webView and makes it the activity's content. handleResult
 * shows it and posts the form for type "0", answers "1" with LE1022, and answers "3", null or
 * empty with LE9999. getPayResult reads only the payInvoked flag.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.garlevel.mobilebank.R;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * WebView操作类
 */
public class WebPayService extends BasePayHandler {
    static String serviceName = "MobileWebPayService";
    /**
     * Root view holding only the web view, kept hidden until a form is posted.
     */
    private LinearLayout layout;

    public WebPayService(Context context, String payUrl) {
        super(context, payUrl);
        buildLayout();
    }

    private void buildLayout() {
        layout = new LinearLayout(context);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layout.setLayoutParams(lp);
        // 垂直布局器
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(context.getResources().getColor(R.color.mb_bg_activity));
        webView.setLayoutParams(lp);
        layout.addView(webView);
        ((Activity) context).setContentView(layout);
        // The cast above requires an Activity context. Nothing is visible until handleResult takes
        // the type "0" path.
        layout.setVisibility(View.GONE);
    }

    @Override
    public void handleResult(JSONObject rppb, String url, JSONObject params, String type) {
        super.handleResult(rppb, url, params, type);
        // Other non-empty types, such as "2", match no branch and get no result.
        if (!"3".equals(type) && type != null && !TextUtils.isEmpty(type)) {
            if (type != null && type.equals("0")) {
                layout.setVisibility(View.VISIBLE);
                // buildPostData turns params into the form body, which is POSTed to url as UTF-8
                // bytes.
                String postBody = buildPostData(params);
                try {
                    webView.postUrl(url, postBody.getBytes("UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            } else if (type != null && type.equals("1")) {
                try {
                    // Type "1" is declined at once with LE1022 through BaseUtil.deliverResult.
                    BaseUtil.deliverResult(new JSONObject("{'ret_code':'LE1022','ret_msg':'\u8be5\u94f6\u884c\u6e20\u9053\u6682\u4e0d\u652f\u6301\uff01'}"), true, context);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else if ("3".equals(type)) {
            try {
                // Type "3" gets the same LE9999 result as a missing type in the branch below.
                BaseUtil.deliverResult(new JSONObject("{'ret_code':'LE9999','ret_msg':'\u7cfb\u7edf\u7e41\u5fd9\uff0c\u8bf7\u7a0d\u5019\u91cd\u8bd5'}"), true, context);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (type == null || TextUtils.isEmpty(type)) {
            try {
                BaseUtil.deliverResult(new JSONObject("{'ret_code':'LE9999','ret_msg':'\u7cfb\u7edf\u7e41\u5fd9\uff0c\u8bf7\u7a0d\u5019\u91cd\u8bd5'}"), true, context);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean isBankAppInstalled() {
        // Always false. Nothing in this class sets payInvoked.
        return false;
    }


    @Override
    public JSONObject getPayResult() {
        JSONObject mobj = null;
        // LE0003 is returned only if payInvoked was set elsewhere, otherwise null.
        if (payInvoked) {
            try {
                mobj = new JSONObject("{'ret_code':'LE0003','ret_msg':'\u4ea4\u6613\u5728APP\u4e2d\u5904\u7406\u5b8c\u6210'}");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return mobj;
    }
}
