/*
 * Runs the SMS login against the backend through the real service interface: it requests a code,
 * fails once with a wrong one, then logs in with the recorded code.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import com.zalrirel.app.module.user.dataModel.receive.OauthTokenMo;
import com.zalrirel.app.module.user.dataModel.receive.SessionRec;
import com.zalrirel.app.module.user.dataModel.submit.LoginSub;
import com.zalrirel.app.network.api.UserService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import backend.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {

    @Test
    public void smsCodeLogsInAndWrongCodeIsRefused() throws Exception {
        BackendServer server = TestBackend.get();
        UserService users = ApiClient.createService(UserService.class);
        String mobile = "13800000001";

        SessionRec session = users.getRegisterCode(mobile).execute().body().getData();
        String code = server.lastSmsCode(mobile);
        assertNotNull(code);

        // The wrong code is whichever of the two six-digit strings differs from the real one, so
        // it can never be right by chance.
        String wrong = code.equals("000000") ? "111111" : "000000";
        try {
            users.doLoginRegiter(new LoginSub(session.get__sid(), mobile, wrong, "2", "")).execute();
            fail("a wrong code was accepted");
        } catch (ApiException e) {
            assertEquals(ResultCodes.STATUS_MESSAGE, e.getResult().getCode());
        }

        // The same sid still works after the refused attempt.
        OauthTokenMo token = users.doLoginRegiter(new LoginSub(session.get__sid(), mobile, code, "2", "")).execute().body().getData();
        assertNotNull(token.get__sid());
        assertNotNull(token.getUserId());
    }
}
