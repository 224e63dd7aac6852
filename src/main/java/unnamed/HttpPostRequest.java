/*
 * Turns the inherited url and params into an OkHttp POST request with a form-encoded body.
 */
package unnamed;

import okhttp3.FormBody;
import okhttp3.Request;

/**
 * A POST of the HTTP helper; the parameters go as a form body.
 */
public class HttpPostRequest<T> extends BaseHttpRequest<T, HttpPostRequest<T>> {

    public HttpPostRequest(String url) {
        super(url);
    }

    @Override
    protected Request createRequest() {
        FormBody.Builder body = new FormBody.Builder();
        for (java.util.Map.Entry<String, String> e : params.entrySet()) {
            // Parameters whose value is null are left out entirely, not sent as empty fields.
            if (e.getValue() != null) {
                body.add(e.getKey(), e.getValue());
            }
        }
        return new Request.Builder().url(url).post(body.build()).build();
    }
}
