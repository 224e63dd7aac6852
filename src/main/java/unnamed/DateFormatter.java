/*
 * Turns a Date, epoch milliseconds given as a number or as a digit string, or one of four date
 * texts into a Date, then prints it with the chosen Style's pattern. format and parseMillis both
 * go through toDate. They differ only in what they give back when nothing can be read: format
 * returns the input text (or "" for null), and parseMillis returns 0. A new SimpleDateFormat is
 * made on every call, so no formatter instance is ever shared between threads.
 */
package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Shows a point in time, given as a Date, epoch milliseconds (a number or digits) or the backend's
 * "yyyy-MM-dd HH:mm:ss" text, in one of the app's styles.
 */
public class DateFormatter {

    public enum Style {
        /** yyyy-MM-dd */
        DATE("yyyy-MM-dd"),
        /** yyyy-MM-dd HH:mm:ss */
        SECOND("yyyy-MM-dd HH:mm:ss"),
        /** yyyy-MM */
        MONTH("yyyy-MM");

        private final String pattern;

        Style(String pattern) {
            this.pattern = pattern;
        }
    }

    /**
     * Longest pattern first, because DateFormat.parse(String) reads only from the start and
     * ignores trailing text; with "yyyy-MM" first, "2020-05-06 10:30:00" would come back as the
     * first of May.
     */
    private static final String[] INPUT_PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "yyyy-MM"};

    private DateFormatter() {
    }

    /**
     * The time in the style; text that is no time it knows comes back unchanged, null as "".
     */
    public static String format(Style style, Object time) {
        Date date = toDate(time);
        if (date == null) {
            // Only text that fits no pattern reaches here; for example, "yesterday" is returned as
            // is.
            return time == null ? "" : time.toString();
        }
        // The locale is fixed to CHINA rather than taken from the device, so the digits and
        // separators come out the same everywhere.
        return new SimpleDateFormat(style.pattern, Locale.CHINA).format(date);
    }

    /**
     * The time in epoch milliseconds; 0 for null or text that is no time it knows.
     */
    public static long parseMillis(String time) {
        Date date = toDate(time);
        return date == null ? 0 : date.getTime();
    }

    private static Date toDate(Object time) {
        if (time instanceof Date) {
            return (Date) time;
        }
        if (time instanceof Number) {
            return new Date(((Number) time).longValue());
        }
        if (time == null) {
            return null;
        }
        String text = time.toString().trim();
        // Ten or more digits are always read as milliseconds, so "1500000000" becomes a moment in
        // January 1970, not a seconds timestamp.
        if (text.matches("\\d{10,}")) {
            return new Date(Long.parseLong(text));
        }
        for (String pattern : INPUT_PATTERNS) {
            try {
                SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
                // Strict parsing rejects out-of-range fields such as month 13 instead of rolling
                // them into the next year, so the loop moves on to the next pattern.
                format.setLenient(false);
                return format.parse(text);
            } catch (ParseException e) {
                // try the next pattern
            }
        }
        return null;
    }
}
