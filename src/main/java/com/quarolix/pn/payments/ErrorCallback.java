/*
 * Reports an error as an integer code and a message.
 */
package com.quarolix.pn.payments;

public interface ErrorCallback {
    void onError(int code, String message);
}
