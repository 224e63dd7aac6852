/*
 * Opens case detail screens through the case hall's row click and checks what they show and what
 * the tender button does for different lawyers and case states. setUp signs in an admitted lawyer
 * on the server that AccountTestSupport.start() returns. Tests that need another lawyer sign in
 * again before opening a case. openFromHall drives a CaseListViewModel click listener by hand and
 * builds CaseDetailAct from the intent it starts. Texts are awaited because the screens load
 * asynchronously, and a stored tender is checked by querying the server through ApiClient and
 * CaseServer.
 */
package com.zalrirel.app.module.lawcase.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.AccountTestSupport.await;
import static unnamed.AccountTestSupport.withText;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.zalrirel.app.R;
import com.zalrirel.app.module.lawcase.dataModel.receive.TenderLawyerRec;
import com.zalrirel.app.module.user.ui.activity.EnterFamiaoDepotAct;
import com.zalrirel.app.network.api.CaseServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import cn.pedant.SweetAlert.SweetAlertDialog;
import unnamed.AccountTestSupport;
import unnamed.ApiClient;
import unnamed.CaseItem;
import unnamed.CaseListViewModel;

/**
 * A case from the case hall: its detail, a tender on it and its result, and the tender button by case state.
 */
@RunWith(RobolectricTestRunner.class)
public class CaseDetailActTest {

    private BackendServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = AccountTestSupport.start();
        app = RuntimeEnvironment.getApplication();
        // The stand-in's admitted lawyer, who has tendered for none of the open cases.
        AccountTestSupport.signIn(server, "13900000000");
    }

    /** Taps the case's row in the case hall and opens the detail screen that it starts. */
    private CaseDetailAct openFromHall(String caseId) {
        CaseListViewModel hall = new CaseListViewModel(null);
        CaseItem item = new CaseItem();
        // The id is set as lawyerName, and the detail that opens is the case with that id, as the
        // tests below check.
        item.setLawyerName(caseId);
        CaseListViewModel.CaseItemClickListener click = hall.new CaseItemClickListener();
        click.setTag(item);
        // A bare View given the case_item id is clicked, so no list or adapter is needed to reach
        // the row's click path.
        View row = new View(app);
        row.setId(R.id.case_item);
        click.onClick(row);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(CaseDetailAct.class.getName(), opened.getComponent().getClassName());
        return Robolectric.buildActivity(CaseDetailAct.class, opened).setup().get();
    }

    private static View screen(android.app.Activity activity) {
        return activity.findViewById(android.R.id.content);
    }

    @Test
    public void caseFromTheHallOpensItsDetail() {
        View detail = screen(openFromHall("1"));
        // Once the button label is there the detail has loaded, so the field checks after it need
        // no waiting.
        await(() -> withText(detail, "立即竞标") != null);
        assertNotNull(withText(detail, "房屋买卖合同纠纷"));
        assertNotNull(withText(detail, "北京市北京市朝阳区"));
        // Both amounts show thousands separators and two decimals, and the second also has a unit
        // suffix.
        assertNotNull(withText(detail, "5,000.00"));
        assertNotNull(withText(detail, "8,000.00元"));
        assertNotNull(withText(detail, "AJ20240001"));
        // The lawyer who tendered already, once the pull-to-refresh that the screen starts is back.
        await(() -> withText(detail, "李律师") != null);
    }

    @Test
    public void tenderIsStoredAndItsResultShownAndAnEmptyReasonIsRefused() throws Exception {
        View detail = screen(openFromHall("2"));
        await(() -> withText(detail, "立即竞标") != null);
        withText(detail, "立即竞标").performClick();
        // The form is requested asynchronously after the tap, so the test waits until a start
        // request is queued.
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent form = shadowOf(app).getNextStartedActivity();
        assertEquals(TenderMeritAct.class.getName(), form.getComponent().getClassName());

        TenderMeritAct tender = Robolectric.buildActivity(TenderMeritAct.class, form).setup().get();
        View submit = tender.findViewById(R.id.submit_click);
        // An empty reason is refused with a toast, and no result screen is requested.
        submit.performClick();
        assertEquals("请输入竞标理由", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).peekNextStartedActivity());

        ((EditText) tender.findViewById(R.id.tender_et)).setText("熟悉此类纠纷，可当日响应");
        // One second of looper time runs pending main-thread work before the second tap on submit.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        submit.performClick();
        // The form finishes only after the tender has gone through, and then the result screen is
        // requested.
        await(() -> tender.isFinishing());
        Intent done = shadowOf(app).getNextStartedActivity();
        assertEquals(TenderMeritResultAct.class.getName(), done.getComponent().getClassName());

        List<String> bidders = new ArrayList<>();
        // Reading the bids straight from the server proves the tender was stored, not only that
        // the screen moved on.
        for (TenderLawyerRec bid : ApiClient.createService(CaseServer.class).getLawerBids("2").execute().body().getData().getRows()) {
            bidders.add(bid.getName());
        }
        assertTrue(bidders.contains("张律师"));

        TenderMeritResultAct result = Robolectric.buildActivity(TenderMeritResultAct.class, done).setup().get();
        assertNotNull(withText(screen(result), result.getString(R.string.case_tender_result_text)));
        // The result screen's submit button closes it.
        result.findViewById(R.id.submit_click).performClick();
        assertTrue(result.isFinishing());
    }

    @Test
    public void theButtonFollowsTheCaseStateAndOnlyAnOpenCaseTakesATender() throws Exception {
        // Bidding has ended on case 4.
        View ended = screen(openFromHall("4"));
        await(() -> withText(ended, "竞标已结束") != null);
        // On an ended case the button shows the ended label, and a tap only toasts instead of
        // opening the form.
        withText(ended, "竞标已结束").performClick();
        assertEquals("暂不能投标", ShadowToast.getTextOfLatestToast());

        // Case 1 is open, but the other lawyer has tendered for it already.
        AccountTestSupport.signIn(server, "13900000001");
        // Opened after the second sign-in, the detail shows this lawyer's state for case 1.
        View applied = screen(openFromHall("1"));
        await(() -> withText(applied, "您已申请竞标") != null);
        withText(applied, "您已申请竞标").performClick();
        assertEquals("暂不能投标", ShadowToast.getTextOfLatestToast());
        // Neither refused tap has queued a start request.
        assertNull(shadowOf(app).peekNextStartedActivity());
    }

    @Test
    public void aLawyerNotInTheLibraryIsAskedToEnterItAndSentThere() throws Exception {
        // A new lawyer: status "0", not in the library yet.
        AccountTestSupport.signIn(server, "13800000230");
        View detail = screen(openFromHall("1"));
        await(() -> withText(detail, "立即竞标") != null);
        withText(detail, "立即竞标").performClick();
        // A lawyer who is not yet in the library gets a SweetAlertDialog instead of the form, and
        // its confirm button is found through the library's own R class.
        await(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        // Confirming the dialog starts EnterFamiaoDepotAct.
        assertEquals(EnterFamiaoDepotAct.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
