/*
 * Creates Retrofit service proxies for the app's API, each made at most once and then reused from
 * a cache. The first createService call builds the single ApiClient, and with it one OkHttp
 * client: 30-second timeouts, the HttpClientHolder interceptor, a logging interceptor set to NONE,
 * and retries on connection failure. That client is wrapped in a Retrofit instance that uses
 * AppEnvironment.appBaseUrl, JsonConverterFactory and a main-thread callback executor. Every later
 * call gets its proxy from serviceCache.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.TreeMap;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import com.zalrirel.app.common.AppEnvironment;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * 远程服务API接入管理客户端
 */
public class ApiClient {
    /**
     * Applied separately to the connect, read and write timeouts, so one slow call can take up to
     * 30 seconds in each phase.
     */
    private static final int TIMEOUT_SECONDS = 30;

    /**
     * Maps a service interface's simple name to its proxy. Because the key is the simple name, two
     * interfaces with the same simple name in different packages share one entry.
     */
    private static TreeMap<String, Object> serviceCache;

    private Retrofit retrofit;

    /**
     * Runs only once, through SingletonHolder, so later changes to AppEnvironment.appBaseUrl do
     * not reach the Retrofit instance built here.
     */
    private ApiClient() {

        // The interceptors run in the order they are added: the HttpClientHolder interceptor
        // first, then the logging interceptor, which logs nothing at level NONE.
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder()
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .addInterceptor(new HttpClientHolder().getInterceptor())
                .addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE))
                .retryOnConnectionFailure(true)
        ;

        if (!CharSequenceUtils.isEmpty(AppEnvironment.appBaseUrl)) {
        }

        // Retrofit rejects a base URL it cannot parse, so a bad AppEnvironment.appBaseUrl fails
        // the first createService call with the exception thrown here.
        retrofit = new Retrofit.Builder()
                .baseUrl(AppEnvironment.appBaseUrl)
                .client(httpClientBuilder.build())
                .addConverterFactory(JsonConverterFactory.create())
                // Replies reach the callbacks on the main thread, as Retrofit does by itself on a
                // device (it does not where the VM is not Dalvik, as under Robolectric).
                .callbackExecutor(new Executor() {
                    @Override
                    public void execute(Runnable command) {
                        new Handler(Looper.getMainLooper()).post(command);
                    }
                })
                .build();
    }

    private static class SingletonHolder {
        /**
         * The holder class is only loaded on first access, which makes building the client lazy
         * and lets the JVM's class initialization make it happen once.
         */
        static ApiClient instance = new ApiClient();
    }

    private static ApiClient getInstance() {
        return SingletonHolder.instance;
    }

    private static TreeMap<String, Object> getServiceCache() {
        if (serviceCache == null)
            serviceCache = new TreeMap<>();
        return serviceCache;
    }

    public static <T> T createService(Class<T> serviceClass) {
        Object service;
        // On a cache miss the proxy is built and stored, so the debug log appears once per
        // interface name.
        if (getServiceCache().containsKey(serviceClass.getSimpleName())) {
            service = getServiceCache().get(serviceClass.getSimpleName());
        }
        else {
            LogUtils.debug("ZLHClient", "need to create a new " + serviceClass.getSimpleName());
            service = getInstance().retrofit.create(serviceClass);
            getServiceCache().put(serviceClass.getSimpleName(), service);
        }
        // The unchecked cast holds because every cached value was made by retrofit.create for the
        // class whose simple name is its key.
        return (T) service;
    }

}
