/*
 * A lazily created singleton over one named preferences file, storing every value as Gson JSON
 * text and whole objects under their class name. AppContext.init must run before the first
 * getInstance.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * The app's settings and session store: values by key, and whole objects by their class, kept as
 * JSON in shared preferences.
 */
public class AppSettings {
    private static final Gson GSON = new Gson();
    private static String storeName = "settings";
    private static AppSettings instance;

    private final SharedPreferences preferences;

    private AppSettings(Context context, String name) {
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static synchronized void init(String name) {
        storeName = name;
        // Dropping the instance makes the next getInstance open the newly named file; callers
        // still holding the old instance keep writing to the old file.
        instance = null;
    }

    public static synchronized AppSettings getInstance() {
        if (instance == null) {
            instance = new AppSettings(AppContext.getContext(), storeName);
        }
        return instance;
    }

    public void put(String key, Object value) {
        preferences.edit().putString(key, GSON.toJson(value)).apply();
    }

    /** The value under key, read as the default's type, or the default when there is none. */
    @SuppressWarnings("unchecked")
    public <T> T get(String key, T defaultValue) {
        String json = preferences.getString(key, null);
        if (json == null || defaultValue == null) {
            // With no default the stored JSON is read back as a String, so get("k", null) on a
            // stored 5 gives "5".
            return json == null ? defaultValue : (T) GSON.fromJson(json, String.class);
        }
        return (T) GSON.fromJson(json, defaultValue.getClass());
    }

    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }

    /**
     * Keyed by the runtime class name, so getObject must be given that exact class; an object
     * stored as a subclass is not found under its superclass.
     */
    public void setObject(Object value) {
        put(value.getClass().getName(), value);
    }

    public <T> T getObject(Class<T> type) {
        String json = preferences.getString(type.getName(), null);
        return json == null ? null : GSON.fromJson(json, type);
    }

    public void removeObject(Class<?> type) {
        remove(type.getName());
    }
}
