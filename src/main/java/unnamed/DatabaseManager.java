/*
 * Opens the app's SQLite database once and keeps it in a static field.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

/**
 * Opens the app's database by name, creating it on first use.
 */
public class DatabaseManager {
    private static SQLiteDatabase database;

    public static void init(String name, SQLiteDatabase.CursorFactory factory) {
        // Mode 0 is Context.MODE_PRIVATE; each call replaces the stored database.
        database = AppContext.getContext().openOrCreateDatabase(name, 0, factory);
    }
}
