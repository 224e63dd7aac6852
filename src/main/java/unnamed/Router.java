/*
 * Resolves string or Uri paths to activity classes and starts them, passing each navigation
 * through the registered interceptors. init fills three shared tables under the instance lock: a
 * path-to-activity map built from the package's annotated activities, the providers created from
 * PROVIDERS, and the interceptors among them sorted by priority. A navigation reads the route,
 * stamps the request with the route's extras flag, and runs a snapshot of the interceptor chain
 * one callback at a time. The activity starts only when the last interceptor continues. Injectors
 * are looked up and cached per class, so each created activity gets its extras copied into its
 * fields.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.alibaba.android.arouter.facade.service.DegradeService;
import com.alibaba.android.arouter.facade.service.PathReplaceService;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.facade.template.ISyringe;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's router. Its path table holds the manifest's activities that carry a {@link Route};
 * its services and interceptors are the classes named in {@link #PROVIDERS}. A navigation runs
 * the interceptors in rising priority and then starts the activity with the request's extras; a
 * path without a route goes to the DegradeService. Each activity, once created, gets its extras
 * injected into its fields.
 */
public final class Router {
    private static final String TAG = "Router";

    /**
     * The route services and interceptors. Nothing else lists them, so they are named here (by
     * name, so that the router stands without them).
     */
    private static final String[] PROVIDERS = {
            "com.zalrirel.app.router.interceptor.LoginInterceptor",
            "com.zalrirel.app.router.service.DegradeServiceImpl",
            "com.zalrirel.app.router.service.PathReplaceServiceImpl",
            "com.zalrirel.app.router.service.JsonServiceImpl"
    };

    /**
     * The suffix of the injector class that goes with a target class.
     */
    private static final String SYRINGE_SUFFIX = "$$ARouter$$Autowired";

    /**
     * Created eagerly, but its tables stay empty until init, so build and navigate find no routes
     * and no services before then.
     */
    private static final Router INSTANCE = new Router();

    /**
     * Keyed by Route.path; when two activities share a path, the one listed later in the package
     * info replaces the earlier one.
     */
    private final Map<String, Class<?>> routes = new HashMap<>();
    /**
     * Kept in PROVIDERS order, which decides the winner in getService when two providers implement
     * the same interface.
     */
    private final List<IProvider> providers = new ArrayList<>();
    /**
     * A subset of providers, sorted ascending by InterceptorMeta priority once loading ends.
     */
    private final List<IInterceptor> interceptors = new ArrayList<>();
    /**
     * Caches null for classes with no injector, so each name is looked up by reflection only once;
     * containsKey tells a cached null apart from an absent entry.
     */
    private final Map<String, ISyringe> syringes = new HashMap<>();
    /**
     * The application from the last init, used as the starting context when a navigation gives
     * none.
     */
    private Context context;

    private Router() {
    }

    public static Router getInstance() {
        return INSTANCE;
    }

