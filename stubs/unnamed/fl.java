package unnamed;

import android.app.Activity;
import android.content.Intent;

/**
 * Stand-in for the ABC (Agricultural Bank of China) payment SDK's entry class, named fl in that
 * SDK (not served), a billing service: checks for the ABC app and hands it a payment token. The
 * app is another program; when it is not on the device nothing is sent.
 */
public class fl {
    private static final String ABC_PACKAGE = "com.android.bankabc";

    /**
     * Whether the ABC app is installed.
     */
    public static boolean a(Activity activity) {
        return activity.getPackageManager().getLaunchIntentForPackage(ABC_PACKAGE) != null;
    }

    /**
     * Opens the ABC app to pay the token; it returns to returnActivity of callerPackage.
     */
    public static void a(Activity activity, String callerPackage, String returnActivity, String method,
            String token) {
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(ABC_PACKAGE);
        if (intent == null) {
            return;
        }
        intent.putExtra("method", method);
        intent.putExtra("TOKEN", token);
        intent.putExtra("appID", callerPackage);
        intent.putExtra("returnClass", returnActivity);
        activity.startActivity(intent);
    }
}
