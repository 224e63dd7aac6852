package unnamed;

import android.content.Context;
import android.content.Intent;

import java.util.Map;

/**
 * Stand-in for the ICBC payment SDK's dispatcher (not served; this type's package name was lost), a
 * billing service: hands an order to the ICBC app. The app is another program; when it is not on
 * the device nothing is sent, and the caller takes its own no-app path.
 */
public class PayDispatcher {
    private static final String ICBC_PACKAGE = "com.icbc";

    private static PayDispatcher instance;

    public static synchronized PayDispatcher getInstance() {
        if (instance == null) {
            instance = new PayDispatcher();
        }
        return instance;
    }

    public void dispatch(Context context, Map<String, String> order) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(ICBC_PACKAGE);
        if (intent == null) {
            return;
        }
        for (Map.Entry<String, String> entry : order.entrySet()) {
            intent.putExtra(entry.getKey(), entry.getValue());
        }
        context.startActivity(intent);
    }
}
