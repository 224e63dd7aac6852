/*
 * Serializable event carrier holding a key plus either an arbitrary object or a string value,
 * depending on the constructor used; the other payload field stays null. RECHARGE_DATA and
 * WITHDRAW_DATA are predefined keys.
 */
package unnamed;

import java.io.Serializable;

public class EventMessage implements Serializable {
    public static final String RECHARGE_DATA = "recharge_data";
    public static final String WITHDRAW_DATA = "withdraw_data";

    private String eventKey;
    private Object object;
    private String eventValue;

    public EventMessage() {
    }

    public EventMessage(String eventKey, Object object) {
        this.eventKey = eventKey;
        this.object = object;
    }

    public EventMessage(String eventKey, String eventValue) {
        this.eventKey = eventKey;
        this.eventValue = eventValue;
    }

    public String getEventKey() {
        return eventKey;
    }

    public void setEventKey(String eventKey) {
        this.eventKey = eventKey;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public String getEventValue() {
        return eventValue;
    }

    public void setEventValue(String eventValue) {
        this.eventValue = eventValue;
    }
}
