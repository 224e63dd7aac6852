/*
 * Formats payment-card text: an expiry as a year-month string, dates shifted through a lenient
 * Calendar, and digit strings grouped with spaces. formatCardNumber and formatShortNumber pass a
 * FormattedText to applySpacing with a table of space positions; its text and cursor fields are
 * rewritten in place.
 */
package unnamed;

import java.util.Calendar;
import java.util.Date;

public class TextFormatUtils {

    /**
     * Puts the last two year digits before the zero-padded month, e.g. month 3, year 2025 gives
     * "2503", and month 11 gives "2511".
     */
    public static String formatExpiry(int month, int year) {
        StringBuilder sb = new StringBuilder();
        String yearAsString = ("" + year).substring(("" + year).length() - 2);
        sb.append(yearAsString);
        if (month <= 9) {
            sb.append("0");
        }
        sb.append(month);
        return sb.toString();
    }

    public static Date previousDay(Date date) {
        Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        // Day zero relies on lenient Calendar rolling back, so 1 March becomes the last day of
        // February.
        instance.set(Calendar.DAY_OF_MONTH, instance.get(Calendar.DAY_OF_MONTH) - 1);
        return instance.getTime();
    }

    public static Date addYears(Date date, int amount) {
        Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        // Under lenient Calendar, 29 February plus one year lands on 1 March.
        instance.set(Calendar.YEAR, instance.get(Calendar.YEAR) + amount);
        return instance.getTime();
    }

    /**
     * Entries are indexes in the spaced string, so 19 digits become "1234 5678 9012 3456 789".
     */
    public static final int[] longSpacePositions = new int[]{4, 9, 14, 19};

    public static final int[] midSpacePositions = new int[]{6, 15};

    public static final int[] shortSpacePositions = new int[]{3, 8};

    public static void formatCardNumber(FormattedText tuple) {
        applySpacing(tuple, longSpacePositions);
    }

    public static void formatShortNumber(FormattedText tuple) {
        applySpacing(tuple, shortSpacePositions);
    }

    private static void applySpacing(FormattedText tuple, int[] spacePositions) {
        String input = tuple.text;
        int position = tuple.cursor;
        StringBuilder s = new StringBuilder();
        // Input spaces are dropped and re-added only where the built length hits an entry; e.g.
        // "12345678" with {4, 9} gives "1234 5678 ", and trim removes the trailing space.
        for (int i = 0; i < input.length(); i++) {
            final char ch = input.charAt(i);
            if (ch != ' ') {
                s.append(ch);
            }
            for (int position1 = 0; position1 < spacePositions.length; position1++) {
                if (s.length() == spacePositions[position1]) {
                    s.append(' ');
                    break;
                }
            }
        }
        tuple.text = s.toString().trim();
        // A cursor of -1 means only the text is reformatted.
        if (position == -1) {
            return;
        }

        // number of non-space characters before the cursor in the original text
        int charsBeforeCursor = input.substring(0, position).replaceAll(" ", "").length();
        // E.g. "12345" with cursor 5 becomes "1234 5" with cursor 6; with zero characters before
        // the cursor, no match occurs and the cursor keeps its value.
        int cnt = 0;
        for (int i = 0; i < tuple.text.length(); i++) {
            if (tuple.text.charAt(i) != ' ') {
                cnt++;
            }
            if (cnt == charsBeforeCursor) {
                // put the cursor right after the same character in the formatted text
                tuple.cursor = i + 1;
                return;
            }
        }
    }

}
