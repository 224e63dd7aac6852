/*
 * Resets two static fields of Glide's ViewTarget by reflection, then starts the test backend, and
 * only then runs the app's own startup.
 */
package com.zalrirel.app;

import com.bumptech.glide.request.target.ViewTarget;

import java.lang.reflect.Field;

import backend.TestBackend;

/**
 * The app's own application for tests: Robolectric makes a new one for every test in one process,
 * where a device makes one per process, so Glide's once-only view tag is cleared first. The
 * backend stand-in is up before the application's first calls go out.
 */
public class TestApplication extends MyApplication {
    @Override
    public void onCreate() {
        try {
            for (String name : new String[]{"tagId", "isTagUsedAtLeastOnce"}) {
                Field field = ViewTarget.class.getDeclaredField(name);
                field.setAccessible(true);
                // Both fields are static, so null is passed as the target. tagId goes back to null
                // and isTagUsedAtLeastOnce to false.
                field.set(null, name.equals("tagId") ? null : Boolean.FALSE);
            }
        } catch (ReflectiveOperationException e) {
            // A missing or inaccessible field stops the application start rather than leaving
            // stale tag state behind.
            throw new IllegalStateException(e);
        }
        TestBackend.get();
        super.onCreate();
    }
}
