/*
 * An EditText that switches between six numeric cells and a free text field. The constructor
 * applies cell mode and adds one watcher that reports every edit to the listener. setCellMode can
 * switch the mode later, and applyCellMode always resets the length filter and the input type
 * together.
 */
package com.garlevel.securepay.token.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.widget.EditText;

/**
 * The SMS code field of the pay dialog. In cell mode it takes six digits and reports when all six
 * are there; with the cell mode "disable" it is a plain field of up to ten characters.
 */
public class BorderedEditText extends EditText {

    /**
     * Told of every change of the code, and whether the code is complete.
     */
    public interface AuthCodeListener {
        void onAuthCodeChanged(String code, boolean complete);
    }

    private static final int CELL_COUNT = 6;

    private AuthCodeListener authCodeListener;
    /**
     * Starts as true, so a field whose mode is never set takes six digits.
     */
    private boolean cellMode = true;

    public BorderedEditText(Context context) {
        super(context);
        applyCellMode();
        addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                if (authCodeListener != null) {
                    // The code is trimmed, so spaces around it do not count toward the six.
                    String code = editable.toString().trim();
                    // Reports complete only in cell mode with exactly six characters. With
                    // "disable" it is always false, even for a full ten-character code, so callers
                    // must judge the code themselves.
                    authCodeListener.onAuthCodeChanged(code, cellMode && code.length() == CELL_COUNT);
                }
            }
        });
    }

    public void setAuthCodeListener(AuthCodeListener listener) {
        this.authCodeListener = listener;
    }

    /**
     * Whether the code comes in by itself; the field then shows no typing cursor.
     */
    public void setIsAutoGetAuthCode(boolean autoGetAuthCode) {
        setCursorVisible(!autoGetAuthCode);
    }

    /**
     * "disable" turns the six cells off; any other value, empty included, keeps them.
     */
    public void setCellMode(String mode) {
        // Null is treated like any other value, because "disable".equals(null) is false, so null
        // keeps the cells on.
        cellMode = !"disable".equals(mode);
        applyCellMode();
    }

    private void applyCellMode() {
        if (cellMode) {
            // setFilters replaces every filter on the field, so no earlier length limit survives a
            // switch.
            setFilters(new InputFilter[]{new InputFilter.LengthFilter(CELL_COUNT)});
            setInputType(InputType.TYPE_CLASS_NUMBER);
        } else {
            setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
            setInputType(InputType.TYPE_CLASS_TEXT);
        }
    }
}
