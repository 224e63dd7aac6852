/*
 * Decodes a Base64 payload into a JSON object and gives an empty object instead of throwing when
 * the input is missing or malformed.
 */
package unnamed;

import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the "payload" of the gateway's WeChat answer: a Base64 (URL-safe or standard) encoding of
 * a JSON object that holds the WeChat request under "metadata".
 */
public class PayloadDecoder {

    /**
     * The decoded JSON object; an empty one when the payload is missing or not of this format.
     */
    public static JSONObject decode(String payload) {
        if (payload == null || payload.length() == 0) {
            return new JSONObject();
        }
        try {
            // Mapping '-' to '+' and '_' to '/' turns the URL-safe alphabet into the standard one,
            // so a single DEFAULT decode reads both forms.
            byte[] bytes = Base64.decode(payload.replace('-', '+').replace('_', '/'), Base64.DEFAULT);
            return new JSONObject(new String(bytes, "UTF-8"));
        } catch (IllegalArgumentException | JSONException | java.io.UnsupportedEncodingException e) {
            // Bad Base64 raises IllegalArgumentException and non-JSON text raises JSONException.
            // Both return the same empty object as a missing payload, so callers cannot tell these
            // cases apart.
            return new JSONObject();
        }
    }
}
