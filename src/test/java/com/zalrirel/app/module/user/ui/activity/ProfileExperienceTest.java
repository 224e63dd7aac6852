/*
 * Checks the lawyer profile forms under Robolectric against the backend from setUp: education,
 * introduction, business areas and case records. Each test fills a form through its views and
 * picker dialogs, saves, and waits for the activity to finish. It then reads the result back from
 * the backend through ApiClient services, or by opening a list or profile screen again. The choose
 * and date helpers answer the latest dialog and idle the main looper so the form holds the value
 * before the next click. The validation tests assert toasts right after each click, since those
 * refusals appear synchronously.
 */
package com.zalrirel.app.module.user.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.AccountTestSupport.await;
import static unnamed.AccountTestSupport.withText;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.zalrirel.app.R;
import com.zalrirel.app.module.user.dataModel.receive.AddEduExpHonorRec;
import com.zalrirel.app.module.user.dataModel.receive.LawyerInfoRec;
import com.zalrirel.app.network.api.MineService;
import com.zalrirel.app.network.api.UserService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.Callable;

import backend.BackendServer;
import unnamed.AccountTestSupport;
import unnamed.ApiClient;

@RunWith(RobolectricTestRunner.class)
public class ProfileExperienceTest {

    private BackendServer server;

    @Before
    public void setUp() {
        server = AccountTestSupport.start();
    }

    @Test
    public void anEducationWithASearchedSchoolIsStoredAndShownOnTheProfile() throws Exception {
        AccountTestSupport.signIn(server, "13812340020");
        AddEduAct edu = Robolectric.buildActivity(AddEduAct.class).setup().get();

        ((EditText) edu.findViewById(R.id.profile_edu_school)).setText("政法");
        RecyclerView schools = edu.findViewById(R.id.profile_edu_schools);
        // Typing 政法 searches schools; three matches are expected, and the second one fills the
        // school field.
        await(() -> schools.getChildCount() == 3);
        schools.getChildAt(1).performClick();
        // Runs the click's queued work before the field is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("华东政法大学", ((EditText) edu.findViewById(R.id.profile_edu_school)).getText().toString());
        ((EditText) edu.findViewById(R.id.profile_edu_major)).setText("法学");
        edu.findViewById(R.id.profile_edu_degree).performClick();
        // Index 5 in the degree list is what gets stored as education "5", as the assertions below
        // show.
        choose(5);
        edu.findViewById(R.id.profile_edu_start).performClick();
        // Months are zero-based, so 8 is September and this start is stored as "2010-09". Likewise
        // the end of (2014, 5) becomes "2014-06".
        date(2010, 8);
        edu.findViewById(R.id.profile_edu_end).performClick();
        date(2014, 5);
        withText(edu.getWindow().getDecorView(), "保存").performClick();
        await(edu::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(edu).getResultCode());

        AddEduExpHonorRec stored = call(() -> ApiClient.createService(UserService.class)
                .getLawerEducationExperience().execute().body().getData()).get(0);
        // The picked row's school id 105 is what reaches the server.
        assertEquals("105", stored.getSchoolId());
        assertEquals("法学", stored.getMajor());
        assertEquals("5", stored.getEducation());
        assertEquals("2010-09", stored.getStartDate());
        assertEquals("2014-06", stored.getEndDate());

        MineBasicInfoAct profile = Robolectric.buildActivity(MineBasicInfoAct.class).setup().get();
        // A new profile screen loads the stored education from the server and shows the school
        // name.
        await(() -> withText(profile.getWindow().getDecorView(), "华东政法大学") != null);
    }

