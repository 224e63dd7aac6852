package unnamed;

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
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
