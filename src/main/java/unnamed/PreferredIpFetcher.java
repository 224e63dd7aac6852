/*
 * Resolves a preferred IP for one host. runInBackground skips the network when the cached IP still
 * matches what HostPreferences holds, and otherwise POSTs to the IP service URL. handleResult
 * checks the reply's HMAC signature over its data fields. It then either stores the returned
 * preferedIp or, when that is empty, starts one IpProbeTask per address in ipList. Those probes
 * write into this object's ipLatencies and reachableIps, and the last one to finish picks the
 * winner, so both collections must stay thread-safe.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class PreferredIpFetcher extends JsonAsyncTask {

    Context context;
    /**
     * Filled by IpProbeTask with the latency of each address that answered within 3000 ms.
     */
    ConcurrentHashMap<String, Long> ipLatencies = new ConcurrentHashMap<String, Long>();
    /**
     * Every finished probe appends its address here, so the size counts completed probes.
     */
    List<String> reachableIps = new CopyOnWriteArrayList<String>();

    String host;
    private String cachedIp;
    private String url;

    /**
         * @param context   Context of the application to which this receiver belongs
         * @param host      The host for which the preferred ip needs to be probed.
         * @param cachedIp     The cached liveIp of the hostname if present.
         * @param url       The ips fresh地址API URL
         */
    public  PreferredIpFetcher(Context context, String host, String cachedIp, String url) {
        this.context = context;
        this.host = host;
        this.cachedIp = cachedIp;
        this.url = url;
        PayLog.logDebug("TAG", "----" + host + "--" + cachedIp);
    }

    /**
     * Returns "noFresh" while the cached ip is still stored for the host, otherwise requests the ip list.
     */
    @Override
    protected synchronized JSONObject runInBackground(JSONObject... arg) {

        JSONObject jsonObject  = null;
        if (cachedIp != null && !TextUtils.isEmpty(cachedIp)) {
            // A cached IP that is still stored for the host means no refresh is needed. The
            // "noFresh" object has no sign field, so handleResult leaves the preferences untouched
            // for it.
            if (HostPreferences.getInstance(context).getHostIp(host).equals(cachedIp)) {
                try {
                    jsonObject = new JSONObject().put("result", "noFresh");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return jsonObject;
            }
        }
        jsonObject = HttpRequest.request("", url, false);
        return jsonObject;
    }

    /**
     * Verifies the signed response, then stores the preferred ip or probes the returned ip list.
     */
    protected synchronized void handleResult(JSONObject jsonObj) {

        super.onPostExecute(jsonObj);
        boolean isVerifyOK = false;
        if (jsonObj == null) {
            HostPreferences.getInstance(context).removeHostName(host);
        }
        try {
            // getString throws for a missing key instead of returning null. A reply without sign
            // therefore goes to the catch below, and the else branch is reached only when jsonObj
            // is null.
            if (jsonObj != null && jsonObj.getString("sign") != null) {
                // 签名验证
                if (jsonObj.getString("sign") != null) {
                    String signVar = jsonObj.getString("sign");
                    // Parsing the text form makes a separate copy, so removing keys does not
                    // change jsonObj. Empty-valued keys are collected first and removed
                    // afterwards, because removing them during the keys() iteration would disturb
                    // it.
                    JSONObject data = new JSONObject(jsonObj.getJSONObject("data") + "");
                    Iterator<String> jsonIterator = data.keys();
                    ArrayList<String> temJsonKey = new ArrayList<String>();
                    while (jsonIterator.hasNext()) {
                        String key = jsonIterator.next();

                        if (TextUtils.isEmpty(data.getString(key))) {
                            temJsonKey.add(key);
                        }

                    }

                    for (int i = 0; i < temJsonKey.size(); i++) {
                        data.remove(temJsonKey.get(i));
                    }

                    String signSource = SignVerifier.buildSignSource(data);

                    if (SignVerifier.verifySign(signVar, signSource)) {
                        isVerifyOK = true;
                    } else {

                        isVerifyOK = false;
                    }
                } else {
                    isVerifyOK = false;
                }
            } else {
                // When the request to getFyIpsUrlAlt yields no reply, a new fetcher retries
                // against getSzIpsUrlAlt. That retry does not chain further, because its url no
                // longer matches.
                if (url != null && url.equals(IpsConfig.getInstance().getFyIpsUrlAlt())) {
                    new PreferredIpFetcher(context, host, cachedIp,
                            IpsConfig.getInstance().getSzIpsUrlAlt()).execute();
                }
                isVerifyOK = false;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            isVerifyOK = false;
        }
        if (isVerifyOK) {// 验签OK做逻辑处理

            try {

                // A missing code field throws and ends in the catch, which leaves the preferences
                // as they are.
                if (jsonObj.getString("code") != null && !"ok".equals(jsonObj.getString("code"))) {

                    HostPreferences.getInstance(context).removeHostName(host);

                } else if (jsonObj.getString("code") != null && "ok".equals(jsonObj.getString("code"))) {

                    if (jsonObj.getJSONObject("data") != null
                            && jsonObj.getJSONObject("data").getString("preferedIp") != null) {

                        String ip = jsonObj.getJSONObject("data").getString("preferedIp");
                        if (!TextUtils.isEmpty(ip)) {

                            HostPreferences.getInstance(context).setHostName(host, ip);
                        } else {

                            HostPreferences.getInstance(context).removeHostName(host);
                            //ipList
                            if (jsonObj.getJSONObject("data").getString("ipList") != null) {
                                // ipList is a comma-separated string. For example, "a,b,c" starts
                                // three probes, each told the length 3, so the third result
                                // triggers selection.
                                List ipListJSON = Arrays.asList(jsonObj.getJSONObject("data").getString("ipList").split(","));
                                int ipListLength = ipListJSON.size();
                                PayLog.logDebug("TAG", "----" + ipListLength + "--");
                                for (int j = 0; j < ipListJSON.size(); j++) {

                                    PayLog.logDebug("TAG", "----" + ipListLength + "--" + j);
                                    // THREAD_POOL_EXECUTOR runs the probes concurrently rather
                                    // than one after another on AsyncTask's serial default
                                    // executor.
                                    new IpProbeTask(PreferredIpFetcher.this, context, "", ipListJSON.get(j).toString(), ipListLength).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new JSONObject[0]);

                                }
                            }

                        }

                    } else {
                        HostPreferences.getInstance(context).removeHostName(host);
                    }
                } else {
                    HostPreferences.getInstance(context).removeHostName(host);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

    }

    @Override
    protected void onPostExecute(JSONObject result) {
        handleResult(result);
    }

}
