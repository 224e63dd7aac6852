/*
 * Forwards a click to the wrapped listener only when MIN_INTERVAL ms have passed since the last
 * click it forwarded.
 */
package com.quarolix.pn.views;

import android.os.SystemClock;
import android.view.View;

/**
 * Passes a click on only when the last one it passed is at least a second ago, so a double tap
 * does not run an action twice.
 */
class SingleClickListener implements View.OnClickListener {

    private static final long MIN_INTERVAL = 1000;

    private final View.OnClickListener listener;
    /**
     * -1 marks that no click has passed yet, so the first click always goes through.
     */
    private long lastClickTime = -1;

    SingleClickListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime >= 0 && now - lastClickTime < MIN_INTERVAL) {
            return;
        }
        // Dropped clicks leave this unchanged: after a pass at 5000 ms, a click at 5600 is dropped
        // and one at 6000 passes.
        lastClickTime = now;
        listener.onClick(v);
    }
}
