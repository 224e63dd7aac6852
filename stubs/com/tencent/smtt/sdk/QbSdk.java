package com.tencent.smtt.sdk;

import android.content.Context;

/**
 * Stand-in for the X5 web SDK (not served): no X5 core is downloaded or loaded; the web views use
 * the system's android.webkit engine, which the init callback reports.
 */
public final class QbSdk {
    private static boolean downloadWithoutWifi;

    private QbSdk() {
    }

    /** Told when the web core set-up is done. */
    public interface PreInitCallback {
        void onCoreInitFinished();

        /** true when the X5 core is in use; always false here (the system engine is used). */
        void onViewInitFinished(boolean isX5Core);
    }

    public static void setDownloadWithoutWifi(boolean allowed) {
        // The flag is only recorded here; nothing reads it, since no X5 core is ever downloaded.
        downloadWithoutWifi = allowed;
    }

    public static void initX5Environment(Context context, PreInitCallback callback) {
        if (callback != null) {
            callback.onCoreInitFinished();
            callback.onViewInitFinished(false);
        }
    }
}
