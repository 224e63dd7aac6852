/*
 * Tests the first registration screen against a fresh BackendServer. setUp builds RegisterOneAct
 * and takes its data binding once, and the tests reach fields through the binding or by index with
 * find. fill and then submit repeat what a user enters and taps, and submit first moves the main
 * looper clock so the guarded button takes the click. Results are read from toasts, the activity's
 * finishing state and result code, LoginHelper, AppSettings and the SMS codes the server recorded.
 */
package com.zalrirel.app.module.user.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.AccountTestSupport.await;
import static unnamed.AccountTestSupport.find;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import com.quarolix.pn.views.NoDoubleClickButton;
import com.zalrirel.app.R;
import com.zalrirel.app.module.user.dataModel.receive.OauthTokenMo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.BackendServer;
import unnamed.AccountTestSupport;
import unnamed.AppSettings;
import unnamed.LoginHelper;
import unnamed.UserRegisterOneBinding;

@RunWith(RobolectricTestRunner.class)
public class RegisterOneActTest {

    private BackendServer server;
    private RegisterOneAct activity;
    private UserRegisterOneBinding binding;

    @Before
    public void setUp() {
        server = AccountTestSupport.start();
        ActivityController<RegisterOneAct> controller = Robolectric.buildActivity(RegisterOneAct.class).setup();
        activity = controller.get();
        // The data-bound layout is the first child of the content frame.
        binding = DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** Fills the form as a user does: phone, code, and the agreement when agree is set. */
    private void fill(String phone, String code, boolean agree) {
        binding.phoneEdit.setText(phone);
        // The code field is the second EditText on screen and the agreement is the first CheckBox,
        // so reordering the layout breaks these indexes.
        find(activity.getWindow().getDecorView(), EditText.class, 1).setText(code);
        find(activity.getWindow().getDecorView(), CheckBox.class, 0).setChecked(agree);
    }

    private void submit() {
        // The button lets one click through a second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1001));
        find(activity.getWindow().getDecorView(), NoDoubleClickButton.class, 0).performClick();
    }

    @Test
    public void registeringWithTheIssuedCodeLogsIn() {
        String phone = "13572460001";
        // The main screen marks that it sent the user here.
        AppSettings.getInstance().put("mainToLogin", true);
        binding.phoneEdit.setText(phone);
        binding.timeView.performClick();
        // Waiting also for the send-code button to turn disabled makes sure the countdown has
        // started before the form is filled.
        await(() -> server.lastSmsCode(phone) != null && !binding.timeView.isEnabled());

        // The code is the one the server issued for this phone, so registration succeeds and logs
        // in.
        fill(phone, server.lastSmsCode(phone), true);
        submit();
        await(() -> activity.isFinishing());

        // RESULT_OK goes back to the caller, and the phone is kept under "userPhone".
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(LoginHelper.isLoggedIn());
        assertEquals(phone, AppSettings.getInstance().get("userPhone", ""));
        // What the main screen reads to open its mine tab.
        assertTrue(AppSettings.getInstance().get("loginToMain", false));
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aWrongCodeShowsTheServersMessage() {
        String phone = "13572460002";
        binding.phoneEdit.setText(phone);
        binding.timeView.performClick();
        await(() -> server.lastSmsCode(phone) != null);
        // The wrong code must differ from the issued one: "111111" if "000000" was issued,
        // otherwise "000000".
        String wrong = server.lastSmsCode(phone).equals("000000") ? "111111" : "000000";

        fill(phone, wrong, true);
        submit();
        // The toast text comes from the server's answer, so the wait covers the round trip.
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        assertFalse(activity.isFinishing());
        assertFalse(LoginHelper.isLoggedIn());
    }

    @Test
    public void theFormIsRefusedBeforeAnyCall() {
        String prompt = activity.getString(R.string.validate_phone);
        // Refused phones: empty, ten digits, a first digit of 2, a second digit of 2, and a letter
        // in place of a digit.
        String[] badPhones = {"", "1357246000", "23572460003", "12572460003", "1357246000a"};
        for (String phone : badPhones) {
            fill(phone, "123456", true);
            // Resetting before each attempt keeps a toast from an earlier case from passing the
            // check.
            ShadowToast.reset();
            submit();
            // The phone is the assertion message, so a failure names the case.
            assertEquals(phone, prompt, ShadowToast.getTextOfLatestToast());
            // Nor does the send-code button ask for a code.
            ShadowToast.reset();
            binding.timeView.performClick();
            assertEquals(phone, prompt, ShadowToast.getTextOfLatestToast());
        }

        // With a valid phone, a code containing a letter is refused with the code prompt.
        fill("13572460003", "12a", true);
        submit();
        assertEquals(activity.getString(R.string.validate_code), ShadowToast.getTextOfLatestToast());

        // A correct phone and code are still refused while the agreement is unchecked.
        fill("13572460003", "123456", false);
        submit();
        assertEquals("请阅读并勾选协议", ShadowToast.getTextOfLatestToast());

        // The stand-in would have issued a code for this one: none was asked for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // After a second of idling, no code exists for one of the refused phones and no token was
        // saved, so no request went out.
        assertNull(server.lastSmsCode("12572460003"));
        assertNull(AppSettings.getInstance().getObject(OauthTokenMo.class));
    }
}
