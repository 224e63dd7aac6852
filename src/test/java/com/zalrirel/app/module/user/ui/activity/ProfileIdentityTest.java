/*
 * Exercises the user profile, lawyer info, info edit and lawyer entry screens under Robolectric
 * against a backend started for each test. Each test signs in, builds the activity and waits with
 * await until asynchronous loads reach the views or view models. It then taps rows and reads the
 * record back from the backend with lawyerInfo to prove the change was saved. Screens started for
 * a result are answered by hand through ShadowActivity, with a result built the way the screen on
 * the other side would build it. This covers the edit screen, the text input, the photo sheet's
 * gallery and camera requests and the crop request. Pickers shown as dialogs are answered with
 * choose.
 */
package com.zalrirel.app.module.user.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.AccountTestSupport.await;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.quarolix.pn.logic.PhotoLogic;
import com.quarolix.pn.tools.AppPaths;
import com.quarolix.pn.views.LeftRightLayout;
import com.zalrirel.app.R;
import com.zalrirel.app.common.AppEnvironment;
import com.zalrirel.app.module.user.dataModel.receive.LawyerInfoRec;
import com.zalrirel.app.module.user.dataModel.submit.LawerInfoSub;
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
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;

import backend.BackendServer;
import unnamed.AccountTestSupport;
import unnamed.ApiClient;
import unnamed.AreaDataLoader;
import unnamed.EnterVerifyActBinding;
import unnamed.InfoAuditActBinding;
import unnamed.MineUserInfoActBinding;
import unnamed.PersonalProfile;

@RunWith(RobolectricTestRunner.class)
public class ProfileIdentityTest {

    /**
     * Fixed image bytes, written wherever a picked, taken or cropped image file is needed.
     */
    private static final byte[] PNG = Base64.decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==", 0);

    private BackendServer server;

    @Before
    public void setUp() {
        server = AccountTestSupport.start();
        // Points the image base at appBaseUrl, so image addresses built by the app use the same
        // base as the API.
        AppEnvironment.IMAGE_BASE_URL = AppEnvironment.appBaseUrl;
    }

    @Test
    public void userAndLawyerInfoShowWhatTheBackendHolds() throws Exception {
        AccountTestSupport.signIn(server, "13900000000");

        UserInfoAct user = Robolectric.buildActivity(UserInfoAct.class).setup().get();
        // await covers the asynchronous profile load. Once the name is shown, the other rows
        // checked below are already filled.
        await(() -> "张明".equals(right(user, R.id.profile_user_name)));
        assertEquals("13900000000", right(user, R.id.profile_user_mobile));
        assertEquals("zhangming@example.com", right(user, R.id.profile_user_email));
        assertEquals("明理律师事务所", right(user, R.id.profile_user_office));
        // The region text is the province, city and area names joined with no separator.
        assertEquals("北京市北京市朝阳区", right(user, R.id.profile_user_region));
        assertEquals("北京市朝阳区建国路 1 号", text(user, R.id.profile_user_office_addr));
        // An admitted lawyer's status shows the lawyer info row and leaves the avatar (none) as it is.
        View lawyerRow = user.findViewById(R.id.profile_user_lawyer_info);
        await(lawyerRow::isShown);
        assertEquals("", binding(user, MineUserInfoActBinding.class).getHandler().getInfoForm().getTitle());

        lawyerRow.performClick();
        // The row click starts the lawyer info screen, which is built from the recorded intent.
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        LawyerLibraryInfoAct lawyer = Robolectric.buildActivity(LawyerLibraryInfoAct.class, open).setup().get();
        await(() -> "11101200810000001".equals(right(lawyer, R.id.profile_lawyer_licence_no)));
        // The subjects row joins the item names with commas.
        assertEquals("民事诉讼,公司法务", right(lawyer, R.id.profile_lawyer_subjects));
        assertEquals("2008-03-01", right(lawyer, R.id.profile_lawyer_since));
    }

