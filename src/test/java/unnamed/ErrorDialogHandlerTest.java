/*
 * Checks, against a BackendServer that AccountTestSupport starts before each test, what a call
 * needing a session does when the stored session id has gone stale. expireStoredSession swaps the
 * stored id and refresh token. unreadCount makes the call and raises a flag only on success. The
 * first test expects the session to be renewed and the call retried. The second expects a refused
 * or absent renewal to end the login and open RegisterOneAct. That start is found in the
 * application's queue of started activities.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.AccountTestSupport.await;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zalrirel.app.module.user.dataModel.receive.OauthTokenMo;
import com.zalrirel.app.module.user.ui.activity.BindMobileAct;
import com.zalrirel.app.module.user.ui.activity.RegisterOneAct;
import com.zalrirel.app.network.api.UserService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicBoolean;

import backend.BackendServer;
import retrofit2.Call;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class ErrorDialogHandlerTest {

    private BackendServer server;

    @Before
    public void setUp() {
        server = AccountTestSupport.start();
    }

    /** The stored session with its id replaced, as when the server has let it expire. */
    private static void expireStoredSession(String sid, String refreshToken) {
        // Going through Gson's JSON tree changes only these two properties and keeps every other
        // stored field, such as the user id; the keys must match the names Gson uses for
        // OauthTokenMo's fields, since fromJson ignores a key it doesn't know.
        Gson gson = new Gson();
        JsonObject json = gson.toJsonTree(AppSettings.getInstance().getObject(OauthTokenMo.class)).getAsJsonObject();
        json.addProperty("__sid", sid);
        json.addProperty("refreshToken", refreshToken);
        AppSettings.getInstance().setObject(gson.fromJson(json, OauthTokenMo.class));
    }

    /** A call that needs a session, made as the screens make theirs. */
    private static AtomicBoolean unreadCount() {
        // The callback sets the flag and await reads it; an anonymous class can't assign a local,
        // hence the AtomicBoolean.
        AtomicBoolean answered = new AtomicBoolean();
        // Only success is overridden, so the flag stays false for a call that never succeeds; the
        // second test relies on that.
        ApiClient.createService(UserService.class).getUnReadLetterCount().enqueue(new ApiCallback<ApiResponse>() {
            @Override
            public void handleSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                answered.set(true);
            }
        });
        return answered;
    }

    @Test
    public void anExpiredTokenIsRenewedAndTheCallRetried() throws Exception {
        OauthTokenMo token = AccountTestSupport.signIn(server, "13572460051");
        expireStoredSession("expired-session", token.getRefreshToken());

        AtomicBoolean answered = unreadCount();
        // The renewed session is read only after the retried call has succeeded.
        await(answered::get);

        OauthTokenMo renewed = AppSettings.getInstance().getObject(OauthTokenMo.class);
        // Renewal gives a new session id and a new refresh token for the same user.
        assertNotEquals("expired-session", renewed.get__sid());
        assertNotEquals(token.getRefreshToken(), renewed.getRefreshToken());
        assertEquals(token.getUserId(), renewed.getUserId());
        assertTrue(LoginHelper.isLoggedIn());
    }

    @Test
    public void withoutARenewableSessionTheUserIsSentToRegister() throws Exception {
        // A refresh token the server no longer knows: the renewal is refused.
        AccountTestSupport.signIn(server, "13572460052");
        // The stale id forces a renewal, which the server refuses for this refresh token.
        expireStoredSession("expired-session", "unknown-refresh-token");
        BindMobileAct screen = Robolectric.buildActivity(BindMobileAct.class).setup().get();
        AtomicBoolean answered = unreadCount();
        // The screen finishing is the sign that the redirect to register has happened.
        await(screen::isFinishing);
        // The call was not retried after the refused renewal, so it never succeeded.
        assertFalse(answered.get());
        assertFalse(LoginHelper.isLoggedIn());
        assertNull(AppSettings.getInstance().getObject(OauthTokenMo.class));
        assertTrue(startedRegister(screen));

        // No stored session at all: straight to register, no renewal asked for.
        BindMobileAct other = Robolectric.buildActivity(BindMobileAct.class).setup().get();
        unreadCount();
        await(other::isFinishing);
        assertTrue(startedRegister(other));
    }

    /** Whether register was opened (the router starts it from the application). */
    private static boolean startedRegister(BindMobileAct screen) {
        Intent intent;
        // Each getNextStartedActivity call takes one intent off the application's queue, so a
        // later check sees only activities started after this one returned.
        while ((intent = shadowOf(screen.getApplication()).getNextStartedActivity()) != null) {
            if (RegisterOneAct.class.getName().equals(intent.getComponent().getClassName())) {
                return true;
            }
        }
        return false;
    }
}
