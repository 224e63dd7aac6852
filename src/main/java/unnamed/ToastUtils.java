/*
 * Forwards text or a string resource to ToastUtil with the application context and a short
 * duration.
 */
package unnamed;

import android.widget.Toast;

/**
 * Short toasts through the application context.
 */
public class ToastUtils {
    public static void show(int resourceId) {
        ToastUtil.showToast(AppContext.getContext(), resourceId, Toast.LENGTH_SHORT);
    }

    public static void show(String text) {
        ToastUtil.showToast(AppContext.getContext(), text, Toast.LENGTH_SHORT);
    }
}