    @Test
    public void anEducationOpenedFromTheProfileIsChanged() throws Exception {
        AccountTestSupport.signIn(server, "13812340021");
        // Creates the record directly through the API so the profile has one to open.
        ApiClient.createService(UserService.class)
                .addLawerEducationExperience("104", "中国政法大学", "法学", "5", "2010-09", "2014-06").execute();
        MineBasicInfoAct profile = Robolectric.buildActivity(MineBasicInfoAct.class).setup().get();
        await(() -> withText(profile.getWindow().getDecorView(), "中国政法大学") != null);

        ((View) withText(profile.getWindow().getDecorView(), "中国政法大学").getParent()).performClick();
        ShadowActivity.IntentForResult open = shadowOf(profile).getNextStartedActivityForResult();
        // The profile starts the edit screen for a result with request code 1, and the intent
        // carries the stored record, as the prefilled major shows.
        assertEquals(1, open.requestCode);
        AddEduAct edu = Robolectric.buildActivity(AddEduAct.class, open.intent).setup().get();
        EditText major = edu.findViewById(R.id.profile_edu_major);
        assertEquals("法学", major.getText().toString());
        major.setText("经济法");
        withText(edu.getWindow().getDecorView(), "保存").performClick();
        await(edu::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        List<AddEduExpHonorRec> stored = call(() -> ApiClient.createService(UserService.class)
                .getLawerEducationExperience().execute().body().getData());
        // Still one record: saving from the edit screen changed the existing one rather than
        // adding a second, and the untouched school name survives.
        assertEquals(1, stored.size());
        assertEquals("经济法", stored.get(0).getMajor());
        assertEquals("中国政法大学", stored.get(0).getSchoolName());
    }

    @Test
    public void anIntroductionIsSavedTrimmed() throws Exception {
        AccountTestSupport.signIn(server, "13812340022");
        AddIntroAct intro = Robolectric.buildActivity(AddIntroAct.class,
                new Intent(RuntimeEnvironment.getApplication(), AddIntroAct.class).putExtra("content", "旧简介")).setup().get();
        EditText text = intro.findViewById(R.id.lawyer_intro);
        assertEquals("旧简介", text.getText().toString());

        // The spaces at both ends are dropped when saving, and the inner text is kept as typed.
        text.setText("  十年劳动争议代理经验。 ");
        withText(intro.getWindow().getDecorView(), "保存").performClick();
        await(intro::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(intro).getResultCode());
        LawyerInfoRec info = call(() -> ApiClient.createService(MineService.class).getLawerInfo().execute().body().getData());
        assertEquals("十年劳动争议代理经验。", info.getLawerSelfEvaluation());
    }

    @Test
    public void anIntroductionKeepsItsAmpersandAndPercentSign() throws Exception {
        AccountTestSupport.signIn(server, "13812340029");
        AddIntroAct intro = Robolectric.buildActivity(AddIntroAct.class,
                new Intent(RuntimeEnvironment.getApplication(), AddIntroAct.class).putExtra("content", "")).setup().get();
        ((EditText) intro.findViewById(R.id.lawyer_intro)).setText("胜诉率90%，劳动&合同纠纷");
        // The & and % must reach the server and come back unchanged.
        withText(intro.getWindow().getDecorView(), "保存").performClick();
        await(intro::isFinishing);
        LawyerInfoRec info = call(() -> ApiClient.createService(MineService.class).getLawerInfo().execute().body().getData());
        assertEquals("胜诉率90%，劳动&合同纠纷", info.getLawerSelfEvaluation());
    }

    @Test
    public void pickedBusinessAreasGoBackToTheForm() throws Exception {
        AccountTestSupport.signIn(server, "13812340023");
        BusinessAreaAct areas = Robolectric.buildActivity(BusinessAreaAct.class).setup().get();
        RecyclerView list = areas.findViewById(R.id.profile_area_list);
        // Six areas are loaded, and a row's position plus one is its id here: row 4 is id 5 and
        // row 1 is id 2.
        await(() -> list.getChildCount() == 6);

        list.getChildAt(4).performClick();
        list.getChildAt(1).performClick();
        areas.findViewById(R.id.profile_area_confirm).performClick();

        assertTrue(areas.isFinishing());
        // The confirm click sets the result and finishes synchronously, so no await is needed;
        // 1234 is the result code the screen sets.
        assertEquals(1234, shadowOf(areas).getResultCode());
        Intent result = shadowOf(areas).getResultIntent();
        // Ids and names keep the order of the taps, 4 then 1, giving "5,2" rather than a sorted
        // list.
        assertEquals("5,2", result.getStringExtra("lawerSubjectIds"));
        assertEquals("劳动仲裁,刑事辩护", result.getStringExtra("lawerSubject"));
    }

    @Test
    public void aCaseRecordAddedShowsInTheCaseRecordList() throws Exception {
        AccountTestSupport.signIn(server, "13900000000");
        // The list screen gets case id 6 and the add flag, and the same intent is reused below to
        // open it again.
        Intent listIntent = new Intent(RuntimeEnvironment.getApplication(), CaseRecordAct.class)
                .putExtra("id", "6").putExtra("isAdd", true);
        CaseRecordAct records = Robolectric.buildActivity(CaseRecordAct.class, listIntent).setup().get();

        withText(records.getWindow().getDecorView(), "添加").performClick();
        // The add button's start is read from the application's shadow, not the list activity's.
        Intent addIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AddCaseRecordAct.class.getName(), addIntent.getComponent().getClassName());
        AddCaseRecordAct add = Robolectric.buildActivity(AddCaseRecordAct.class, addIntent).setup().get();
        ((EditText) add.findViewById(R.id.record_et)).setText("已提交起诉状，等待立案。");
        withText(add.getWindow().getDecorView(), "提交").performClick();
        await(add::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());

        // A fresh list screen reloads from the server, so the new record showing up proves it was
        // stored.
        CaseRecordAct again = Robolectric.buildActivity(CaseRecordAct.class, listIntent).setup().get();
        await(() -> withText(again.getWindow().getDecorView(), "已提交起诉状，等待立案。") != null);
    }

