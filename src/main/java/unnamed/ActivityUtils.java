/*
 * Walks a view's context chain to find its activity, stepping through each ContextWrapper's base
 * context until it meets an Activity or runs out of wrappers. A DecorContext does not wrap the
 * activity, so it is handled separately: reflection reads its window and asks that window for its
 * context. The clipboard helper uses the application context, so it needs no view or activity.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import java.lang.reflect.Field;

/**
 * Finding the activity that shows a view, and the clipboard.
 */
public class ActivityUtils {

    /**
     * The activity whose window holds the view, or null when there is none. Wrapped contexts
     * (themes, tints) are unwrapped; a view in a DecorContext finds its activity through that
     * context's window.
     */
    public static Activity getActivity(View view) {
        Context context = view.getContext();
        // The loop ends at the first context that is not a wrapper, such as a base context, and
        // the method then returns null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            // Matched by class name, because app code cannot refer to this class directly.
            if (context.getClass().getName().contains("com.android.internal.policy.DecorContext")) {
                return fromDecorContext(context);
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Puts plain text on the clipboard.
     */
    public static void copyToClipboard(String text) {
        ClipboardManager clipboard = (ClipboardManager) AppContext.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            // The null label leaves the clip without a description.
            clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
        }
    }

    private static Activity fromDecorContext(Context context) {
        try {
            Field windowField = context.getClass().getDeclaredField("mPhoneWindow");
            windowField.setAccessible(true);
            Object window = windowField.get(context);
            // getContext is looked up by name on the window's runtime class and called
            // reflectively.
            Object windowContext = window.getClass().getMethod("getContext").invoke(window);
            return windowContext instanceof Activity ? (Activity) windowContext : null;
        } catch (Exception e) {
            LogUtils.error("ActivityUtils", "no activity behind " + context + ": " + e);
            return null;
        }
    }
}
