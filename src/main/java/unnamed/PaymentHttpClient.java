/*
 * Sends a JSON transaction to the payment server and returns the parsed reply. sendTransaction
 * adds an API version and packs the request, then, for every servlet except the two bill names,
 * encrypts it with an embedded public key inside a JSON envelope; buildRequestUrl takes the target
 * from the current server token or the gateway.url property, and postJson posts the body and turns
 * transport, status and parse failures into a CODE1007 reply. A reply with retry code 444444 or
 * 4444 makes the request be re-encrypted with the server's returned key and resent, at most three
 * times.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

import com.garlevel.base.CallbackHolder;
import com.garlevel.base.ServerConfig;

public class PaymentHttpClient {

    /**
     * Returns null for a null request and otherwise the last reply received; reqJson itself gains
     * api_version. Each resend encrypts expectJson, the packed plaintext, so every attempt carries
     * the same content under whichever key the latest reply named.
     */
    public static JSONObject sendTransaction(Context context, JSONObject reqJson, String servlet,
            String decryptStr, boolean isCardValid) {
        JSONObject result = null;
        if (reqJson != null) {
            String transcode = reqJson.optString("transcode", "");
            try {
                reqJson.put("api_version", "1.0");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            PayLog.logInfo("HttpRequest", "发起交易[" + transcode + "]加密前报文:" + reqJson.toString());
            JSONObject expectJson = JsonPacker.pack(reqJson);
            String jsonStr = expectJson.toString();
            boolean isBillServlet = isBillApi(servlet);
            // Bill servlets are sent as packed plaintext JSON and never enter the retry loop; all
            // others are wrapped in the envelope below.
            if (!isBillServlet) {
                // Each call passes three new random strings of 16, 16 and 8 characters along with
                // the embedded key.
                String strEnc = CipherUtil
                        .encrypt(jsonStr,
                                "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA4B4/Ux+0er5euGtRvcDo5mnCXy/7YwamF0dXODr0l0SpMEY7WdUxXhfayJt1pLY/qQbTZm+Lhh7SI72rm6YbEvXx8sCYzFs7Sf+rCvow9hgCPTdW2sSisi2ummW/cpVBAxCGx/St21GkMnEf87A5OUTFnX4w5wRWRio7XMh/pKpLbBCe7fFMl0MZjYD611rnYlbUPQ/cNQHRUYJrG/OjPlyb4WNT0NgZtE80o+vMKut3eEwoY0gk/qkNGRT4kNBCVEhn/XbIQ38g7ew7FHPawT320oOT9AvpiycgIUEQ+eFZ+RMPIZE8l0wiMYcmhgALDUdByuOrBh42tQTKA416EwIDAQAB",
                                BaseUtil.randomString(16), BaseUtil.randomString(16),
                                BaseUtil.randomString(8));
                // The first envelope always declares public-key version 0.0.1; resends declare the
                // version taken from the server's reply.
                JSONObject keyObj = new JSONObject();
                try {
                    keyObj.put("ver_sdk", "4.0.6");
                    keyObj.put("ver_pub_key", "0.0.1");
                    keyObj.put("algorithm", "SHA256");
                    keyObj.put("busi_encryption_area", strEnc);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                jsonStr = keyObj.toString();
            }
            PayLog.logInfo("HttpRequest", "发起交易[" + transcode + "]请求报文:" + jsonStr);
            // The URL is built once and reused unchanged by every resend.
            String url = buildRequestUrl(servlet);
            try {
                PayLog.logInfo("HttpRequest", "请求URL [" + url + "]");
                result = postJson(context, url, jsonStr, isCardValid, true);
                String code = result.optString("ret_code");
                int retryCount = 3;
                // At most three resends: codes 444444, 444444 then 0000 give two resends and
                // return the third reply, while four retry codes in a row stop after the third
                // resend and return that reply, still carrying the retry code.
                while (!isBillApi(servlet) && (isRetryCode(code)) && (retryCount > 0)) {
                    String pubKey = result.optString("pub_key");
                    String verPubKey = result.optString("ver_pub_key");
                    if (verPubKey == null) {
                        break;
                    }
                    PayLog.logInfo("HttpRequest", "重新发起交易[]" + verPubKey);
                    JSONObject keyObj = new JSONObject();
                    keyObj.put("pub_key", pubKey);
                    keyObj.put("ver_pub_key", verPubKey);
                   
                    // The resend uses the pub_key from the latest reply, so the server picks the
                    // key for each attempt.
                    String strEnc = CipherUtil
                            .encrypt(expectJson.toString(), pubKey,BaseUtil.randomString(16),BaseUtil.randomString(16),BaseUtil.randomString(8));
                    JSONObject keyObj2 = new JSONObject();
                    try {
                        keyObj2.put("ver_sdk", "4.0.6");
                        keyObj2.put("ver_pub_key", verPubKey);
                        keyObj2.put("algorithm", "SHA256");
                        keyObj2.put("busi_encryption_area", strEnc);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    jsonStr = keyObj2.toString();

                    PayLog.logInfo("HttpRequest", "发起交易[" + transcode + "]请求报文:" + jsonStr);
                    PayLog.logInfo("HttpRequest", "请求URL [" + url + "]");
                    result = postJson(null, url, jsonStr, isCardValid, false);
                    code = result.optString("ret_code");
                    retryCount--;
                }
            } catch (JSONException e) {
                PayLog.logDebug("HttpRequest", e.getMessage());
                try {
                    result = new JSONObject("{"
                            + "'ret_code':'"
                            + PayResultCode.CODE1007.retCode
                            + "',"
                            + "'ret_msg':'"
                            + PayResultCode.CODE1007.retMsg
                            + "'"
                            + "}");
                } catch (JSONException je) {
                    PayLog.logDebug("HttpRequest", je.getMessage());
                }
            }

        } else {
            result = null;
        }
        return result;
    }

    /**
     * Exact string match: 444444 and 4444 retry, other codes such as 44444 do not, and null or a
     * missing ret_code never does.
     */
    private static boolean isRetryCode(String code) {

        return code != null && ("444444".equals(code) || "4444".equals(code));
    }

    private static String buildRequestUrl(String servlet) {
        String url = "";
        // All three branches build the URL the same way; the two states only decide whether a bill
        // servlet gets an empty URL, which happens when both equal 1.
        if (CallbackHolder.getStateOne() == 1) {
            if (1 == CallbackHolder.getStateTwo()) {
                // bill APIs get no URL in this state
                if (!isBillApi(servlet)) {
                    String urlStr = ServerConfig.getCurrentToken();
                    String tmp = urlStr;
                    tmp = tmp.substring(tmp.indexOf("://") + "://".length());
                    tmp = tmp.substring(0, tmp.indexOf("?token="));
                    if (tmp.endsWith("/")) {
                        url = "https://" + tmp + servlet;
                    } else {
                        url = "https://" + tmp + "/" + servlet;
                    }
                }
            } else {
                String urlStr = ServerConfig.getCurrentToken();
                String tmp = urlStr;
                tmp = tmp.substring(tmp.indexOf("://") + "://".length());
                tmp = tmp.substring(0, tmp.indexOf("?token="));
                if (tmp.endsWith("/")) {
                    url = "https://" + tmp +servlet;
                } else {
                    url = "https://" + tmp +"/" + servlet;
                }
            }
        } else {
            String urlStr = ServerConfig.getCurrentToken();
            String tmp = urlStr;
            tmp = tmp.substring(tmp.indexOf("://") + "://".length());
            tmp = tmp.substring(0, tmp.indexOf("?token="));
            if (tmp.endsWith("/")) {
                url = "https://" + tmp + servlet;
            } else {
                url = "https://" + tmp + "/" + servlet;
            }
        }
        // The "gateway.url" system property (set for the gateway stand-in in tests and the start
        // command) replaces the host taken from the token link; the servlet stays the same.
        String gatewayUrl = System.getProperty("gateway.url");
        if (!TextUtils.isEmpty(gatewayUrl) && !TextUtils.isEmpty(url)) {
            url = (gatewayUrl.endsWith("/") ? gatewayUrl : gatewayUrl + "/") + servlet;
        }
        return url;
    }

    private static boolean isBillApi(String servlet) {
        return "paycreatebill".equals(servlet)
                || "signcreatebill.htm".equals(servlet);
    }

    /**
     * Posts jsonStr as UTF-8 and returns the parsed reply; non-200 statuses, malformed URLs,
     * timeouts, other I/O errors and empty bodies all end as a CODE1007 reply, so parsing gets
     * non-empty text unless decryption returns none.
     */
    private static JSONObject postJson(Context context, String url, String jsonStr,
            boolean isCardValid, boolean isFirstTry) {
        JSONObject result = null;
        OutputStream outputStream = null;
        String returnStr = null;
        int returnCode;
        HttpURLConnection urlConn = null;
        try {

            urlConn = HttpConnector.openConnection2(url);
            // A null connection, for instance from an empty URL that fails to parse, becomes an
            // IOException and so a CODE1007 reply below.
            if (urlConn == null) {
                throw new IOException("connection unavailable: " + url);
            }
            urlConn.setRequestMethod("POST");
            urlConn.setDoInput(true);
            urlConn.setDoOutput(true);
            // Streams the body in 2048-byte chunks instead of sending a Content-Length header.
            urlConn.setChunkedStreamingMode(2048);
            urlConn.setRequestProperty("Content-Type", "application/json");
            urlConn.setRequestProperty("connection", "close");
            // 发送数据
            outputStream = urlConn.getOutputStream();
            outputStream.write(jsonStr.getBytes("UTF-8"));
            outputStream.flush();
            // The body must be fully written and the stream closed before getResponseCode, which
            // completes the exchange and reads the status.
            outputStream.close();

            // 解析返回值
            returnCode = urlConn.getResponseCode();
            if (returnCode == HttpURLConnection.HTTP_OK) {
                InputStream in = urlConn.getInputStream();
                BufferedReader br = new BufferedReader(new InputStreamReader(in, "utf-8"));
                StringBuffer ret = new StringBuffer();
                // readLine drops line breaks, so a multi-line body is joined into one line with no
                // separators.
                String res = br.readLine();
                while (res != null) {
                    ret.append(res);
                    res = br.readLine();
                }
                in.close();
                br.close();
                returnStr = ret.toString();
                PayLog.logInfo("HttpRequest", "完成交易[]返回报文:" + returnStr);
            } else {
                // Here the status is appended to the message: a 500 reply gives ret_msg equal to
                // CODE1007's message followed by 500.
                returnStr = "{"
                        + "'ret_code':'"
                        + PayResultCode.CODE1007.retCode
                        + "',"
                        + "'ret_msg':'"
                        + PayResultCode.CODE1007.retMsg
                        + returnCode
                        + "'"
                        + "}";
                PayLog.logInfo("HttpRequest", "服务器返回码：" + urlConn.getResponseCode());
            }

        } catch (MalformedURLException e) {
            PayLog.logDebug("HttpRequest", e.getMessage());
            returnStr = "{"
                    + "'ret_code':'"
                    + PayResultCode.CODE1007.retCode
                    + "',"
                    + "'ret_msg':'"
                    + PayResultCode.CODE1007.retMsg
                    + "'"
                    + "}";
        } catch (SocketTimeoutException e) {
            PayLog.logDebug("HttpRequest", e.getMessage());
            returnStr = "{"
                    + "'ret_code':'"
                    + PayResultCode.CODE1007.retCode
                    + "',"
                    + "'ret_msg':'"
                    + PayResultCode.CODE1007.retMsg
                    + "'"
                    + "}";

        } catch (IOException e) {
            PayLog.logDebug("HttpRequest", e.getMessage());
            returnStr = "{"
                    + "'ret_code':'"
                    + PayResultCode.CODE1007.retCode
                    + "',"
                    + "'ret_msg':'"
                    + PayResultCode.CODE1007.retMsg
                    + "'"
                    + "}";
        } finally {
            // disconnect runs on every path, including exceptions, so the connection is released
            // after each attempt.
            if (urlConn != null) {
                urlConn.disconnect();
            }
        }

        if (TextUtils.isEmpty(returnStr)) {
            returnStr = "{"
                    + "'ret_code':'"
                    + PayResultCode.CODE1007.retCode
                    + "',"
                    + "'ret_msg':'"
                    + PayResultCode.CODE1007.retMsg
                    + "'"
                    + "}";
        }

        // Only a body starting with "ue1_0_1" is decrypted, and only when isCardValid is set,
        // using the first private key from ServerConfig; the CODE1007 texts built above never
        // match, so they are parsed as they are.
        if (isCardValid && returnStr.startsWith("ue1_0_1")) {
            String key = ServerConfig.getPrivateKeyOne();

            String tmp = CipherUtil.decrypt(returnStr, key);
            returnStr = tmp;
        }
        result = parseJsonResponse(returnStr);

        return result;
    }

    /**
     * Returns null for empty input; unparsable text becomes a CODE1007 reply, or null if even that
     * text fails to parse.
     */
    private static JSONObject parseJsonResponse(String returnStr) {
        JSONObject result = null;
        if (!TextUtils.isEmpty(returnStr)) {
            try {
                result = new JSONObject(returnStr);
            } catch (JSONException e) {
                PayLog.logDebug("HttpRequest", e.getMessage());
                try {
                    result = new JSONObject("{"
                            + "'ret_code':'"
                            + PayResultCode.CODE1007.retCode
                            + "',"
                            + "'ret_msg':'"
                            + PayResultCode.CODE1007.retMsg
                            + "'"
                            + "}");
                } catch (JSONException je) {
                    PayLog.logDebug("HttpRequest", je.getMessage());
                }
            }
        }
        return result;
    }
}
