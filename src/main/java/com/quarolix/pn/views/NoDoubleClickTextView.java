/*
 * Wraps every click listener given to this text in a SingleClickListener before handing it to
 * TextView. A null listener passes through unwrapped, so clearing the listener still works.
 */
package com.quarolix.pn.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Clickable text that ignores a second click within a second of the first.
 */
public class NoDoubleClickTextView extends TextView {

    public NoDoubleClickTextView(Context context) {
        super(context);
    }

    public NoDoubleClickTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        super.setOnClickListener(listener == null ? null : new SingleClickListener(listener));
    }
}
