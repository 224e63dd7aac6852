/*
 * Each handler owns one WebView with JavaScript and DOM storage, whose navigation goes through
 * shouldOverrideUrl. close builds the payapply request from OrderInfo's token URL and the
 * handler's overridable answers, sends it with ApplyPayTask, and passes the normalised reply to
 * handleResult. Subclasses override checkEnv, getPayUrl, getChannelId and isRedirectRequired to
 * shape the request, and handleResult to act on the answer.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.garlevel.mobilebank.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of the bank handlers that PayHandlerFactory picks. It holds the WebView for the bank's web
 * page, asks the gateway how the order is paid at this bank (payapply), and hands the answer to
 * handleResult, where each bank posts to its web page, opens its app or refuses.
 */
public abstract class BasePayHandler implements PayHandler {
    protected Context context;
    protected String bankCode;
    protected WebView webView;
    /**
     * Set by a handler once the order has gone to the bank (its app, or its page for some banks);
     * getPayResult reports nothing until then.
     */
    protected boolean payInvoked = false;

    public BasePayHandler(Context context, String bankCode) {
        this.context = context;
        this.bankCode = bankCode;
        webView = new WebView(context);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Every link the page opens goes through shouldOverrideUrl, so a subclass can catch
        // bank-specific links by overriding it.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return shouldOverrideUrl(url);
            }
        });
    }

    /**
     * Whether what this bank needs (its SDK) is there. The factory drops a handler that says no.
     */
    public boolean checkEnv() {
        return true;
    }

    /**
     * The link the bank's app returns to, from the app's manifest; null when the bank has none.
     */
    public String getPayUrl() {
        return null;
    }

    /**
     * The channel the order is paid through: the bank's code, or null when the bank has no
     * channel of its own.
     */
    public String getChannelId() {
        return bankCode;
    }

    /**
     * Whether the bank answers through a redirect of its own SDK rather than the return link.
     */
    public boolean isRedirectRequired() {
        return false;
    }

    public abstract boolean isBankAppInstalled();

    /**
     * Hands the order to the bank: sends payapply for the current token and this bank, and gives
     * the gateway's answer to handleResult. MobileBankActivity calls it once the factory has
     * picked the handler.
     */
    @Override
    public void close() {
        JSONObject request = new JSONObject();
        try {
            String tokenUrl = OrderInfo.getTokenUrl();
            // The token is the text after "?token=", so "pay?token=abc" gives "abc".
            request.put("token", tokenUrl.substring(tokenUrl.indexOf("?token=") + "?token=".length()));
            request.put("bank_code", bankCode);
            // put drops a key whose value is null.
            request.put("channel_id", getChannelId());
            request.put("url_app_return", getPayUrl());
            request.put("flag_redirect", isRedirectRequired() ? "1" : "0");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        new ApplyPayTask(context, R.string.ll_pay_init) {
            @Override
            public void onSuccess(JSONObject result) {
                // pay_data is tried first as an object, then as JSON text, and ends as an empty
                // object, so handleResult never gets a null payData.
                JSONObject payData = result.optJSONObject("pay_data");
                if (payData == null) {
                    // pay_data may come as JSON text instead of an object.
                    payData = BaseUtil.parseJson(result.optString("pay_data"));
                }
                if (payData == null) {
                    payData = new JSONObject();
                }
                // The other fields pass through optString, so a missing pay_url or auth_sign
                // arrives as optString's default rather than null.
                BasePayHandler.this.handleResult(result, result.optString("pay_url"), payData,
                        result.optString("auth_sign"));
            }
        }.execute(request);
    }

    /**
     * The gateway's answer to payapply: where to pay (payUrl with the form payData) and how
     * (authSign: "0" the bank's web page, "1" the bank's app, "3" the app if there is one).
     * Subclasses act on it after calling this.
     */
    public void handleResult(JSONObject payConfig, String payUrl, JSONObject payData, String authSign) {
        PayLog.logDebug("BasePayHandler", "payapply: auth_sign=" + authSign + " pay_url=" + payUrl);
    }

    /**
     * The form body of payData for WebView.postUrl: "k1=v1&k2=v2", values URL-encoded in UTF-8.
     */
    protected String buildPostData(JSONObject payData) {
        return UrlUtils.appendParams("", payData, "UTF-8");
    }

    /**
     * Called for each link the bank's page opens. When the page goes back to the order's return
     * page the web payment is over, and the order is queried; any other link loads as usual.
     */
    protected boolean shouldOverrideUrl(String url) {
        // An order without a return URL never ends the web payment here, because every link then
        // loads normally.
        String urlReturn = OrderInfo.getUrlReturn();
        // startsWith also catches the return page with its own query added, such as return?x=1.
        if (!TextUtils.isEmpty(urlReturn) && url.startsWith(urlReturn)) {
            try {
                // The result and the flag true go to BaseUtil.deliverResult; a code text that
                // fails to parse is only logged, and the return page is still blocked.
                BaseUtil.deliverResult(new JSONObject(PayResultCode.COMPLETE_IN_WAP), true, context);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Returning true stops the WebView from loading the return page itself.
            return true;
        }
        return false;
    }
}
