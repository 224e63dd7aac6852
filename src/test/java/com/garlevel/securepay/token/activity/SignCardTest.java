/*
 * Exercises card signing against a GatewayServer whose order carries the card number and name that
 * the sign form is expected to show. openSignForm is the common start: it calls startSign, waits
 * for the started intent, and builds SignCardActivity from that intent. The tests then type into
 * fields found through ViewIds, click buttons, and wait on form flags such as codeSent and
 * selectedBankItem. To pass the verify step they read back the SMS code the gateway issued for the
 * token. Each refusal test checks both the toast and that the matching endpoint was never
 * answered.
 */
package com.garlevel.securepay.token.activity;

import static com.garlevel.securepay.token.TokenTestSupport.link;
import static com.garlevel.securepay.token.TokenTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.garlevel.securepay.token.SignCardHandler;
import com.garlevel.securepay.token.TokenPayHandler;
import com.garlevel.securepay.token.model.ViewIds;

import gateway.GatewayServer;

import java.time.Duration;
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

/**
 * Card signing: the sign form from startSign, its SMS check at the gateway stand-in, the
 * new-card form's card number and bank lookup, and the refusals of bad input.
 */
@RunWith(RobolectricTestRunner.class)
public class SignCardTest {
    private final GatewayServer gateway = new GatewayServer();
    private final List<JSONObject> results = new ArrayList<>();
    private Activity merchant;
    private String token;

    @Before
    public void setUp() throws Exception {
        gateway.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        merchant = Robolectric.buildActivity(Activity.class).setup().get();
        // The card number and the name passed here are exactly what the sign form must display.
        token = gateway.addOrder("01020000", "1", "0.01", "6222020200112345678", "张三", "110101199001011234");
    }

    @After
    public void tearDown() {
        gateway.stop();
    }

