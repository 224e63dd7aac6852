/*
 * init must run before any getContext call, which otherwise returns null; keeping the application
 * context avoids holding an activity in a static field.
 */
package unnamed;

import android.content.Context;

/**
 * Holds the application context for code that has no view or activity at hand.
 */
public class AppContext {
    private static Context context;

    public static void init(Context context) {
        AppContext.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
