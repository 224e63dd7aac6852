/*
 * Limits what the new mobile field accepts to digits and spaces, and asks for the phone keypad.
 */
package com.garlevel.securepay.token.form;

import android.text.InputType;
import android.text.method.NumberKeyListener;

/**
 * Key listener of the new mobile field: digits, and the spaces that group them.
 */
class InputKeyListener extends NumberKeyListener {
    private static final char[] ACCEPTED = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', ' '};

    final InputPageLayout layout;

    InputKeyListener(InputPageLayout layout) {
        this.layout = layout;
    }

    @Override
    protected char[] getAcceptedChars() {
        // NumberKeyListener drops any other typed or pasted character, so letters and signs never
        // reach the field.
        return ACCEPTED;
    }

    @Override
    public int getInputType() {
        return InputType.TYPE_CLASS_PHONE;
    }
}
