/*
 * Static helpers shared by the token and mobile-bank tests. waitFor is what lets answers from
 * background requests arrive: it idles Robolectric's main looper so that posted callbacks run,
 * sleeps between rounds, and fails after 20 seconds. The view searches walk a view tree depth
 * first, in child order, and return the first match. That is how the tests reach screens and
 * dialogs that are found by type or text rather than by id.
 */
package com.garlevel.securepay.token;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowDialog;

/**
 * Waits on the gateway stand-in and finds views of the token SDK's code-built screens and dialogs.
 */
public final class TokenTestSupport {
    private TokenTestSupport() {
    }

    /** The token link the SDK accepts for a stand-in order. */
    public static String link(String token) {
        return "llsdk://pay.standin/?token=" + token;
    }

    /** Runs the main looper until the condition holds (requests go to the stand-in off it). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The 20000 ms deadline is counted from the call. The condition is checked before each
        // idle, so a condition that is already true returns without running the looper.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            // The 10 ms sleep gives the request threads time to post back before the next idle.
            Thread.sleep(10);
        }
    }

    /** The last shown dialog of that type that is still showing, or null. */
    public static <T extends Dialog> T showing(Class<T> type) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // Searching from the end makes the most recently shown matching dialog win, and the
        // isShowing check skips entries that are no longer on screen.
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Dialog dialog = dialogs.get(i);
            if (type.isInstance(dialog) && dialog.isShowing()) {
                return type.cast(dialog);
            }
        }
        return null;
    }

    /**
     * Depth-first search that checks the view itself before its children and returns the first
     * view of the requested type, or null when there is none.
     */
    public static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The text view showing exactly this text, or null. */
    public static TextView withText(View view, String text) {
        // The match is on the exact whole text, so a label with a prefix or extra spaces is not
        // found.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static void click(Dialog dialog, String text) {
        TextView button = withText(dialog.getWindow().getDecorView(), text);
        // Fails the test with the missing text rather than with a NullPointerException on the
        // click.
        assertTrue("no button " + text, button != null);
        button.performClick();
    }
}
