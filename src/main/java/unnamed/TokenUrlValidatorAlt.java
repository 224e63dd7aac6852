package unnamed;

import android.text.TextUtils;

public class TokenUrlValidatorAlt {

    /**
     * 两个条件：
     * <ul>
     * <li> llsdk://uri?token=data </li>
     * <li> token参数的值非空 </li>
     * </ul>
     * 缺一不可
     */
    public static boolean isTokenUrl(String rawUrl) {
        boolean tokenParamsNonEmpty = hasTokenParam(rawUrl);
        return tokenParamsNonEmpty;
    }

    private static boolean hasTokenParam(String rawUrl) {
        return rawUrl.startsWith("llsdk://")
                && rawUrl.contains("?token=") && !TextUtils.isEmpty(rawUrl.substring(rawUrl.indexOf("?token=") + "?token=".length()));
    }

}
