/*
 * Keeps one process-wide JSON callback and two integer state values in static fields, read and
 * written through static accessors. reset clears the callback and sets the second state back to 2,
 * but leaves the first state as it is.
 */
package com.garlevel.base;

public class CallbackHolder {

    private static JsonCallback callback;
    public final static int TYPE_ONE = 1;
    public final static int TYPE_TWO = 2;

    /**
     * These start equal to TYPE_ONE and TYPE_TWO. Only stateTwo is restored by reset.
     */
    private static int stateOne = 1;
    private static int stateTwo = 2;

    public static JsonCallback getCallback() {
        return callback;
    }

    public static void setCallback(JsonCallback callback) {
        CallbackHolder.callback = callback;
    }

    public static int getStateTwo() {
        return stateTwo;
    }

    public static void setStateTwo(int stateTwo) {
        CallbackHolder.stateTwo = stateTwo;
    }

    public static int getStateOne() {
        return stateOne;
    }

    public static void setStateOne(int stateOne) {
        CallbackHolder.stateOne = stateOne;
    }

    public static void reset() {
        CallbackHolder.callback = null;
        CallbackHolder.stateTwo = 2;
    }

}
