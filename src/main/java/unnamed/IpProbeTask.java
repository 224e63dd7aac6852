/*
 * Probes one address from the fetched IP list and, once every probe of the same PreferredIpFetcher
 * has reported, picks the fastest address. All probes share the owner's ipLatencies map and
 * reachableIps list. Each result is added to the list, and the probe whose addition makes the
 * list's size equal ipListLength does the selection. That probe stores the winner and rewrites the
 * host part of ServerConfig's current token.
 */
package unnamed;

import android.content.Context;

import com.garlevel.base.ServerConfig;

class IpProbeTask extends LatencyProbeTask {

     final PreferredIpFetcher owner;
     final int ipListLength;

     IpProbeTask(PreferredIpFetcher owner, Context context,
                 String host, String url, int length) {

          super(context, host, url);
          this.owner = owner;
          this.ipListLength = length;
     }

     @Override
     public void onProbeResult(String url, long timeElapsed) {

          super.onProbeResult(url, timeElapsed);

          // Latencies above 3000 ms are not kept as candidates, but the address still counts
          // toward completion.
          if (timeElapsed <= 3000) {
               owner.ipLatencies.put(url, timeElapsed);
          }
          owner.reachableIps.add(url);

          PayLog.logDebug("TAG", "----" + url + "--" + timeElapsed);
          if (owner.reachableIps.size() == ipListLength) {
               String bestUrl = "";
               // Starting from the timeout means no latency at or above it can win. With latencies
               // {a:120, b:80}, the loop picks b with 80.
               long bestPerf = IpsConfig.getInstance().getTimeout();
               for (String probedUrl : owner.ipLatencies.keySet()) {
                    long probePerf = owner.ipLatencies.get(probedUrl);
                    if (probePerf < bestPerf) {
                         bestUrl = probedUrl;
                         bestPerf = probePerf;
                    }
               }

               if (bestPerf <= 3000) {

                    HostPreferences.getInstance(owner.context).setHostName(owner.host, bestUrl);
                    PreferredIpManager.getInstance(owner.context).commitPreferredIp();
                    // 用最优地址替换当前地址中的主机部分
                    String currentToken = ServerConfig.getCurrentToken();
                    String token = "";
                    if (currentToken.indexOf("/") != -1) {
                         String schemeStr = currentToken.substring(0, currentToken.indexOf("/"));
                         if (currentToken.indexOf("/") != -1) {
                              String tokenTem = currentToken.substring(currentToken.indexOf("//") + 2);
                              token = tokenTem.substring(tokenTem.indexOf("/") + 1);
                         }
                         currentToken = schemeStr + "//" + bestUrl + "/" + token;
                    }
                    ServerConfig.setCurrentToken(currentToken);
               } else {
                    HostPreferences.getInstance(owner.context).removeHostName(owner.host);
               }
               PayLog.logDebug("TAG", "======-----" + bestUrl + "--" + owner.host);
          }
     }
}
