/*
 * Singleton wrapper over the support-library permission calls. hasPermission checks a single
 * permission. requestPermissions narrows a list to the ungranted ones and asks the system for
 * them. dispatchResult takes the arrays from the activity's onRequestPermissionsResult and reduces
 * them to one all-granted answer. The helper keeps no state between request and result; the
 * request code is only passed through and logged.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permissions: checking, asking for those not yet granted, and the answers, which the
 * screens hand back through dispatchResult.
 */
public class PermissionHelper {

    private static final String TAG = "PermissionHelper";

    /**
     * Created eagerly when the class loads, so getInstance never returns null and needs no
     * locking.
     */
    private static final PermissionHelper instance = new PermissionHelper();

    private PermissionHelper() {
    }

    public static PermissionHelper getInstance() {
        return instance;
    }

    public boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Asks for the permissions that are not granted yet; the answer comes back to the activity's
     * onRequestPermissionsResult with the request code. Nothing is asked when all are granted.
     */
    public void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        // A null activity makes the call do nothing, and no result callback follows.
        if (activity == null) {
            return;
        }
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (!hasPermission(activity, permission)) {
                // For example, asking for {CAMERA, STORAGE} with CAMERA already granted sends a
                // request for STORAGE only.
                missing.add(permission);
            }
        }
        // When nothing is missing, no request is made and onRequestPermissionsResult is not
        // called, so a caller that waits for the callback must check hasPermission first.
        if (!missing.isEmpty()) {
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), requestCode);
        }
    }

    /**
     * Takes the answer to a request. Returns true when every permission was granted; those refused
     * are logged.
     */
    public boolean dispatchResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        boolean allGranted = true;
        // The loop stops at the shorter array, so empty arrays, as on a cancelled request, return
        // true. For {CAMERA, STORAGE} with {GRANTED, DENIED}, STORAGE is logged and the result is
        // false.
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
                LogUtils.debug(TAG, "request " + requestCode + ": " + permissions[i] + " refused"
                        + (activity != null ? " on " + activity.getClass().getSimpleName() : ""));
            }
        }
        return allGranted;
    }
}
