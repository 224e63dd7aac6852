/*
 * Base screen that checks the app lock on each resume and restarts the lock period on each pause.
 * onResume asks the lock logic to start an unlock screen and remembers whether it did. onPause
 * then records the leave time only when no unlock is pending and the screen is not itself a lock
 * screen. An OK result from the unlock request records the time and clears the pending flag, and
 * permission results are passed on to the shared permission helper.
 */
package com.zalrirel.app.common.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.Window;

import com.zalrirel.app.module.user.dataModel.receive.OauthTokenMo;
import com.quarolix.pn.logic.UnlockLogic;

import unnamed.AppSettings;
import unnamed.PermissionHelper;

/**
 * Base of the app's screens. Screens draw their own title bar, so the window has none. A signed-in
 * user who comes back after the lock period (five minutes, set in MyApplication) meets the
 * fingerprint or gesture unlock screen first; the period runs from the moment the user last left
 * a screen.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * The request code with which the lock logic starts the unlock screens.
     */
    private static final int UNLOCK_REQUEST = 0;

    /**
     * True from the moment this screen started an unlock screen until it gets its OK result.
     */
    private boolean waitingForUnlock;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before any content is set, so subclasses must call
        // super.onCreate before setContentView.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set again on every resume; it is false when no user is signed in or no unlock screen was
        // started.
        waitingForUnlock = lockIfExpired();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The user was here until now, so the lock period starts again. A lock screen, or a screen
        // that has just sent the user to one, leaves the last time as it is.
        if (!waitingForUnlock && !isLockScreen()) {
            UnlockLogic.getInstance().recordUnlockTime();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An unlock screen closes with OK only after a successful unlock.
        if (requestCode == UNLOCK_REQUEST && resultCode == Activity.RESULT_OK) {
            // Activity results arrive before onResume, so the fresh time is already recorded when
            // onResume runs the lock check again.
            UnlockLogic.getInstance().recordUnlockTime();
            waitingForUnlock = false;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Runs after the framework's own handling, so the helper sees every result, whichever
        // screen asked for the permission.
        PermissionHelper.getInstance().dispatchResult(this, requestCode, permissions, grantResults);
    }

    /**
     * Starts the unlock screen when a user is signed in, has a fingerprint or gesture lock, and
     * the lock period has passed. Returns true when it did. The lock screens themselves and the
     * screens exempted in MyApplication never lock.
     */
    private boolean lockIfExpired() {
        OauthTokenMo token = AppSettings.getInstance().getObject(OauthTokenMo.class);
        // A missing token or an empty user id means nobody is signed in, so there is nothing to
        // lock.
        if (token == null || TextUtils.isEmpty(token.getUserId())) {
            return false;
        }
        return UnlockLogic.getInstance().tryUnlock(this, token.getUserId(), false);
    }

    private boolean isLockScreen() {
        UnlockLogic logic = UnlockLogic.getInstance();
        Class<?> type = getClass();
        // Compares exact classes, so a subclass of a lock screen does not count as one.
        return type == logic.getLockActivity() || type == logic.getGestureActivity() || type == logic.getPasswordActivity();
    }
}
