/*
 * A single static helper keeps an ID number's first and last four characters and stars everything
 * between, so the result always has the input's length.
 */
package unnamed;

/**
 * Masks of personal numbers shown in the forms.
 */
public class MaskUtils {

    /**
     * An ID number with all but the first and last four characters hidden, e.g.
     * "1101**********1234". Numbers of eight characters or less are returned unchanged.
     */
    public static String maskIdNo(String idNo) {
        // With eight characters or fewer nothing would lie between the two kept ends, so the
        // input, or null, comes back as is.
        if (idNo == null || idNo.length() <= 8) {
            return idNo;
        }
        StringBuilder sb = new StringBuilder(idNo.substring(0, 4));
        // For an 18-character number, i runs from 4 to 13, which gives ten stars.
        for (int i = 4; i < idNo.length() - 4; i++) {
            sb.append('*');
        }
        return sb.append(idNo.substring(idNo.length() - 4)).toString();
    }
}
