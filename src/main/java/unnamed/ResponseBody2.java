package unnamed;

public class ResponseBody2 {

    /**
     * Stays empty until setBody is called.
     */
    String body = "";

    public void setBody(String body) {
        this.body = body;
    }

}