    @Test
    public void theFormsRefuseMissingFieldsAndEndsBeforeStarts() throws Exception {
        AccountTestSupport.signIn(server, "13812340024");
        AddEduAct edu = Robolectric.buildActivity(AddEduAct.class).setup().get();
        // Each save below hits the first missing field and toasts synchronously, in order: school,
        // major, degree, start, end, then an end before the start.
        View save = withText(edu.getWindow().getDecorView(), "保存");
        save.performClick();
        assertEquals("请输入学校名称", ShadowToast.getTextOfLatestToast());
        ((EditText) edu.findViewById(R.id.profile_edu_school)).setText("清华");
        RecyclerView schools = edu.findViewById(R.id.profile_edu_schools);
        // 清华 gives a single match, which is picked so the school check passes.
        await(() -> schools.getChildCount() == 1);
        schools.getChildAt(0).performClick();
        save.performClick();
        assertEquals("请输入专业名称", ShadowToast.getTextOfLatestToast());
        ((EditText) edu.findViewById(R.id.profile_edu_major)).setText("法学");
        save.performClick();
        assertEquals("请选择学历", ShadowToast.getTextOfLatestToast());
        edu.findViewById(R.id.profile_edu_degree).performClick();
        choose(6);
        save.performClick();
        assertEquals("请选择入学年份", ShadowToast.getTextOfLatestToast());
        edu.findViewById(R.id.profile_edu_start).performClick();
        date(2015, 8);
        save.performClick();
        assertEquals("请选择毕业年份", ShadowToast.getTextOfLatestToast());
        edu.findViewById(R.id.profile_edu_end).performClick();
        // (2015, 7) is August 2015, one month before the September start, so this save is refused.
        date(2015, 7);
        save.performClick();
        assertEquals("毕业年份不能早于入学年份", ShadowToast.getTextOfLatestToast());
        assertFalse(edu.isFinishing());
        // the same month is no end before the start
        edu.findViewById(R.id.profile_edu_end).performClick();
        // Equal months are accepted, and the save goes through.
        date(2015, 8);
        save.performClick();
        await(edu::isFinishing);

        AddWorkExperienceAct work = Robolectric.buildActivity(AddWorkExperienceAct.class).setup().get();
        ((EditText) work.findViewById(R.id.profile_exp_company)).setText("公正律师事务所");
        ((EditText) work.findViewById(R.id.profile_exp_position)).setText("律师");
        work.findViewById(R.id.profile_exp_start).performClick();
        date(2016, 2);
        work.findViewById(R.id.profile_exp_end).performClick();
        // An end of March 2015 before a start of March 2016 is refused.
        date(2015, 2);
        withText(work.getWindow().getDecorView(), "保存").performClick();
        assertEquals("结束时间不能早于开始时间", ShadowToast.getTextOfLatestToast());

        AddHonorAct honor = Robolectric.buildActivity(AddHonorAct.class).setup().get();
        ((EditText) honor.findViewById(R.id.profile_honor_name)).setText("优秀律师");
        withText(honor.getWindow().getDecorView(), "保存").performClick();
        assertEquals("请选择获得时间", ShadowToast.getTextOfLatestToast());

        AddIntroAct intro = Robolectric.buildActivity(AddIntroAct.class).setup().get();
        ((EditText) intro.findViewById(R.id.lawyer_intro)).setText("   ");
        // Text that is only spaces counts as empty, which matches the trimming on save.
        withText(intro.getWindow().getDecorView(), "保存").performClick();
        assertEquals("律师简介不能为空", ShadowToast.getTextOfLatestToast());

        AddCaseRecordAct record = Robolectric.buildActivity(AddCaseRecordAct.class).setup().get();
        withText(record.getWindow().getDecorView(), "提交").performClick();
        assertEquals("案件记录不能为空", ShadowToast.getTextOfLatestToast());
        // None of the refused forms may have finished.
        assertFalse(work.isFinishing() || honor.isFinishing() || intro.isFinishing() || record.isFinishing());
    }

