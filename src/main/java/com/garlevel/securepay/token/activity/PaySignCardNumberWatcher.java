/*
 * Reformats the card number field as the user types and drives the bank lookup from it.
 * TextFormatUtils recomputes the spaced text and cursor, which are written back to the field. The
 * first ten digits then go to queryBankInfo, while shorter input clears the bank info instead.
 */
package com.garlevel.securepay.token.activity;

import android.text.Editable;

import java.util.ArrayList;

import unnamed.FormattedText;
import unnamed.TextFormatUtils;

import com.garlevel.securepay.token.widget.SimpleTextWatcher;

// card number watcher
class PaySignCardNumberWatcher extends SimpleTextWatcher {
    @Override
    public void afterTextChanged(Editable editable) {
        // The listener is detached while setText runs so the rewrite does not re-enter
        // afterTextChanged, and it is attached again afterwards.
        activity.cardNumberInput.removeTextChangedListener(this);
        FormattedText textFormatData = new FormattedText(
                editable
                        .toString(),
                activity.cardNumberInput
                        .getSelectionStart());
        TextFormatUtils
                .formatCardNumber(textFormatData);
        activity.cardNumberInput
                .setText(textFormatData
                        .text);
        activity.cardNumberInput
                .setSelection(textFormatData
                        .cursor);
        activity.cardNumberInput
                .addTextChangedListener(this);

        String s = textFormatData
                .text
                .replaceAll(" ", "");
        // Spaces are stripped before counting. For example, "6222 0212 34" has ten digits and
        // queries "6222021234", while nine digits reset bankItems and clear the info row.
        if (s.length() < 10) {
            activity.bankItems = new ArrayList();
            activity.clearBankInfo();
        }

        if (s.length() >= 10) {
            String cardNoPre = s.substring(0, 10);
            activity.queryBankInfo(cardNoPre);
        }

    }

    PaySignCardNumberWatcher(PaySignActivity paysignactivity) {
        this.activity = paysignactivity;
    }

    final PaySignActivity activity;
}
