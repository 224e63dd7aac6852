package com.umeng.message;

import android.content.Context;

import java.util.UUID;

/**
 * Stand-in for Umeng push (not served): no push service is reached. Registering hands out a local
 * device token, and switching push on or off just records the state and prints it ("(push on)",
 * "(push off)"); each reports success to its callback at once.
 */
public class PushAgent {
    private static PushAgent instance;

    private String deviceToken;
    private boolean enabled = true;

    private PushAgent() {
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    public void register(IUmengRegisterCallback callback) {
        if (deviceToken == null) {
            deviceToken = UUID.randomUUID().toString().replace("-", "");
        }
        if (callback != null) {
            callback.onSuccess(deviceToken);
        }
    }

    public void enable(IUmengCallback callback) {
        enabled = true;
        System.out.println("(push on)");
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public void disable(IUmengCallback callback) {
        enabled = false;
        System.out.println("(push off)");
        if (callback != null) {
            callback.onSuccess();
        }
    }
}
