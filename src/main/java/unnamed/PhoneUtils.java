/*
 * Static validators that each reject null or empty input through TextUtils.isEmpty before matching
 * the whole string against a regex.
 */
package unnamed;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Checks on strings typed or received: mobile numbers, numbers, resource ids.
 */
public class PhoneUtils {

    /**
     * A mainland mobile number: 11 digits, starting with 1 and a second digit from 3 to 9.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    /**
     * An optional minus sign, digits, and an optional fraction with at least one digit: "-3.50"
     * passes, while "3.", ".5" and "+3" fail.
     */
    private static final Pattern NUMERIC = Pattern.compile("^-?\\d+(\\.\\d+)?$");
    /**
     * Digits only, no sign: "0" and "007" pass and "-1" fails. Length is not bounded, so a passing
     * value may not fit in an int.
     */
    private static final Pattern RESOURCE_ID = Pattern.compile("^\\d+$");

    public static boolean isValidPhone(String phone) {
        return !TextUtils.isEmpty(phone) && MOBILE.matcher(phone).matches();
    }

    /**
     * A plain decimal number, such as "12" or "-3.50".
     */
    public static boolean isNumeric(String text) {
        return !TextUtils.isEmpty(text) && NUMERIC.matcher(text).matches();
    }

    /**
     * A string that holds a resource id, that is only digits.
     */
    public static boolean isResourceId(String text) {
        return !TextUtils.isEmpty(text) && RESOURCE_ID.matcher(text).matches();
    }
}
