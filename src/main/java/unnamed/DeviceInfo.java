/*
 * Collects a one-time snapshot of device, app and signed-in user details into a plain holder. The
 * constructor reads hardware and OS fields from Build, and gets the network address, channel and
 * version through DeviceUtils. It takes the user fields from a stored OauthTokenMo, and nothing is
 * refreshed afterwards. The five extra fields and the user fields can be filled or overwritten
 * through setters after construction.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.zalrirel.app.module.user.dataModel.receive.OauthTokenMo;

public class DeviceInfo {

    private String deviceId;
    private String ipAddress;
    private String deviceModel;
    private String buildDisplay;
    private String osVersion;
    private String packageName;
    private String channel;
    private String appVersion;

    /**
     * The constructor never sets the extra fields, so they stay null until a caller uses their
     * setters.
     */
    private String extraInfo1;
    private String extraInfo2;
    private String extraInfo3;
    private String extraInfo4;
    private String extraInfo5;

    /**
     * The user fields stay null when no token is stored at construction time.
     */
    private String userId;
    private String username;

    public DeviceInfo(Context context) throws PackageManager.NameNotFoundException {
        deviceId = DeviceUtils.getDeviceId(context);
        ipAddress = DeviceUtils.getIpAddress2(context);
        // The three values are joined with " - ", which gives text of the form "maker - brand -
        // model".
        deviceModel = Build.MANUFACTURER + " - " + Build.BRAND + " - " + Build.MODEL;
        buildDisplay = Build.DISPLAY;
        // For example, release "10" with API level 29 gives "10 - 29".
        osVersion = Build.VERSION.RELEASE + " - " + Build.VERSION.SDK_INT;
        packageName = context.getPackageName();
        // This is the empty string when the manifest has no APP_CHANNEL meta-data entry.
        channel = DeviceUtils.getMetaData(context, "APP_CHANNEL");
        // Version name and code are joined, e.g. "2.3.1 - 45". When the package lookup throws, the
        // result falls back to "V1.0 - 1".
        appVersion = DeviceUtils.getVersionName(context) + " - " + DeviceUtils.getVersionCode(context);
        OauthTokenMo token = AppSettings.getInstance().getObject(OauthTokenMo.class);
        if (token != null) {
            userId = token.getUserId();
            username = token.getUsername();
        }
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public String getBuildDisplay() {
        return buildDisplay;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getChannel() {
        return channel;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getExtraInfo1() {
        return extraInfo1;
    }

    public void setExtraInfo1(String extraInfo1) {
        this.extraInfo1 = extraInfo1;
    }

    public String getExtraInfo2() {
        return extraInfo2;
    }

    public void setExtraInfo2(String extraInfo2) {
        this.extraInfo2 = extraInfo2;
    }

    public String getExtraInfo3() {
        return extraInfo3;
    }

    public void setExtraInfo3(String extraInfo3) {
        this.extraInfo3 = extraInfo3;
    }

    public String getExtraInfo4() {
        return extraInfo4;
    }

    public void setExtraInfo4(String extraInfo4) {
        this.extraInfo4 = extraInfo4;
    }

    public String getExtraInfo5() {
        return extraInfo5;
    }

    public void setExtraInfo5(String extraInfo5) {
        this.extraInfo5 = extraInfo5;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
