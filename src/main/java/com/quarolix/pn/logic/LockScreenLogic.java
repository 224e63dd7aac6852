/*
 * Decides for one activity whether the gesture unlock screen must come up, and starts it if so.
 * checkAndLock needs two things: a gesture pattern stored for the key in GestureLockManager, and
 * an expired period from UnlockLogic. Only then does it launch the activity class that UnlockLogic
 * names, and the caller gets the outcome in onActivityResult with request code 0. The single
 * instance is built on the first getInstance call.
 */
package com.quarolix.pn.logic;

import android.app.Activity;
import android.content.Intent;

import unnamed.LogUtils;

/**
 * Singleton that puts activities behind the gesture unlock screen, the way FingerprintLogic does
 * with the fingerprint one: UnlockLogic.tryUnlock asks it after the fingerprint check.
 */
public class LockScreenLogic {

    private static final String TAG = "LockScreenLogic";

    private LockScreenLogic() {
    }

    /**
     * The nested holder class is initialised on the first getInstance call, and the JVM runs that
     * initialisation once even when several threads call at the same time.
     */
    private static class Holder {
        static LockScreenLogic instance = new LockScreenLogic();
    }

    public static LockScreenLogic getInstance() {
        return Holder.instance;
    }

    /**
     * Starts the gesture unlock activity (UnlockLogic's password activity) with request code 0
     * when the account key has a gesture pattern and the unlock period has expired. Returns true
     * only when the unlock screen was started; verbose logs the outcome either way.
     */
    public boolean checkAndLock(Activity activity, String key, boolean verbose) {
        // && stops early, so isExpired is never asked for a key that has no pattern.
        boolean locked = GestureLockManager.getInstance().isPasswordSet(key) && UnlockLogic.getInstance().isExpired();
        if (verbose) {
            LogUtils.debug(TAG, (locked ? "lock from " : "no lock for ") + activity.getClass().getSimpleName());
        }
        if (locked) {
            activity.startActivityForResult(new Intent(activity, UnlockLogic.getInstance().getPasswordActivity()), 0);
        }
        return locked;
    }
}
