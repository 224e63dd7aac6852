/*
 * Static helpers for the token screens. The numbered helpers map fixed SDK ids to dp sizes,
 * drawables and strings. The ByName helpers look a resource up by name in the app's package and
 * use a fallback when it is missing. The text helpers format card numbers and check input.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;

import com.garlevel.securepay.token.R;

/**
 * Helpers of the token screens: sizes, colours, texts and drawables by DimenIds number or by
 * resource name (a merchant may override the "ll_" resources), card number display and dialog
 * closing.
 */
public class CardNumberFormatter {

    /**
     * Size in dp of each DimenIds number.
     */
    private static float dimenDp(int dimenId) {
        // Unknown ids give 0, so getPixelSize returns 0 px and getTextSizeOrDefault returns 0 for
        // them.
        switch (dimenId) {
            case 200100: return 14f;
            case 200101: return 16f;
            case 200200: return 4f;
            case 200201: return 2f;
            case 200300: return 6f;
            case 200301: return 8f;
            case 200400: return 12f;
            case 200401: return 45f;
            case 200402: return 40f;
            case 200403: return 150f;
            case 200404: return 40f;
            case 200405: return 100f;
            case 200500: return 10f;
            case 200501: return 10f;
            case 200600: return 15f;
            case 200601: return 90f;
            case 200700: return 13f;
            case 200701: return 18f;
            case 200800: return 20f;
            case 200801: return 24f;
            case 200900: return 30f;
            case 201000: return 36f;
            case 201001: return 40f;
            case 201100: return 15f;
            default: return 0f;
        }
    }

    /**
     * Pixels of a DimenIds number; 0 for an unknown number.
     */
    public static int getPixelSize(Context context, int dimenId) {
        return dipToPx(context, dimenDp(dimenId));
    }

    public static int dipToPx(Context context, float dp) {
        // Multiplies by the display density and drops the fraction, e.g. 14 dp at density 2.625 is
        // 36.75, which becomes 36 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    /**
     * The drawable of a numbered SDK drawable: 300102 input frame, 300103 button, 300104 and
     * 300105 arrows, 300117 code entry frame. Null for an unknown number.
     */
    public static Drawable getDrawable(Context context, int drawableId) {
        int resId;
        switch (drawableId) {
            case 300102: resId = R.drawable.token_input_frame; break;
            case 300103: resId = R.drawable.token_button; break;
            case 300104: resId = R.drawable.token_arrow_right; break;
            case 300105: resId = R.drawable.token_arrow_down; break;
            case 300117: resId = R.drawable.token_code_frame; break;
            default: return null;
        }
        return context.getResources().getDrawable(resId);
    }

    /**
     * The text of a numbered SDK string: 300104 manage cards, 300118 cancel. "" for an unknown
     * number.
     */
    public static String getString(Context context, int stringId) {
        switch (stringId) {
            case 300104: return context.getString(R.string.token_manage_cards);
            case 300118: return context.getString(R.string.token_cancel);
            default: return "";
        }
    }

    private static int resourceId(Context context, String name, String type) {
        // getIdentifier returns 0 when no resource has that name and type, and each ByName helper
        // turns that 0 into its fallback.
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    /**
     * The colour resource of that name, or dark grey when there is none.
     */
    public static int getColorByName(Context context, String name) {
        int id = resourceId(context, name, "color");
        return id == 0 ? Color.parseColor("#333333") : context.getResources().getColor(id);
    }

    public static int getColorOrDefault(Context context, String name, String defaultColor) {
        int id = resourceId(context, name, "color");
        // The default is parsed only when the resource is missing; Color.parseColor throws
        // IllegalArgumentException for text it cannot read.
        return id == 0 ? Color.parseColor(defaultColor) : context.getResources().getColor(id);
    }

    /**
     * The string resource of that name, or "" when there is none.
     */
    public static String stringByName(Context context, String name) {
        int id = resourceId(context, name, "string");
        return id == 0 ? "" : context.getString(id);
    }

    public static Drawable drawableByName(Context context, String name) {
        int id = resourceId(context, name, "drawable");
        return id == 0 ? null : context.getResources().getDrawable(id);
    }

    public static int dimenPxByName(Context context, String name) {
        int id = resourceId(context, name, "dimen");
        return id == 0 ? 0 : context.getResources().getDimensionPixelSize(id);
    }

    /**
     * A text size in sp from the dimen resource of that name; 16 when there is none.
     */
    public static float textSizeByName(Context context, String name) {
        int id = resourceId(context, name, "dimen");
        if (id == 0) {
            return 16f;
        }
        Resources res = context.getResources();
        // getDimension gives pixels, and dividing by scaledDensity gives sp, e.g. 42 px / 2.625 =
        // 16 sp.
        return res.getDimension(id) / res.getDisplayMetrics().scaledDensity;
    }

    public static float getTextSizeOrDefault(Context context, String name, int dimenId) {
        // Without the named resource, the table's dp number is used as the sp size, e.g. 200101
        // gives 16.
        return resourceId(context, name, "dimen") == 0 ? dimenDp(dimenId) : textSizeByName(context, name);
    }

    /**
     * White text on the SDK buttons, grey while a button is disabled.
     */
    public static ColorStateList getButtonTextColor(Context context) {
        // A ColorStateList uses the first state set that matches, so the disabled entry must come
        // before the empty set, which matches every state.
        return new ColorStateList(
                new int[][]{new int[]{-android.R.attr.state_enabled}, new int[0]},
                new int[]{Color.parseColor("#DDDDDD"), Color.WHITE});
    }

    /**
     * Null, empty and blank text count as empty.
     */
    public static boolean isEmpty(String text) {
        // trim removes every leading and trailing char up to the space char, tabs and newlines
        // included.
        return text == null || text.trim().length() == 0;
    }

    /**
     * True when the text holds anything but digits and spaces.
     */
    public static boolean containsInvalidChars(String text) {
        // text must not be null; empty text gives false.
        for (int i = 0; i < text.length(); i++) {
            char ch = text.charAt(i);
            // Only ASCII 0 to 9 pass, so full-width digits and dashes count as invalid.
            if (ch != ' ' && (ch < '0' || ch > '9')) {
                return true;
            }
        }
        return false;
    }

    /**
     * A card number for a list: the last four digits behind masked groups, e.g.
     * "**** **** **** 1234". Numbers of four digits or less are shown whole.
     */
    public static String formatNumber(String cardNo) {
        if (TextUtils.isEmpty(cardNo)) {
            return "";
        }
        // There are always three masked groups whatever the length, e.g. "12345" gives "**** ****
        // **** 2345".
        return cardNo.length() <= 4 ? cardNo : "**** **** **** " + maskCardNumber(cardNo);
    }

    /**
     * The last four digits of a card number.
     */
    public static String maskCardNumber(String cardNo) {
        if (TextUtils.isEmpty(cardNo)) {
            return "";
        }
        // e.g. "6222021234567890123" gives "0123".
        return cardNo.length() <= 4 ? cardNo : cardNo.substring(cardNo.length() - 4);
    }

    /**
     * Closes a dialog if there is one and it is showing.
     */
    public static void dismissDialog(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
