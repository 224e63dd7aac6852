/*
 * Signs request parameters for the server. The three entry points each collect their pairs in a
 * TreeMap: signQuery takes the parsed pairs of a query string, getSignedParams the defaults only,
 * and signParams the caller's map plus the defaults. addSessionParams then adds the timestamp and
 * the session pairs. computeSignature hashes the sorted pairs, and the result is added under
 * "signa". The TreeMap's key order makes the signed text the same for the same pairs. The
 * singleton's defaults (appkey, mobileType, versionNumber) are filled in once.
 */
package unnamed;

import android.text.TextUtils;

import com.zalrirel.app.module.user.dataModel.receive.OauthTokenMo;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * 接口请求进行签名验证
 *
 */
public class RequestSigner {

    private TreeMap<String, String> defaultParams = new TreeMap<>();

    private RequestSigner() {
        defaultParams.put("appkey", "YOUR_APP_KEY");
        defaultParams.put("mobileType", "2");
        // The version name is read once, when the singleton is first used.
        defaultParams.put("versionNumber", PackageUtils.getVersionName(AppContext.getContext()));
    }

    private static class SingletonHolder {
        static RequestSigner instance = new RequestSigner();
    }

    public static RequestSigner getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * Unlike the other two entry points, this one does not add defaultParams; only the parsed
     * pairs, ts and the session pairs are signed.
     */
    public String signQuery(String query) {
        TreeMap<String, String> requestParams = parseQuery(query);
        requestParams = addSessionParams(requestParams);
        String signature = computeSignature(requestParams);
        requestParams.put("signa", signature);
        return toQueryString(requestParams);
    }

    /**
     * Returns the map rather than a query string. UpdateAppManager takes it this way in
     * AppUpdateChecker.
     */
    public TreeMap<String, String> getSignedParams() {

        TreeMap<String, String> requestParams = new TreeMap<>();
        requestParams.putAll(defaultParams);
        requestParams = addSessionParams(requestParams);
        String signature = computeSignature(requestParams);
        requestParams.put("signa", signature);
        return requestParams;
    }

    /**
     * Changes the caller's map in place: the defaults, ts, the session pairs and "signa" stay in
     * it after the call.
     */
    public String signParams(TreeMap<String, String> requestParams) {
        requestParams.putAll(defaultParams);
        requestParams = addSessionParams(requestParams);
        String signature = computeSignature(requestParams);
        requestParams.put("signa", signature);
        return toQueryString(requestParams);
    }

    /**
     * 解析字符串参数
     *
     * @param query 由参数字符串，其值经 URL 编码，在此解码
     * @return 解析后的参数键值对
     */
    private TreeMap<String, String> parseQuery(String query) {
        TreeMap<String, String> requestParams = new TreeMap<>();
        // Pieces without "=" are dropped. Keys are kept raw and only values are decoded. With
        // "a=1&a=2&b=x=y&c=", the result is a=2, b=x=y and c="": the last duplicate wins and only
        // the first "=" splits.
        String[] params = query.split("&");

        for (String param : params) {
            if (param.contains("=")) {
                int indexOfEquals = param.indexOf("=");
                String key = param.substring(0, indexOfEquals);
                String value;
                if ((indexOfEquals + 1) >= param.length())
                    value = "";
                else
                    value = decode(param.substring(indexOfEquals + 1));
                requestParams.put(key, value);
            }
        }
        return requestParams;
    }

    private static String decode(String value) {
        try {
            // UTF-8 is always supported, so the catch is not expected to run. A malformed % escape
            // throws IllegalArgumentException, which is not caught here.
            return URLDecoder.decode(value, "utf-8");
        }
        catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return value;
        }
    }

    /**
     * @desc 添加为服务端会话服务保留的参数
     */
    private TreeMap<String, String> addSessionParams(TreeMap<String, String> requestParams) {
        // 签名片的时间戳的间隔
        requestParams.put("ts", String.valueOf(System.currentTimeMillis() / 1000));

        // 可对最新的服务端会话信息参数更新
        String sid = getSid();
        String userId = getUserId();
        // The session pairs are added only when both values are non-empty; otherwise any __sid or
        // userId the caller passed stays as it was.
        if (!TextUtils.isEmpty(sid) && !TextUtils.isEmpty(userId)) {
            requestParams.put("__sid", sid);
            requestParams.put("userId", userId);
        }
        return requestParams;
    }

    /**
     * 计算签名
     *
     * @param requestParams 所有请求参数键值对，其值为未经 URL 编码的原文
     * @return 请求参数计算后的签名数据
     */
    private String computeSignature(TreeMap requestParams) {
        // Pairs are joined with no separator in key order, and null values are skipped, so {a=1,
        // b=2} gives "a=1b=2". That text is hashed with MD5, the hash plus the secret suffix is
        // hashed again, and the result is upper-cased. "signa" is added only after this, so it is
        // never part of its own input.
        String str = "";
        Set<Map.Entry<String, String>> entrys = requestParams.entrySet();
        Iterator<Map.Entry<String, String>> iterator = entrys.iterator();
        StringBuilder sb = new StringBuilder();
        while (iterator.hasNext()) {
            Map.Entry param = (Map.Entry) iterator.next();
            if (param.getValue() != null) {
                sb.append(param.getKey()).append("=").append(param.getValue().toString());
            }
        }

        str = HashUtils.hash(HashUtils.Algorithm.MD5, sb.toString());
        str = HashUtils.hash(HashUtils.Algorithm.MD5, str + "YOUR_SIGN_SECRET").toUpperCase();

        return str;
    }

    /**
     * @desc 将请求参数转化为key1=value2&key2=value2&key3=value3形式的请求字符串
     */
    private String toQueryString(TreeMap map) {
        // Values are URL-encoded in UTF-8 and keys are not, and null values are skipped. The
        // trailing "&" is cut off, and an empty map gives "".
        Iterator iterator = map.entrySet().iterator();
        StringBuilder builder = new StringBuilder();
        try {
            while (iterator.hasNext()) {
                Map.Entry param = (Map.Entry) iterator.next();
                if (param.getValue() != null) {
                    builder.append(param.getKey())
                            .append("=")
                            .append(URLEncoder.encode(param.getValue().toString(), "utf-8"))
                            .append("&");
                }
            }
        }
        catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return builder.toString().length() > 1
                ? builder.toString().substring(0, builder.length() - 1)
                : builder.toString();
    }

    /**
     * 获取会话标识【sid】
     */
    public String getSid() {
        // Reads the stored token on every call, so a new login is picked up without restarting.
        OauthTokenMo oauthTokenMo = AppSettings.getInstance().getObject(OauthTokenMo.class);
        return oauthTokenMo != null ? oauthTokenMo.get__sid() : "";
    }

    /**
     * 获取登录用户【userId】
     */
    private String getUserId() {
        OauthTokenMo oauthTokenMo = AppSettings.getInstance().getObject(OauthTokenMo.class);
        return oauthTokenMo != null ? oauthTokenMo.getUserId() : "";
    }
}