    /**
     * Fails at once if startSign opens any screen other than SignCardActivity.
     */
    private SignCardActivity openSignForm() throws Exception {
        new SignCardHandler().startSign(merchant, link(token), 1, results::add, false);
        waitFor(() -> shadowOf(merchant).peekNextStartedActivity() != null);
        Intent started = shadowOf(merchant).getNextStartedActivity();
        assertEquals(SignCardActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(SignCardActivity.class, started).setup().get();
    }

    /**
     * The view is cast to TextView, so the id must belong to a text view or the cast fails.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void startSignOpensTheSignFormWithTheGatewaysCard() throws Exception {
        SignCardActivity form = openSignForm();

        assertEquals("中国工商银行", text(form, ViewIds.viewId100105));
        assertEquals("6222020200112345678", text(form, ViewIds.viewId100106));
        assertEquals("张三", text(form, ViewIds.viewId100108));
        // Opening the form by itself reports nothing to the callback.
        assertTrue(results.isEmpty());
    }

    @Test
    public void theSmsCodeIsSentAndCheckedByTheGatewayAndTheResultReachesTheCallback() throws Exception {
        SignCardActivity form = openSignForm();
        EditText phone = (EditText) form.findViewById(ViewIds.viewId_phoneInput);
        phone.setText("13800138000");
        // The field groups an 11-digit mobile number as 3, 4 and 4 digits separated by spaces.
        assertEquals("138 0013 8000", phone.getText().toString());

        form.findViewById(ViewIds.nextButton).performClick();
        // The test waits on the form's own codeSent flag rather than on the gateway's count, so
        // the check only passes once the form has handled the send.
        waitFor(() -> form.codeSent);
        // The gateway issues a code for each token, so verification can only succeed with this
        // value.
        String code = gateway.smsCode(token);

        ((EditText) form.findViewById(ViewIds.inputField)).setText(code);
        form.findViewById(ViewIds.viewId100129).performClick();
        waitFor(() -> !results.isEmpty());

        assertEquals("0000", results.get(0).getString("ret_code"));
        assertEquals("签约成功", results.get(0).getString("ret_msg"));
        // The no_agree in the result must be an agreement that the gateway now holds as signed.
        assertTrue(gateway.isSigned(results.get(0).getString("no_agree")));
    }

    @Test
    public void theNewCardFormGroupsTheCardNumberAndLooksUpItsBank() throws Exception {
        // A user with no signed card pays with a new card: the new-card sign form opens.
        new TokenPayHandler().startPay(merchant, link(token), 1, results::add, false);
        // This order has no signed cards, so startPay lands on PaySignActivity rather than on a
        // card list.
        waitFor(() -> shadowOf(merchant).peekNextStartedActivity() != null);
        Intent started = shadowOf(merchant).getNextStartedActivity();
        assertEquals(PaySignActivity.class.getName(), started.getComponent().getClassName());
        PaySignActivity form = Robolectric.buildActivity(PaySignActivity.class, started).setup().get();

        // Digits are appended one at a time, as typing would, so the grouping and the bank lookup
        // react to each change.
        for (char digit : "6222020200112345678".toCharArray()) {
            form.cardNumberInput.append(String.valueOf(digit));
        }
        // Nineteen digits grouped in fours give four groups of four and one group of three.
        assertEquals("6222 0202 0011 2345 678", form.cardNumberInput.getText().toString());

        waitFor(() -> form.selectedBankItem != null);
        // The bank text is filled in only when the lookup answers, which is why the test waits on
        // selectedBankItem first.
        assertEquals("中国工商银行    借记卡", form.bankInfoText.getText().toString());
        // One lookup for the first ten digits, however many digits follow.
        assertEquals(1, gateway.answeredCount("cardPreCheck.htm"));
    }

    @Test
    public void malformedMobileOrCardNumberIsRefusedByTheForm() throws Exception {
        SignCardActivity signForm = openSignForm();
        ((EditText) signForm.findViewById(ViewIds.viewId_phoneInput)).setText("12345");
        // A five-digit mobile number is refused locally: a toast appears and no signapply.htm is
        // answered.
        signForm.findViewById(ViewIds.nextButton).performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertEquals(0, gateway.answeredCount("signapply.htm"));

        // The form is built without an intent, because only its local card-number checks are under
        // test.
        PaySignActivity newCardForm = Robolectric.buildActivity(PaySignActivity.class).setup().get();
        newCardForm.cardNumberInput.setText("62220202");
        // The card-number check runs on the IME done action, not on each text change.
        newCardForm.cardNumberInput.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("请输入正确的银行卡号", ShadowToast.getTextOfLatestToast());
        // A letter among the digits is refused the same way as a number that is too short, and
        // neither input reaches cardPreCheck.htm.
        newCardForm.cardNumberInput.setText("6222a0202");
        newCardForm.cardNumberInput.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("请输入正确的银行卡号", ShadowToast.getTextOfLatestToast());
        assertEquals(0, gateway.answeredCount("cardPreCheck.htm"));
    }

    @Test
    public void nullCallbackReturnsAtOnceAndAnEmptyOrForeignTokenReports1004() throws Exception {
        // With a null callback nothing is reported at all, so only three of the four calls add to
        // results.
        new SignCardHandler().startSign(merchant, link(token), 1, null, false);
        new SignCardHandler().startSign(merchant, "", 1, results::add, false);
        new SignCardHandler().startSign(merchant, "https://pay.standin/?token=" + token, 1, results::add, false);
        new SignCardHandler().startSign(null, link(token), 1, results::add, false);

        // Results follow call order: index 0 is the empty link, index 1 is the link with a foreign
        // scheme, and index 2 is the null activity.
        assertEquals(3, results.size());
        assertEquals("LE1004", results.get(0).getString("ret_code"));
        assertTrue(results.get(0).getString("ret_msg").endsWith("（params）"));
        assertEquals("LE1004", results.get(1).getString("ret_code"));
        assertTrue(results.get(2).getString("ret_msg").endsWith("（context）"));
        // None of the four calls started a screen or reached signinit.htm.
        assertNull(shadowOf(merchant).getNextStartedActivity());
        assertEquals(0, gateway.answeredCount("signinit.htm"));
    }

    @Test
    public void theCodeMustBeAskedForAndSixDigitsAndTheButtonCountsDownSixtySeconds() throws Exception {
        SignCardActivity form = openSignForm();
        EditText code = (EditText) form.findViewById(ViewIds.inputField);
        Button sendButton = (Button) form.findViewById(ViewIds.nextButton);

        code.setText("123456");
        // A well-formed six-digit code is still refused while no code has been requested.
        form.findViewById(ViewIds.viewId100129).performClick();
        assertEquals("请先获取短信验证码", ShadowToast.getTextOfLatestToast());

        ((EditText) form.findViewById(ViewIds.viewId_phoneInput)).setText("13800138000");
        sendButton.performClick();
        waitFor(() -> form.codeSent);
        // During the countdown the send button is disabled and its label ends with the countdown
        // text.
        assertFalse(sendButton.isEnabled());
        assertTrue(sendButton.getText().toString().endsWith("秒后重发"));

        code.setText("12345");
        // Five digits are refused locally even after a code has been sent.
        form.findViewById(ViewIds.viewId100129).performClick();
        assertEquals("请输入正确的短信验证码", ShadowToast.getTextOfLatestToast());
        assertEquals(0, gateway.answeredCount("signverify.htm"));

        // Idling 61 seconds of looper time, one second past the 60-second countdown, lets the
        // button reset to its original label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(sendButton.isEnabled());
        assertEquals("获取验证码", sendButton.getText().toString());
    }
}
