package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Baidu location SDK (not served), a device: there is no location source here,
 * so starting reports one result without a fix (all address parts null) to the listeners, on the
 * main thread.
 */
public class LocationClient {
    private final List<BDAbstractLocationListener> listeners = new ArrayList<BDAbstractLocationListener>();
    private LocationClientOption option;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        // The option is only stored; this stub never reads it, whereas the Baidu SDK shapes its
        // location requests by it.
        this.option = option;
    }

    public void start() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                BDLocation noFix = new BDLocation();
                for (BDAbstractLocationListener listener : new ArrayList<BDAbstractLocationListener>(listeners)) {
                    listener.onReceiveLocation(noFix);
                }
            }
        });
    }

    /** Stops locating: a result not yet reported is dropped. */
    public void stop() {
        handler.removeCallbacksAndMessages(null);
    }
}
