/*
 * A CheckBox subclass with no behavior beyond the platform check box.
 */
package com.garlevel.securepay.token.widget;

import android.content.Context;
import android.widget.CheckBox;

/**
 * The check box of the token forms.
 */
public class LLCheckBox extends CheckBox {

    public LLCheckBox(Context context) {
        super(context);
    }
}
