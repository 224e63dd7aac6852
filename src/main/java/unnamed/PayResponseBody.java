/*
 * Mutable holder for a response body string; it is set through setBody and read through the
 * package-private field.
 */
package unnamed;

public class PayResponseBody {

    /**
     * Stays empty until setBody is called.
     */
    String body = "";

    public void setBody(String body) {
        this.body = body;
    }

}
