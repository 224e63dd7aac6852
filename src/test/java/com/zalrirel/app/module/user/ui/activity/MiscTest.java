/*
 * Exercises several account screens under Robolectric against the backend from setUp: the case
 * list, notices, feedback, the about screen, settings and the debug host screen. Most tests act on
 * the view tree, then wait through await until the backend or the stored settings show the change.
 * The notice test reads the backend back through a UserService built by ApiClient. The debug
 * screen ends the process after storing, so its clicks go through clickRefusingExit. That helper
 * installs a SecurityManager that turns System.exit into an exception and restores the previous
 * manager afterwards.
 */
package com.zalrirel.app.module.user.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.AccountTestSupport.await;
import static unnamed.AccountTestSupport.find;
import static unnamed.AccountTestSupport.withText;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import com.quarolix.pn.views.ContainsEmojiEditText;
import com.quarolix.pn.views.LeftRightLayout;
import com.quarolix.pn.views.NoDoubleClickButton;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.zalrirel.app.R;
import com.zalrirel.app.common.AppEnvironment;
import com.zalrirel.app.module.user.dataModel.receive.MyNoticeRec;
import com.zalrirel.app.module.user.dataModel.receive.OauthTokenMo;
import com.zalrirel.app.network.api.UserService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import unnamed.AccountTestSupport;
import unnamed.ApiClient;
import unnamed.AppSettings;

