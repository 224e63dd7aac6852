/*
 * Wraps one listener of any View.OnCreateContextMenuListener type and returns it unchanged.
 */
package com.quarolix.pn.payments;

import android.view.View;

public class ListenerHolder<T extends View.OnCreateContextMenuListener> {

    private T listener;

    public ListenerHolder(T listener) {
        this.listener = listener;
    }

    public T getListener() {
        return listener;
    }
}
