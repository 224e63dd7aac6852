/*
 * An OkHttp interceptor that rewrites each request before it proceeds. It sets the shared headers
 * and appends the shared params to the form body or the URL query. If a signer is set, the whole
 * param string is then signed. The header and param maps are the builder's own, so entries added
 * to the builder after build also reach this interceptor.
 */
package unnamed;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Adds the shared headers and params to every request and has the signer sign its params: a
 * form-encoded POST carries them in its body, any other request in its URL query.
 */
class CommonParamsInterceptor implements Interceptor {
    private static final MediaType FORM = MediaType.parse("application/x-www-form-urlencoded");

    private final boolean queryOnly;
    private final Map<String, String> headers;
    private final Map<String, String> params;
    private QuerySigner signer;

    private CommonParamsInterceptor(Builder builder) {
        this.queryOnly = builder.queryOnly;
        this.headers = builder.headers;
        this.params = builder.params;
    }

    void setSigner(QuerySigner signer) {
        this.signer = signer;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        for (Map.Entry<String, String> header : headers.entrySet()) {
            // header replaces any header of the same name the request already had.
            builder.header(header.getKey(), header.getValue());
        }
        // Only a form body gets the params in its body; JSON and other bodies keep their body, and
        // their params go in the URL.
        if (!queryOnly && request.body() instanceof FormBody) {
            FormBody form = (FormBody) request.body();
            StringBuilder query = new StringBuilder();
            for (int i = 0; i < form.size(); i++) {
                append(query, form.encodedName(i), form.encodedValue(i));
            }
            // Form pairs come first and shared params after, e.g. a=1&b=2 with param v=3 becomes
            // "a=1&b=2&v=3" before signing.
            builder.post(RequestBody.create(FORM, sign(withParams(query))));
        } else {
            HttpUrl url = request.url();
            // A URL without a query starts from "", so it ends up with just the shared params,
            // e.g. "v=3".
            String query = url.encodedQuery() == null ? "" : url.encodedQuery();
            builder.url(url.newBuilder().encodedQuery(sign(withParams(new StringBuilder(query)))).build());
        }
        return chain.proceed(builder.build());
    }

    private String withParams(StringBuilder query) {
        for (Map.Entry<String, String> param : params.entrySet()) {
            append(query, param.getKey(), param.getValue());
        }
        return query.toString();
    }

    private String sign(String query) {
        // Without a signer, the query passes unchanged.
        return signer == null ? query : signer.sign(query);
    }

    private static void append(StringBuilder query, String name, String value) {
        // The & goes only between pairs, never before the first one.
        if (query.length() > 0) {
            query.append('&');
        }
        query.append(name).append('=').append(value);
    }

    static class Builder {
        private final boolean queryOnly;
        private final Map<String, String> headers = new LinkedHashMap<>();
        /**
         * LinkedHashMap keeps insertion order, so params are appended, and signed, in the order
         * they were added.
         */
        private final Map<String, String> params = new LinkedHashMap<>();

        /** With queryOnly, form-encoded bodies are left as they are and the params go in the query. */
        Builder(boolean queryOnly) {
            this.queryOnly = queryOnly;
        }

        Builder addHeader(String name, String value) {
            headers.put(name, value);
            return this;
        }

        Builder addParam(String name, String value) {
            params.put(name, value);
            return this;
        }

        CommonParamsInterceptor build() {
            return new CommonParamsInterceptor(this);
        }
    }
}