    @Test
    public void atMostThreeBusinessAreasArePickedAndNoneIsRefused() throws Exception {
        AccountTestSupport.signIn(server, "13812340025");
        BusinessAreaAct areas = Robolectric.buildActivity(BusinessAreaAct.class).setup().get();
        RecyclerView list = areas.findViewById(R.id.profile_area_list);
        await(() -> list.getChildCount() == 6);
        View confirm = areas.findViewById(R.id.profile_area_confirm);

        confirm.performClick();
        assertEquals("请选择业务领域", ShadowToast.getTextOfLatestToast());
        // The fourth tap is refused with a toast, leaving rows 0 to 2 picked (ids 1, 2 and 3).
        for (int i = 0; i < 4; i++) {
            list.getChildAt(i).performClick();
        }
        assertEquals("最多只能选择3项", ShadowToast.getTextOfLatestToast());
        // a second tap takes a pick back, which leaves room for another
        list.getChildAt(0).performClick();
        list.getChildAt(5).performClick();
        confirm.performClick();
        // Worked through: 1, 2 and 3 are picked, the tap on row 0 removes 1 and the tap on row 5
        // adds 6, leaving "2,3,6" in tap order.
        assertEquals("2,3,6", shadowOf(areas).getResultIntent().getStringExtra("lawerSubjectIds"));
    }

    /** Chooses the option at index in the picker column showing and confirms it. */
    private static void choose(int index) {
        // Casts the latest dialog, so any other kind of dialog showing throws ClassCastException.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = AccountTestSupport.find(dialog.getWindow().getDecorView(), ListView.class, 0);
        // Checks the option in the dialog's first ListView, and the positive button then confirms
        // the checked option.
        list.setItemChecked(index, true);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the queued click work so the form holds the choice before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Sets the date picker showing to the month (0 for January) and confirms it. */
    private static void date(int year, int month) {
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The day is always 1, so only the year and month reach the forms.
        dialog.updateDate(year, month, 1);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T> T call(Callable<T> request) {
        try {
            // Lets request lambdas throw checked exceptions. An IOException becomes an
            // UncheckedIOException, and anything else, including runtime failures such as a
            // missing body, becomes an IllegalStateException.
            return request.call();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