    @Test
    public void anEditedTextIsStoredAndEmptyInputIsRefused() throws Exception {
        AccountTestSupport.signIn(server, "13812340010");
        UserInfoAct user = Robolectric.buildActivity(UserInfoAct.class).setup().get();
        // A non-null statusText is taken as the sign that the profile has loaded, so the later
        // result is applied to a filled form.
        await(() -> binding(user, MineUserInfoActBinding.class).getHandler().getInfoForm().getStatusText() != null);

        // The e-mail row opens the edit screen for the e-mail (request 16).
        user.findViewById(R.id.profile_user_email).performClick();
        ShadowActivity.IntentForResult request = shadowOf(user).getNextStartedActivityForResult();
        assertEquals(16, request.requestCode);
        MineInfoEditAct edit = Robolectric.buildActivity(MineInfoEditAct.class, request.intent).setup().get();
        EditText input = edit.findViewById(R.id.info_et);
        // Input with only blanks is refused with a toast, and the editor stays open.
        input.setText("   ");
        edit.findViewById(R.id.commit_btn).performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());

        input.setText(" new@example.com ");
        // the button takes one tap a second
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        edit.findViewById(R.id.commit_btn).performClick();
        assertTrue(edit.isFinishing());
        Intent result = shadowOf(edit).getResultIntent();
        // The value is trimmed before it is returned as the result.
        assertEquals("new@example.com", result.getStringExtra("result"));

