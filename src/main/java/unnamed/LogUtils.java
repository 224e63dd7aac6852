package unnamed;

import android.util.Log;

/**
 * Debug and error logging under a tag.
 */
public class LogUtils {
    public static void debug(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void error(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }
}
