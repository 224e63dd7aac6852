/*
 * Looks up package metadata through the context's package manager: version code and name
 * statically, and installation status per instance.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

public class PackageUtils {
	boolean initialized = false;

	/**
	 * 获取versionCode 如果获取失败，返回1
	 */
	public static int getVersionCode(Context context, String packageName) {
		int versionCode = 1;
		try {

			PackageManager packageManager = context.getPackageManager();
			PackageInfo packInfo = packageManager.getPackageInfo(packageName,
					0);

			versionCode = packInfo.versionCode;

		} catch (Exception e) {
			Log.i("", e.getMessage());
		}

		return versionCode;
	}

	/**
	 * 获取versionName 如果获取失败，返回空字符串
	 */
	public static String getVersionName(Context context) {
		try {
			// Only NameNotFoundException is caught here; any other exception propagates to the
			// caller.
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		}
	}

	public boolean isPackageInstalled(Context context, String packageName) {
		PackageInfo packageInfo = null;
		try {
			// GET_ACTIVITIES also fetches activity data, but only whether the lookup succeeds
			// matters: a missing package throws and leaves packageInfo null.
			packageInfo = context.getPackageManager().getPackageInfo(
					packageName, PackageManager.GET_ACTIVITIES);
		} catch (PackageManager.NameNotFoundException e) {
		}
		if (packageInfo == null) {
			return false;
		} else {
			return true;

		}

	}

}
