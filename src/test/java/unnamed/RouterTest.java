/*
 * Checks Router navigation. A path with no route shows the degrade toast and starts nothing. A
 * route that needs login sends a logged-out user to RegisterOneAct instead. Once a session and the
 * "isLand" flag are stored, the same route opens PhotoViewAct, and its "url" extra is copied into
 * the screen's photoUrl field.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.google.gson.Gson;
import com.zalrirel.app.module.user.dataModel.receive.OauthTokenMo;
import com.zalrirel.app.module.user.ui.activity.PhotoViewAct;
import com.zalrirel.app.module.user.ui.activity.RegisterOneAct;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RouterTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void anUnknownPathGoesToTheDegradeService() {
        Router.getInstance().build("/famiao/nowhere").navigate();
        assertEquals("页面不存在，敬请期待", ShadowToast.getTextOfLatestToast());
        // The toast is the only effect; no activity is started.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aRouteThatNeedsLoginOpensRegistrationUntilLoggedInThenGetsItsExtras() throws Exception {
        // Starts with no login, whatever an earlier test left behind.
        LoginHelper.clearLoginState();
        Router.getInstance().build("/famiao/mine/photoReview").withString("url", "/files/a.png").navigate();
        // Only RegisterOneAct starts; the second read shows PhotoViewAct was not also opened.
        assertEquals(RegisterOneAct.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(app).getNextStartedActivity());

        // A stored session with a user id and session id, together with "isLand" set to true, is
        // what this test treats as logged in.
        AppSettings.getInstance().setObject(new Gson().fromJson("{\"userId\":\"u1\",\"__sid\":\"s1\"}", OauthTokenMo.class));
        AppSettings.getInstance().put("isLand", true);
        Router.getInstance().build("/famiao/mine/photoReview").withString("url", "/files/a.png").navigate();
        // Routed starts come from the application, so they are read from its shadow.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(PhotoViewAct.class.getName(), started.getComponent().getClassName());

        // Its $$ARouter$$Autowired class copies the extra into the field as the screen is made.
        PhotoViewAct photo = Robolectric.buildActivity(PhotoViewAct.class, started).setup().get();
        Field url = PhotoViewAct.class.getDeclaredField("photoUrl");
        // photoUrl is not accessible from here, so reflection reads it.
        url.setAccessible(true);
        assertEquals("/files/a.png", url.get(photo));
    }
}
