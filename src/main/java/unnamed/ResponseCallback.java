/*
 * Receives either a parsed payment response body or an action info object.
 */
package unnamed;

public interface ResponseCallback {

    void onResponseBody(PayResponseBody responseBody);

    void onActionInfo(ActionInfo actionInfo);

}
