/*
 * Gives the client details for the card pay request.
 */
package unnamed;

import android.content.Context;

/**
 * The client details that the card pay request sends for risk checks (its frmsMacAddr field).
 */
public class ClientInfoUtils {

    /**
     * The device's MAC address as an app sees it: since Android 6 the system hands every app the
     * same fixed address instead of the real one.
     */
    public static String getClientInfo(Context context) {
        // Every call returns this same fixed address, whatever context is passed.
        return "02:00:00:00:00:00";
    }
}
