/*
 * Immutable result holder. The code, body and error are fixed by the constructor and can only be
 * read back through the getters, which are the only access to them.
 */
package unnamed;

/**
 * The answer of an HTTP helper request: the status code (-1 when none came), the converted body
 * of a success, or the error of a failure.
 */
public class HttpResponse<T> {
    private final int code;
    private final T body;
    private final Throwable error;

    public HttpResponse(int code, T body, Throwable error) {
        this.code = code;
        this.body = body;
        this.error = error;
    }

    public int code() {
        return code;
    }

    public T body() {
        return body;
    }

    public Throwable getException() {
        return error;
    }
}
