/*
 * Drives the web view screen under Robolectric against a backend server started for each test.
 * Every test reaches the screen through its router route via open, then inspects the platform
 * WebView inside it through Robolectric shadows: the last loaded URL, the registered JavaScript
 * interfaces and the WebViewClient. The share tests open the screen with shareFrom 2 and click the
 * app bar's image actions to pop up the share sheet. They then click one sheet button and check
 * the popup, clipboard content or toast that it produces. Started activities, popups and toasts
 * are read back from the application's shadow right after the click that causes them.
 */
package com.zalrirel.app.common.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.AccountTestSupport.await;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.zalrirel.app.R;
import com.zalrirel.app.common.AppEnvironment;
import com.zalrirel.app.module.user.dataModel.receive.OauthTokenMo;
import com.zalrirel.app.module.user.ui.activity.RegisterOneAct;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.TreeMap;

import backend.BackendServer;
import unnamed.AccountTestSupport;
import unnamed.Request;
import unnamed.RequestSigner;
import unnamed.Router;
import unnamed.WebViewActBinding;

@RunWith(RobolectricTestRunner.class)
public class CommonWebViewActTest {

    /**
     * Appended to a fixed prefix to build the mobile number for a sign-in. It is static, so it
     * keeps counting across test methods and a run never reuses a number.
     */
    private static int nextMobile = 10;

    private Application app;
    private BackendServer server;

    @Before
    public void setUp() {
        // The server's url() is the base for every page and file URL used in the tests below.
        server = AccountTestSupport.start();
        app = RuntimeEnvironment.getApplication();
    }

