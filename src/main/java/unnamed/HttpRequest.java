/*
 * Sends one HTTP request and turns the reply into a JSONObject. POST requests send a JSON body and
 * parse the reply, while GET requests serve as reachability checks whose reply is reduced to
 * ret_code "ok" or "fail". request is the public entry point. doRequest opens the connection
 * through HttpConnector and performs the exchange. It replaces any failure (bad URL, timeout, I/O
 * error, non-200 status, empty body) with a synthetic error body built from
 * PayResultCode.CODE1007. parseJson turns text into JSON and falls back to that same error body
 * when the text does not parse.
 */
package unnamed;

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

import com.garlevel.base.ServerConfig;

public class HttpRequest {

    private static final String DEB_TAG = "HttpRequest";

    /**
     * Returns null for null or empty text, and text that fails to parse yields the CODE1007 error
     * object. The single-quoted form parses because org.json accepts strings in either quote
     * style.
     */
    private static JSONObject parseJson(String response) {
        JSONObject jsonObj = null;
        if (!TextUtils.isEmpty(response)) {
            try {
                jsonObj = new JSONObject(response);
            } catch (JSONException e) {
                PayLog.logDebug(DEB_TAG,e.getMessage());
                try {
                    jsonObj = new JSONObject("{'" + ParamKeys.RET_CODE + "':'" + PayResultCode.CODE1007.retCode + "','" + ParamKeys.RET_MSG + "':'" + PayResultCode.CODE1007.retMsg + "'}");
                } catch (JSONException e1) {
                    PayLog.logDebug(DEB_TAG,e1.getMessage());
                }
            }
        }

        return jsonObj;
    }

    /**
     * @param isGetRequest 为 true 时以 GET 请求检测地址，结果只含 ok 或 fail
     */
    public static JSONObject request(String postJson, String reqUrl, boolean isGetRequest) {


        JSONObject respJson = null;
        // Only null is rejected; callers such as the probes pass "", so their GET request still
        // proceeds.
        if (postJson == null) {
            return respJson;
        }


        PayLog.logDebug(DEB_TAG, "--请求URL [" + reqUrl + "]" + postJson);

        // shouldDecrypt is false here, so the decryption branch in doRequest is not taken on this
        // path.
        respJson = doRequest(reqUrl, postJson, false, isGetRequest);
        String retCodee = respJson.optString(ParamKeys.RET_CODE);
        PayLog.logDebug(DEB_TAG, "--resultJson [" + respJson + "]" + retCodee);

        return respJson;
    }


    private static JSONObject doRequest(String reqUrl, String reqParams, boolean shouldDecrypt, boolean isGetRequest) {

        HttpURLConnection conn = HttpConnector.openConnection2(reqUrl);
        InputStream is;
        String result = "";
        try {
            // Turning a missing connection into an IOException sends it through the same
            // error-body handling as other I/O failures, and the finally block still runs.
            if (conn == null) {
                throw new IOException("connection unavailable: " + reqUrl);
            }
            if (isGetRequest) {
                // Set before the Host header below, because the JDK's HttpURLConnection otherwise
                // drops a caller-supplied Host header as restricted.
                System.setProperty("sun.net.http.allowRestrictedHeaders", "true");

                conn.setRequestMethod("GET");

            } else {
                conn.setRequestMethod("POST");
            }
            conn.setRequestProperty("Content-Type", "application/json");
            conn.setRequestProperty("connection", "close");
            if (isGetRequest) {
                //host设置
                conn.setRequestProperty("Host", IpsConfig.getInstance().getIpstHostAlt());
                PayLog.logDebug(DEB_TAG, "--getUsedIpRunTime [" + IpsConfig.getInstance().getIpstHostAlt() + "]");
            } else {
                conn.setDoInput(true);
                conn.setDoOutput(true);

                // Streams the body in 2048-byte chunks instead of buffering it to compute
                // Content-Length. This must be set before getOutputStream is called.
                conn.setChunkedStreamingMode(2048);

                OutputStream outputStream = conn.getOutputStream();
                outputStream.write(reqParams.getBytes("UTF-8"));

                outputStream.flush();
                outputStream.close();

            }

            int responseCode = conn.getResponseCode();
            PayLog.logDebug(DEB_TAG, "--conn.getResponseCode2() [" + reqUrl + "]" + conn.getResponseCode());
            if (responseCode == 200) {

                is = conn.getInputStream();
                // 对输入流对读取
                BufferedReader reader = new BufferedReader(new InputStreamReader(is, "utf-8"));
                String line = "";
                StringBuffer sbf = new StringBuffer();
                // 循环读取返回内容
                line = reader.readLine();

                // readLine strips line breaks, so a multi-line body is joined into a single line.
                while (line != null) {
                    sbf.append(line);
                    line = reader.readLine();
                }
                is.close();
                reader.close();

                result = sbf.toString();//result即就返回内容

                PayLog.logInfo(DEB_TAG, "--完成交易[" + "]" + "返回报文:" + result);
            } else {

                // The status code is appended to the message text; for example, a 404 gives the
                // CODE1007 message followed by 404.
                result = "{'" + ParamKeys.RET_CODE + "':'" + PayResultCode.CODE1007.retCode + "','" + ParamKeys.RET_MSG + "':'" + PayResultCode.CODE1007.retMsg + responseCode + "'}";

                PayLog.logInfo(DEB_TAG, "--服务器返回码：" + conn.getResponseCode());
            }

        } catch (MalformedURLException e) {

            PayLog.logDebug(DEB_TAG, e.getMessage());
            result = "{'" + ParamKeys.RET_CODE + "':'" + PayResultCode.CODE1007.retCode + "','" + ParamKeys.RET_MSG + "':'" + PayResultCode.CODE1007.retMsg + "'}";
        } catch (SocketTimeoutException e) {

            PayLog.logDebug(DEB_TAG, e.getMessage());
            result = "{'" + ParamKeys.RET_CODE + "':'" + PayResultCode.CODE1007.retCode + "','" + ParamKeys.RET_MSG + "':'" + PayResultCode.CODE1007.retMsg + "'}";

        } catch (IOException e) {

            PayLog.logDebug(DEB_TAG, e.getMessage());
            result = "{'" + ParamKeys.RET_CODE + "':'" + PayResultCode.CODE1007.retCode + "','" + ParamKeys.RET_MSG + "':'" + PayResultCode.CODE1007.retMsg + "'}";
        } finally {

            if (conn != null) {
                conn.disconnect();
            }
        }

        // Covers a 200 reply with an empty body, so the code below always receives non-empty text.
        if (TextUtils.isEmpty(result)) {

            result = "{'" + ParamKeys.RET_CODE + "':'" + PayResultCode.CODE1007.retCode + "','" + ParamKeys.RET_MSG + "':'" + PayResultCode.CODE1007.retMsg + "'}";
        }
        String mResult = result;
        if (shouldDecrypt && mResult.startsWith("ue1_0_1")) {
            mResult = CipherUtil.decrypt(mResult, ServerConfig.getPrivateKeyOne());
        }

        JSONObject object = new JSONObject();
        if (isGetRequest) {
            // Only an exact body of "ok" counts as success. Any other text, including the
            // synthetic error body, becomes "fail".
            if (mResult != null && "ok".equals(mResult)) {

                try {
                    object.put(ParamKeys.RET_CODE, "ok");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {

                try {
                    object.put(ParamKeys.RET_CODE, "fail");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else {
            object = parseJson(mResult);
        }

        return object;
    }

}
