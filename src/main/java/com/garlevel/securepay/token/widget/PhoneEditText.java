/*
 * Reformats the text after each edit. TextFormatUtils.formatShortNumber receives a FormattedText
 * holding the text and cursor, and the watcher reads both back from it afterwards.
 */
package com.garlevel.securepay.token.widget;

import android.content.Context;
import android.text.Editable;

import unnamed.FormattedText;
import unnamed.TextFormatUtils;

/**
 * A mobile number field that groups the digits as they are typed: "138 1234 5678".
 */
public class PhoneEditText extends InputEditText {

    public PhoneEditText(Context context) {
        super(context);
        addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                String text = editable.toString();
                // The cursor travels with the text, so it can move along with any spaces that are
                // inserted or removed.
                FormattedText formatted = new FormattedText(text, getSelectionStart());
                TextFormatUtils.formatShortNumber(formatted);
                if (!formatted.text.equals(text)) {
                    // setText runs this watcher again, which then finds nothing to change.
                    setText(formatted.text);
                    // Clamped to 0 through length, so a cursor past the new end, or -1 from
                    // getSelectionStart when there is no selection, cannot make setSelection
                    // throw.
                    setSelection(Math.max(0, Math.min(formatted.cursor, formatted.text.length())));
                }
            }
        });
    }
}
