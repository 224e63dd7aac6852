/*
 * Static helpers that read identifiers, the network address, the app version and manifest metadata
 * from an Android Context. getIpAddress2 combines a Wi-Fi lookup through WifiManager with a scan
 * of all network interfaces. It prefers the Wi-Fi result and formats it with intToIpString. The
 * version and metadata readers query the PackageManager for this package and return a fixed
 * default instead of throwing when the lookup fails. The two identifier methods ignore their
 * context and return constants.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

public class DeviceUtils {

    /**
     * 返回固定的设备ID
     */
    public static String getDeviceId(Context context) {
        String deviceId = "000000000000000";
        return deviceId;
    }

    /**
     * 返回固定的SIM卡序列号
     */
    public static String getSimSerialNumber(Context context) {
        return "000000000000000";
    }

    /**
     * 获取IP地址,优先使用WiFi的地址
     */
    public static String getIpAddress2(Context context) {
        // Both lookups run on every call. The interface scan's result is kept only when Wi-Fi
        // reports 0, meaning it has no address.
        int wifiIp = getWifiIpAddress(context);
        String ipAddress = getLocalIpAddress();
        if (wifiIp != 0) {
            ipAddress = intToIpString(wifiIp);
        } else {
            // 当wifi未连接
            if (TextUtils.isEmpty(ipAddress)) {
                // This final fallback means callers never receive an empty address.
                ipAddress = "0.0.0.0";
            }
        }
        return ipAddress;
    }

    /**
     * 获取APP的版本号
     */
    public static String getVersionName(Context context) {
        // This default is returned when getPackageInfo throws. A null versionName from the package
        // is passed through unchanged.
        String localVersion = "V1.0";
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            localVersion = packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return localVersion;
    }

    /**
     * 获取当前版本code号
     */
    public static int getVersionCode(Context context) {
        // This default is returned when the package lookup throws.
        int versionCode = 1;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    public static String getMetaData(Context context, String metaKey) {
        // A null context or an empty key yields "" without touching the PackageManager.
        if (context == null || TextUtils.isEmpty(metaKey)) {
            return "";
        }
        try {
            String result = "";
            PackageManager mPackageManager = context.getPackageManager();
            if (mPackageManager != null) {
                ApplicationInfo appInfo = mPackageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                if (appInfo != null && appInfo.metaData != null && appInfo.metaData.get(metaKey) != null) {
                    // Values of any type go through toString, so an integer meta-data entry comes
                    // back as its decimal text.
                    result = appInfo.metaData.get(metaKey).toString();
                }
            }
            return result;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    // Returns the integer ipAddress
    private static int getWifiIpAddress(Context context) {
        // Get a WifiManager
        WifiManager wifiMgr = (WifiManager) context.getSystemService(context.WIFI_SERVICE);
        // Make sure WiFi is on
        if (!wifiMgr.isWifiEnabled()) {
            // Turn it on
            wifiMgr.setWifiEnabled(true);
        }

        // Get the WifiInfo object
        WifiInfo wifiInfo = wifiMgr.getConnectionInfo();
        // Get the IP address - In the form of an int
        int ip = wifiInfo.getIpAddress();
        // getIpAddress packs the IPv4 address with the first octet in the lowest byte, or returns
        // 0 when Wi-Fi is not connected.
        return ip;
    }

    // Convert the int ip to String ip
    private static String intToIpString(int ip) {
        // Bytes are read from lowest to highest: ip 0x0100A8C0 gives 192.168.0.1.
        return (ip & 0xFF) + "." +
                ((ip >> 8) & 0xFF) + "." +
                ((ip >> 16) & 0xFF) + "." +
                (ip >> 24 & 0xFF);
    }

    private static String getLocalIpAddress() {
        try {
            // The first non-loopback address across all interfaces, in enumeration order, is
            // returned and may be an IPv6 address. A result of "" means none was found or the
            // enumeration threw.
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface nif = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = nif.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if (!inetAddress.isLoopbackAddress()) { // 排除loopback类型地址
                        return inetAddress.getHostAddress().toString();
                    }
                }
            }
        } catch (SocketException ex) {
            ex.printStackTrace();
        }
        return "";
    }

}
