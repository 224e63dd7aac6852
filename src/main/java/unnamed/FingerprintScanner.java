/*
 * Wraps FingerprintManagerCompat so that at most one scan runs at a time, tracked through
 * cancellationSignal. scan replaces the current signal, cancel clears and cancels it, and finish
 * clears it only if it still belongs to the scan that is ending. A callback from an older scan
 * therefore never clears a newer one. Each scan keeps its own count of wrong fingers and turns the
 * system's callbacks into the four ScanListener outcomes. Errors that come from this class's own
 * cancel are swallowed, so the listener hears about each scan's end only once.
 */
package unnamed;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.support.v4.hardware.fingerprint.FingerprintManagerCompat;
import android.support.v4.os.CancellationSignal;

/**
 * Reads fingers through the device's fingerprint manager: whether there is a sensor and an
 * enrolled finger, and one scan at a time that allows a number of wrong fingers before it gives
 * up. A device without the manager (or without the permission) counts as having no sensor.
 */
public class FingerprintScanner {

    private static final String TAG = "FingerprintScanner";

    private final FingerprintManagerCompat manager;
    /**
     * The signal of the running scan, or null when none is running.
     */
    private CancellationSignal cancellationSignal;

    public FingerprintScanner(Context context) {
        manager = FingerprintManagerCompat.from(context);
    }

    public boolean isHardwareSupported() {
        try {
            return manager.isHardwareDetected();
        } catch (RuntimeException e) {
            LogUtils.error(TAG, "hardware check failed: " + e);
            return false;
        }
    }

    public boolean hasEnrolled() {
        try {
            return manager.hasEnrolledFingerprints();
        } catch (RuntimeException e) {
            LogUtils.error(TAG, "enrolment check failed: " + e);
            return false;
        }
    }

    /**
     * Starts a scan; a running one is cancelled first. After maxRetries wrong fingers the scan
     * stops and onMismatch(true) runs; before that each wrong finger gives onRetry with the tries
     * left. A device lockout gives onLocked, any other error onMismatch(false).
     */
    public void scan(final int maxRetries, final ScanListener listener) {
        // Cancels any earlier scan first, so only one scan's callbacks stay live.
        cancel();
        final CancellationSignal signal = new CancellationSignal();
        cancellationSignal = signal;
        try {
            manager.authenticate(null, 0, signal, new FingerprintManagerCompat.AuthenticationCallback() {
                // A counter per scan, living in this callback object, so every scan starts again
                // from zero.
                private int failures;

                @Override
                public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
                    // Cleared before the listener runs, so a listener that calls scan again starts
                    // from a clean state.
                    finish(signal);
                    listener.onSuccess();
                }

                @Override
                public void onAuthenticationFailed() {
                    failures++;
                    // For example, with maxRetries 3: the first wrong finger gives onRetry(2), the
                    // second onRetry(1), and the third cancels the scan and gives
                    // onMismatch(true). With 1 or less, the first wrong finger ends the scan.
                    if (failures >= maxRetries) {
                        // This cancel triggers an error callback, which the check in
                        // onAuthenticationError drops, so onMismatch runs only once.
                        cancel();
                        listener.onMismatch(true);
                    } else {
                        listener.onRetry(maxRetries - failures);
                    }
                }

                @Override
                public void onAuthenticationError(int errMsgId, CharSequence errString) {
                    // An error after our own cancel is the cancel itself.
                    if (signal.isCanceled() || errMsgId == FingerprintManager.FINGERPRINT_ERROR_CANCELED) {
                        return;
                    }
                    finish(signal);
                    if (errMsgId == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT
                            || errMsgId == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT_PERMANENT) {
                        listener.onLocked();
                    } else {
                        listener.onMismatch(false);
                    }
                }
            }, null);
        } catch (RuntimeException e) {
            // Covers, for example, a SecurityException when the fingerprint permission is missing;
            // the listener still gets a single onMismatch(false).
            LogUtils.error(TAG, "scan failed: " + e);
            finish(signal);
            listener.onMismatch(false);
        }
    }

    /**
     * Stops the running scan, if any.
     */
    public void cancel() {
        if (cancellationSignal != null) {
            CancellationSignal signal = cancellationSignal;
            // The field is cleared before cancelling, so any callback that runs during the cancel
            // already sees that no scan is current.
            cancellationSignal = null;
            if (!signal.isCanceled()) {
                signal.cancel();
            }
        }
    }

    private void finish(CancellationSignal signal) {
        if (cancellationSignal == signal) {
            cancellationSignal = null;
        }
    }

    /**
     * The outcome of one scan.
     */
    public interface ScanListener {
        /**
         * After onSuccess the scan is over; no further callbacks follow for it.
         */
        void onSuccess();

        /**
         * A wrong finger, with the number of tries left.
         */
        void onRetry(int remaining);

        /**
         * The scan gave up: last is true when the tries ran out.
         */
        void onMismatch(boolean last);

        void onLocked();
    }
}
