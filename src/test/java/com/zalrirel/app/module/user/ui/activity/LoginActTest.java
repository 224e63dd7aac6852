/*
 * Walks a returning user through login under Robolectric with a phone kept in the settings. The
 * login screen shows that phone and sends a code. The code screen takes the code from the backend
 * on the number pad, stores the token and returns OK. The test then hands that OK back to the
 * login screen, which closes with OK as well. The backend from setUp supplies the account and the
 * SMS code; AppSettings and LoginHelper hold the login state that the screens read and write.
 */
package com.zalrirel.app.module.user.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.AccountTestSupport.await;
import static unnamed.AccountTestSupport.find;
import static unnamed.AccountTestSupport.withText;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import com.quarolix.pn.views.NoDoubleClickButton;
import com.zalrirel.app.R;
import com.zalrirel.app.module.user.dataModel.receive.OauthTokenMo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import backend.BackendServer;
import unnamed.AccountTestSupport;
import unnamed.AppSettings;
import unnamed.LoginHelper;

@RunWith(RobolectricTestRunner.class)
public class LoginActTest {

    private BackendServer server;

    @Before
    public void setUp() {
        server = AccountTestSupport.start();
    }

    @Test
    public void loginSendsACodeToTheStoredPhoneAndTheCodeStepLogsIn() throws Exception {
        String phone = "13572460011";
        String userId = AccountTestSupport.signIn(server, phone).getUserId();
        // The account now exists on the backend but the app is logged out, so only the stored
        // phone tells the login screen whom to send the code to.
        LoginHelper.clearLoginState();
        // A lock screen keeps the phone when it sends the user to log in again.
        AppSettings.getInstance().put("userPhone", phone);

        LoginAct login = Robolectric.buildActivity(LoginAct.class).setup().get();
        TextView label = find(login.getWindow().getDecorView(), TextView.class, 0);
        // The label fills in after setup, so the test waits for the phone to appear before ticking
        // the box and clicking.
        await(() -> phone.equals(label.getText().toString()));
        find(login.getWindow().getDecorView(), CheckBox.class, 0).setChecked(true);
        find(login.getWindow().getDecorView(), NoDoubleClickButton.class, 0).performClick();
        ShadowActivity shadowLogin = shadowOf(login);
        // peek leaves the start in the queue for the get below; waiting on it covers the code
        // request the click makes before the code screen is started.
        await(() -> shadowLogin.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult next = shadowLogin.getNextStartedActivityForResult();
        assertEquals(RegisterTwoAct.class.getName(), next.intent.getComponent().getClassName());

        // The code step: the code goes in on the app's number pad.
        RegisterTwoAct codeStep = Robolectric.buildActivity(RegisterTwoAct.class, next.intent).setup().get();
        withText(codeStep.getWindow().getDecorView(), codeStep.getString(R.string.login_enter_code)).performClick();
        AccountTestSupport.typeOnPad(server.lastSmsCode(phone));
        find(codeStep.getWindow().getDecorView(), NoDoubleClickButton.class, 0).performClick();
        await(() -> codeStep.isFinishing());
        // The code screen reports OK only after logging in, and the stored token must belong to
        // the same user id that signIn returned.
        assertEquals(Activity.RESULT_OK, shadowOf(codeStep).getResultCode());
        assertTrue(LoginHelper.isLoggedIn());
        assertEquals(userId, AppSettings.getInstance().getObject(OauthTokenMo.class).getUserId());

        // Its OK closes the login screen with OK.
        shadowLogin.receiveResult(next.intent, Activity.RESULT_OK, new Intent());
        assertTrue(login.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowLogin.getResultCode());
    }
}
