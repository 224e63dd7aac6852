/*
 * Measures how long a GET check of one address takes. runInBackground stamps the start time and
 * issues the request. handleResult then runs on the main thread, stamps the end time and reports
 * the elapsed milliseconds through onProbeResult, which subclasses override.
 */
package unnamed;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 测试地址的请求延迟。
 */
public class LatencyProbeTask  extends JsonAsyncTask {

    private Context context;

    private String host;

    private String url;

    private long startTime;

    private long endTime;

    public LatencyProbeTask(Context context,
                            String host,
                            String url) {

        this.context = context; this.host = host;
        this.url = url; }

    @Override
    protected JSONObject runInBackground(JSONObject... arg) {

        String requestURL = url;
        if (url != null && url.indexOf("http") == -1) {

            requestURL = "https://" + url;
        }
        startTime = System.currentTimeMillis();
        JSONObject result = HttpRequest.request("", requestURL, true);
        return result;
    }

    public void onProbeResult(String ip, long elapsedTime){};

    protected synchronized void handleResult(JSONObject jsonObj) {

        super.onPostExecute(jsonObj);

        endTime = System.currentTimeMillis();
        try {
            if (jsonObj == null || "fail".equals(jsonObj.getString(ParamKeys.RET_CODE))) {

                // A failed or unreadable check reports the configured timeout as its latency, so
                // callers treat it as too slow.
                onProbeResult(url, IpsConfig.getInstance().getTimeout());
            } else {
                onProbeResult(url, endTime - startTime);
            }
        } catch (JSONException e) {
            onProbeResult(url, IpsConfig.getInstance().getTimeout());
            e.printStackTrace();
        }
    }

    @Override
    protected void onPostExecute(JSONObject result) {
        handleResult(result);
    }
}
