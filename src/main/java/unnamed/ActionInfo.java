/*
 * Holds a message, URL and token; only the message has a public getter, while URL and token are
 * package-private fields with setters only.
 */
package unnamed;

public class ActionInfo {

    String message;
    String url;
    String token;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setToken(String token) {
        this.token = token;
    }

}