    /** Opens the web view through its route with the given request, as the app's screens do. */
    private CommonWebViewAct open(Request request) {
        // navigate only records the start of the activity, so the intent is taken from the
        // application shadow and the activity is built from it by hand.
        request.withInt("resInt", -1).navigate();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(CommonWebViewAct.class.getName(), opened.getComponent().getClassName());
        // setup runs create, start and resume, and idling the main looper lets posted work such as
        // the first page load finish before the test reads the page.
        CommonWebViewAct act = Robolectric.buildActivity(CommonWebViewAct.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return act;
    }

    private static WebViewActBinding binding(CommonWebViewAct act) {
        // The layout root is the first child of the content frame, and its data binding gives
        // access to webView and appBar.
        return DataBindingUtil.getBinding(((ViewGroup) act.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** The system web view inside the X5 stand-in. */
    private static android.webkit.WebView page(CommonWebViewAct act) {
        // The first child of the binding's webView container is cast to the platform WebView,
        // whose shadow records loads and JavaScript interfaces.
        return (android.webkit.WebView) binding(act).webView.getChildAt(0);
    }

    /**
     * Calls the first public method with a matching name on the interface registered under name,
     * as page script would. Overloads are not told apart, and a missing method fails the test
     * instead of returning null.
     */
    private static Object bridge(CommonWebViewAct act, String name, String method, Object... args) throws Exception {
        Object bridge = shadowOf(page(act)).getJavascriptInterface(name);
        for (Method m : bridge.getClass().getMethods()) {
            if (m.getName().equals(method)) {
                m.setAccessible(true);
                return m.invoke(bridge, args);
            }
        }
        throw new AssertionError("no bridge method " + method);
    }

    /**
     * Depth-first walk that clicks every view whose class is exactly ImageView (subclasses are
     * skipped) and that has a click listener. In the app bar this includes the share action.
     */
    private static void clickImageActions(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child.getClass() == ImageView.class && child.hasOnClickListeners()) {
                child.performClick();
            } else if (child instanceof ViewGroup) {
                clickImageActions((ViewGroup) child);
            }
        }
    }

    /** A web view with a share action (shareFrom 2) for the URL, its share sheet open. */
    private View openShareSheet(String url) {
        CommonWebViewAct act = open(Router.getInstance().build("/famiao/common/webView")
                .withString("title", "邀请")
                .withString("url", url)
                .withString("remark", "加入平台")
                .withInt("shareFrom", 2));
        clickImageActions(binding(act).appBar);
        // The latest popup the application shadow saw is the share sheet, and its content view
        // holds the share buttons.
        PopupWindow sheet = shadowOf(app).getLatestPopupWindow();
        assertTrue(sheet.isShowing());
        return sheet.getContentView();
    }

    @Test
    public void routeLoadsTheStandInPageWithTheSignedSession() throws Exception {
        // The token's __sid and userId are the values the loaded URL must carry.
        OauthTokenMo token = AccountTestSupport.signIn(server, "137000000" + (nextMobile++));
        String url = server.url() + "pages/notice.html";
        CommonWebViewAct act = open(Router.getInstance().build("/famiao/common/webView")
                .withString("title", "公告")
                .withString("url", url)
                .withString("postData", RequestSigner.getInstance().signParams(new TreeMap<String, String>()))
                .withBoolean("titleFixed", true));

        // The signed postData is appended to the page URL, so the last load starts with url
        // followed by '?'.
        String loaded = shadowOf(page(act)).getLastLoadedUrl();
        assertTrue(loaded, loaded.startsWith(url + "?"));
        Uri uri = Uri.parse(loaded);
        // the session that the stand-in issued, signed
        assertEquals(token.get__sid(), uri.getQueryParameter("__sid"));
        assertEquals(token.getUserId(), uri.getQueryParameter("userId"));
        // The signature is checked only by its length of 32 characters.
        assertEquals(32, uri.getQueryParameter("signa").length());
        // Fetches the loaded URL over HTTP to show that the server answers it with status 200 and
        // the expected page text.
        HttpURLConnection connection = (HttpURLConnection) new URL(loaded).openConnection();
        try (InputStream in = connection.getInputStream()) {
            assertEquals(200, connection.getResponseCode());
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("stand-in page"));
        }
    }

    @Test
    public void pageBridgeCallsReachTheApp() throws Exception {
        CommonWebViewAct act = open(Router.getInstance().build("/famiao/common/webView")
                .withString("url", server.url() + "activity.html"));

        assertEquals("1.0", bridge(act, "getVersionName", "getVersionName"));
        // a page opened with no share menu asks for it: nothing shows
        bridge(act, "jumpNative", "jumpNative", "jump_invite", "", "");
        assertNull(shadowOf(app).getLatestPopupWindow());
        // jump_login starts the register screen and finishes the web view.
        bridge(act, "jumpNative", "jumpNative", "jump_login", "", "");
        assertEquals(RegisterOneAct.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(act.isFinishing());
    }

    @Test
    public void pdfFromThePageIsDownloadedThenKeptByName() throws Exception {
        CommonWebViewAct act = open(Router.getInstance().build("/famiao/common/webView")
                .withString("url", server.url() + "contract.html"));
        File pdf = new File(AppEnvironment.downloadDir, "合同.pdf");
        // Deleting the file first means the size check below proves that this run downloaded it.
        pdf.delete();

        // Status "1" with a URL and the name without an extension saves the file as 合同.pdf in
        // downloadDir.
        bridge(act, "callback", "callback", "1", server.url() + "files/contract.pdf", "合同");
        // there is no viewer route in the app, so the degrade service answers once it is saved
        await(() -> "页面不存在，敬请期待".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(pdf.length() > 0);

        // a second open takes the saved file by its name at once, without fetching the URL
        ShadowToast.reset();
        // The URL points at a port that nothing listens on. The toast shows without await, so the
        // file saved under that name was opened without a fetch.
        bridge(act, "callback", "callback", "1", "http://127.0.0.1:1/gone.pdf", "合同.pdf");
        assertEquals("页面不存在，敬请期待", ShadowToast.getTextOfLatestToast());
        // a status other than "1" opens nothing
        ShadowToast.reset();
        bridge(act, "callback", "callback", "0", server.url() + "files/contract.pdf", "合同");
        // Idling runs any posted work first, so a count of zero means status "0" did nothing at
        // all, not that its work had not run yet.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void linksOfThePageOpenByKind() {
        CommonWebViewAct act = open(Router.getInstance().build("/famiao/common/webView")
                .withString("url", server.url() + "help.html"));
        android.webkit.WebView page = page(act);
        // The client is called directly, as the WebView would call it for a link tap. A return of
        // true means the app handled the URL itself.
        android.webkit.WebViewClient client = shadowOf(page).getWebViewClient();

        // phone, SMS and mail links go to the system
        assertTrue(client.shouldOverrideUrlLoading(page, "tel:10086"));
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, dial.getAction());
        assertEquals("tel:10086", dial.getDataString());
        // any other page opens in the web view
        assertTrue(client.shouldOverrideUrlLoading(page, server.url() + "next.html"));
        // An http link is loaded back into the same WebView, and the activity stays open.
        assertEquals(server.url() + "next.html", shadowOf(page).getLastLoadedUrl());
        assertFalse(act.isFinishing());
    }

    @Test
    public void qrCodePopupShowsTheUrlAsACode() throws Exception {
        // The query string is part of the URL, so the decoded text must match the whole of it.
        String url = server.url() + "invite.html?code=A7";
        View sheet = openShareSheet(url);
        sheet.findViewById(R.id.share_qr_code).performClick();

        // Clicking the QR button replaces the share sheet as the latest popup.
        PopupWindow qr = shadowOf(app).getLatestPopupWindow();
        assertTrue(qr.isShowing());
        ImageView image = qr.getContentView().findViewById(R.id.qrcode_iv);
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // The bitmap's ARGB pixels are passed to ZXing. PURE_BARCODE tells the reader that the
        // image holds only the code, so it decodes without searching for it.
        BinaryBitmap code = new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)));
        assertEquals(url, new QRCodeReader().decode(code,
                Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText());
    }

    @Test
    public void copyLinkPutsTheUrlOnTheClipboard() {
        String url = server.url() + "invite.html";
        openShareSheet(url).findViewById(R.id.share_link).performClick();

        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The first item of the primary clip holds the copied text.
        assertEquals(url, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void shareReportsThePlatformNotAvailable() {
        View sheet = openShareSheet(server.url() + "invite.html");
        sheet.findViewById(R.id.share_wechat).performClick();

        // The share fails in the test environment, so the failure is reported by a toast and the
        // share sheet is dismissed.
        assertEquals("WEIXIN 分享失败", ShadowToast.getTextOfLatestToast());
        assertFalse(shadowOf(app).getLatestPopupWindow().isShowing());
    }
}
