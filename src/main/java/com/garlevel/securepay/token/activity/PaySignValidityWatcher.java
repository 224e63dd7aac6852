package com.garlevel.securepay.token.activity;

import android.text.Editable;

import com.garlevel.securepay.token.widget.SimpleTextWatcher;

// expiry text watcher: unchecks the long-term box once the text is no longer 长期
class PaySignValidityWatcher extends SimpleTextWatcher{
    /**
     * The match is exact, unlike the long-term listener's equalsIgnoreCase. Any other text,
     * including empty, unchecks the box.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        String s = editable.toString();
        if(!"\u957F\u671F".equals(s))
            activity.longTermCheck.setChecked(false);
    }

    PaySignValidityWatcher(PaySignActivity paysignactivity) {
        this.activity = paysignactivity;
    }

    final PaySignActivity activity;
}
