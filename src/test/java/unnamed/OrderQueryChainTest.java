/*
 * Checks the chain of order queries that BaseUtil.deliverResult starts when it gets the
 * COMPLETE_IN_WAP result, against a GatewayServer. query puts the order token into ServerConfig's
 * current token, registers a callback that collects notices, and pumps the main looper until one
 * arrives. The test reads the gateway's running count of ebankPayBillQuery answers to see how many
 * queries each chain made. It expects a stop at a paid answer, at an error, or after the third
 * unpaid answer.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.garlevel.base.CallbackHolder;
import com.garlevel.base.ServerConfig;

import gateway.GatewayServer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OrderQueryChainTest {
    private final GatewayServer gateway = new GatewayServer();
    /**
     * Filled by the CallbackHolder callback; query clears it before every chain.
     */
    private final List<JSONObject> results = new ArrayList<>();
    private Activity screen;

    @Before
    public void setUp() throws Exception {
        gateway.start();
        // A payment started by an earlier test leaves the SDK's mode behind; start from test mode.
        CallbackHolder.setStateOne(0);
        CallbackHolder.reset();
        screen = Robolectric.buildActivity(Activity.class).setup().get();
        // Device info is collected once for the new screen before any chain is started.
        BaseUtil.collectDeviceInfo(screen);
    }

    @After
    public void tearDown() {
        gateway.stop();
    }

    /** Queries the order of the token as the bank screen does when the user is back, and waits. */
    private JSONObject query(String token) throws Exception {
        results.clear();
        // The chain reads the order token from the current token URL.
        ServerConfig.setCurrentToken("llebankpay://test.yintong.com.cn/fourelementapi/v1?token=" + token);
        CallbackHolder.setCallback(results::add);
        // Delivering COMPLETE_IN_WAP with true starts the querying, as when the user comes back
        // from the bank screen.
        BaseUtil.deliverResult(new JSONObject(PayResultCode.COMPLETE_IN_WAP), true, screen);
        long end = System.currentTimeMillis() + 20000;
        while (results.isEmpty()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Results arrive through the main looper, which Robolectric runs only when idled.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Only the first notice is returned; the last test checks there is no second.
        return results.get(0);
    }

    @Test
    public void pollingStopsAtThePaidAnswerAnErrorOrTheThirdQuery() throws Exception {
        String paid = gateway.addOrder("01050000", "0", "0.01");
        gateway.markPaid(paid);
        JSONObject notice = query(paid);
        assertEquals("0000", notice.getString("ret_code"));
        assertEquals("0.01", notice.getString("money_order"));
        // A paid order is settled by the first query.
        assertEquals(1, gateway.answeredCount("ebankPayBillQuery"));

        assertEquals("1001", query("UNKNOWN").getString("ret_code"));
        // The gateway count runs across the whole test: 1 to 2 means the unknown token's "1001"
        // error ended the chain after one query.
        assertEquals(2, gateway.answeredCount("ebankPayBillQuery"));

        String unpaid = gateway.addOrder("01050000", "0", "0.01");
        assertEquals("LE0004", query(unpaid).getString("ret_code"));
        // An order that stays unpaid is queried three times (2 to 5) before "LE0004" is reported.
        assertEquals(5, gateway.answeredCount("ebankPayBillQuery"));
        // Three queries still give one notice to the callback.
        assertEquals(1, results.size());
    }
}
