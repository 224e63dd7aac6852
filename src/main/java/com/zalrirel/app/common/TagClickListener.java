/*
 * Lets one listener type serve many rows: the binder stores the row's item with setTag, and the
 * subclass reads it back in onClick.
 */
package com.zalrirel.app.common;

import android.view.View;

/**
 * Click listener that carries the item of the row it was bound to; onClick reads it with getTag.
 */
public abstract class TagClickListener implements View.OnClickListener {

    /**
     * Null until setTag is called; a later setTag replaces it, so a reused listener reports the
     * row it was last bound to.
     */
    private Object tag;

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public Object getTag() {
        return tag;
    }
}
