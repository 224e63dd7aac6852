/*
 * Drives the change-phone flow under Robolectric against the backend started in setUp. The bind
 * screen shows the signed-in number, and its modify button starts the verify screen. The verify
 * screen has the backend send an SMS code, takes it on the app's number pad, and on success
 * finishes with a toast and starts the modify screen. The backend handle lets the test read the
 * code that was sent.
 */
package com.zalrirel.app.module.user.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.AccountTestSupport.await;
import static unnamed.AccountTestSupport.find;
import static unnamed.AccountTestSupport.withText;

import android.content.Intent;
import android.widget.TextView;

import com.quarolix.pn.views.NoDoubleClickButton;
import com.quarolix.pn.views.TimeButton;
import com.zalrirel.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import unnamed.AccountTestSupport;

@RunWith(RobolectricTestRunner.class)
public class BindMobileActTest {

    private BackendServer server;

    @Before
    public void setUp() {
        // Started before every test; the handle is kept so the test can read the SMS codes the
        // backend sends.
        server = AccountTestSupport.start();
    }

    @Test
    public void theBoundPhoneIsVerifiedByCodeBeforeItCanChange() throws Exception {
        String phone = "13572460021";
        AccountTestSupport.signIn(server, phone);

        BindMobileAct bound = Robolectric.buildActivity(BindMobileAct.class).setup().get();
        assertEquals("您的手机号：" + phone,
                ((TextView) bound.findViewById(R.id.bind_mobile_tv)).getText().toString());
        bound.findViewById(R.id.modify_mobile_btn).performClick();
        Intent verifyIntent = shadowOf(bound).getNextStartedActivity();
        assertEquals(BindMobileVerifyAct.class.getName(), verifyIntent.getComponent().getClassName());

        BindMobileVerifyAct verify = Robolectric.buildActivity(BindMobileVerifyAct.class, verifyIntent).setup().get();
        // The code already on record is kept so the wait below passes only once the timer button
        // has made the backend issue a new one. A null here is harmless because equals is called
        // on the new code.
        String before = server.lastSmsCode(phone);
        find(verify.getWindow().getDecorView(), TimeButton.class, 0).performClick();
        await(() -> server.lastSmsCode(phone) != null && !server.lastSmsCode(phone).equals(before));
        withText(verify.getWindow().getDecorView(), verify.getString(R.string.login_enter_code)).performClick();
        AccountTestSupport.typeOnPad(server.lastSmsCode(phone));
        find(verify.getWindow().getDecorView(), NoDoubleClickButton.class, 0).performClick();
        // The toast and the next start are checked only after the verify screen finishes, which
        // happens once the backend has accepted the code.
        await(() -> verify.isFinishing());

        assertEquals("验证成功", ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(verify).getNextStartedActivity();
        assertEquals(UserModifyMobileAct.class.getName(), next.getComponent().getClassName());
    }
}
