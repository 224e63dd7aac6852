/*
 * Logging wrappers over android.util.Log that skip null or empty messages and write only when the
 * matching level flag is on. All three flags are false, so each call returns without writing.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

public class PayLog {

    /**
     * Compile-time switches; setting one to true enables output for that level.
     */
    private static final boolean LOG_DEBUG = false;
    private static final boolean LOG_INFO = false;
    private static final boolean LOG_ERROR = false;

    public static void logDebug(String tag, String msg) {
        if (TextUtils.isEmpty(msg))
            return;

        if (LOG_DEBUG) {
            Log.d(tag, msg);
        }
    }

    public static void logInfo(String tag, String msg) {
        if (TextUtils.isEmpty(msg))
            return;

        if (LOG_INFO) {
            Log.i(tag, msg);
        }
    }

    public static void logError(String tag, String msg) {
        if (TextUtils.isEmpty(msg))
            return;

        if (LOG_ERROR) {
            Log.e(tag, msg);
        }
    }
}
