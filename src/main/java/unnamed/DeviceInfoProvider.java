/*
 * Gathers device, SIM, network and app facts through one process-wide instance that keeps only the
 * application context. Each getter queries the system afresh on every call and caches nothing,
 * except getMachineId, which stores its UUID in private preferences. The telephony and
 * connectivity lookups catch any exception and fall back to "", or to PHONE_TYPE_NONE for
 * getPlatformType. getScreenSize alone signals an unknown value with null instead.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import java.util.UUID;

/**
 * Reads the device and app details that the payment SDK sends with its requests. Values the
 * system withholds (no permission, no SIM) come back as "".
 */
public class DeviceInfoProvider {
    private static final String PREFS = "mb_device";
    private static final String KEY_MACHINE_ID = "machine_id";

    /**
     * Created on the first getInstance call and never replaced afterwards.
     */
    private static DeviceInfoProvider instance;

    private final Context context;

    private DeviceInfoProvider(Context context) {
        // Keeping the application context instead of the caller's, for example an activity, means
        // the singleton never holds a screen in memory.
        this.context = context.getApplicationContext();
    }

    /**
     * Synchronized so that two threads arriving together build only one instance. The context
     * passed on later calls is ignored.
     */
    public static synchronized DeviceInfoProvider getInstance(Context context) {
        if (instance == null) {
            instance = new DeviceInfoProvider(context);
        }
        return instance;
    }

    /**
     * The app's channel, from the application meta-data APP_CHANNEL.
     */
    public static String getChannel(Context context) {
        // Static and instance-free: it reads the manifest meta-data through DeviceUtils, so it
        // works before getInstance has ever been called.
        return DeviceUtils.getMetaData(context, "APP_CHANNEL");
    }

    /**
     * Looked up again on each call rather than stored.
     */
    private TelephonyManager telephony() {
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    /**
     * The Android id of this app on this device.
     */
    public String getAppId() {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public String getImei() {
        try {
            return telephony().getDeviceId();
        } catch (Exception e) {
            // Needs READ_PHONE_STATE, and newer systems keep it from apps altogether.
            return "";
        }
    }

    public String getImsi() {
        // Guarded like getImei, since reading the subscriber id is restricted in the same way.
        try {
            return telephony().getSubscriberId();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * A random UUID made on the first call and kept in the app's preferences, so it stays the same
     * for this install.
     */
    public String getMachineId() {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        // apply() updates the in-memory preferences at once, so a second call made before the disk
        // write finishes still sees the same id. Clearing app data or reinstalling produces a new
        // id.
        String id = prefs.getString(KEY_MACHINE_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_MACHINE_ID, id).apply();
        }
        return id;
    }

    public String getSerialNumber() {
        return Build.SERIAL == null ? "" : Build.SERIAL;
    }

    public String getDeviceBrand() {
        return Build.BRAND;
    }

    public String getDeviceModel() {
        return Build.MODEL;
    }

    /**
     * The name of the mobile network's operator.
     */
    public String getCarrier() {
        try {
            return telephony().getNetworkOperatorName();
        } catch (Exception e) {
            return "";
        }
    }

    public String getSdkVersion() {
        // For example, "28" on an API 28 device.
        return String.valueOf(Build.VERSION.SDK_INT);
    }

    public String getAppVersion() {
        try {
            // The app's own package always exists, so the catch is there only because the checked
            // exception must be handled.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Width x height in pixels, e.g. "1080x1920"; null when the display is unknown.
     */
    public String getScreenSize() {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // A zero width is treated the same as missing metrics, so the caller never gets "0x0".
        if (metrics == null || metrics.widthPixels <= 0) {
            return null;
        }
        return metrics.widthPixels + "x" + metrics.heightPixels;
    }

    /**
     * The active network's type name, e.g. "WIFI" or "MOBILE"; "" when offline.
     */
    public String getNetworkType() {
        try {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager.getActiveNetworkInfo();
            // The exception path also covers a missing ACCESS_NETWORK_STATE permission, which
            // makes getActiveNetworkInfo throw.
            return info == null ? "" : info.getTypeName();
        } catch (Exception e) {
            return "";
        }
    }

    public String getPackageName() {
        return context.getPackageName();
    }

    public String getAppLabel() {
        CharSequence label = context.getApplicationInfo().loadLabel(context.getPackageManager());
        return label == null ? "" : label.toString();
    }

    /**
     * The phone type, one of TelephonyManager's PHONE_TYPE_ values (0 none, 1 GSM, 2 CDMA, 3 SIP).
     */
    public int getPlatformType() {
        try {
            return telephony().getPhoneType();
        } catch (Exception e) {
            return TelephonyManager.PHONE_TYPE_NONE;
        }
    }

    public String getSimOperator() {
        try {
            return telephony().getSimOperator();
        } catch (Exception e) {
            return "";
        }
    }

    public String getSimCountry() {
        try {
            return telephony().getSimCountryIso();
        } catch (Exception e) {
            return "";
        }
    }
}
