/*
 * Runs token pay through TokenPayGuard.startTokenPay against a GatewayServer that holds one order
 * and two signed cards. The startPay helper waits for the screen the SDK starts, checks its class
 * and builds it. The tests then work the PaySignDialog that screen shows, found through showing
 * and read through ViewIds. TokenPayGuard.payRunning is a static flag shared across tests and
 * across calls, so setUp clears it, and a test that starts pay twice clears it in between. Gateway
 * answer counts show which requests were actually made.
 */
package com.garlevel.securepay.token.activity;

import static com.garlevel.securepay.token.TokenTestSupport.click;
import static com.garlevel.securepay.token.TokenTestSupport.link;
import static com.garlevel.securepay.token.TokenTestSupport.showing;
import static com.garlevel.securepay.token.TokenTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.garlevel.securepay.token.TokenPayGuard;
import com.garlevel.securepay.token.TokenPayHandler;
import com.garlevel.securepay.token.TokenTestSupport;
import com.garlevel.securepay.token.model.BankCardStore;
import com.garlevel.securepay.token.model.ViewIds;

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
import org.robolectric.shadows.ShadowToast;

import unnamed.PaySignDialog;

/**
 * Token pay from the SDK's entry for the app: the pay form with the stand-in's signed
 * cards, paying with the SMS check, card management, and the routing and refusals around them.
 */
@RunWith(RobolectricTestRunner.class)
public class TokenPayTest {
    private final GatewayServer gateway = new GatewayServer();
    private final List<JSONObject> results = new ArrayList<>();
    private Activity merchant;
    private String token;
    private String debitAgreement;

    @Before
    public void setUp() throws Exception {
        gateway.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        merchant = Robolectric.buildActivity(Activity.class).setup().get();
        token = gateway.addOrder("01020000", "1", "0.01");
        // addSignedCard returns the agreement id; only the first card's id is kept, because the
        // unbind test checks it.
        debitAgreement = gateway.addSignedCard("中国工商银行", "622202******5678", "0", "13800138000");
        gateway.addSignedCard("中国建设银行", "436742******1234", "1", "13900139000");
        // The flag is static, so a test that ended mid-pay would otherwise leave it set for the
        // next test.
        TokenPayGuard.payRunning = false;
    }

    @After
    public void tearDown() {
        gateway.stop();
    }

