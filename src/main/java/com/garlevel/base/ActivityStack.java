/*
 * Tracks activities through weak references in a stack that is created lazily, so all of them can
 * be finished at once or counted while still live. push adds entries, finishAll finishes and then
 * removes every entry, and countActive counts the entries whose activity still exists and is not
 * finishing. One shared instance comes from ActivityStackHolder.
 */
package com.garlevel.base;

import android.app.Activity;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.util.ListIterator;
import java.util.Stack;

/**
 * Activity管理类
 */

public class ActivityStack {
    /**
     * Stays null until the first push, so both readers check for null first. Because the
     * references are weak, a destroyed activity can be garbage-collected even while its entry
     * stays in the stack.
     */
    private Stack<WeakReference<Activity>> activities;

    ActivityStack() {
    }


    /**
     * Returns the holder's static instance, which is created once, when the holder class is
     * initialized.
     */
    public static ActivityStack getInstance() {
        return ActivityStackHolder.instance;
    }

    public void push(Activity activity) {
        if (activities == null)
            activities = new Stack<>();

        //WeakReference当activity销毁之后直接GC
        activities.add(new WeakReference<>(activity));
    }


    public void finishAll() {
        if (activities != null) {
            try {
                ListIterator<WeakReference<Activity>> it = activities.listIterator();

                while (it.hasNext()) {
                    Activity activity = it.next().get();
                    if (activity != null)
                        activity.finish();

                    // Removing through the iterator avoids a ConcurrentModificationException. It
                    // also drops entries whose activity was already collected, so the stack is
                    // empty afterwards.
                    it.remove();
                }
            } catch (Exception e) {
                Log.e("ContentValues", e.getMessage());
            }
        }
    }

    public int countActive() {
        // Starts at 1, so a call before any push reports one. Once the stack exists the count
        // restarts at 0. Example: three entries, one collected and one finishing, gives 1.
        int result = 1;

        if (activities != null) {
            result = 0;
            try {
                ListIterator<WeakReference<Activity>> it = activities.listIterator();

                while (it.hasNext()) {
                    Activity activity = it.next().get();
                    if (activity != null)
                        if (!activity.isFinishing())
                            result++;
                }
            } catch (Exception e) {
                Log.e("ContentValues", e.getMessage());
            }
        }

        return result;
    }
}
