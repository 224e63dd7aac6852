/*
 * Checks the WeChat pay path of the token SDK, using an order that setUp creates at the gateway.
 * The first test goes through startWechat, which stops at the support check before any request is
 * made. The second test gets past that check by doing the next steps by hand: it registers the
 * callback, collects device info, sets the current token and runs a TokenResponseCallback. It then
 * builds WechatPayActivity from the intent that the callback starts.
 */
package com.garlevel.securepay.token;

import static com.garlevel.securepay.token.TokenTestSupport.link;
import static com.garlevel.securepay.token.TokenTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.garlevel.base.CallbackHolder;
import com.garlevel.base.ServerConfig;
import com.garlevel.securepay.token.activity.WechatPayActivity;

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

import unnamed.BaseUtil;

/**
 * WeChat pay: with no WeChat on the device, WeChat's own answers reach the callback.
 */
@RunWith(RobolectricTestRunner.class)
public class WechatPayTest {
    private final GatewayServer gateway = new GatewayServer();
    private final List<JSONObject> results = new ArrayList<>();
    private Activity merchant;
    private String token;

    @Before
    public void setUp() throws Exception {
        gateway.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        merchant = Robolectric.buildActivity(Activity.class).setup().get();
        // Every test pays for this one order; the returned token is what both the link and the
        // init request carry.
        token = gateway.addOrder("01020000", "1", "0.01");
    }

    @After
    public void tearDown() {
        gateway.stop();
    }

    @Test
    public void withoutWeChatTheSupportCheckReports1020() throws Exception {
        new WechatPayHandler().startWechat(merchant, link(token), 1, results::add);

        // There is exactly one result right away, without waiting, and no payinit.htm was
        // answered, so the refusal happens before any network call.
        assertEquals(1, results.size());
        assertEquals("LE1020", results.get(0).getString("ret_code"));
        assertEquals(0, gateway.answeredCount("payinit.htm"));
    }

    @Test
    public void theGatewaysWeChatRequestIsSentAndWeChatsRefusalReported() throws Exception {
        // The init request of the WeChat flow, as startWechat sends it once WeChat is there.
        CallbackHolder.setCallback(results::add);
        // Device info and the current token link are put in place first, because the request sent
        // by TokenResponseCallback is built from that shared state.
        BaseUtil.collectDeviceInfo(merchant);
        ServerConfig.setCurrentToken(link(token));
        WechatPayHandler handler = new WechatPayHandler();
        new TokenResponseCallback(handler, merchant, "", merchant)
                .execute(new JSONObject().put("token", token));
        waitFor(() -> shadowOf(merchant).peekNextStartedActivity() != null);
        Intent started = shadowOf(merchant).getNextStartedActivity();
        assertEquals(WechatPayActivity.class.getName(), started.getComponent().getClassName());
        // The gateway's answer travels to the activity as a JSON string extra that must contain a
        // payload field.
        assertTrue(new JSONObject(started.getStringExtra("wechatParams")).has("payload"));

        // setup runs the activity through its lifecycle, and the failed handoff is already in
        // results when it returns, so no waitFor is needed.
        Robolectric.buildActivity(WechatPayActivity.class, started).setup();

        // The request decoded from the payload could not be handed to WeChat.
        assertEquals("LEWX01", results.get(0).getString("ret_code"));
    }
}
