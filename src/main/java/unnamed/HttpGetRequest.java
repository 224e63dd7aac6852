/*
 * Turns the inherited url and params into an OkHttp GET request, adding each parameter to the
 * query string.
 */
package unnamed;

import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * A GET of the HTTP helper; the parameters go into the query.
 */
public class HttpGetRequest<T> extends BaseHttpRequest<T, HttpGetRequest<T>> {

    public HttpGetRequest(String url) {
        super(url);
    }

    @Override
    protected Request createRequest() {
        // HttpUrl.get throws IllegalArgumentException when url is not a well-formed http or https
        // address, so a bad url fails while the request is being built.
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        for (java.util.Map.Entry<String, String> e : params.entrySet()) {
            builder.addQueryParameter(e.getKey(), e.getValue());
        }
        return new Request.Builder().url(builder.build()).get().build();
    }
}
