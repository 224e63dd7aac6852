/*
 * Robolectric tests of the WeChat pay result entry. payResult has the WeChat SDK's own
 * MMessageActV2.send build the intent that carries a PayResp with the chosen errCode. Each test
 * starts WXPayEntryActivity with that intent and checks which screen follows, which toast shows
 * and whether the entry finishes. setUp starts the backend before every test, so a test can sign
 * an account in against it first.
 */
package com.zalrirel.app.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.zalrirel.app.module.user.ui.activity.InfoAuditResultAct;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import unnamed.AccountTestSupport;

@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {

    private Application app;
    private BackendServer server;

    @Before
    public void setUp() {
        // AccountTestSupport.signIn takes this server, so it has to be running before a test
        // starts the entry.
        server = AccountTestSupport.start();
        app = RuntimeEnvironment.getApplication();
    }

    /** The intent with which WeChat hands a pay result back to the app's pay entry. */
    private Intent payResult(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.prepayId = "wx-prepay-1";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.content = "weixin://sendresp";
        args.bundle = bundle;
        // send starts an activity from the application; Robolectric records that start instead of
        // running it, so the next line can take the recorded intent.
        MMessageActV2.send(app, args);
        // The recorded intent gets the token extra that WeChat's app puts on its answers; the
        // errCode and prepayId travel in the bundle written above.
        return shadowOf(app).getNextStartedActivity().putExtra("wx_token_key", "com.tencent.mm.openapi.token");
    }

    @Test
    public void paidDepositGoesOnToTheAuditResult() throws Exception {
        // Code 0 with a signed-in account leads the entry on to InfoAuditResultAct, and the entry
        // itself finishes.
        AccountTestSupport.signIn(server, "13500000021");
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class, payResult(0)).setup().get();

        assertEquals(InfoAuditResultAct.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(entry.isFinishing());
    }

    @Test
    public void failedOrCancelledPayCloses() {
        // Code -1 toasts the failure text and finishes the entry.
        WXPayEntryActivity failed = Robolectric.buildActivity(WXPayEntryActivity.class, payResult(-1)).setup().get();
        assertEquals("支付失败，请继续支付", ShadowToast.getTextOfLatestToast());
        assertTrue(failed.isFinishing());

        // another code leaves the entry open; the next result reaches the same entry
        ShadowToast.reset();
        // Code -3 neither toasts nor finishes, so the controller's entry stays alive to receive
        // the next result through newIntent.
        ActivityController<WXPayEntryActivity> controller =
                Robolectric.buildActivity(WXPayEntryActivity.class, payResult(-3)).setup();
        assertFalse(controller.get().isFinishing());
        assertNull(ShadowToast.getLatestToast());
        // Code -2 arriving through newIntent shows the cancel toast and finishes that same entry.
        controller.newIntent(payResult(-2));
        assertEquals("支付失败:用户取消支付", ShadowToast.getTextOfLatestToast());
        assertTrue(controller.get().isFinishing());
        // No recorded start is left over: none of the failed, cancelled or other results started a
        // screen.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
