/*
 * Helpers over SharedPreferences that pick the typed getter or putter from the runtime type of the
 * value. A key must therefore be read with a default of the same type it was written with: after
 * put(prefs, "n", 5), get(prefs, "n", 0L) calls getLong on a stored int and throws
 * ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Typed reads and writes of one named shared-preferences file.
 */
public class PrefsUtils {
    public static SharedPreferences getPrefs(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** The value under key, of the default's type, or the default when there is none. */
    public static Object get(SharedPreferences prefs, String key, Object defaultValue) {
        // The contains check means a missing key returns the default object unchanged, even when
        // that default is null.
        if (!prefs.contains(key)) {
            return defaultValue;
        }
        if (defaultValue instanceof Boolean) {
            return prefs.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return prefs.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            return prefs.getLong(key, (Long) defaultValue);
        }
        // Any other default type, such as a Float, reaches this String cast and throws
        // ClassCastException; a null default is passed through.
        return prefs.getString(key, (String) defaultValue);
    }

    public static void put(SharedPreferences prefs, String key, Object value) {
        SharedPreferences.Editor editor = prefs.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            // Everything else is stored as text through String.valueOf, so the Float 1.5f becomes
            // "1.5" and null becomes "null".
            editor.putString(key, String.valueOf(value));
        }
        // apply updates the in-memory values at once and writes to disk in the background; it
        // returns no success result.
        editor.apply();
    }
}
