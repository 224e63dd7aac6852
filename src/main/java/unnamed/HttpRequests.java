/*
 * Static factories for the helper's requests. Each call builds a new request for the url, so
 * settings never carry over from one request to the next.
 */
package unnamed;

/**
 * Entry to the small HTTP helper the update check uses: GET and POST requests whose answers come
 * to an HttpCallback on the main thread.
 */
public final class HttpRequests {

    private HttpRequests() {
    }

    public static HttpGetRequest get(String url) {
        return new HttpGetRequest<>(url);
    }

    public static HttpPostRequest post(String url) {
        return new HttpPostRequest<>(url);
    }
}
