/*
 * An EditText that appends one InputFilter to those it already has, in both constructors. The
 * filter walks each incoming text by code point and drops every code point that isEmoji accepts.
 * It shows a short toast whenever anything was dropped.
 */
package com.quarolix.pn.views;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.Toast;

/**
 * Text field that takes no emoji: typed or pasted emoji are dropped, with a short hint.
 */
public class ContainsEmojiEditText extends EditText {

    public ContainsEmojiEditText(Context context) {
        super(context);
        addEmojiFilter();
    }

    public ContainsEmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addEmojiFilter();
    }

    private void addEmojiFilter() {
        // Appending keeps any filters set earlier, such as a length limit from XML.
        InputFilter[] filters = getFilters();
        InputFilter[] all = new InputFilter[filters.length + 1];
        System.arraycopy(filters, 0, all, 0, filters.length);
        all[filters.length] = new EmojiFilter();
        setFilters(all);
    }

    /**
     * True for the code points of emoji and pictographs, their variation selectors and joiners.
     */
    private static boolean isEmoji(int codePoint) {
        return (codePoint >= 0x1F000 && codePoint <= 0x1FAFF)
                || (codePoint >= 0x2600 && codePoint <= 0x27BF)
                || (codePoint >= 0x2B00 && codePoint <= 0x2BFF)
                || (codePoint >= 0xFE00 && codePoint <= 0xFE0F)
                || codePoint == 0x200D || codePoint == 0x20E3;
    }

    private class EmojiFilter implements InputFilter {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // kept stays null until the first emoji, so plain input costs no copy; after that it
            // starts with everything before that emoji.
            StringBuilder kept = null;
            int i = start;
            while (i < end) {
                // Reading by code point keeps a surrogate pair together: an emoji above 0xFFFF
                // takes two chars and is dropped whole.
                int codePoint = Character.codePointAt(source, i);
                int length = Character.charCount(codePoint);
                if (isEmoji(codePoint)) {
                    if (kept == null) {
                        kept = new StringBuilder(source.subSequence(start, i));
                    }
                } else if (kept != null) {
                    kept.append(source, i, i + length);
                }
                i += length;
            }
            if (kept == null) {
                // Nothing dropped: keep the input as it is.
                return null;
            }
            Toast.makeText(getContext(), R.string.core_emoji_not_supported, Toast.LENGTH_SHORT).show();
            // The returned text replaces source[start, end) in the field; e.g. typing a, an emoji,
            // then b in one go inserts "ab".
            return kept;
        }
    }
}
