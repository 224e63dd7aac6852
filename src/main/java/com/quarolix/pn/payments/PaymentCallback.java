/*
 * Receives a typed result on success or a throwable on failure.
 */
package com.quarolix.pn.payments;

public interface PaymentCallback<T> {
    void onSuccess(T data);
    void onFailure(Throwable cause);
}
