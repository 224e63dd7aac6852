/*
 * Checks text for emptiness without trimming, unlike CardNumberFormatter.isEmpty.
 */
package unnamed;

/**
 * Text checks.
 */
public class CharSequenceUtils {
    /** True for null or empty text. */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
