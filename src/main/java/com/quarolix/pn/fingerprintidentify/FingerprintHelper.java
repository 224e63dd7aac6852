/*
 * Forwards every call to one FingerprintScanner built from the context given to the constructor.
 * isEnabled combines the two device checks. scan passes the retry count and listener on unchanged,
 * and cancel is forwarded as is.
 */
package com.quarolix.pn.fingerprintidentify;

import android.content.Context;

import unnamed.FingerprintScanner;

/**
 * What the fingerprint unlock asks of the device: whether it can read fingers, and a scan that
 * allows a number of wrong fingers.
 */
public class FingerprintHelper {

    private final FingerprintScanner scanner;

    public FingerprintHelper(Context context) {
        scanner = new FingerprintScanner(context);
    }

    public boolean isHardwareSupported() {
        return scanner.isHardwareSupported();
    }

    public boolean hasEnrolled() {
        return scanner.hasEnrolled();
    }

    /**
     * True when the device has a sensor and at least one enrolled finger.
     */
    public boolean isEnabled() {
        // The && skips the enrolment check when there is no sensor.
        return isHardwareSupported() && hasEnrolled();
    }

    public void scan(int maxRetries, FingerprintScanner.ScanListener listener) {
        scanner.scan(maxRetries, listener);
    }

    public void cancel() {
        scanner.cancel();
    }
}
