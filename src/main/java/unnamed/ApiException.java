/*
 * Keeps the whole failed reply for its handler to read; the exception's message is the reply's
 * message.
 */
package unnamed;

/**
 * A reply whose code is not ResultCodes.STATUS_OK; the call fails with it, so that ApiCallback
 * hands the reply to ErrorDialogHandler.
 */
public class ApiException extends RuntimeException {
    private final ApiResponse result;

    public ApiException(ApiResponse result) {
        super(result.getMessage());
        this.result = result;
    }

    public ApiResponse getResult() {
        return result;
    }
}
