/*
 * Checks LoginHelper against a BackendServer that AccountTestSupport starts before each test.
 * confirmLogout asks first and, once confirmed, clears the stored session and phone, finishes the
 * screen and ends the session on the server. goToLogin opens LoginAct from the given screen and
 * finishes it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.AccountTestSupport.await;

import android.content.Intent;

import com.zalrirel.app.module.user.dataModel.receive.OauthTokenMo;
import com.zalrirel.app.module.user.ui.activity.BindMobileAct;
import com.zalrirel.app.module.user.ui.activity.LoginAct;
import com.zalrirel.app.network.api.UserService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class LoginHelperTest {

    private BackendServer server;

    @Before
    public void setUp() {
        server = AccountTestSupport.start();
    }

    @Test
    public void logoutEndsTheSessionHereAndAtTheServer() throws Exception {
        OauthTokenMo token = AccountTestSupport.signIn(server, "13572460041");
        // confirmLogout needs a live activity to show its dialog and to finish.
        BindMobileAct screen = Robolectric.buildActivity(BindMobileAct.class).setup().get();

        LoginHelper.confirmLogout(screen);
        // Nothing is cleared until the SweetAlert confirm button of the latest dialog is clicked.
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        // Logout completes asynchronously, so this waits until the login is gone.
        await(() -> !LoginHelper.isLoggedIn());

        assertNull(AppSettings.getInstance().getObject(OauthTokenMo.class));
        // The stored phone is reset as well, read back here through the "" default.
        assertEquals("", AppSettings.getInstance().get("userPhone", ""));
        assertTrue(screen.isFinishing());
        try {
            // The old refresh token is tried directly; execute() reports the server's refusal by
            // throwing ApiException.
            ApiClient.createService(UserService.class).refreshToken(token.getRefreshToken()).execute();
            fail("the ended session could still be renewed");
        } catch (ApiException e) {
            // LOGIN_FAILED shows the server, not just the app, ended the session.
            assertEquals(ResultCodes.LOGIN_FAILED, e.getResult().getCode());
        }
    }

    @Test
    public void goToLoginOpensTheLoginScreen() {
        BindMobileAct screen = Robolectric.buildActivity(BindMobileAct.class).setup().get();
        LoginHelper.goToLogin(screen);
        // Unlike the register redirect, LoginAct is started from the screen itself, so it is read
        // from the screen's shadow.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(LoginAct.class.getName(), next.getComponent().getClassName());
        assertTrue(screen.isFinishing());
        // No sign-in happens in this test, so this only shows goToLogin creates no session.
        assertFalse(LoginHelper.isLoggedIn());
    }
}
