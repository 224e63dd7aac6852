/*
 * Detects whether an activity's screen has a display cutout. On API 28 and above it reads the
 * DisplayCutout from the decor view's root window insets; below that it picks a vendor check by
 * Build.MANUFACTURER, compared case-insensitively, and any other maker gives false. The vendor
 * checks use reflection or a package-manager feature flag, and their exceptions yield false.
 * Before either path, disableHiddenApiWarning uses reflection to set ActivityThread's
 * mHiddenApiWarningShown flag.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.text.TextUtils;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

/**
 * 刘海屏的适配
 */
public class NotchUtils {

    public static boolean hasNotch(Activity activity) {
        boolean ret = false;

        disableHiddenApiWarning();
        if (Build.VERSION.SDK_INT >= 28) {//Android P
            View decorView = activity.getWindow().getDecorView();
            // Root insets are null until the view is attached to a window, so calling this too
            // early returns false.
            WindowInsets insets = decorView.getRootWindowInsets();
            if (insets != null) {
                DisplayCutout displayCutout =insets.getDisplayCutout();
                if (displayCutout != null) {
                    List<Rect> rects = displayCutout.getBoundingRects();
                    // A cutout counts only when it reports at least one bounding rectangle.
                    if (rects != null && rects.size() > 0) {
                        ret = true;
                    }
                }
            }

        } else {
            String MANUFACTURER = Build.MANUFACTURER;
            if (!TextUtils.isEmpty(MANUFACTURER)) {
                if (MANUFACTURER.equalsIgnoreCase("HUAWEI")) {
                    ret = hasHuaweiNotch(activity);
                } else if (MANUFACTURER.equalsIgnoreCase("xiaomi")) {
                    ret = hasXiaomiNotch(activity);
                } else if (MANUFACTURER.equalsIgnoreCase("oppo")) {
                    ret = hasOppoNotch(activity);
                } else if (MANUFACTURER.equalsIgnoreCase("vivo")) {
                    ret = hasVivoNotch(activity);
                }
            }
        }
        return ret;
    }

    /**
     * 判断vivo是否有凹槽
     */
    private static boolean hasVivoNotch(Activity activity) {
        boolean ret = false;
        try {
            Class<?> ftFeature = Class.forName("android.util.FtFeature");
            Method method = ftFeature.getMethod("isFeatureSupport", int.class);
            // isFeatureSupport is static, so the class object passed as receiver is ignored; any
            // reflection failure is logged and gives false.
            ret = (boolean) method.invoke(ftFeature, 0x00000020);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }



    /**
     * 判断oppo是否有凹槽
     */
    private static boolean hasOppoNotch(Activity activity) {
        // True only when the package manager reports this system feature.
        return activity.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
    }

    /**
     * 判断小米是否有凹槽
     */
    private static boolean hasXiaomiNotch(Activity activity) {
        boolean ret = false;
        try {
            Class<?> ftFeature = Class.forName("android.os.SystemProperties");

            Method get = ftFeature.getMethod("getInt", String.class, int.class);
            // The property is read with default 1, so when it is absent the result is 1 and the
            // method returns true.
            Integer invoke = (Integer) get.invoke(ftFeature, "ro.miui.notch", 1);
            ret = invoke == 1;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }



    /**
     * 判断华为手机是否有凹槽
     */
    private static boolean hasHuaweiNotch(Activity activity) {
        boolean ret = false;
        try {
            ClassLoader classLoader = activity.getClassLoader();
            Class metisINotchInScreenUtil = classLoader.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = metisINotchInScreenUtil.getMethod("hasNotchInScreen");
            // Any exception, including the class not being found, is swallowed without logging and
            // leaves false.
            ret = (boolean) get.invoke(metisINotchInScreenUtil);
        } catch (Exception e) {
        }
        return ret;
    }


    /**
     * 禁止隐藏api警告
     */
    private static void disableHiddenApiWarning() {
        try {
            // This block only obtains the constructor and makes it accessible; failures are logged
            // and the second block runs regardless.
            Class packageParserClass = Class.forName("android.content.pm.PackageParser$Package");
            Constructor packageParserConstructor = packageParserClass.getDeclaredConstructor(String.class);
            packageParserConstructor.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            Class<?> vmRuntimeClass = Class.forName("android.app.ActivityThread");

            Method currentActivityThread = vmRuntimeClass.getDeclaredMethod("currentActivityThread");
            currentActivityThread.setAccessible(true);

            // currentActivityThread is static, hence the null receiver.
            Object activityThread = currentActivityThread.invoke(null);

            Field mHiddenApiWarningShown = vmRuntimeClass.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            // The flag is set on the current ActivityThread instance, not on the class.
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
