/*
 * Builds a copy of a JSONObject whose keys are added in sorted order, skipping null, JSON-null and
 * empty-text values.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Packs a request into the form the gateway reads: a new object with the keys in sorted order and
 * the empty values left out. The request itself is not changed.
 */
public class JsonPacker {

    public static JSONObject pack(JSONObject request) {
        List<String> keys = new ArrayList<String>();
        Iterator<String> it = request.keys();
        while (it.hasNext()) {
            keys.add(it.next());
        }
        // Keys are sorted with String.compareTo, so uppercase letters come before lowercase: "B"
        // sorts before "a".
        Collections.sort(keys);

        // Android's JSONObject keeps insertion order, so adding the keys in sorted order makes
        // them come out sorted.
        JSONObject packed = new JSONObject();
        for (String key : keys) {
            Object value = request.opt(key);
            // Emptiness is tested on toString, so 0, false and non-empty nested objects are kept,
            // while "" is dropped.
            if (value == null || value == JSONObject.NULL || TextUtils.isEmpty(value.toString())) {
                continue;
            }
            try {
                packed.put(key, value);
            } catch (JSONException e) {
                PayLog.logDebug("JsonPacker", e.getMessage());
            }
        }
        return packed;
    }
}
