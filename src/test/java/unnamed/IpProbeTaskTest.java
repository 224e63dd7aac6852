/*
 * Checks how IpProbeTask picks a host address for a PreferredIpFetcher that several tasks share,
 * one task for each probed URL. A GatewayServer provides the live address and port 1 the dead one.
 * probe starts every task on AsyncTask's thread pool, then pumps the main looper until the owner
 * holds one entry per URL. The tests then read the stored IP from HostPreferences and the current
 * token from ServerConfig.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Looper;

import com.garlevel.base.ServerConfig;

import gateway.GatewayServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IpProbeTaskTest {
    private static final String HOST = "test.yintong.com.cn";
    private static final String TOKEN_URL = "llebankpay://test.yintong.com.cn/fourelementapi/v1?token=T1";
    /** Nothing listens on port 1, so this probe fails. */
    private static final String DEAD = "http://127.0.0.1:1";

    private final GatewayServer gateway = new GatewayServer();
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        gateway.start();
        ServerConfig.setCurrentToken(TOKEN_URL);
        // An IP is stored before probing so the second test can see it dropped.
        HostPreferences.getInstance(context).setHostName(HOST, "10.0.0.9");
    }

    @After
    public void tearDown() {
        gateway.stop();
    }

    private void probe(String... urls) throws Exception {
        // Every task reports to this one owner; the wait below counts entries in its reachableIps.
        PreferredIpFetcher owner = new PreferredIpFetcher(context, HOST, null, "");
        for (String url : urls) {
            // Each task is also given urls.length, the number of probes in this round.
            new IpProbeTask(owner, context, "", url, urls.length)
                    .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new JSONObject[0]);
        }
        long end = System.currentTimeMillis() + 20000;
        // The all-dead test ends too, so an entry is added for each finished probe, reachable or
        // not, and this wait relies on that.
        while (owner.reachableIps.size() < urls.length) {
            // Gives up after 20 seconds instead of hanging.
            assertTrue("timed out", System.currentTimeMillis() < end);
            // AsyncTask delivers results on the main thread, and Robolectric runs that looper's
            // work only when it is idled here.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void theReachableHostIsChosenAndTheTokenMovesToIt() throws Exception {
        String live = gateway.getUrl().substring(0, gateway.getUrl().length() - 1);
        probe(DEAD, live);

        assertEquals(live, HostPreferences.getInstance(context).getHostIp(HOST));
        // The host part of the token is replaced by the whole live string, scheme and port
        // included.
        assertEquals("llebankpay://" + live + "/fourelementapi/v1?token=T1", ServerConfig.getCurrentToken());
    }

    @Test
    public void withNoReachableHostTheStoredOneIsDropped() throws Exception {
        // Two dead URLs, written differently, so both tasks run and neither reaches a host.
        probe(DEAD, DEAD + "/");

        assertEquals("", HostPreferences.getInstance(context).getHostIp(HOST));
        // With no winner the token keeps its original host.
        assertEquals(TOKEN_URL, ServerConfig.getCurrentToken());
    }
}
