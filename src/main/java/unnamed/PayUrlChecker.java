/*
 * Recognizes pay URLs that have a non-empty token after the first "?token=".
 */
package unnamed;

import android.text.TextUtils;

public class PayUrlChecker {
    public static boolean isTokenUrl(String url) {
        return isEbankPayUrl(url);
    }

    private static boolean isEbankPayUrl(String url) {
        return (url.startsWith("llebankpay://") || url.startsWith("xcpayebankpay://")) && url.contains("?token=") && !TextUtils.isEmpty(url.substring(url.indexOf("?token=") + "?token=".length()));
    }
}
