/*
 * A plain EditText subclass that, unlike PhoneEditText, adds no formatting, so its text stays
 * exactly as typed.
 */
package com.garlevel.securepay.token.widget;

import android.content.Context;
import android.widget.EditText;

/**
 * A text field that takes its text as typed, used for the code on the change of bound mobile.
 */
public class PlainEditText extends EditText {

    public PlainEditText(Context context) {
        super(context);
    }
}