        // Hands the editor's result to the profile screen as onActivityResult would, which saves
        // the field and reloads the profile.
        shadowOf(user).receiveResult(request.intent, shadowOf(edit).getResultCode(), result);
        await(() -> "new@example.com".equals(right(user, R.id.profile_user_email)));
        // Reads the backend directly to confirm the value was stored, not only shown.
        assertEquals("new@example.com", lawyerInfo().getEmail());
    }

    @Test
    public void eachRowOpensTheEditorOfTheFieldItsLabelNames() throws Exception {
        AccountTestSupport.signIn(server, "13900000000");
        UserInfoAct user = Robolectric.buildActivity(UserInfoAct.class).setup().get();
        // Each pair is a row id and the request code its editor must be opened with.
        int[][] editors = {{R.id.profile_user_email, 16}, {R.id.profile_user_weixin, 17},
                {R.id.profile_user_office, 18}, {R.id.profile_user_office_addr_row, 19}};
        for (int[] row : editors) {
            user.findViewById(row[0]).performClick();
            // Taking the recorded request here consumes it, so the next row is checked against its
            // own request.
            assertEquals(row[1], shadowOf(user).getNextStartedActivityForResult().requestCode);
        }
        // The type row opens a picker dialog titled 律师身份 instead of an editor.
        user.findViewById(R.id.profile_user_type).performClick();
        assertNotNull(AccountTestSupport.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "律师身份"));
        // The areas load on the first tap; the second one shows the picker.
        user.findViewById(R.id.profile_user_region).performClick();
        await(() -> !AreaDataLoader.districts.isEmpty());
        user.findViewById(R.id.profile_user_region).performClick();
        assertNotNull(AccountTestSupport.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "地区选择"));
        // The type and region taps started no activity for a result.
        assertNull(shadowOf(user).getNextStartedActivityForResult());
    }

    @Test
    public void anAvatarPickedFromAFileIsUploadedAndShown() throws Exception {
        AccountTestSupport.signIn(server, "13812340011");
        UserInfoAct user = Robolectric.buildActivity(UserInfoAct.class).setup().get();
        AccountTestSupport.await(() -> binding(user, MineUserInfoActBinding.class).getHandler().getInfoForm().getStatusText() != null);

        pickPhoto(user, user.findViewById(R.id.profile_user_avatar_row));

        // The upload and the save of the returned address are two requests, so the test waits
        // until the backend holds an avatar.
        await(() -> lawyerInfo().getAvatarPhoto() != null);
        String stored = lawyerInfo().getAvatarPhoto();
        // The stored address lies under the server's upload/images folder.
        assertTrue(stored, stored.startsWith(server.url() + "upload/images/"));
        // The reloaded form shows the same address in its title slot.
        await(() -> stored.equals(binding(user, MineUserInfoActBinding.class).getHandler().getInfoForm().getTitle()));
    }

    @Test
    public void theEntryFormIsStoredAndTheAuditShowsItsStep() throws Exception {
        AccountTestSupport.signIn(server, "13812340012");
        EnterFamiaoDepotAct enter = Robolectric.buildActivity(EnterFamiaoDepotAct.class).setup().get();
        // The entry screen's button opens the verify form and finishes itself.
        enter.findViewById(R.id.goEnterDepot).performClick();
        assertTrue(enter.isFinishing());
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        EnterFamiaoVerifyAct form = Robolectric.buildActivity(EnterFamiaoVerifyAct.class, open).setup().get();
        // profile is the form's model. The photo steps below set its avatar and its description.
        PersonalProfile profile = binding(form, EnterVerifyActBinding.class).getViewModel().getLawyerInfoModel();

        pickPhoto(form, form.findViewById(R.id.profile_verify_avatar_row));
        await(() -> profile.getAvatar() != null);
        // The licence photo goes through the camera path, and its state text changes to 已上传 once
        // it is uploaded.
        takePhoto(form, form.findViewById(R.id.profile_verify_licence_photo_row));
        await(() -> "已上传".equals(text(form, R.id.profile_verify_licence_state)));

        // Each row opens the text input with its own type from 1 to 5, and the answer carries the
        // typed value back under the same type.
        type(form, R.id.profile_verify_name_row, 1, "王芳");
        type(form, R.id.profile_verify_id_row, 2, "110101199001011234");
        type(form, R.id.profile_verify_licence_row, 3, "11101201510000002");
        type(form, R.id.profile_verify_office_label, 4, "公正律师事务所");
        type(form, R.id.profile_verify_intro_row, 5, "专注劳动争议。");
        assertEquals("王芳", text(form, R.id.profile_verify_name));

        // The areas load on the first tap; the second one shows the picker.
        form.findViewById(R.id.profile_verify_area_row).performClick();
        await(() -> !AreaDataLoader.districts.isEmpty());
        form.findViewById(R.id.profile_verify_area_row).performClick();
        // choose is called once for each picker column, with province 0, city 0 and district 1.
        // This gives the region text below and the stored area 110105.
        choose(0);
        choose(0);
        choose(1);
        assertEquals("北京市北京市朝阳区", text(form, R.id.profile_verify_area));

        form.findViewById(R.id.profile_verify_education_row).performClick();
        // Index 5 of the education list shows 本科 and is stored as value 6.
        choose(5);
        assertEquals("本科", text(form, R.id.profile_verify_education));

        form.findViewById(R.id.profile_verify_subject_row).performClick();
        ShadowActivity.IntentForResult areas = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(BusinessAreaAct.class.getName(), areas.intent.getComponent().getClassName());
        // The business area screen is answered with ids and names, as it would answer on return.
        // The stored ids below show that the form accepts result code 1234.
        shadowOf(form).receiveResult(areas.intent, 1234, new Intent()
                .putExtra("lawerSubjectIds", "2,5").putExtra("lawerSubject", "刑事辩护,劳动仲裁"));

        form.findViewById(R.id.profile_verify_submit).performClick();
        await(form::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        LawyerInfoRec stored = lawyerInfo();
        assertEquals("王芳", stored.getRealName());
        assertEquals("110101199001011234", stored.getIdNo());
        assertEquals("11101201510000002", stored.getQualificationNumber());
        assertEquals("公正律师事务所", stored.getLawOfficeName());
        assertEquals("2,5", stored.getLawerSubjectIds());
        assertEquals("110105", stored.getArea());
        assertEquals("6", stored.getEducation());
        // The stored avatar is the form's relative path with the server URL in front. The licence
        // picture is stored just as the form holds it.
        assertEquals(server.url() + profile.getAvatar(), stored.getAvatarPhoto());
        assertEquals(profile.getDescription(), stored.getPicPath());

        InfoAuditResultAct audit = Robolectric.buildActivity(InfoAuditResultAct.class).setup().get();
        InfoAuditActBinding auditBinding = binding(audit, InfoAuditActBinding.class);
        // A newly submitted entry shows the audit at step 1, with only the first step enabled.
        await(() -> auditBinding.getViewModel().getStep() == 1);
        assertTrue(auditBinding.getViewModel().isFirstStepEnabled());
        assertFalse(auditBinding.getViewModel().isSecondStepEnabled());
    }

    @Test
    public void theEntryFormRefusesEachMissingOrWrongFieldWithItsOwnMessage() throws Exception {
        AccountTestSupport.signIn(server, "13812340013");
        EnterFamiaoVerifyAct form = Robolectric.buildActivity(EnterFamiaoVerifyAct.class).setup().get();
        PersonalProfile profile = binding(form, EnterVerifyActBinding.class).getViewModel().getLawyerInfoModel();
        View submit = form.findViewById(R.id.profile_verify_submit);

        // Each submit stops at the first check that fails, so filling one field at a time walks
        // the checks in order. The order is avatar, ID number present and valid, name present and
        // 2 to 5 characters, licence number, licence photo, office name, address, then business
        // area.
        submit.performClick();
        assertEquals("请上传头像", ShadowToast.getTextOfLatestToast());
        profile.setAvatar("upload/images/a.jpg");
        submit.performClick();
        assertEquals("请输入身份证号", ShadowToast.getTextOfLatestToast());
        // A 17-digit ID number is present but refused as invalid.
        profile.setIdCard("11010119900101123");
        submit.performClick();
        assertEquals("请输入合法的身份证号", ShadowToast.getTextOfLatestToast());
        profile.setIdCard("110101199001011234");
        submit.performClick();
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        profile.setRealName("王");
        submit.performClick();
        assertEquals("请输入姓名长度2~5字", ShadowToast.getTextOfLatestToast());
        profile.setRealName("王芳");
        submit.performClick();
        assertEquals("请输入执业证号", ShadowToast.getTextOfLatestToast());
        // The model keeps the licence number under setPosition, the office name under setEmail and
        // the address under setExtraInfo, as the messages that follow each setter show.
        profile.setPosition("11101201510000002");
        submit.performClick();
        assertEquals("请上传执业证完整内页", ShadowToast.getTextOfLatestToast());
        profile.setDescription("upload/images/b.jpg");
        submit.performClick();
        assertEquals("请输入律所名称", ShadowToast.getTextOfLatestToast());
        profile.setEmail("公正律师事务所");
        submit.performClick();
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast());
        profile.setExtraInfo("110000");
        submit.performClick();
        assertEquals("请选择业务领域", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        // A status of "0" from the backend confirms that none of the refused submits reached it.
        assertEquals("0", ApiClient.createService(MineService.class).getLawerStatus().execute().body().getData());
    }

    @Test
    public void theLicencePhotoOpensInThePhotoView() throws Exception {
        AccountTestSupport.signIn(server, "13812340014");
        // The record is submitted straight through the API, so the screen shows it without the
        // entry form being filled in.
        ApiClient.createService(UserService.class).submitLawerInfo(new LawerInfoSub("赵强", "110101198502021234",
                "11101201010000003", "1", "upload/images/licence.jpg", "upload/images/me.jpg", "平安律师事务所",
                "", "6", "110000", "110100", "110101")).execute();

        LawyerLibraryInfoAct lawyer = Robolectric.buildActivity(LawyerLibraryInfoAct.class).setup().get();
        await(() -> "11101201010000003".equals(right(lawyer, R.id.profile_lawyer_licence_no)));
        lawyer.findViewById(R.id.profile_lawyer_licence).performClick();

        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PhotoViewAct.class.getName(), open.getComponent().getClassName());
        PhotoViewAct photo = Robolectric.buildActivity(PhotoViewAct.class, open).setup().get();
        // The photo view gets the licence path as stored, with no server prefix.
        assertEquals("upload/images/licence.jpg", photo.photoUrl);
    }

    /** Taps the row that opens the photo sheet, picks a gallery file and crops it as the crop app would. */
    private static void pickPhoto(Activity activity, View row) throws IOException {
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult pick = photoRequest(shadow, row, R.id.pickPhotoBtn, Intent.ACTION_PICK);
        // A temporary file serves as the gallery item, and its file Uri is returned as the pick
        // result.
        File source = File.createTempFile("gallery", ".png");
        write(source);
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(source)));
        // The pick result starts a crop request, which is answered next.
        crop(shadow);
    }

    /** Taps the row that opens the photo sheet, takes a photo as the camera app would and crops it. */
    private static void takePhoto(Activity activity, View row) throws IOException {
        // External storage must report as mounted for the camera path to run.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The photo folder was set in the first test of the run; on a device external storage stays.
        AppPaths.rootDir.set(Environment.getExternalStorageDirectory().getPath());
        PhotoLogic.getInstance().setDirectory("photo");
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult take = photoRequest(shadow, row, R.id.takePhotoBtn, MediaStore.ACTION_IMAGE_CAPTURE);
        // A file Uri may not leave the app, so the camera and the crop get one of its provider.
        Uri shot = take.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content", shot.getScheme());
        try (OutputStream out = activity.getContentResolver().openOutputStream(shot)) {
            out.write(PNG);
        }
        shadow.receiveResult(take.intent, Activity.RESULT_OK, null);
        // The camera result starts a crop of the same content Uri.
        assertEquals(shot, shadow.peekNextStartedActivityForResult().intent.getData());
        crop(shadow);
    }

    /** Taps the row that opens the photo sheet, then the sheet's button; the request it makes has the action. */
    private static ShadowActivity.IntentForResult photoRequest(ShadowActivity shadow, View row, int button, String action) {
        row.performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(button).performClick();
        ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
        assertEquals(action, request.intent.getAction());
        return request;
    }

    /** Answers the crop request as the crop app does, with the image in its output file. */
    private static void crop(ShadowActivity shadow) throws IOException {
        ShadowActivity.IntentForResult crop = shadow.getNextStartedActivityForResult();
        // The crop output is a file Uri. Writing the image there before answering means the app
        // finds an image in that file when the result arrives.
        Uri output = crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        write(new File(output.getPath()));
        shadow.receiveResult(crop.intent, Activity.RESULT_OK, null);
    }

    /** Taps the row that opens the text input and answers as the input dialog does. */
    private static void type(Activity activity, int rowId, int type, String value) {
        activity.findViewById(rowId).performClick();
        ShadowActivity.IntentForResult input = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(type, input.intent.getIntExtra("intent_input_type", -1));
        // Result code 1, with the value and the type under the keys the input dialog uses.
        shadowOf(activity).receiveResult(input.intent, 1, new Intent()
                .putExtra("intent_input_key", value).putExtra("intent_input_type", type));
        // Idling lets the result's effects reach the views before the caller reads them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Chooses the option at index in the picker column showing and confirms it. */
    private static void choose(int index) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Checks the item in the dialog's first ListView and presses the positive button, as a
        // user picking an item and confirming would.
        ListView list = AccountTestSupport.find(dialog.getWindow().getDecorView(), ListView.class, 0);
        list.setItemChecked(index, true);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void write(File file) throws IOException {
        // The crop output folder may not exist yet, so it is created before writing.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(PNG);
        }
    }

    private static LawyerInfoRec lawyerInfo() {
        try {
            // A synchronous call on the test thread. IOException is rethrown unchecked so the
            // helper can be used inside await lambdas.
            return ApiClient.createService(MineService.class).getLawerInfo().execute().body().getData();
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    private static <T extends android.databinding.ViewDataBinding> T binding(Activity activity, Class<T> type) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return type.cast(DataBindingUtil.getBinding(content.getChildAt(0)));
    }

    private static String right(Activity activity, int id) {
        // Rows are LeftRightLayout views, and the value is their right-hand text.
        return ((LeftRightLayout) activity.findViewById(id)).getRightText();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
