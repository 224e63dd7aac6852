/*
 * Checks deep-link handling end to end under Robolectric. Each test builds a browsable VIEW intent
 * for a link and confirms through the package manager that the manifest's filter resolves it to
 * SchemeFilterActivity. It then runs that activity and inspects the next activity the application
 * was asked to start. Query parameters are expected to arrive as extras on that intent, converted
 * to the types the target reads. The filter is expected to finish whether or not a route matched.
 */
package com.zalrirel.app.common.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.zalrirel.app.module.home.ui.activity.InputDialogActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AccountTestSupport;

@RunWith(RobolectricTestRunner.class)
public class SchemeFilterActivityTest {

    private Application app;

    @Before
    public void setUp() {
        AccountTestSupport.start();
        app = RuntimeEnvironment.getApplication();
    }

    /** Follows the link as the system does: the app's link filter picks the activity. */
    private SchemeFilterActivity follow(String link) {
        // The BROWSABLE category is added so resolution has to match the same filter a link from a
        // browser hits, since every category of the intent must appear in the matching filter.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo target = app.getPackageManager().resolveActivity(intent, 0);
        // Asserting the resolved class proves that the manifest routes the link here, not only
        // that the activity copes when started directly.
        assertEquals(SchemeFilterActivity.class.getName(), target.activityInfo.name);
        // setup() drives create, start and resume, so the routing has already happened when follow
        // returns, and the tests read the next started activity straight away.
        return Robolectric.buildActivity(SchemeFilterActivity.class, intent).setup().get();
    }

    @Test
    public void deepLinkOpensTheRouteItNames() {
        SchemeFilterActivity filter = follow("zalrirel://app/famiao/home/dialog?from=mail");

        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(InputDialogActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("mail", opened.getStringExtra("from"));
        // The filter finishes after handing the link on, so it does not remain under the opened
        // screen.
        assertTrue(filter.isFinishing());
    }

    @Test
    public void deepLinkHandsOnValuesInTheTypesOfTheTargetsFields() {
        // shareFrom=2 in the query has to arrive as the int 2 in the web view's field, and the
        // Chinese remark has to survive the round trip unchanged.
        follow("zalrirel://app/famiao/common/webView?url=http://127.0.0.1/invite.html&resInt=-1&shareFrom=2&remark=加入平台");

        // resInt and shareFrom go on as ints, so the web view opens with its share menu
        CommonWebViewAct web = Robolectric.buildActivity(CommonWebViewAct.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        assertEquals(2, web.shareFrom);
        assertEquals("加入平台", web.remark);
    }

    @Test
    public void deepLinkWithAnEmptyResIntOpensThePage() {
        // An empty resInt is an edge case for the int conversion: the page still has to open with
        // its url intact rather than the link being dropped.
        follow("zalrirel://app/famiao/common/webView?url=http://127.0.0.1/invite.html&resInt=");

        CommonWebViewAct web = Robolectric.buildActivity(CommonWebViewAct.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        assertEquals("http://127.0.0.1/invite.html", web.url);
    }

    @Test
    public void unknownDeepLinkOpensNothing() {
        // This path has no route behind it.
        SchemeFilterActivity filter = follow("zalrirel://app/famiao/nowhere");

        // the filter's own callback hears that the route is lost and closes the filter
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(filter.isFinishing());
    }
}