    /** Starts pay through the entry the app calls and opens the screen it starts. */
    private <T extends Activity> T startPay(Class<T> expected) throws Exception {
        // Starting through the guard rather than through TokenPayHandler means the payRunning flag
        // is checked and updated.
        TokenPayGuard.startTokenPay(merchant, link(token), 1, results::add, false);
        waitFor(() -> shadowOf(merchant).peekNextStartedActivity() != null);
        Intent started = shadowOf(merchant).getNextStartedActivity();
        assertEquals(expected.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(expected, started).setup().get();
    }

    /**
     * Views inside a dialog must be looked up through its window's decor view.
     */
    private static View view(Dialog dialog, int id) {
        return dialog.getWindow().getDecorView().findViewById(id);
    }

    @Test
    public void thePayFormListsTheStandInsSignedCards() throws Exception {
        startPay(PayBankListActivity.class);
        PaySignDialog form = showing(PaySignDialog.class);

        assertNotNull(form);
        assertEquals("中国工商银行 储蓄卡 尾号5678",
                ((TextView) view(form, ViewIds.cardInfoText)).getText().toString());
        view(form, ViewIds.cardSelectRow).performClick();
        // The picker is the newest showing dialog of any type, the one the card row just opened.
        ListView picker = TokenTestSupport.find(showing(Dialog.class).getWindow().getDecorView(), ListView.class);
        // Both cards and the row for a new card.
        assertEquals(3, picker.getAdapter().getCount());
    }

    @Test
    public void payingSendsTheSmsCheckAndTheUnpaidAnswerReachesTheCallback() throws Exception {
        startPay(PayBankListActivity.class);
        PaySignDialog form = showing(PaySignDialog.class);

        view(form, ViewIds.nextButton).performClick();
        // The test waits for both the issued code and the visible notice, because the notice text
        // is set only after the send answers.
        waitFor(() -> gateway.smsCode(token) != null && view(form, ViewIds.errorText).getVisibility() == View.VISIBLE);
        assertEquals("验证码已发送至 138****8000",
                ((TextView) view(form, ViewIds.errorText)).getText().toString());

        // The sixth digit submits the code.
        ((EditText) view(form, ViewIds.inputField)).setText(gateway.smsCode(token));
        waitFor(() -> !results.isEmpty());

        // The code is accepted but the order stays unpaid, so LE0004 comes back after exactly one
        // payverify.htm, and the guard flag is cleared by then.
        assertEquals("LE0004", results.get(0).getString("ret_code"));
        assertEquals(1, gateway.answeredCount("payverify.htm"));
        assertFalse(TokenPayGuard.payRunning);
    }

    @Test
    public void deletingACardInCardManagementRemovesItAtTheStandIn() throws Exception {
        PayBankListActivity payPage = startPay(PayBankListActivity.class);
        // A product that lets cards be unbound (pay products "1" and "8" only change the mobile).
        BankCardStore.setFlagPayProduct("0");
        // Card management is opened for a result from the pay page, so its intent is read from
        // payPage's shadow.
        click(showing(PaySignDialog.class), "管理");
        Intent manage = shadowOf(payPage).getNextStartedActivityForResult().intent;
        BankcardManageActivity page = Robolectric.buildActivity(BankcardManageActivity.class, manage).setup().get();
        ListView list = (ListView) page.findViewById(ViewIds.cardListView);
        // Credit cards first, each group under its title.
        assertEquals(4, list.getAdapter().getCount());

        // With credit cards first, the rows are a title, the credit card, a title, and the debit
        // card, so position 3 is the debit card. Unbinding then goes through two confirm dialogs.
        list.performItemClick(null, 3, 3);
        click(showing(unnamed.MessageDialog.class), "解除绑定");
        click(showing(unnamed.MessageDialog.class), "解除绑定");
        // After the unbind, one title and one card remain, which makes two rows.
        waitFor(() -> list.getAdapter().getCount() == 2);

        assertFalse(gateway.isSigned(debitAgreement));
        // The local card list follows the gateway's answer: one card is left.
        assertEquals(1, BankCardStore.getBankCards().size());
    }

    @Test
    public void joinModeTwoSignsANewCardAndAnUnknownOneReports9999() throws Exception {
        // Join mode "2" sends pay straight to PaySignActivity instead of to the card list.
        gateway.setJoinMode(token, "2");
        startPay(PaySignActivity.class);

        // The first pay never finished, so the flag is cleared by hand before the second call.
        TokenPayGuard.payRunning = false;
        // With an unrecognised join mode the result is LE9999 and no screen is started.
        gateway.setJoinMode(token, "7");
        TokenPayGuard.startTokenPay(merchant, link(token), 1, results::add, false);
        waitFor(() -> !results.isEmpty());
        assertEquals("LE9999", results.get(0).getString("ret_code"));
        assertNull(shadowOf(merchant).getNextStartedActivity());
    }

    @Test
    public void aShortCodeIsNotSubmittedAndCancellingTheFormReports1006() throws Exception {
        startPay(PayBankListActivity.class);
        PaySignDialog form = showing(PaySignDialog.class);
        view(form, ViewIds.nextButton).performClick();
        waitFor(() -> gateway.smsCode(token) != null && view(form, ViewIds.errorText).getVisibility() == View.VISIBLE);

        ((EditText) view(form, ViewIds.inputField)).setText("12345");
        // Five digits are never submitted. Cancelling closes the form and reports LE1006 as the
        // only result.
        click(form, "取消");

        assertEquals(0, gateway.answeredCount("payverify.htm"));
        assertFalse(form.isShowing());
        assertEquals(1, results.size());
        assertEquals("LE1006", results.get(0).getString("ret_code"));
    }

    @Test
    public void missingParametersReportTheCodesOwnError() throws Exception {
        new TokenPayHandler().startPay(null, link(token), 1, results::add, false);
        new TokenPayHandler().startPay(merchant, "", 1, results::add, false);
        new TokenPayHandler().startPay(merchant, "llsdk://pay.standin/", 1, results::add, false);
        new TokenPayHandler().startPay(merchant, link("UNKNOWN"), 1, results::add, false);
        // The unknown-token answer has to come back over the network, so the test waits until all
        // four results are in.
        waitFor(() -> results.size() == 4);

        // Results follow call order: null activity, empty link, link with no token, then the
        // unknown token.
        assertEquals("LE1004", results.get(0).getString("ret_code"));
        assertTrue(results.get(0).getString("ret_msg").endsWith("（context）"));
        assertTrue(results.get(1).getString("ret_msg").endsWith("（params）"));
        assertEquals("LE1004", results.get(2).getString("ret_code"));
        // The gateway's refusal of an unknown token reaches the callback unchanged.
        assertEquals("1001", results.get(3).getString("ret_code"));
        // None of these refusals shows a toast.
        assertEquals(null, ShadowToast.getLatestToast());
    }
}
