/*
 * Tracks every live activity in one static list, ordered so that the most recently resumed one
 * sits at the end. The callbacks registered in onCreate add an activity when it is created, move
 * it to the end when it resumes, and drop it when it is destroyed. The static getters read that
 * same list. Every read and write, from the callbacks and the getters alike, locks on the list
 * itself, and getActivities hands out a copy so callers never hold the shared list.
 */
package com.zalrirel.app.common;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Application that keeps the stack of the app's live activities, the one the user last resumed on
 * top, so that code without a screen of its own can find the current one (UserUtils).
 */
public class LifecycleApplication extends Application {

    /**
     * Static so the getters work without an Application instance; the list is also the lock object
     * for all access to it.
     */
    private static final List<Activity> activities = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        // Registered once here, before any activity is created, so no creation is missed.
        registerActivityLifecycleCallbacks(new StackCallbacks());
    }

    /**
     * The activity on top of the stack, or null when none is alive.
     */
    public static Activity getCurrentActivity() {
        synchronized (activities) {
            return activities.isEmpty() ? null : activities.get(activities.size() - 1);
        }
    }

    /**
     * A copy of the stack, bottom first.
     */
    public static List<Activity> getActivities() {
        synchronized (activities) {
            return new ArrayList<>(activities);
        }
    }

    private static class StackCallbacks implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            synchronized (activities) {
                activities.add(activity);
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            // The screen the user is on moves to the top.
            synchronized (activities) {
                // remove returns false for an activity that was never added, so a resume never
                // inserts an unknown activity. E.g. with the stack [A, B], a resume of A gives [B,
                // A].
                if (activities.remove(activity)) {
                    activities.add(activity);
                }
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            synchronized (activities) {
                activities.remove(activity);
            }
        }
    }
}
