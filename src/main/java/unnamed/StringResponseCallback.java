/*
 * Turns an OkHttp response into its body text for HttpCallback subclasses.
 */
package unnamed;

import okhttp3.Response;

/**
 * An HttpCallback that hands over the answer's body as text.
 */
public abstract class StringResponseCallback extends HttpCallback<String> {

    @Override
    public String convertResponse(Response response) throws Exception {
        // A missing body gives an empty string; string() reads the whole body and closes it.
        return response.body() == null ? "" : response.body().string();
    }
}
