/*
 * Base callback of the HTTP helper. A subclass must supply convertResponse, which turns the raw
 * OkHttp response into T, and onSuccess. onStart does nothing, and onError only writes the status
 * code and the exception to the log.
 */
package unnamed;

import okhttp3.Response;

/**
 * What an HTTP helper request tells: it started, it succeeded with the body that convertResponse
 * made (on OkHttp's thread) from the answer, or it failed. onSuccess and onError run on the main
 * thread.
 */
public abstract class HttpCallback<T> {

    public void onStart(BaseHttpRequest<T, ? extends BaseHttpRequest> request) {
    }

    public abstract void onSuccess(HttpResponse<T> response);

    /** Logs the failure. */
    public void onError(HttpResponse<T> response) {
        LogUtils.error("HttpCallback", "request failed: " + response.code() + " " + response.getException());
    }

    public abstract T convertResponse(Response response) throws Exception;
}
