/*
 * A TextView made clickable in its constructor, so it takes taps and shows a pressed state even
 * before a click listener is set.
 */
package com.garlevel.securepay.token.widget;

import android.content.Context;
import android.widget.TextView;

/**
 * A text that the user taps, such as the agreement link of a form.
 */
public class ActionTextView extends TextView {

    public ActionTextView(Context context) {
        super(context);
        setClickable(true);
    }
}
