package unnamed;

import android.text.TextUtils;

public class TokenUrlValidatorSecond {

    public static boolean isTokenUrl(String rawUrl) {
        boolean tokenParamsNonEmpty = hasTokenParam(rawUrl);
        return tokenParamsNonEmpty;
    }

    private static boolean hasTokenParam(String rawUrl) {
        return rawUrl.startsWith("llsdk://")
                && rawUrl.contains("?token=") && !TextUtils.isEmpty(rawUrl.substring(rawUrl.indexOf("?token=") + "?token=".length()));
    }

}
