/*
 * Wraps every click listener given to this button in a SingleClickListener before handing it to
 * Button. A null listener passes through unwrapped, so clearing the listener still works.
 */
package com.quarolix.pn.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * Button that ignores a second click within a second of the first.
 */
public class NoDoubleClickButton extends Button {

    public NoDoubleClickButton(Context context) {
        super(context);
    }

    public NoDoubleClickButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        super.setOnClickListener(listener == null ? null : new SingleClickListener(listener));
    }
}
