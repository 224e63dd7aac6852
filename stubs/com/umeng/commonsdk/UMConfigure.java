package com.umeng.commonsdk;

import android.content.Context;

/**
 * Stand-in for the Umeng common SDK (not served): remembers that it was set up; sends nothing.
 */
public final class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private static boolean initialized;

    private UMConfigure() {
    }

    public static void init(Context context, int deviceType, String pushSecret) {
        // All three arguments are ignored here.
        initialized = true;
    }
}
