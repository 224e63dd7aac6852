/*
 * Both methods read the flag on every call, so switching it takes effect at once; String.valueOf
 * logs a null message as "null".
 */
package unnamed;

import android.util.Log;

import com.quarolix.pn.tools.Logger;

/**
 * Debug and error logging under a tag, while Logger.enabled is on.
 */
public class LogUtils {
    public static void debug(String tag, String message) {
        if (Logger.enabled.get()) {
            Log.d(tag, String.valueOf(message));
        }
    }

    public static void error(String tag, String message) {
        if (Logger.enabled.get()) {
            Log.e(tag, String.valueOf(message));
        }
    }
}
