/*
 * Checks DepositPayAct, reached through the router path /famiao/cow/paymentOrder, for both payment
 * channels, neither of which can complete a payment. setUp signs in a fresh account for each test
 * and submits its lawyer details through UserService, so a deposit is due when the screen opens.
 * Each test picks a channel, presses the pay button and checks that the screen stays open. For
 * Alipay that follows an unpaid answer shown in an alert, and for WeChat it follows a failed-send
 * log line from the SDK.
 */
package com.zalrirel.app.module.lawcase.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.AccountTestSupport.await;
import static unnamed.AccountTestSupport.find;
import static unnamed.AccountTestSupport.withText;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;

import com.quarolix.pn.views.NoDoubleClickButton;
import com.zalrirel.app.module.user.dataModel.submit.LawerInfoSub;
import com.zalrirel.app.network.api.UserService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import backend.BackendServer;
import unnamed.AccountTestSupport;
import unnamed.ApiClient;
import unnamed.Router;

/**
 * Paying the security deposit by Alipay and WeChat, neither of which can pay here.
 */
@RunWith(RobolectricTestRunner.class)
public class DepositPayActTest {

    /**
     * This counter is static and incremented in every setUp, so no two tests in a run share an
     * account: 10, then 11, appended to the nine-digit prefix.
     */
    private static int nextMobile = 10;

    private Application app;

    /** A new lawyer whose entry is in and whose deposit is due, on the deposit screen. */
    @Before
    public void setUp() throws Exception {
        BackendServer server = AccountTestSupport.start();
        app = RuntimeEnvironment.getApplication();
        AccountTestSupport.signIn(server, "136000000" + (nextMobile++));
        // execute() runs the call synchronously, so the details are on the server before any test
        // opens the screen.
        ApiClient.createService(UserService.class).submitLawerInfo(new LawerInfoSub("王律", "110101199001010011",
                "11101201510000001", "1", "", "", "正和律师事务所", "", "2", "110000", "110100", "110105")).execute();
    }

    private DepositPayAct open() {
        Router.getInstance().build("/famiao/cow/paymentOrder").navigate();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(DepositPayAct.class.getName(), opened.getComponent().getClassName());
        return Robolectric.buildActivity(DepositPayAct.class, opened).setup().get();
    }

    @Test
    public void depositShowsTheAmountAndAlipayEndsUnpaid() {
        DepositPayAct deposit = open();
        View screen = deposit.findViewById(android.R.id.content);
        // The amount appearing shows that the order has loaded.
        await(() -> withText(screen, "5,000.00") != null);

        // The second radio button switches away from the starting channel to Alipay, and the first
        // NoDoubleClickButton is the pay button.
        find(screen, RadioButton.class, 1).performClick();
        find(screen, NoDoubleClickButton.class, 0).performClick();
        // The Alipay stand-in answers that the order was not paid: the screen stays for another try.
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog answer = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("支付失败，请继续支付", shadowOf(answer).getMessage().toString());
        assertFalse(deposit.isFinishing());
    }

    @Test
    public void weixinWithoutTheAppLeavesTheOrderUnsent() {
        DepositPayAct deposit = open();
        View screen = deposit.findViewById(android.R.id.content);
        // WeChat is the channel the screen starts with.
        find(screen, NoDoubleClickButton.class, 0).performClick();
        // The WeChat SDK finds no WeChat app to hand the order to.
        await(() -> ShadowLog.getLogs().stream()
                .anyMatch(log -> log.msg.contains("sendReq failed for wechat app signature check failed")));
        // A failed send leaves the screen open, as with Alipay.
        assertFalse(deposit.isFinishing());
    }
}
