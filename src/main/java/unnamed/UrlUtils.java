/*
 * Helpers for building and reading URL query strings. appendParams joins a JSON object's entries
 * onto a base string as key=value pairs, optionally URL-encoding the values. parseQuery splits a
 * query string back into a JSON object. buildCmbPayUrl URL-encodes a query string twice and
 * appends it to a fixed app-link prefix.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class UrlUtils {
    /**
     * 将参数添加到字符串
     */
    public static
    @android.support.annotation.NonNull
    String appendParams(@android.support.annotation.NonNull String urlSemi, @android.support.annotation.NonNull JSONObject urlParams, String transFlag) {
        boolean hasParams = false;
        if (urlParams != null && urlParams.length() > 0) {
            hasParams = true;
            // A "?" is added only to a non-empty base. With a null transFlag, base "a.do" and
            // {x:"1",y:"2"} give "a.do?x=1&y=2", while base "" gives "x=1&y=2". Pair order follows
            // urlParams.keys().
            if (urlSemi.length() > 0) {
                urlSemi = urlSemi + "?";
            }
            Iterator iterator = urlParams.keys();
            while (iterator.hasNext()) {
                String k = iterator.next().toString();
                String v = urlParams.optString(k, "");
                // transFlag is a charset name. If URLEncoder rejects it, the trace is printed and
                // the raw value is kept; keys are never encoded.
                if (transFlag != null) {
                    try {
                        v = URLEncoder.encode(v, transFlag);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
                String kvSemi = k + "=" + v;
                urlSemi += kvSemi + "&";
            }
        }
        // The trailing "&" is dropped only when pairs were appended; with no parameters the base
        // comes back unchanged.
        return urlSemi.substring(0, urlSemi.length() - (hasParams ? 1 : 0));
    }

    /**
     * 将字符串转化为参数
     */
    public static
    @android.support.annotation.NonNull
    JSONObject parseQuery(String urlSemi) {
        String[] sub = urlSemi.split("&");
        JSONObject urlParams = new JSONObject();
        for (String subkv : sub) {
            String[] kv = subkv.split("=");
            // Pieces without exactly one "=" are skipped. Because split drops trailing empty
            // strings, "a=" also has length 1, so "a=1&b=&c=2=3" yields only a:"1". Values are not
            // URL-decoded.
            if (kv.length != 2) {
                continue;
            }
            String k = kv[0];
            String v = kv[1];
            try {
                urlParams.put(k, v);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return urlParams;
    }

    /**
     * 拼接字符串
     */
    public static String buildCmbPayUrl(String queryString) {
        StringBuffer url = new StringBuffer("cmbmobilebank://CMBLS/FunctionJump?action=gofuncid&funcid=200015&serverid=CMBEUserPay&requesttype=post&cmb_app_trans_parms_start=here&charset=utf-8&jsonRequestData=");
        // Encoding twice turns "a b" into "a+b" and then into "a%2Bb".
        url.append(urlEncode(urlEncode(queryString.toString())));
        return url.toString();
    }

    public static String urlEncode(String instr) {
        String bufstr;
        if (instr != null && !instr.equals("")) {
            // Null or empty input gives "". bufstr is set to "" before the try, so an exception
            // during encoding also yields "".
            bufstr = "";
            try {
                bufstr = URLEncoder.encode(new String(instr.getBytes(), "UTF-8"), "UTF-8");
            } catch (Exception e) {

            }
        } else {
            bufstr = "";
        }
        return bufstr;
    }
}
