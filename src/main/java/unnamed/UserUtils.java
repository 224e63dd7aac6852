/*
 * Static helpers for app-wide user actions, built on LifecycleApplication's list of live
 * activities. exitApp walks that list to close everything, and handleBackPressed keeps one static
 * timestamp between calls so that a quick second press on back leads to exitApp. logout clears the
 * stored login through LoginHelper and then notifies whichever Callback was set last. The callback
 * is a single static slot, so each setCallback replaces the one before, and logout skips the
 * notice while none is set.
 */
package unnamed;

import android.app.Activity;
import android.os.SystemClock;

import com.zalrirel.app.R;
import com.zalrirel.app.common.LifecycleApplication;

import java.util.List;

/**
 * App-wide user actions that need no screen of their own: the current activity, leaving the app
 * (also by pressing back twice on the main screen) and logging out. The application registers a
 * Callback to hear of them.
 */
public class UserUtils {

    /**
     * A second back press within this many milliseconds leaves the app.
     */
    private static final long EXIT_INTERVAL = 2000;

    /**
     * When back was last pressed, or -1 when the next press is a first one.
     */
    private static long lastBackPressTime = -1;
    private static Callback callback;

    public static void setCallback(Callback callback) {
        UserUtils.callback = callback;
    }

    /**
     * The activity the user is on (the last one resumed that is still alive), or null.
     */
    public static Activity getCurrentActivity() {
        return LifecycleApplication.getCurrentActivity();
    }

    /**
     * Finishes every live activity, the top one first.
     */
    public static void exitApp() {
        List<Activity> activities = LifecycleApplication.getActivities();
        // Counting down from size() - 1 means an empty list does nothing, and the isFinishing
        // check skips activities that are already closing.
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i);
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * Drops the stored login (the flag, the phone and the token that a login stores) and tells the
     * callback.
     */
    public static void logout() {
        LoginHelper.clearLoginState();
        if (callback != null) {
            callback.onLogout();
        }
    }

    /**
     * Back on the main screen: the first press only shows a hint, a second one within two seconds
     * leaves the app.
     */
    public static void handleBackPressed() {
        long now = SystemClock.elapsedRealtime();
        // Worked example: a press at 10,000 ms after one at 8,500 ms is 1,500 ms later, which is
        // under 2,000, so the app exits. A press at 10,500 ms is exactly 2,000 ms later, which is
        // not below the interval, so it counts as a new first press. elapsedRealtime does not jump
        // when the wall clock is changed.
        if (lastBackPressTime >= 0 && now - lastBackPressTime < EXIT_INTERVAL) {
            // Resetting here means the next press after an exit starts over with the hint rather
            // than exiting at once.
            lastBackPressTime = -1;
            exitApp();
        } else {
            lastBackPressTime = now;
            ToastUtils.show(R.string.core_press_again_exit);
        }
    }

    /**
     * What the application does on a logout, and when a screen needs the user's location.
     */
    public interface Callback {
        void onLogout();

        void onLocate(Activity act);
    }
}