@RunWith(RobolectricTestRunner.class)
public class MiscTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = AccountTestSupport.start();
    }

    @Test
    public void myCasesShowEachTabsCases() throws Exception {
        AccountTestSupport.signIn(server, "13900000000");
        MyCaseAct cases = Robolectric.buildActivity(MyCaseAct.class).setup().get();
        View root = cases.findViewById(android.R.id.content);

        // The stand-in's lawyer handles 股权转让纠纷 (status 8) and has finished 货款追讨 (9).
        await(() -> hasText(root, "股权转让纠纷"));
        await(() -> hasText(root, "货款追讨"));
    }

    @Test
    public void aNoticeMarkedReadAndOneDeletedChangeAtTheServer() throws Exception {
        AccountTestSupport.signIn(server, "13800000301");
        UserService users = ApiClient.createService(UserService.class);
        MyNoticeAct notices = Robolectric.buildActivity(MyNoticeAct.class).setup().get();
        View root = notices.findViewById(android.R.id.content);
        SwipeMenuRecyclerView list = find(root, SwipeMenuRecyclerView.class, 0);
        // The notice list loads asynchronously; the count of exactly one makes row 0 the notice
        // that is read and deleted below.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);

        // Opening the row, then closing it, marks the notice read.
        View row = list.getLayoutManager().findViewByPosition(0);
        // The click target is the parent of the view_content view, not the row itself.
        View notice = (View) row.findViewById(R.id.view_content).getParent();
        notice.performClick();
        notice.performClick();
        // Each poll reads the server through firstNotice, so the flag is checked where it is
        // stored, not in the adapter.
        await(() -> firstNotice(users).getReadFlag() == 1);

        // The row's delete button removes it.
        SwipeMenuLayout swipe = find(row, SwipeMenuLayout.class, 0);
        // Scrolls the swipe layout by the largest int so its menu side is in view before the
        // button carrying the SwipeMenuBridge is clicked.
        swipe.scrollTo(Integer.MAX_VALUE, 0);
        menuItem(swipe).performClick();
        // Passes only when page 1 from the server comes back with no rows.
        await(() -> rows(users).isEmpty());
    }

    @Test
    public void feedbackIsSentAndAnEmptyOneIsRefused() throws Exception {
        AccountTestSupport.signIn(server, "13800000302");
        FeedbackAct feedback = Robolectric.buildActivity(FeedbackAct.class).setup().get();
        View root = feedback.findViewById(android.R.id.content);
        ContainsEmojiEditText text = find(root, ContainsEmojiEditText.class, 0);
        NoDoubleClickButton submit = find(root, NoDoubleClickButton.class, 0);

        text.setText("   ");
        // Runs the queued main-thread work so any reaction to the text change has happened before
        // the check; blank text must leave the button disabled.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(submit.isEnabled());

        text.setText("希望增加案件提醒");
        // Non-blank text enables the button, possibly after a delay, so it is awaited rather than
        // asserted.
        await(submit::isEnabled);
        submit.performClick();
        await(feedback::isFinishing);
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aboutShowsTheVersionAndTheUpdateAnswer() throws Exception {
        AboutFamiaoAct about = Robolectric.buildActivity(AboutFamiaoAct.class).setup().get();
        LeftRightLayout version = about.findViewById(R.id.version_update);
        LeftRightLayout hotline = about.findViewById(R.id.call_me);
        // The version label is set during setup, while the hotline arrives later, which is why
        // only the hotline is awaited.
        assertEquals("1.0", version.getRightText());
        await(() -> "400-000-0000".equals(hotline.getRightText()));

        version.performClick();
        // The answer to the update check comes back as a toast.
        await(() -> "当前版本为最新版本".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void settingsNotifySwitchTurnsPushOnAndOffAndLogOut() throws Exception {
        AccountTestSupport.signIn(server, "13800000303");
        UserSetAct settings = Robolectric.buildActivity(UserSetAct.class).setup().get();
        CheckBox notify = settings.findViewById(R.id.set_checkbox);

        notify.performClick();
        // Each get passes the opposite of the expected value as its default, so a key that was
        // never written fails. One click turns both values on, and a second turns both off.
        assertEquals(Boolean.TRUE, AppSettings.getInstance().get("notifyCase", Boolean.FALSE));
        assertEquals("1", AppSettings.getInstance().get("pushOpen", "0"));
        notify.performClick();
        assertEquals(Boolean.FALSE, AppSettings.getInstance().get("notifyCase", Boolean.TRUE));
        assertEquals("0", AppSettings.getInstance().get("pushOpen", "1"));

        settings.findViewById(R.id.do_logout).performClick();
        // The logout click opens a confirmation dialog; only its confirm button logs out.
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        await(settings::isFinishing);
        assertNull(AppSettings.getInstance().getObject(OauthTokenMo.class));
        List<String> started = new ArrayList<>();
        // Drains every start recorded on the application until none is left, since MainAct need
        // not be the first. The collected list becomes the assertion message if the check fails.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            started.add(i.getComponent().getClassName());
        }
        assertTrue(started.toString(), started.contains(com.zalrirel.app.MainAct.class.getName()));
    }

    @Test
    public void debugScreenStoresTheChosenHost() {
        DebugAct debug = Robolectric.buildActivity(DebugAct.class).setup().get();
        ListView hosts = debug.findViewById(R.id.listview);
        View first = hosts.getAdapter().getView(0, null, hosts);

        clickRefusingExit(first.findViewById(R.id.btn_set));
        // The first row's set button writes both URLs, and they are compared as stored strings.
        assertEquals("http://10.1.1.117:8081", AppSettings.getInstance().get("input_url", ""));
        assertEquals("http://10.1.1.117:8083", AppSettings.getInstance().get("input_file_url", ""));
    }

    @Test
    public void theNextStartTakesTheTypedDebugHost() {
        DebugAct debug = Robolectric.buildActivity(DebugAct.class).setup().get();
        // the stand-in on loopback under another name, typed without the closing slash
        String host = server.url().replace("127.0.0.1", "localhost");
        ((EditText) debug.findViewById(R.id.edit_ip)).setText(host.substring(0, host.length() - 1));
        clickRefusingExit(debug.findViewById(R.id.btn_ok));

        RuntimeEnvironment.getApplication().onCreate();
        assertEquals(host, AppEnvironment.appBaseUrl);
        assertEquals(host.substring(0, host.length() - 1), AppEnvironment.webBaseUrl);
    }

    /** Clicks a view that ends the process after storing, stopping it there. */
    private static void clickRefusingExit(View view) {
        // The current manager, possibly null, is restored in finally so later tests run without
        // NoExit.
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new NoExit());
        try {
            // The SecurityException from checkExit unwinds out of performClick, so the stores made
            // before the exit remain and nothing after the exit runs.
            view.performClick();
        } catch (SecurityException expected) {
            // DebugAct ends the process after storing the host; the test stops it there.
        } finally {
            System.setSecurityManager(before);
        }
    }

    private static boolean hasText(View root, String text) {
        // withText gives null when no view under root carries the text.
        return withText(root, text) != null;
    }

    private static List<MyNoticeRec> rows(UserService users) {
        try {
            // Asks the server for page 1 with 10 rows. Any failure, including a missing body,
            // becomes an IllegalStateException so the helper can be used inside await lambdas.
            return users.getMyMessage(1, 10).execute().body().getData().getRows();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static MyNoticeRec firstNotice(UserService users) {
        // Throws on an empty list, so it is only used while the notice still exists.
        return rows(users).get(0);
    }

    /** The button of the row's swipe menu: the view that carries its SwipeMenuBridge. */
    private static View menuItem(View view) {
        // Searches depth-first in child order and returns the first view whose tag is a
        // SwipeMenuBridge, or null when there is none.
        if (view.getTag() instanceof SwipeMenuBridge) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = menuItem(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Refuses System.exit, allows everything else. */
    private static final class NoExit extends SecurityManager {
        /**
         * Grants every permission by not throwing, so installing this manager changes nothing but
         * exit.
         */
        @Override
        public void checkPermission(Permission perm) {
        }

        @Override
        public void checkExit(int status) {
            throw new SecurityException("exit " + status);
        }
    }
}
