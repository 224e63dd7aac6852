/*
 * A lazily created singleton over AppSettings. Pattern records are stored per account, while one
 * failure count is shared by all accounts. Callers call recordFailure after each wrong pattern and
 * resetAttempts after a success. getRemainingAttempts derives the rest from the maximum that
 * UnlockLogic holds.
 */
package com.quarolix.pn.logic;

import android.text.TextUtils;

import unnamed.AppSettings;
import unnamed.GestureRecord;

/**
 * Singleton keeping the gesture pattern of each account and the count of wrong patterns drawn
 * since the last success, both in AppSettings. The number of tries comes from UnlockLogic.init.
 */
public class GestureLockManager {

    /**
     * Prefixed to the account, so account "a" is stored under "gestureRecord_a".
     */
    private static final String RECORD_KEY = "gestureRecord_";
    /**
     * One key for all accounts, so failures on one account lower the remaining attempts of every
     * account.
     */
    private static final String FAILURE_KEY = "gestureFailures";

    private GestureLockManager() {
    }

    private static class Holder {
        /**
         * Created once, by class initialization, on the first getInstance call.
         */
        static GestureLockManager instance = new GestureLockManager();
    }

    public static GestureLockManager getInstance() {
        return Holder.instance;
    }

    public void saveRecord(GestureRecord record) {
        AppSettings.getInstance().put(RECORD_KEY + record.getAccount(), record);
    }

    /**
     * Never null: an account with no saved pattern gets a record whose pattern is null.
     */
    public GestureRecord getRecord(String account) {
        // Passed to AppSettings as the default, so a missing key still yields a record tied to the
        // requested account.
        GestureRecord empty = new GestureRecord();
        empty.setAccount(account);
        GestureRecord record = AppSettings.getInstance().get(RECORD_KEY + account, empty);
        // Falls back again in case the stored value itself is null.
        return record != null ? record : empty;
    }

    public void clearRecord(String account) {
        AppSettings.getInstance().remove(RECORD_KEY + account);
    }

    /**
     * Whether the account has a gesture pattern, that is whether its gesture lock is on.
     */
    public boolean isPasswordSet(String account) {
        return !TextUtils.isEmpty(getRecord(account).getPattern());
    }

    public void recordFailure() {
        // Counts up from 0 when nothing is stored, so the third call in a row stores 3.
        AppSettings.getInstance().put(FAILURE_KEY, getFailures() + 1);
    }

    /**
     * The tries left before the lock gives up, never below 0.
     */
    public int getRemainingAttempts() {
        // Example: a maximum of 5 with 3 failures gives 2, and 7 failures give 0, not -2.
        return Math.max(0, UnlockLogic.getInstance().getMaxRetries() - getFailures());
    }

    public void resetAttempts() {
        // Removing the key makes getFailures fall back to 0.
        AppSettings.getInstance().remove(FAILURE_KEY);
    }

    private int getFailures() {
        Integer failures = AppSettings.getInstance().get(FAILURE_KEY, 0);
        // A stored or returned null still reads as 0.
        return failures == null ? 0 : failures;
    }
}
