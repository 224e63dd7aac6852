/*
 * Gates screens behind a fingerprint lock and runs one-off fingerprint checks, as a singleton.
 * checkAndLock uses the context stored by setContext (UnlockLogic.init sets it) together with
 * UnlockLogic's expiry state and lock activity, and it starts that activity only when all its
 * conditions hold. authenticate works with the caller's own context. It reports hardware or
 * enrollment problems by toast, or it shows a modal dialog and starts a scan whose listener drives
 * that dialog. The direct failure paths call onFailure once; in the dialog, success calls
 * onSuccess, while the cancel button, a mismatch and a lock-out call onFailure.
 */
package com.quarolix.pn.logic;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.Toast;

import com.quarolix.pn.fingerprintidentify.FingerprintHelper;

import unnamed.AppSettings;
import unnamed.FingerprintScanner;
import unnamed.LogUtils;

public class FingerprintLogic {

    private static final String TAG = "FingerprintLogic";

    /**
     * Shared context used by checkAndLock; it stays null until setContext runs.
     */
    private Context context;

    private FingerprintLogic() {
    }

    /**
     * The nested holder builds the instance the first time getInstance touches it, and JVM class
     * initialization makes that lazy and thread-safe.
     */
    private static class Holder {
        static FingerprintLogic instance = new FingerprintLogic();
    }

    public static FingerprintLogic getInstance() {
        return Holder.instance;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Returns true only after starting the lock activity with request code 0. That needs the lock
     * switched on for key, the helper reporting fingerprint use enabled, and UnlockLogic reporting
     * the last unlock expired. Otherwise nothing starts and the method returns false. The lock
     * screen's result comes back to the caller's onActivityResult.
     */
    public boolean checkAndLock(Activity activity, String key) {
        if (isLockEnabled(key) && new FingerprintHelper(context).isEnabled() && UnlockLogic.getInstance().isExpired()) {
            LogUtils.debug(TAG, "lock from " + activity.getClass().getSimpleName());
            activity.startActivityForResult(new Intent(activity, UnlockLogic.getInstance().getLockActivity()), 0);
            return true;
        }
        return false;
    }

    /**
     * Checks run in order. Missing hardware gives a toast and onFailure, and no enrolled
     * fingerprint gives another toast and onFailure. An enabled helper opens the dialog and
     * returns before the failure call. If hardware and enrollment pass but isEnabled is false,
     * onFailure runs with no toast.
     */
    public void authenticate(Context context, String action, String key, FingerprintCallback callback) {
        FingerprintHelper fingerprintHelper = new FingerprintHelper(context);
        if (!fingerprintHelper.isHardwareSupported()) {
            showToast(context, R.string.fingerprint_hardware_error);
        } else if (!fingerprintHelper.hasEnrolled()) {
            showToast(context, R.string.fingerprint_registered_error);
        } else if (fingerprintHelper.isEnabled()) {
            showDialog(fingerprintHelper, context, action, callback);
            return;
        }
        callback.onFailure();
    }

    private void showDialog(FingerprintHelper fingerprintHelper, Context context, String action, FingerprintCallback callback) {
        Dialog dialog = new Dialog(context);
        View view = LayoutInflater.from(context).inflate(R.layout.common_fingerprint_dialog, null);
        TextView prompt = view.findViewById(R.id.prompt);
        prompt.setText(context.getString(R.string.fingerprint_prompt, action));
        View cancel = view.findViewById(R.id.dialog_cancel);
        // Cancel stops the scan, reports failure and closes the dialog.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fingerprintHelper.cancel();
                callback.onFailure();
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(R.drawable.fill_round_white_shape);
            // The width comes from the x500 dimension resource, and the height wraps the content.
            dialog.getWindow().setLayout((int) (context.getResources().getDimension(R.dimen.x500)), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // The dialog is not cancelable, so back presses and outside touches cannot close it
        // without one of the callbacks running.
        dialog.setCancelable(false);
        dialog.show();
        // The scan starts only after the dialog is showing, and the retry limit comes from
        // UnlockLogic.
        fingerprintHelper.scan(UnlockLogic.getInstance().getMaxRetries(), new FingerprintScanner.ScanListener() {
            @Override
            public void onSuccess() {
                callback.onSuccess();
                dialog.dismiss();
            }

            // The dialog stays open and the prompt text changes. The prompt then shifts 30 px
            // sideways over 200 ms, and CycleInterpolator(5) swings it back and forth five times.
            @Override
            public void onRetry(int ms) {
                prompt.setText(R.string.fingerprint_try_again);
                // 晃动动画
                TranslateAnimation translateAnimation = new TranslateAnimation(0, 30, 0, 0);
                translateAnimation.setDuration(200);
                translateAnimation.setRepeatMode(Animation.REVERSE);
                translateAnimation.setInterpolator(new CycleInterpolator(5));
                prompt.startAnimation(translateAnimation);
            }

            // Mismatch and lock-out both show a toast, then reuse the cancel button's handler, so
            // the scan stops, onFailure runs and the dialog closes.
            @Override
            public void onMismatch(boolean last) {
                showToast(context, R.string.fingerprint_not_match);
                cancel.performClick();
            }

            @Override
            public void onLocked() {
                showToast(context, R.string.fingerprint_device_locked);
                cancel.performClick();
            }
        });
    }

    private static void showToast(Context context, int messageResId) {
        Toast toast = Toast.makeText(context, messageResId, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
        toast.show();
    }

    /**
     * Reads the per-key switch stored under UnlockLogic's prefix and gives false when it is unset.
     * The cast unboxes, so the stored value must be a Boolean.
     */
    public boolean isLockEnabled(String key) {
        return (boolean) AppSettings.getInstance().get(UnlockLogic.getInstance().prefixedKey(key), false);
    }

    /**
     * Receives the outcome of authenticate.
     */
    public interface FingerprintCallback {
        void onSuccess();

        void onFailure();
    }
}