    /**
     * Fills the tables for this application (afresh, when a new application starts in the same
     * process) and injects every activity of it once created.
     */
    public static void init(Application application) {
        INSTANCE.load(application);
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // onActivityCreated fires from within the activity's super.onCreate, so the fields
                // are filled before the code that follows that call runs.
                INSTANCE.inject(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    private synchronized void load(Application application) {
        context = application;
        // Clearing first makes a repeated init rebuild the tables instead of adding duplicates;
        // the syringe cache is kept across calls.
        routes.clear();
        providers.clear();
        interceptors.clear();
        try {
            PackageInfo info = application.getPackageManager()
                    .getPackageInfo(application.getPackageName(), PackageManager.GET_ACTIVITIES);
            if (info.activities != null) {
                for (ActivityInfo activity : info.activities) {
                    // Classes load without running their static initializers; an activity class
                    // that fails to load is skipped with a warning.
                    Class<?> type = loadClass(activity.name, true);
                    Route route = type == null ? null : type.getAnnotation(Route.class);
                    if (route != null) {
                        // Activities without a Route annotation never enter the table.
                        routes.put(route.path(), type);
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // The routes then stay empty, but the providers below are still created.
            Log.e(TAG, "No package info", e);
        }
        for (String name : PROVIDERS) {
            // Each listed class must implement IProvider, or this cast throws and init fails; a
            // missing class is only logged and skipped.
            IProvider provider = (IProvider) newInstance(name, true);
            if (provider != null) {
                // Each provider is initialized with the application before getService can return
                // it.
                provider.init(application);
                providers.add(provider);
                if (provider instanceof IInterceptor) {
                    interceptors.add((IInterceptor) provider);
                }
            }
        }
        // Collections.sort is stable, so interceptors of equal priority keep their PROVIDERS
        // order; lower numbers run first.
        Collections.sort(interceptors, new Comparator<IInterceptor>() {
            @Override
            public int compare(IInterceptor a, IInterceptor b) {
                return Integer.compare(priority(a), priority(b));
            }
        });
    }

    public Request build(String path) {
        // Without a PathReplaceService the path is used unchanged.
        PathReplaceService replace = getService(PathReplaceService.class);
        return new Request(replace == null ? path : replace.forString(path));
    }

    /**
     * A request for the Uri's path, each query parameter as an extra of the type of the target's
     * {@link Autowired} field of that name (int, boolean, else string), as its injector reads it;
     * a parameter for an int field that is not a number is left out.
     */
    public Request build(Uri uri) {
        PathReplaceService replace = getService(PathReplaceService.class);
        // A null Uri passes through and yields a request with a null path, which navigate reports
        // as lost.
        if (uri != null && replace != null) {
            uri = replace.forUri(uri);
        }
        Request request = new Request(uri == null ? null : uri.getPath());
        // Opaque Uris such as mailto: throw on getQueryParameterNames, so the query is read only
        // from hierarchical ones.
        if (uri != null && uri.isHierarchical()) {
            Class<?> target;
            synchronized (this) {
                // A path with no route leaves target null, and every parameter then becomes a
                // string.
                target = routes.get(uri.getPath());
            }
            for (String name : uri.getQueryParameterNames()) {
                String value = uri.getQueryParameter(name);
                // Example: /detail?id=7&open=true&q=x, for a target with an int field named id and
                // a boolean field named open, gives withInt(id, 7), withBoolean(open, true) and
                // withString(q, x).
                Class<?> type = fieldType(target, name);
                if (type == int.class) {
                    try {
                        // A value such as 7a, or an empty value, throws here and that parameter is
                        // skipped.
                        request.withInt(name, Integer.parseInt(value));
                    } catch (NumberFormatException e) {
                        Log.w(TAG, "Not an int: " + name);
                    }
                } else if (type == boolean.class) {
                    // Only true, in any letter case, parses as true; 1 or yes become false.
                    request.withBoolean(name, Boolean.parseBoolean(value));
                } else {
                    request.withString(name, value);
                }
            }
        }
        return request;
    }

    /**
     * The type of the target's field that is autowired under the name, or null.
     */
    private static Class<?> fieldType(Class<?> target, String name) {
        // Only the target's own declared fields are searched, not inherited ones, and the first
        // field whose Autowired name matches wins.
        for (Field field : target == null ? new Field[0] : target.getDeclaredFields()) {
            Autowired autowired = field.getAnnotation(Autowired.class);
            if (autowired != null && autowired.name().equals(name)) {
                return field.getType();
            }
        }
        return null;
    }

    /**
     * The registered service that implements the given interface, or null.
     */
    public synchronized <T> T getService(Class<T> service) {
        // A linear scan under the lock, returning null before init or when no provider implements
        // the interface.
        for (IProvider provider : providers) {
            if (service.isInstance(provider)) {
                return service.cast(provider);
            }
        }
        return null;
    }

    /**
     * Runs the target's injector, the class named after it with the injector suffix, if there is
     * one.
     */
    public void inject(Object target) {
        // The name comes from the runtime class, so a subclass needs an injector of its own; its
        // parent's injector is not used.
        String name = target.getClass().getName() + SYRINGE_SUFFIX;
        ISyringe syringe;
        synchronized (this) {
            if (!syringes.containsKey(name)) {
                // Most screens have no injector: only a failure to create one is logged.
                syringes.put(name, (ISyringe) newInstance(name, false));
            }
            syringe = syringes.get(name);
        }
        // The injector runs outside the lock, so other threads are not blocked while it works.
        if (syringe != null) {
            syringe.inject(target);
        }
    }

    /**
     * Opens the request's route from the given context (the application when null), for a result
     * when requestCode is 0 or more and the context is an activity.
     */
    void navigate(Request request, Context from, int requestCode, NavigationCallback callback) {
        // A null from falls back to the application, so init must have run or the source is null.
        Context source = from != null ? from : context;
        Class<?> target;
        synchronized (this) {
            // A null path, as made from a null Uri, counts as a missing route.
            target = request.getPath() == null ? null : routes.get(request.getPath());
        }
        if (target == null) {
            Log.w(TAG, "No route for " + request.getPath());
            // The caller's callback takes precedence: when one is given, the DegradeService is not
            // consulted.
            if (callback != null) {
                callback.onLost(request);
            } else {
                DegradeService degrade = getService(DegradeService.class);
                if (degrade != null) {
                    degrade.onLost(source, request);
                }
            }
            return;
        }
        // The type is set before onFound and the interceptors run, so both can read getType.
        request.setType(target.getAnnotation(Route.class).extras());
        if (callback != null) {
            callback.onFound(request);
        }
        List<IInterceptor> chain;
        synchronized (this) {
            // A snapshot lets the chain run asynchronously without holding the lock, and a
            // concurrent init cannot change the chain midway.
            chain = new ArrayList<>(interceptors);
        }
        intercept(chain, 0, request, source, target, requestCode, callback);
    }

    private void intercept(final List<IInterceptor> chain, final int index, final Request request,
                           final Context source, final Class<?> target, final int requestCode,
                           final NavigationCallback callback) {
        // Once every interceptor has continued, the activity is started; an interceptor that calls
        // neither method stops the navigation silently.
        if (index == chain.size()) {
            start(request, source, target, requestCode, callback);
            return;
        }
        chain.get(index).process(request, new Callback() {
            @Override
            public void onContinue(Request postcard) {
                // The request passed on may be a different object from the one received, and every
                // later step uses it.
                intercept(chain, index + 1, postcard, source, target, requestCode, callback);
            }

            @Override
            public void onInterrupt(Throwable exception) {
                // Neither start nor onArrival runs, and the callback gets the request that this
                // step received.
                Log.i(TAG, "Interrupted: " + request.getPath());
                if (callback != null) {
                    callback.onInterrupt(request);
                }
            }
        });
    }

    private void start(Request request, Context source, Class<?> target, int requestCode,
                       NavigationCallback callback) {
        Intent intent = new Intent(source, target).putExtras(request.getExtras());
        // navigate() and navigate(context, callback) pass -1, so only navigateForResult called
        // with an activity and a code of 0 or more gets a result.
        if (source instanceof Activity && requestCode >= 0) {
            ((Activity) source).startActivityForResult(intent, requestCode);
        } else {
            if (!(source instanceof Activity)) {
                // Starting from a non-activity context needs a new task; an activity with a
                // negative code starts the target normally.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            source.startActivity(intent);
        }
        if (callback != null) {
            // Called once startActivity returns, not when the activity actually appears.
            callback.onArrival(request);
        }
    }

    private static int priority(IInterceptor interceptor) {
        InterceptorMeta meta = interceptor.getClass().getAnnotation(InterceptorMeta.class);
        // Interceptors without InterceptorMeta count as priority 0, so negative priorities run
        // before them.
        return meta == null ? 0 : meta.priority();
    }

    /**
     * The named class, not yet initialized, or null when it is not there or does not load.
     */
    private static Class<?> loadClass(String name, boolean logMissing) {
        try {
            // Passing false defers static initialization until the class is first really used.
            return Class.forName(name, false, Router.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            if (logMissing) {
                Log.w(TAG, "No class " + name);
            }
            return null;
        } catch (LinkageError e) {
            Log.w(TAG, "Cannot load " + name + ": " + e);
            return null;
        }
    }

    private static Object newInstance(String name, boolean logMissing) {
        Class<?> type = loadClass(name, logMissing);
        if (type == null) {
            return null;
        }
        try {
            // Needs an accessible no-argument constructor; otherwise the error is logged and null
            // is returned.
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | LinkageError e) {
            Log.e(TAG, "Cannot create " + name, e);
            return null;
        }
    }
}
