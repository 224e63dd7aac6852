/*
 * Builds Spannable strings for amounts, rates, coloured keywords and masked phone numbers. Each
 * builder adds fixed text before or after the value and then sets an AbsoluteSizeSpan, sized in
 * dip because its flag is true, or a ForegroundColorSpan over a computed range. The offsets depend
 * on the exact length of that fixed text, so changing a prefix or suffix means changing its
 * indices too. Numeric text passes through StringUtil.format before the spans are placed.
 */
package unnamed;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

public class SpanUtils {
    /**
     * Resolves the resource through the application context, so it works without an activity.
     */
    public static String getString2(int resId) {
        return AppContext.getContext().getString(resId);
    }


    public static Spannable createPayableSpan(String text, int fontSize) {
        text = "应付款：¥" + StringUtil.format((Object) text);
        Spannable WordtoSpan = new SpannableString(text);
        int textLength = text.length();
        // Offset 4 skips the four characters of "应付款：", so the size applies from ¥ through the end
        // of the amount.
        WordtoSpan.setSpan(new AbsoluteSizeSpan(fontSize, true), 4, textLength, Spannable.SPAN_EXCLUSIVE_INCLUSIVE); // 还有 DIP 转换的 api ， 有需要可以使用哦
        return WordtoSpan;
    }

    public static Spannable createYuanSpan(String text, int fontSize) {
        text = "¥" + StringUtil.format((Object) text);
        Spannable WordtoSpan = new SpannableString(text);
        int textLength = text.length();
        // Offset 1 leaves ¥ at the default size and resizes only the amount after it.
        WordtoSpan.setSpan(new AbsoluteSizeSpan(fontSize, true), 1, textLength, Spannable.SPAN_EXCLUSIVE_INCLUSIVE); // 还有 DIP 转换的 api ， 有需要可以使用哦
        return WordtoSpan;
    }

    public static Spannable createBeanSpan(String text, int fontSize) {
        text = text + "牛币";
        Spannable WordtoSpan = new SpannableString(text);
        int textLength = text.length();
        // Only the last two characters, the "牛币" suffix, are resized; the value before them keeps
        // the default size.
        WordtoSpan.setSpan(new AbsoluteSizeSpan(fontSize, true), textLength - 2, textLength, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return WordtoSpan;
    }

    public static Spannable createPercentSpan(String text, int fontSize) {
        text = StringUtil.format((Object) text) + "%";
        Spannable WordtoSpan;
        // Only a value with a decimal point is resized, over everything but the trailing %; "5.5%"
        // has length 4, so the range 0..3 covers "5.5", while "5%" stays plain.
        if (text.contains(".")) {
            int textLength = text.length() - 1;
            WordtoSpan = new SpannableString(text);
            WordtoSpan.setSpan(new AbsoluteSizeSpan(fontSize, true), 0, textLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            WordtoSpan = new SpannableString(text);
        }
        return WordtoSpan;
    }

    public static Spannable createRateSpan(String rate, String rateAdd, int fontSize) {
        rate = StringUtil.format((Object) rate)+"%";
        // The bonus part is appended only when rateAdd parses to a nonzero number; if format
        // returns "8.0" and "1.5", the text becomes "8.0%+1.5%".
        if(rateAdd!=null&&CaseStatusUtils.parseDouble(rateAdd)!=0&&!rateAdd.equals("")){
            rate = rate+"+"+StringUtil.format((Object) rateAdd)+"%";
        }
        Spannable WordtoSpan;
        if (rate.contains(".")) {
            // The first % bounds the range, so only the base rate is resized: "8.0%+1.5%" gives
            // 0..3, and the bonus keeps the default size.
            int textLength = rate.indexOf("%");
            WordtoSpan = new SpannableString(rate);
            WordtoSpan.setSpan(new AbsoluteSizeSpan(fontSize, true), 0, textLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            WordtoSpan = new SpannableString(rate);
        }
        return WordtoSpan;
    }

    public static Spannable createSizeSpan(String text, String match, int fontSize) {
        Spannable WordtoSpan;
        if (match != null && text != null && text.contains(match)) {
            // Only the first occurrence of match is resized.
            int textStart = text.indexOf(match);
            int textLength = textStart + match.length();
            WordtoSpan = new SpannableString(text);
            WordtoSpan.setSpan(new AbsoluteSizeSpan(fontSize, true), textStart, textLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            WordtoSpan = new SpannableString(text);
        }
        return WordtoSpan;
    }

    public static Spannable createColorSpan(String text, String colorStr, int color) {
        Spannable WordtoSpan;
        if (colorStr != null && text != null && text.contains(colorStr)) {
            int textStart = text.indexOf(colorStr);
            int textLength = textStart + colorStr.length();
            WordtoSpan = new SpannableString(text);
            WordtoSpan.setSpan(new ForegroundColorSpan(color), textStart, textLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (text != null) {
            WordtoSpan = new SpannableString(text);
        } else {
            WordtoSpan = new SpannableString("");
        }
        return WordtoSpan;
    }

    /**
     * Mutates the given spannable in place and returns it; only the first occurrence is coloured,
     * and an empty keyword or empty content leaves it unchanged.
     */
    public static Spannable highlightColor(Spannable spannable, String highlightText, int color) {
        String content = spannable.toString();
        if (!CharSequenceUtils.isEmpty(highlightText) && !CharSequenceUtils.isEmpty(content)) {
            if (content.contains(highlightText)) {
                int highlightTextPosition = content.indexOf(highlightText);
                int highlightTextPosition2 = highlightText.length() + highlightTextPosition;
                spannable.setSpan(new ForegroundColorSpan(color), highlightTextPosition, highlightTextPosition2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannable;
    }

    /**
     * The text with the first occurrence of keyword in the colour resource colorRes (see
     * highlightColor). A null text gives an empty span.
     */
    public static SpannableString highlight(int colorRes, String text, String keyword) {
        // Null text becomes an empty span; the keyword is coloured through highlightColor with the
        // colour resolved from the resource id.
        SpannableString span = new SpannableString(text == null ? "" : text);
        highlightColor(span, keyword, AppContext.getContext().getResources().getColor(colorRes));
        return span;
    }

    public static String maskPhone(String phone) {
        if (!TextUtils.isEmpty(phone) && phone.length() >= 4) {
            // Keeps the first three and last four characters around four asterisks: "12345678901"
            // becomes "123****8901". Strings shorter than 4 come back unchanged, and lengths 4 to
            // 6 reuse characters, as in "12345" becoming "123****2345".
            phone = phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4, phone.length());
        }
        return phone;
    }

}
