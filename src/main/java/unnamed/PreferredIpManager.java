/*
 * Singleton that commits a resolved preferred IP by recording it through
 * HostPreferences.setLastModifiedTime. IpProbeTask calls commitPreferredIp after storing the
 * fastest address.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

/**
 * 负责提交已解析的首选ip。
 */
public class PreferredIpManager implements IpCommitter {

    private static PreferredIpManager instance = null;

    private Context context;

    private String preferredIp;

    private boolean firstRun = true;

    private boolean dirty = true;


    /**
     * @param context Context of the application
     */
    public PreferredIpManager(Context context) {
        this.preferredIp = "";
        // Keeping the application context lets the singleton outlive any Activity that passed
        // itself in.
        this.context = context.getApplicationContext();
    }

    /**
     * 单例获得 {@link PreferredIpManager}实例.
     *
     * @param context Application context
     * @return instance
     */
    public static PreferredIpManager getInstance(Context context) {
        if (instance == null) {
            synchronized (PreferredIpManager.class) {
                if (instance == null) {
                    instance = new PreferredIpManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * 提交已解析的优先基础ip。
     */
    public synchronized void commitPreferredIp() {
        // Writes nothing while preferredIp is empty, which is its value as constructed.
        if (preferredIp != null && !TextUtils.isEmpty(preferredIp)) {
            HostPreferences.getInstance(context).setLastModifiedTime(preferredIp);
        }
    }
}
