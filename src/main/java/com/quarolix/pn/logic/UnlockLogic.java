/*
 * Holds the app-lock settings and the time of the last unlock, as a singleton. init must run
 * first: it hands the context to FingerprintLogic and sets the timeout, retry limit, key prefix
 * and lock activities. tryUnlock skips exempt activities, then asks FingerprintLogic and
 * LockScreenLogic in turn. isExpired compares the clock with lastUnlockTime, which
 * recordUnlockTime and lockNow set.
 */
package com.quarolix.pn.logic;

import android.app.Activity;
import android.content.Context;

import java.util.HashSet;
import java.util.Set;

public class UnlockLogic {

    private static final String TAG = "UnlockLogic";

    /**
     * Defaults are 5000 ms and 5 retries, and init overwrites both.
     */
    private long lockTimeout = 5 * 1000;
    private int maxRetries = 5;
    private Class<? extends Activity> lockActivity;
    private Class<? extends Activity> gestureActivity;
    private Class<? extends Activity> passwordActivity;
    private Set<Class<? extends Activity>> exemptActivities = new HashSet<>();
    private String keyPrefix;
    /**
     * Starts at -2, so the first check after launch finds the lock expired; recordUnlockTime
     * stores wall-clock milliseconds.
     */
    private long lastUnlockTime = -2;

    private UnlockLogic() {
    }

    private static class Holder {
        static UnlockLogic instance = new UnlockLogic();
    }

    public static UnlockLogic getInstance() {
        return Holder.instance;
    }

    /**
     * Every call replaces all settings and the exempt set. A null exemptActivities makes addAll
     * throw.
     */
    public static void init(Context context, long timeout, int maxRetries, String prefix,
                            Class<? extends Activity> lockActivity, Class<? extends Activity> gestureActivity,
                            Class<? extends Activity> passwordActivity, Set<Class<? extends Activity>> exemptActivities) {
        FingerprintLogic.getInstance().setContext(context);
        getInstance().lockTimeout = timeout;
        getInstance().maxRetries = maxRetries;
        getInstance().keyPrefix = prefix;
        getInstance().lockActivity = lockActivity;
        getInstance().gestureActivity = gestureActivity;
        getInstance().passwordActivity = passwordActivity;
        getInstance().exemptActivities.clear();
        getInstance().exemptActivities.addAll(exemptActivities);
        // The lock, gesture and password activities are always exempt, so tryUnlock returns false
        // for the lock screens themselves.
        getInstance().exemptActivities.add(lockActivity);
        getInstance().exemptActivities.add(gestureActivity);
        getInstance().exemptActivities.add(passwordActivity);
    }

    /**
     * The fingerprint lock is tried first. LockScreenLogic is asked only when it returns false,
     * and it gets the same action as its key.
     */
    public boolean tryUnlock(Activity activity, String action, boolean verbose) {
        if (isExempt(activity)) {
            return false;
        }
        if (FingerprintLogic.getInstance().checkAndLock(activity, action)) {
            return true;
        }

        return LockScreenLogic.getInstance().checkAndLock(activity, action, verbose);
    }

    /**
     * Matches the exact runtime class, so a subclass of an exempt activity is not exempt.
     */
    private boolean isExempt(Activity activity) {
        return activity != null && exemptActivities.contains(activity.getClass());
    }

    public void recordUnlockTime() {
        lastUnlockTime = System.currentTimeMillis();
    }

    public boolean isExpired() {
        // -2 and -1 (set by lockNow) count as expired at once. Example: with a 5000 ms timeout
        // and an unlock at 1,000,000, this is true after 1,005,000.
        return (lastUnlockTime > 0 || lastUnlockTime == -2 || lastUnlockTime == -1) && System.currentTimeMillis() > lastUnlockTime + lockTimeout;
    }

    public void lockNow() {
        lastUnlockTime = -1;
    }

    /**
     * Before init the prefix is null, and Java string concatenation then puts "null" before the
     * key.
     */
    public String prefixedKey(String key) {
        return keyPrefix + key;
    }

    public Class<? extends Activity> getLockActivity() {
        return lockActivity;
    }

    public Class<? extends Activity> getGestureActivity() {
        return gestureActivity;
    }

    public Class<? extends Activity> getPasswordActivity() {
        return passwordActivity;
    }

    public int getMaxRetries() {
        return maxRetries;
    }
}
