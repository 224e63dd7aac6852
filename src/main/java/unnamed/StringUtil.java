/*
 * Static formatters for display: masks for phone and card numbers, and a money format with
 * separators and two decimals.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * String helpers.
 */
public class StringUtil {

    /**
     * A mobile number with its middle four digits hidden, e.g. 138****5678. Numbers shorter than
     * eight characters are returned unchanged.
     */
    public static String maskPhone(String phone) {
        if (phone == null || phone.length() < 8) {
            return phone;
        }
        // From 8 to 10 characters the visible tail is shorter, so 12345678 gives 123****8.
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * A card number with all but its first and last four digits hidden, e.g. 6222 **** **** 4567.
     * Numbers shorter than eight characters are returned unchanged.
     */
    public static String mask(String cardNumber) {
        if (cardNumber == null || cardNumber.length() < 8) {
            return cardNumber;
        }
        // The first and last four characters are kept at any length, so exactly eight characters
        // give 1234 **** **** 5678, and the number of hidden digits is not shown.
        return cardNumber.substring(0, 4) + " **** **** " + cardNumber.substring(cardNumber.length() - 4);
    }

    /**
     * An amount with thousands separators and two decimals, rounded half up: 12000 gives
     * "12,000.00". Null gives "0.00"; text that is not a number is returned as it is.
     */
    public static String format(Object amount) {
        if (amount == null) {
            return "0.00";
        }
        // String.valueOf accepts numbers and text alike, and BigDecimal parses the text exactly,
        // so 1234.565 rounds to 1,234.57 with no binary rounding error.
        String text = String.valueOf(amount).trim();
        try {
            DecimalFormat format = new DecimalFormat("#,##0.00");
            format.setRoundingMode(RoundingMode.HALF_UP);
            return format.format(new BigDecimal(text));
        } catch (NumberFormatException e) {
            // An empty string or NaN also lands here and is returned as it is.
            return text;
        }
    }
}
