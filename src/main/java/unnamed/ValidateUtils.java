package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 提供常用的验证方法
 */
public class ValidateUtils {
    /**
     * Check the password is valid.
     * password must be 8-16 characters and contain both letters and digits
     */
    public static boolean isValidPassword(String password) {
        if (TextUtils.isEmpty(password)) {
            return false;
        }
        //8-16位字符，包含数字和字母
        Pattern pattern = Pattern.compile("^(?![^a-zA-Z]+$)(?!\\D+$).{8,16}$");
        Matcher matcher = pattern.matcher(password);

        return matcher.matches();
    }

    /**
     * Check the code is valid.
     * code must be 4-6 digits
     */
    public static boolean isValidCode(String code) {
        if (TextUtils.isEmpty(code)) {
            return false;
        }
        //4-6位数
        Pattern pattern = Pattern.compile("^\\d{4,6}$");
        Matcher matcher = pattern.matcher(code);

        return matcher.matches();
    }

    /**
     * Check the bank card number is valid.
     */
    public static boolean isValidBankCard(String bankCard) {
        if (TextUtils.isEmpty(bankCard)) {
            return false;
        }
        // Only the length is checked, 15 to 19 characters. Non-digit characters are not rejected.
        return bankCard.length() >= 15 && bankCard.length() <= 19;
    }


    public static void hideKeyboard(View view){
        InputMethodManager im = (InputMethodManager)view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (im != null) {
            im.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

    }
}
