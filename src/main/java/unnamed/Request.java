/*
 * Collects a navigation's path and extras through chained with* calls, then hands itself to the
 * Router singleton. Router resolves the route, stamps the route's extras flag through setType,
 * runs the interceptors and starts the target with this bundle.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;

/**
 * One navigation: the path that Router.build made, the extras that go into the launch intent, and,
 * once Router has found the route, the route's extras flag.
 */
public final class Request {
    private final String path;
    /**
     * A key written twice keeps only the last value, whatever its type, because a Bundle holds one
     * entry per key.
     */
    private final Bundle extras = new Bundle();
    private int type;

    Request(String path) {
        this.path = path;
    }

    public Request withString(String key, String value) {
        extras.putString(key, value);
        return this;
    }

    public Request withInt(String key, int value) {
        extras.putInt(key, value);
        return this;
    }

    public Request withBoolean(String key, boolean value) {
        extras.putBoolean(key, value);
        return this;
    }

    /**
     * Puts the object as a JSON string through the registered SerializationService. Without one
     * (the app registers none) the object is left out and the target's field keeps its default.
     */
    public Request withObject(String key, Object value) {
        // The service is looked up on each call, so the object is stored only after Router.init
        // has loaded the providers; before that the extra is dropped.
        SerializationService serializer = Router.getInstance().getService(SerializationService.class);
        if (serializer != null) {
            extras.putString(key, serializer.object2Json(value));
        } else {
            Log.e("Router", "No SerializationService, so the extra '" + key + "' is left out");
        }
        return this;
    }

    /**
     * The found route's extras flag: 2 for a page that needs a signed-in user. 0 before the route
     * is found.
     */
    public int getType() {
        return type;
    }

    /**
     * Opens the route from the application context.
     */
    public void navigate() {
        // A null context makes Router start from the application context with
        // FLAG_ACTIVITY_NEW_TASK, and -1 asks for no result.
        Router.getInstance().navigate(this, null, -1, null);
    }

    public void navigate(Context context, NavigationCallback callback) {
        Router.getInstance().navigate(this, context, -1, callback);
    }

    public void navigateForResult(Activity activity, int requestCode) {
        // The code must be 0 or more to get a result; a negative code starts the activity
        // normally.
        Router.getInstance().navigate(this, activity, requestCode, null);
    }

    String getPath() {
        return path;
    }

    Bundle getExtras() {
        return extras;
    }

    /**
     * Router sets this before onFound runs and before any interceptor sees the request.
     */
    void setType(int type) {
        this.type = type;
    }
}
