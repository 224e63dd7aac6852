package unnamed;

/**
 * Reads the numbers that the backend sends as text (status codes, counts, version parts).
 */
public class CaseStatusUtils {

    private CaseStatusUtils() {
    }

    /**
     * The whole number in the text, surrounding blanks ignored; 0 for null, empty or non-numeric
     * text.
     */
    public static int parseStatus(String text) {
        if (text == null) {
            return 0;
        }
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The decimal number in the text, surrounding blanks ignored; 0 for null, empty or
     * non-numeric text.
     */
    public static double parseDouble(String text) {
        if (text == null) {
            return 0;
        }
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
