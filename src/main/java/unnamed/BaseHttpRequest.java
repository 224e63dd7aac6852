/*
 * Subclasses build the OkHttp request from url and params; execute runs the call asynchronously,
 * and the outcome always reaches the callback through the main-thread handler. R is the subclass
 * type, so params can be chained and still return it.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * A request of the HTTP helper: a URL and its parameters. execute sends it on OkHttp's threads;
 * the callback hears onStart at once, then onSuccess with the converted body of a 2xx answer or
 * onError for anything else, both on the main thread.
 */
public abstract class BaseHttpRequest<T, R extends BaseHttpRequest> {
    /**
     * One client for all requests shares its connection pool and these timeouts: 15 seconds to
     * connect, 30 to read.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected final String url;
    /**
     * Insertion order is kept when the request is built; a repeated key keeps its latest value.
     */
    protected final Map<String, String> params = new LinkedHashMap<>();

    protected BaseHttpRequest(String url) {
        this.url = url;
    }

    /** Adds the parameters; null adds none. */
    @SuppressWarnings("unchecked")
    public R params(Map<String, String> params) {
        if (params != null) {
            this.params.putAll(params);
        }
        return (R) this;
    }

    /** The OkHttp request for the URL and the parameters. */
    protected abstract Request createRequest();

    public void execute(final HttpCallback<T> callback) {
        // onStart runs on the caller's thread before the call is queued.
        callback.onStart(this);
        CLIENT.newCall(createRequest()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure or timeout has no HTTP status, so it is reported with code -1.
                deliverError(callback, -1, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        deliverError(callback, response.code(), new IOException("HTTP " + response.code()));
                        return;
                    }
                    // Conversion runs on OkHttp's thread and must read the whole body here,
                    // because the finally block closes the response before onSuccess runs on the
                    // main thread.
                    T body = callback.convertResponse(response);
                    final HttpResponse<T> result = new HttpResponse<>(response.code(), body, null);
                    MAIN.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(result);
                        }
                    });
                } catch (Exception e) {
                    // A conversion that throws is reported as an error with the real status, such
                    // as 200.
                    deliverError(callback, response.code(), e);
                } finally {
                    response.close();
                }
            }
        });
    }

    private void deliverError(final HttpCallback<T> callback, int code, Throwable error) {
        final HttpResponse<T> result = new HttpResponse<>(code, null, error);
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(result);
            }
        });
    }

    /** Runs on the main thread, for progress reports made on OkHttp's threads. */
    static void runOnMain(Runnable runnable) {
        MAIN.post(runnable);
    }
}
