/*
 * A plain EditText subclass with no added behavior; PhoneEditText extends it.
 */
package com.garlevel.securepay.token.widget;

import android.content.Context;
import android.widget.EditText;

/**
 * A text field of the token forms.
 */
public class InputEditText extends EditText {

    public InputEditText(Context context) {
        super(context);
    }
}
