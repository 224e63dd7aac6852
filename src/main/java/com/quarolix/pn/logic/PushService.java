/*
 * Turns push off for this device through the Umeng PushAgent and, once that succeeds, stores "0"
 * under "pushOpen" in AppSettings. unsubscribe returns at once; the outcome arrives later in the
 * callback.
 */
package com.quarolix.pn.logic;

import com.umeng.message.IUmengCallback;
import com.umeng.message.PushAgent;

import unnamed.AppContext;
import unnamed.AppSettings;
import unnamed.LogUtils;

/**
 * The device's push subscription. Unsubscribing (on logout) switches push off and records it as
 * off under "pushOpen", the key the settings screen reads.
 */
public class PushService {

    private static final String TAG = "PushService";

    private PushService() {
    }

    private static class Holder {
        static PushService instance = new PushService();
    }

    public static PushService getInstance() {
        return Holder.instance;
    }

    public void unsubscribe() {
        PushAgent.getInstance(AppContext.getContext()).disable(new IUmengCallback() {
            @Override
            public void onSuccess() {
                // Written only after the push service confirms; on failure the stored flag keeps
                // its old value and only the two error strings are logged.
                AppSettings.getInstance().put("pushOpen", "0");
            }

            @Override
            public void onFailure(String s, String s1) {
                LogUtils.error(TAG, "push disable failure: " + s + ", " + s1);
            }
        });
    }
}
