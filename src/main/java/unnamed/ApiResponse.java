/*
 * Has getters only, so the fields are set from outside only by reflection, as a JSON parser does;
 * T is the type of data.
 */
package unnamed;

/**
 * The envelope of every backend reply: a result code (ResultCodes.STATUS_OK on success), a message
 * and the data.
 */
public class ApiResponse<T> {
    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
