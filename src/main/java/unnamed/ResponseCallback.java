package unnamed;

/**
 * Callbacks for a response body and for action info. Implementations must provide both.
 */
public interface ResponseCallback {

    void onResponseBody(ResponseBody2 responseBody);

    void onActionInfo(ActionInfo actionInfo);

}
