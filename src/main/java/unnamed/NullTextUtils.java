/*
 * Treats null, empty, "NULL" and "null" as no text; "Null" is not matched.
 */
package unnamed;

import android.text.TextUtils;

public class NullTextUtils {
    public static boolean isNullText(String string) {
        return TextUtils.isEmpty(string) || "NULL".equals(string) || "null".equals(string);
    }
}
