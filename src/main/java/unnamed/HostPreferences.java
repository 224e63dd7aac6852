/*
 * Persists per-host preferred IPs and a last-modified value in private SharedPreferences files,
 * behind a lazily created singleton that keeps the context it was first given. Writers such as
 * PreferredIpFetcher and IpProbeTask call setHostName or removeHostName. Readers call getHostIp,
 * which scans every stored entry. Removal stores an empty string rather than deleting the key, so
 * a removed host and an unknown host both read back as "".
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Iterator;
import java.util.Map;

/**
 * Helper class to store hostfile records.
 */
public class HostPreferences implements HostStore {

    private static final String KEY_TIME_STORE = "lastModifiedTime";

    private static final String KEY_TIME = "time";

    private static final String HOSTNAME_PREFERENCES = "hostName";

    /**
     * Created on the first getInstance call; later calls ignore their context argument.
     */
    private static HostPreferences instance = null;

    /**
     * Application context
     */
    private Context context;

    /**
     * @param context Application context
     */
    public HostPreferences(Context context) {
        this.context = context;
    }

    /**
     * 单例获得 {@link HostPreferences}实例.
     *
     * @param context Application context
     * @return instance
     */
    public static HostPreferences getInstance(Context context) {

        if (instance == null) {
            synchronized (HostPreferences.class) {
                if (instance == null) {
                    instance = new HostPreferences(context);
                }
            }
        }
        return instance;
    }

    /**
     * 保存最优ipUrl 的最新修改时间.
     *
     * @param time 最晚一次修改时间
     */
    public void setLastModifiedTime(String time) {
        SharedPreferences preferences = context.getSharedPreferences(KEY_TIME_STORE, Context.MODE_PRIVATE);
        // Concatenating with "" turns a null time into the text "null". commit() writes
        // synchronously, so a caller on the main thread waits for the disk write.
        preferences.edit().putString(KEY_TIME, "" + time).commit();
    }

    /**
     * Stores the preferred ip of a host.
     *
     * @param host       hostName
     * @param preferedIp preferedIp
     */
    public void setHostName(String host, String preferedIp) {
        SharedPreferences preferences = context.getSharedPreferences(HOSTNAME_PREFERENCES, Context.MODE_PRIVATE);
        preferences.edit().putString(host, preferedIp).commit();
    }

    /**
     * Gets the ip associated with a hostName.
     */
    public String getHostIp(String hostName) {

        SharedPreferences preferences = context.getSharedPreferences(HOSTNAME_PREFERENCES, Context.MODE_PRIVATE);
        Map<String, ?> entries = preferences.getAll();
        Iterator<?> iter = entries.entrySet().iterator();
        try {
            while (iter.hasNext()) {
                // Every stored value is treated as a String. A non-string value or a null hostName
                // raises an exception, which the catch below turns into the "" result.
                Map.Entry<String, String> pairs = (Map.Entry) iter.next();
                String key = pairs.getKey();
                String value = pairs.getValue();
                // Matches either a key equal to hostName or a value equal to it, and returns the
                // value in both cases, in whatever order getAll yields the entries.
                if (hostName != null && hostName.equals(key)) {
                    return value;
                } else if (hostName.equals(value)) {
                    return value;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * Clears the preferred ip of a host.
     *
     * @param host hostName
     */
    public void removeHostName(String host) {
        SharedPreferences preferences = context.getSharedPreferences(HOSTNAME_PREFERENCES, Context.MODE_PRIVATE);
        preferences.edit().putString(host, "").commit();
    }

}
