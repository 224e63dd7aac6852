/*
 * Checks response signatures. buildSignSource flattens a JSON object into a canonical key=value
 * string. verifySign computes a Base64 HMAC-MD5 of that string, keyed by the IpsConfig session id,
 * and compares it with the received sign. PreferredIpFetcher calls the two in that order.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Pair;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

public class SignVerifier {

    public static String buildSignSource(JSONObject data) {

        String signSource = null;
        if (data == null) {
            return null;
        }
        List<Pair<String, String>> paramList = new ArrayList<Pair<String, String>>();

        Iterator<?> iter = data.keys();
        while (iter.hasNext()) {
            String key = (String) iter.next();
            paramList.add(new Pair<String, String>(key, data.optString(key, "")));
        }
        // Sorting by key, ignoring case, makes the string independent of the JSON object's key
        // order. For example, {b:2, A:1, c:""} becomes "A=1&b=2", with the empty value skipped.
        Collections.sort(paramList, new PairKeyComparator());
        StringBuffer signStringBuffer = new StringBuffer();
        for (int i = 0, size = paramList.size(); i < size; i++) {
            Pair<String, String> keyValue = paramList.get(i);
            if (!TextUtils.isEmpty(keyValue.second)) {
                signStringBuffer.append(keyValue.first).append("=")
                        .append(keyValue.second).append("&");
            }
        }
        // 去掉末尾的 "&"
        if (signStringBuffer.length() > 0) {
            signStringBuffer.deleteCharAt(signStringBuffer.length() - 1);
        }
        signSource = signStringBuffer + "";

        return signSource;
    }

    private static String hmacMd5(byte[] data, byte[] key) {
        try {
            SecretKeySpec signingKey = new SecretKeySpec(key, "HmacMD5");
            Mac mac = Mac.getInstance("HmacMD5");
            mac.init(signingKey);
            // NO_WRAP keeps the Base64 text on one line so it can match the received sign exactly.
            // A missing algorithm or a rejected key returns null instead.
            return Base64.encodeToString(mac.doFinal(data), Base64.NO_WRAP);

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static boolean verifySign(String sign, String signSource) {
        String sessionId = IpsConfig.getInstance().getSessionId();
        boolean isSignValid = false;
        // Without a session id there is no HMAC key, so every signature is rejected.
        if (TextUtils.isEmpty(sessionId)) {
            isSignValid = false;
        } else {
            String encryptSource = null;
            try {
                byte[] encryptSourceBytes = signSource.getBytes("UTF-8");
                byte[] sessionIdBytes = sessionId.getBytes("UTF-8");
                encryptSource = hmacMd5(encryptSourceBytes, sessionIdBytes);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            // A null HMAC, from an encoding or key failure, also rejects the signature.
            isSignValid = encryptSource != null
                    && MessageDigest.isEqual(sign.getBytes(), encryptSource.getBytes());
        }
        return isSignValid;
    }


}
