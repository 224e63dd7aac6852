/*
 * Runs MobileBankLauncher.launch against a local GatewayServer, with an empty Activity as the
 * calling merchant screen, and checks what reaches the result callback. On the main path the
 * launcher calls payinit, and the test then builds MobileBankActivity by hand from the intent the
 * merchant started, because Robolectric only records started intents. After that the bank page
 * loads, and pressing back leads to order queries until a result arrives. The other two tests
 * cover refusals decided before any request and a refusal returned by the gateway itself.
 */
package com.garlevel.mobilebank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.garlevel.securepay.token.TokenTestSupport.find;
import static com.garlevel.securepay.token.TokenTestSupport.waitFor;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.garlevel.mobilebank.activity.MobileBankActivity;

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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MobileBankLauncherTest {
    /**
     * A fresh gateway for each test instance; setUp starts it and tearDown stops it, so orders and
     * answer counts never carry over between tests.
     */
    private final GatewayServer gateway = new GatewayServer();
    private final List<JSONObject> results = new ArrayList<>();
    private Activity merchant;

    @Before
    public void setUp() throws Exception {
        gateway.start();
        // The phone-state permission is granted to the test application before every launch, so
        // each flow runs with it present.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        merchant = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        gateway.stop();
    }

    @Test
    public void payingAtTheGatewaysBankEndsWithTheUnpaidAnswer() throws Exception {
        // addOrder returns the token the gateway will accept for this order, and that token is
        // passed as the link's token parameter.
        String token = gateway.addOrder("01050000", "3", "0.01");
        MobileBankLauncher.launch(merchant, "xcpayebankpay://xcpay.xmbankonline.com?token=" + token, 0, results::add);

        // payinit answered: the bank screen is started.
        waitFor(() -> shadowOf(merchant).peekNextStartedActivity() != null);
        // getNextStartedActivity takes the intent off the queue; peekNextStartedActivity inside
        // the wait only looked at it.
        Intent started = shadowOf(merchant).getNextStartedActivity();
        assertEquals(MobileBankActivity.class.getName(), started.getComponent().getClassName());

        // payapply answered: the gateway's bank (CCB, no app here) shows its web page.
        ActivityController<MobileBankActivity> controller = Robolectric.buildActivity(MobileBankActivity.class, started).setup();
        MobileBankActivity bank = controller.get();
        View content = bank.findViewById(android.R.id.content);
        WebView page = find(content, WebView.class);
        // The page is loaded only after the payapply answer comes back from a background request,
        // so the test polls through waitFor instead of asserting at once.
        waitFor(() -> shadowOf(page).getLastLoadedUrl() != null);
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith(gateway.getUrl() + "bank/01050000?"));
        assertEquals("中国建设银行", find(content, TextView.class).getText().toString());

        // Back ends the payment: the order is queried until the SDK gives up on the unpaid order.
        bank.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        waitFor(() -> !results.isEmpty());
        assertEquals("LE0004", results.get(0).getString("ret_code"));
        // Exactly three answered queries fixes how many tries the SDK makes before it gives up
        // with LE0004, and the bank screen finishes itself afterwards.
        assertEquals(3, gateway.answeredCount("ebankPayBillQuery"));
        assertTrue(bank.isFinishing());
    }

    @Test
    public void missingContextOrTokenIsRefusedWith1004() throws Exception {
        MobileBankLauncher.launch(null, "xcpayebankpay://xcpay.xmbankonline.com?token=T1", 0, results::add);
        MobileBankLauncher.launch(merchant, "", 0, results::add);
        // A link whose token parameter is present but empty is refused the same way as an empty
        // link.
        MobileBankLauncher.launch(merchant, "xcpayebankpay://xcpay.xmbankonline.com?token=", 0, results::add);

        // All three refusals are reported synchronously: the results are there without waitFor,
        // and no payinit was ever answered.
        assertEquals(3, results.size());
        assertEquals("LE1004", results.get(0).getString("ret_code"));
        // The suffix on ret_msg names which input failed: the null activity gives the context
        // suffix, and the empty link gives the params suffix.
        assertTrue(results.get(0).getString("ret_msg").endsWith("（context）"));
        assertEquals("LE1004", results.get(1).getString("ret_code"));
        assertTrue(results.get(1).getString("ret_msg").endsWith("（params）"));
        assertEquals("LE1004", results.get(2).getString("ret_code"));
        assertEquals(0, gateway.answeredCount("payinit"));
    }

    @Test
    public void aTokenTheGatewayRefusesReachesTheCallbackUnchanged() throws Exception {
        // UNKNOWN was never added to the gateway, so payinit is refused; the gateway's own code
        // comes back without the LE prefix, and no screen is started.
        MobileBankLauncher.launch(merchant, "xcpayebankpay://xcpay.xmbankonline.com?token=UNKNOWN", 0, results::add);

        waitFor(() -> !results.isEmpty());
        assertEquals("1001", results.get(0).getString("ret_code"));
        assertEquals(null, shadowOf(merchant).getNextStartedActivity());
    }
}
