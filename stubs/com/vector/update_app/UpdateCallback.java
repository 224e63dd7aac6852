package com.vector.update_app;

/**
 * Stand-in for the update-app library (not served): the steps of a version check. parseJson turns
 * the server's answer into an {@link UpdateAppBean}; hasNewApp is told when it says "Yes".
 */
public class UpdateCallback {

    protected UpdateAppBean parseJson(String json) {
        // Ignores the JSON, unlike the library; without an override nothing updates.
        return new UpdateAppBean();
    }

    protected void hasNewApp(UpdateAppBean updateApp, UpdateAppManager updateAppManager) {
        updateAppManager.showDialogFragment();
    }

    /** Before the request goes out. */
    public void onBefore() {
    }

    /** After the answer (or the failure) came back. */
    public void onAfter() {
    }

    protected void noNewApp(String error) {
    }
}
