/*
 * Filters decide what may be inserted before the text changes; watchers act after the change and
 * report the result to an InputWatcher. applyFilter appends a filter to the field's own, and
 * watchers that rewrite the text guard against the change they cause themselves.
 */
package unnamed;

import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.regex.Pattern;

/**
 * Input filters and watchers that the filterType binding puts on an edit text: amounts with a
 * fixed number of digits before and after the point, password characters, mobile numbers shown as
 * 3-4-4 groups, text without emoji, and user names.
 */
public class BindingCallbacks {

    /** Told the text of the field after each change (a mobile number without its spaces). */
    public interface InputWatcher {
        void onInput(String text);
    }

    /**
     * Each pattern ends in *, so an empty insertion, as on a deletion, always passes.
     */
    private static final Pattern PASSWORD = Pattern.compile("[A-Za-z0-9]*");
    private static final Pattern DIGITS = Pattern.compile("[0-9]*");
    /** Printable ASCII without the space. */
    private static final Pattern SPECIAL_PASSWORD = Pattern.compile("[\\x21-\\x7E]*");
    /** Chinese characters, letters, digits and the underscore. */
    private static final Pattern USER_NAME = Pattern.compile("[\\u4e00-\\u9fa5A-Za-z0-9_]*");

    /** Adds the filter after the ones the field has (such as its maxLength). */
    public static void applyFilter(EditText editText, InputFilter filter) {
        InputFilter[] filters = editText.getFilters();
        // A field keeps its filters in an array, so the new one is copied in after the others and
        // the whole set replaced; calling this twice adds the filter twice.
        InputFilter[] all = new InputFilter[filters.length + 1];
        System.arraycopy(filters, 0, all, 0, filters.length);
        all[filters.length] = filter;
        editText.setFilters(all);
    }

    /**
     * Lets through only an amount with at most intDigits digits before the point and
     * fractionDigits after it; a leading point becomes "0.".
     */
    public static InputFilter decimalFilter(final int intDigits, final int fractionDigits) {
        // With intDigits 8 and fractionDigits 2 the pattern is \d{0,8}(\.\d{0,2})?, which accepts
        // "12.34" and "." but not "12.345".
        final Pattern amount = Pattern.compile("\\d{0," + intDigits + "}(\\.\\d{0," + fractionDigits + "})?");
        return new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                String inserted = source.subSequence(start, end).toString();
                // The filter checks the whole text the insertion would leave, so a paste or an
                // edit in the middle is judged the same as typing at the end.
                String result = dest.subSequence(0, dstart) + inserted + dest.subSequence(dend, dest.length());
                if (amount.matcher(result).matches()) {
                    // null keeps the insertion as typed, and "" drops it and leaves the text
                    // unchanged; typing 5 into 12.34 would give 12.345, so it is dropped.
                    return null;
                }
                if (result.startsWith(".") && amount.matcher("0" + result).matches() && dstart == 0) {
                    return "0" + inserted;
                }
                return "";
            }
        };
    }

    /** Letters and digits only. */
    public static InputFilter passwordFilter() {
        return patternFilter(PASSWORD);
    }

    /** Digits only. */
    public static InputFilter digitsPasswordFilter() {
        return patternFilter(DIGITS);
    }

    /** Printable characters other than the space. */
    public static InputFilter specialPasswordFilter() {
        return patternFilter(SPECIAL_PASSWORD);
    }

    /** Shows the digits as "138 0000 0000" and tells the watcher the digits alone. */
    public static void watchPhoneInput(final EditText editText, final InputWatcher watcher) {
        editText.addTextChangedListener(new AfterChange() {
            private boolean formatting;

            @Override
            public void afterTextChanged(Editable s) {
                if (formatting) {
                    return;
                }
                // Spaces and any other non-digits are stripped first, so a paste like
                // "138-0000-0000" is reformatted too.
                String digits = s.toString().replaceAll("\\D", "");
                if (digits.length() > 11) {
                    digits = digits.substring(0, 11);
                }
                StringBuilder shown = new StringBuilder();
                for (int i = 0; i < digits.length(); i++) {
                    // A space goes before the 4th and the 8th digit, so 8 digits show as "138 0000
                    // 0".
                    if (i == 3 || i == 7) {
                        shown.append(' ');
                    }
                    shown.append(digits.charAt(i));
                }
                if (!shown.toString().equals(s.toString())) {
                    // replace fires afterTextChanged again inside this call; the flag makes that
                    // inner call return at once, so the text is rewritten and the watcher told
                    // only once per edit.
                    formatting = true;
                    s.replace(0, s.length(), shown);
                    formatting = false;
                }
                if (watcher != null) {
                    watcher.onInput(digits);
                }
            }
        });
    }

    /** Drops emoji as they are typed and tells the watcher the text left. */
    public static void watchNoEmojiInput(final EditText editText, final InputWatcher watcher) {
        editText.addTextChangedListener(new AfterChange() {
            private boolean removing;

            @Override
            public void afterTextChanged(Editable s) {
                if (removing) {
                    return;
                }
                // Each delete fires afterTextChanged again; the flag makes those inner calls
                // return, so the scan runs only once.
                removing = true;
                // Scanning from the end means a deletion never shifts the characters still to be
                // checked.
                for (int i = s.length(); i > 0; ) {
                    // Reading whole code points keeps a surrogate pair together, so a two-char
                    // emoji is deleted as one unit and i steps over both chars.
                    int codePoint = Character.codePointBefore(s, i);
                    int length = Character.charCount(codePoint);
                    if (isEmoji(codePoint)) {
                        s.delete(i - length, i);
                    }
                    i -= length;
                }
                removing = false;
                if (watcher != null) {
                    watcher.onInput(s.toString());
                }
            }
        });
    }

    /** Keeps only Chinese characters, letters, digits and "_" and tells the watcher the text. */
    public static void watchUserNameInput(final EditText editText, final InputWatcher watcher) {
        // The filter refuses disallowed characters before they are inserted, so the watcher only
        // reports the text.
        applyFilter(editText, patternFilter(USER_NAME));
        editText.addTextChangedListener(new AfterChange() {
            @Override
            public void afterTextChanged(Editable s) {
                if (watcher != null) {
                    watcher.onInput(s.toString());
                }
            }
        });
    }

    /** Refuses an insertion when any of its characters falls outside the pattern. */
    private static InputFilter patternFilter(final Pattern allowed) {
        return new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Only the inserted slice is checked, never the text already in the field; one bad
                // character refuses the whole paste.
                return allowed.matcher(source.subSequence(start, end)).matches() ? null : "";
            }
        };
    }

    private static boolean isEmoji(int codePoint) {
        return (codePoint >= 0x1F000 && codePoint <= 0x1FAFF)
                || (codePoint >= 0x2600 && codePoint <= 0x27BF)
                || (codePoint >= 0xFE00 && codePoint <= 0xFE0F)
                || codePoint == 0x200D;
    }

    /**
     * The before and on callbacks are empty, so each watcher above writes only afterTextChanged.
     */
    private abstract static class AfterChange implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }
}
