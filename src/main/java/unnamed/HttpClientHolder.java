/*
 * Builds one CommonParamsInterceptor that adds a User-Agent header, fixed app parameters and the
 * app version name, and signs each query string through RequestSigner.
 */
package unnamed;

import okhttp3.Interceptor;

class HttpClientHolder {

    private CommonParamsInterceptor client;

    HttpClientHolder() {
        client = new CommonParamsInterceptor.Builder(false)
                .addHeader("User-Agent", "android")
                .addParam("appkey", "YOUR_APP_KEY")
                .addParam("mobileType", "2")
                .addParam("versionNumber", PackageUtils.getVersionName(AppContext.getContext()))
                .build();
        // The signer is attached after build(). Each query is delegated to the RequestSigner
        // singleton at request time.
        client.setSigner(new QuerySigner() {
            @Override
            public String sign(String query) {
                return RequestSigner.getInstance().signQuery(query);
            }
        });
    }

    Interceptor getInterceptor() {
        return this.client;
    }

}
