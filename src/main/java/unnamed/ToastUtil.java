/*
 * Shows centered toasts and keeps the last one in a static field, so a new toast cancels the one
 * still on screen instead of queuing behind it.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

public class ToastUtil {

    /**
     * Shared by both overloads.
     */
    private static Toast toast;

    public static void showToast(Context context, int resourceId, int duration) {

        if (toast != null) {
            toast.cancel();
        }

        toast = Toast.makeText(context, resourceId, duration);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();

    }

    public static void showToast(Context context, String info, int duration) {

        // Null or empty text does nothing, leaving any current toast on screen.
        if (!TextUtils.isEmpty(info)) {

            if (toast != null) {
                toast.cancel();
            }

            toast = Toast.makeText(context, info, duration);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();

        }
    }
}
