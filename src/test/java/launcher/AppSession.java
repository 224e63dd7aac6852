package launcher;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.garlevel.base.JsonCallback;
import com.garlevel.mobilebank.MobileBankLauncher;
import com.garlevel.securepay.token.TokenConstants;
import com.garlevel.securepay.token.TokenPayGuard;
import com.quarolix.pn.views.GesturePatternView;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuView;
import com.zalrirel.app.MyApplication;
import com.zalrirel.app.common.views.Keyboard;

import backend.BackendServer;
import unnamed.Router;
import gateway.GatewayServer;

/**
 * Starts the app under Robolectric, its host here, with the backend and payment gateway stand-ins
 * on loopback: the real application and the manifest's launcher activity. Then a user drives the
 * screens from the console (see HELP) as a hand and eyes would: the started screens stand in a
 * stack, a finished one hands its result to its caller, dialogs, popups and toasts are shown.
 * Run by scripts/start.sh; not one of the tests.
 */
@RunWith(RobolectricTestRunner.class)
// UnlockLogic's package reads the clock that `wait` moves.
@Config(application = AppSession.RestartedApplication.class, instrumentedPackages = "com.quarolix.pn.logic")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppSession {
    /**
     * Printed once at the start and again for any unknown command word; the bracketed forms refer
     * to the numbers that show() gives to tappable views.
     */
    private static final String HELP = "commands: show | click <id, text or [n]> | type <id, text or [n]> <text> | swipe | scroll | pull | more"
            + " | open <[n]> | draw <cells 0-8> | keys <digits> | back | route <path>[?a=1&b=x] | link <uri> | wxpay <errCode> | expire | pay bank|sign|token|wechat [amount] [card no, name, ID no] [token=...] | png <file> | wait <seconds> | quit";

    /** A started screen and the request code that its caller waits on (-1: none). */
    private static final class Screen {
        /**
         * Drives this screen's lifecycle (pause, stop, restart, resume, destroy) from start and
         * close; its get() is the activity that every lookup uses.
         */
        final ActivityController<? extends Activity> controller;
        /**
         * close hands the finished screen's result to its caller only when this is 0 or more, so
         * the launch screen, links and reused screens, which are started with -1, return nothing.
         */
        final int requestCode;

        Screen(ActivityController<? extends Activity> controller, int requestCode) {
            this.controller = controller;
            this.requestCode = requestCode;
        }

        /**
         * top(), update and close all go through this to reach the live activity of an entry.
         */
        Activity activity() {
            return controller.get();
        }
    }

    /** The device's media scanner, which a camera intent's output file passes through: it answers with the file's own Uri. */
    public static class MediaScanner extends ContentProvider {
        @Override
        public Bundle call(String method, String file, Bundle extras) {
            Bundle out = new Bundle();
            out.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(file)));
            return out;
        }

        @Override
        public boolean onCreate() {
            // Returning true marks the provider as loaded.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // None of the table operations keep data: queries and types answer null, inserts no
            // Uri, and deletes and updates zero rows.
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    /** Where the app's data is kept when the app ends its own process, so that it starts again on it. */
    private static final Path DATA = Paths.get("target", "app-data");
    /**
     * report compares a SecurityException's message with this text to tell the app's own exit from
     * any other SecurityException.
     */
    private static final String APP_EXIT = "the app ends its process";
    /**
     * Set only by report; it ends drive's command loop and makes drive keep the app's data for the
     * next start.
     */
    private static boolean appExited;

    /**
     * The app's own application, with the backend and gateway stand-ins up before its first calls
     * go out; after the app ended its process, on the data it kept and the same backend address.
     */
    public static class RestartedApplication extends MyApplication {
        @Override
        public void onCreate() {
            try {
                // drive writes this marker when the app exits; its content is the backend URL of
                // the session that ended.
                File restart = DATA.resolve("restart").toFile();
                backend = new BackendServer();
                // After an exit the port is parsed from the kept URL, so the app's kept data still
                // points at a live backend; on a first start it passes 0 instead.
                backend.start(restart.exists() ? Uri.parse(new String(Files.readAllBytes(restart.toPath()), "UTF-8")).getPort() : 0);
                // drive reads this property back when it writes the restart marker.
                System.setProperty("app.baseUrl", backend.url());
                gateway = new GatewayServer();
                gateway.start();
                System.out.println("backend stand-in at " + backend.url() + ", gateway stand-in at " + gateway.getUrl());
                // delete succeeds only when the marker existed, so kept data is copied in only
                // after an exit, and the next start is a fresh one unless the app exits again.
                if (restart.delete()) {
                    copy(DATA, getDataDir().toPath());
                    System.out.println("(the app starts again on its kept data)");
                }
            } catch (java.io.IOException e) {
                // Any failure to read the marker or copy data stops the application from starting
                // at all, rather than letting it start without its backend.
                throw new IllegalStateException(e);
            }
            super.onCreate();
        }
    }

    /**
     * Copies a directory tree. Files.walk visits the root first and each directory before its
     * contents, so target directories already exist when files are copied into them. The root
     * relativizes to an empty path and maps to the target root itself. Existing files are
     * overwritten, and a missing source is thrown as IllegalStateException.
     */
    private static void copy(Path from, Path to) {
        try (java.util.stream.Stream<Path> files = Files.walk(from)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                // The relative path is passed as a string, so it is resolved against the target's
                // own file system.
                Path target = to.resolve(from.relativize(file).toString());
                if (Files.isDirectory(file)) {
                    Files.createDirectories(target);
                } else if (Files.exists(file)) {
                    Files.copy(file, target, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The started screens, the shown one last. */
    private static final List<Screen> stack = new ArrayList<>();
    /**
     * Filled by print in listing order: index n is the view shown as [n]. It is rebuilt only by
     * show(), so a number refers to the last listing printed.
     */
    private static final List<View> numbered = new ArrayList<>();
    private static Application app;
    private static BackendServer backend;
    private static GatewayServer gateway;
    /**
     * How many of Robolectric's recorded toasts have already been printed; update prints only
     * those after this index.
     */
    private static int toastsSeen;

    public static void main(String[] args) throws Exception {
        // The app may end its own process (System.exit): the session ends there, and start.sh starts it again.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(java.security.Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                // Boolean.getBoolean reads a system property; it stays false for as long as the
                // test runs, so only the app's exits are refused.
                if (!Boolean.getBoolean("launcher.done")) {
                    throw new SecurityException(APP_EXIT);
                }
            }
        });
        // JUnitCore runs the class under RobolectricTestRunner, which builds the Android
        // environment and the configured application before drive runs.
        Result result = JUnitCore.runClasses(AppSession.class);
        // Set before main's own exit, so that exit passes the check above.
        System.setProperty("launcher.done", "true");
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void drive() throws Exception {
        // Robolectric has already created the application, so RestartedApplication's servers are
        // running here.
        app = RuntimeEnvironment.getApplication();
        // The device's storage is mounted, as the camera path asks.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Robolectric.setupContentProvider(MediaScanner.class, MediaStore.AUTHORITY);
        // The manifest's launcher intent with request code -1: the bottom screen has no caller to
        // answer.
        start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), -1);
        // Follows whatever the first screen starts or finishes during its first second before
        // anything is printed.
        update();
        System.out.println(HELP);
        show();
        System.out.print("> ");
        System.out.flush();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        String line;
        // The loop ends when the last screen closes, the app exits, input ends, or the user types
        // quit.
        while (!stack.isEmpty() && !appExited && (line = in.readLine()) != null && !line.trim().equals("quit")) {
            // The command is split into at most three words, so a typed text keeps its spaces:
            // "type name Ann Lee" gives ["type", "name", "Ann Lee"].
            String[] words = line.trim().split("\\s+", 3);
            // Everything after the command word, used whole by route, link, pay, draw, keys,
            // wxpay, png and wait.
            String rest = line.trim().substring(words[0].length()).trim();
            try {
                switch (words[0]) {
                    case "click":
                        click(find(words[1]));
                        break;
                    case "type":
                        // As a keyboard types: into the emptied field, the cursor after the text.
                        TextView field = (TextView) find(words[1]);
                        // Emptying the field and then appending the text leaves the cursor after
                        // the text, which setText alone would not.
                        field.setText("");
                        field.append(words.length > 2 ? words[2] : "");
                        break;
                    case "swipe":
                        ViewPager pager = first(ViewPager.class);
                        pager.setCurrentItem(pager.getCurrentItem() + 1);
                        break;
                    case "scroll":
                        // canScrollVertically(1) is true only for a view that still has content
                        // further down.
                        View list = first(v -> v.canScrollVertically(1), "list or scroll view that scrolls down");
                        // A list moves its rows by one view height with scrollListBy; any other
                        // view shifts its own content by the same amount.
                        if (list instanceof AbsListView) {
                            ((AbsListView) list).scrollListBy(list.getHeight());
                        } else {
                            list.scrollBy(0, list.getHeight());
                        }
                        break;
                    case "pull":
                        // Starting the refresh directly calls the layout's refresh listener, as a
                        // pull gesture would.
                        first(SwipeToLoadLayout.class).setRefreshing(true);
                        break;
                    case "more":
                        first(SwipeToLoadLayout.class).setLoadingMore(true);
                        break;
                    case "open":
                        openMenu(find(words[1]));
                        break;
                    case "draw":
                        // Cells may be separated by spaces or commas, so "0 1 2" and "0,1,2" draw
                        // the same line.
                        draw(first(GesturePatternView.class), rest.split("[\\s,]+"));
                        break;
                    case "keys":
                        keys(first(Keyboard.class), rest);
                        break;
                    // A path with a query is passed as a Uri so that its a=1 and b=x parameters
                    // are parsed; a plain path is passed as a string.
                    case "route":
                        (rest.contains("?") ? Router.getInstance().build(Uri.parse(rest)) : Router.getInstance().build(rest)).navigate();
                        break;
                    case "link":
                        // The browsable category makes the link resolve as one opened from a
                        // browser; start resolves it through the package manager.
                        start(new Intent(Intent.ACTION_VIEW, Uri.parse(rest)).addCategory(Intent.CATEGORY_BROWSABLE), -1);
                        break;
                    case "expire":
                        backend.expireSession();
                        System.out.println("(the backend now treats the session as expired)");
                        break;
                    case "pay":
                        pay(rest.split("\\s+"));
                        break;
                    case "wxpay":
                        // A non-numeric code throws NumberFormatException, which report prints.
                        wechatAnswers(Integer.parseInt(rest));
                        break;
                    case "png":
                        savePng(rest);
                        break;
                    case "back":
                        back();
                        break;
                    case "wait":
                        // Moves only the main looper's virtual clock by the given seconds without
                        // a real sleep. The clock-reading package named in @Config is instrumented
                        // so that it sees this time.
                        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(Long.parseLong(rest)));
                        break;
                    case "show":
                        break;
                    default:
                        System.out.println(HELP);
                        // An unknown word prints HELP and skips the update and listing below.
                        continue;
                }
            } catch (Throwable e) {
                // Any failure, including the app's exit, goes to report and the loop goes on;
                // appExited then ends it at the next check.
                report(e);
            }
            // update runs after every handled command, so screens started or finished by the
            // command are followed before the listing is printed.
            update();
            if (!stack.isEmpty()) {
                show();
                System.out.print("> ");
                System.out.flush();
            }
        }
        // The data directory is copied out first and the marker written last, because
        // RestartedApplication uses the marker to decide whether to copy data back in.
        if (appExited) {
            // Its data is kept for its next start, as a device keeps it.
            copy(app.getDataDir().toPath(), DATA);
            Files.write(DATA.resolve("restart"), System.getProperty("app.baseUrl").getBytes("UTF-8"));
            System.out.println("(the app ended its process)");
        } else if (stack.isEmpty()) {
            System.out.println("(the last screen finished: the app is closed)");
        }
    }

    private static Activity top() {
        // Callers check that the stack is not empty first; on an empty stack this would throw.
        return stack.get(stack.size() - 1).activity();
    }

    /** Lets a second go by, then follows the screens, toasts and permission asks. */
    private static void update() {
        // One second first, so that the command's posted work and network answers arrive before
        // anything is read.
        settle();
        boolean changed = true;
        // Repeats until a pass changes nothing, because opening or closing a screen can itself
        // start or finish screens.
        while (changed && !stack.isEmpty()) {
            changed = false;
            // Robolectric hands the started screens newest first: they open in the order the app started them.
            List<ShadowActivity.IntentForResult> started = new ArrayList<>();
            // Only the shown screen's queue of started intents is drained.
            for (ShadowActivity.IntentForResult next; (next = shadowOf(top()).getNextStartedActivityForResult()) != null; ) {
                started.add(0, next);
            }
            for (ShadowActivity.IntentForResult next : started) {
                // Permission asks are answered by allow and never become screens on the stack.
                if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.intent.getAction())) {
                    allow(next);
                } else {
                    start(next.intent, next.requestCode);
                }
                changed = true;
            }
            // Searches from the top, closes one finished screen per pass and stops, because close
            // shifts the indices and may start further work.
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (stack.get(i).activity().isFinishing()) {
                    close(i);
                    changed = true;
                    break;
                }
            }
        }
        // Robolectric's list of shown toasts only grows, so toastsSeen is enough to find the new
        // ones.
        List<Toast> toasts = shadowOf(app).getShownToasts();
        for (; toastsSeen < toasts.size(); toastsSeen++) {
            Toast toast = toasts.get(toastsSeen);
            // The toast's shadow keeps its text in a field named text, which is read by
            // reflection. A toast built with its own view has no text there, so the texts of that
            // view are joined and printed instead.
            String text = ReflectionHelpers.getField(Shadow.extract(toast), "text");
            System.out.println("toast: " + (text != null || toast.getView() == null ? text : texts(toast.getView())));
        }
    }

    /** Hands the app's pay entry the pay answer that WeChat's app sends, built with the WeChat SDK's own classes. */
    private static void wechatAnswers(int errCode) {
        // The answer's error code is put into a Bundle by the SDK's own toBundle, in the form the
        // app's entry reads.
        PayResp answer = new PayResp();
        answer.errCode = errCode;
        Bundle bundle = new Bundle();
        answer.toBundle(bundle);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = app.getPackageName() + ".wxapi.WXPayEntryActivity";
        args.content = "weixin://sendresp";
        args.bundle = bundle;
        // send starts the target activity, and the started intent is taken from the shown screen's
        // queue and started directly with -1, so no caller waits for it; the extra is added to the
        // intent before it starts.
        MMessageActV2.send(app, args);
        // WeChat's app signs what it sends with its token.
        start(shadowOf(top()).getNextStartedActivityForResult().intent.putExtra("wx_token_key", "com.tencent.mm.openapi.token"), -1);
    }

    /**
     * The payment SDKs' example: adds an order at the gateway stand-in (with its amount and, for
     * signing, the card holder's details) and calls that SDK's own entry from the shown screen;
     * the JSON that reaches the SDK's callback is printed. A last word token=... hands the SDK
     * that token instead, and no order is added.
     */
    private static void pay(String[] words) {
        // A trailing token=... word is removed before anything else: "token 5 token=abc" gives own
        // "abc" and words ["token", "5"], so the amount is still the second word.
        String own = words[words.length - 1].startsWith("token=") ? words[words.length - 1].substring(6) : null;
        words = own != null ? Arrays.copyOf(words, words.length - 1) : words;
        // Without an amount, "0.01" is used.
        String amount = words.length > 1 ? words[1] : "0.01";
        // The SDKs check the phone-state permission without asking for it: the user has allowed it.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // The SDKs hand their outcome to this callback as JSON, and it is printed as it comes.
        JsonCallback callback = result -> System.out.println("pay result: " + result);
        switch (words[0]) {
            // The bank method passes request code 0, while the other three methods pass 1 through
            // the guard.
            case "bank":
                // CCB, paid in its app where there is one, else (here) on its web page.
                MobileBankLauncher.launch(top(), "xcpayebankpay://xcpay.xmbankonline.com?token=" + (own != null ? own : gateway.addOrder("01050000", "3", amount)), 0, callback);
                break;
            case "sign":
                // Card number, name and ID number come from words 2 to 4 only when at least five
                // words were given, else a default set is used; since words split on whitespace,
                // each field must be one word.
                String[] card = words.length > 4 ? Arrays.copyOfRange(words, 2, 5) : new String[] {"6222020200112345678", "张三", "110101199001011234"};
                TokenPayGuard.startSignCard(top(), "llsdk://pay.standin/?token=" + (own != null ? own : gateway.addOrder("01020000", "1", amount, card)), 1, callback, false);
                break;
            case "token":
                TokenPayGuard.startTokenPay(top(), "llsdk://pay.standin/?token=" + (own != null ? own : gateway.addOrder("01020000", TokenConstants.PRODUCT_FLAG_NONE, amount)), 1, callback, false);
                break;
            case "wechat":
                TokenPayGuard.startWechatPay(top(), "llsdk://pay.standin/?token=" + (own != null ? own : gateway.addOrder("01020000", "1", amount)), 1, callback);
                break;
            default:
                // Thrown to drive's catch, which prints it through report.
                throw new IllegalArgumentException("pay bank|sign|token|wechat [amount] [card number, name, ID number] [token=...]");
        }
    }

    /** Answers a runtime permission ask as a user who allows it. */
    private static void allow(ShadowActivity.IntentForResult ask) {
        // The names come from the intent that requestPermissions started, so exactly the asked
        // permissions are granted.
        String[] names = ask.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        shadowOf(app).grantPermissions(names);
        // A new int array is all zeros, and zero is PERMISSION_GRANTED, so every name is answered
        // as allowed.
        Intent answer = new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[names.length]);
        // The result goes to the shown screen with the request-permissions code Activity uses
        // internally, so it reaches onRequestPermissionsResult rather than onActivityResult.
        shadowOf(top()).internalCallDispatchActivityResult("@android:requestPermissions:", ask.requestCode, Activity.RESULT_OK, answer);
        System.out.println("(allowed " + String.join(", ", names) + ")");
        // Lets the screen act on the grant before update reads its queue again.
        settle();
    }

    /**
     * Plays the gallery, camera and crop apps as a user who picks or takes a photo: writes a small
     * picture and hands it back the way the platform does (a picked one as the result's Uri, a
     * taken or cropped one in the caller's output file, or through the app's provider where the
     * caller hands a content Uri).
     */
    private static boolean answerPhoto(Intent intent, int requestCode) {
        // Any other action returns false, and start then prints that no app handles the intent.
        String action = intent.getAction();
        boolean pick = Intent.ACTION_PICK.equals(action) || Intent.ACTION_GET_CONTENT.equals(action);
        if (!pick && !MediaStore.ACTION_IMAGE_CAPTURE.equals(action) && !"com.android.camera.action.CROP".equals(action)) {
            return false;
        }
        Uri output = intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // A content Uri for the output is written through the resolver, so the app's own provider
        // maps it to a file.
        boolean shared = output != null && "content".equals(output.getScheme());
        // A pick, or a capture without an output, gets a new cache file named after the uptime in
        // milliseconds; otherwise the caller's output path is written.
        File file = pick || output == null ? new File(app.getCacheDir(), "photo" + SystemClock.uptimeMillis() + ".jpg") : new File(output.getPath());
        Uri data = intent.getData();
        Bitmap photo = null;
        // When the intent carries a picture as data, it is read through the resolver for a content
        // Uri or as a file path otherwise. A null stream or any IOException leaves photo null.
        try (java.io.InputStream in = data == null ? null : "content".equals(data.getScheme())
                ? app.getContentResolver().openInputStream(data) : new java.io.FileInputStream(data.getPath())) {
            photo = in == null ? null : BitmapFactory.decodeStream(in);
        } catch (java.io.IOException e) {
            // no picture to start from: a new one is made below
        }
        if (photo == null) {
            // Fallback picture: 240 by 240 pixels of one colour, used when there is no source or
            // it cannot be decoded.
            photo = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
            photo.eraseColor(Color.rgb(70, 130, 180));
        }
        if (!shared) {
            // The cache directory or the caller's output directory may not exist yet; a shared Uri
            // is opened by its provider instead.
            file.getParentFile().mkdirs();
        }
        try (java.io.OutputStream out = shared ? app.getContentResolver().openOutputStream(output) : new java.io.FileOutputStream(file)) {
            // Written as JPEG at quality 90.
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (java.io.IOException e) {
            // A failed write is printed, and true is still returned, so start does not also report
            // a missing app; no result reaches the caller.
            report(e);
            return true;
        }
        System.out.println("(" + action + ": hands back the photo " + (shared ? output : file) + ")");
        // Only a pick returns the file as result data; capture and crop return RESULT_OK with no
        // data, and the caller reads its own output file.
        shadowOf(top()).callOnActivityResult(requestCode, Activity.RESULT_OK, pick ? new Intent().setData(Uri.fromFile(file)) : null);
        settle();
        return true;
    }

    /** Starts the screen that the intent names or resolves to, as the system would for its flags and launch mode. */
    @SuppressWarnings("unchecked")
    private static void start(Intent intent, int requestCode) {
        try {
            PackageManager packages = app.getPackageManager();
            ComponentName component = intent.getComponent();
            // An intent with no component is resolved through the package manager, just as
            // implicit intents and links are.
            ResolveInfo resolved = component == null ? packages.resolveActivity(intent, 0) : null;
            if (resolved != null) {
                component = new ComponentName(resolved.activityInfo.packageName, resolved.activityInfo.name);
            }
            // answerPhoto is tried only when no component was found; if it does not answer either,
            // the intent is printed as going to another app.
            if (component == null && !answerPhoto(intent, requestCode)) {
                System.out.println("(asks another app, which this machine lacks: " + intent + ")");
            }
            if (component == null) {
                return;
            }
            // A component not in the manifest throws NameNotFoundException here, and the outer
            // catch reports it.
            ActivityInfo info = packages.getActivityInfo(component, 0);
            int reuse = -1;
            // CLEAR_TASK destroys every screen first, without results, so the new one becomes the
            // bottom of the stack.
            if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                while (!stack.isEmpty()) {
                    stack.remove(stack.size() - 1).controller.pause().stop().destroy();
                }
            }
            // The last match wins, so the highest instance of the class is reused. CLEAR_TOP or
            // singleTask reuses an instance anywhere in the stack, while singleTop or
            // FLAG_ACTIVITY_SINGLE_TOP reuses it only when it is the shown screen.
            for (int i = 0; i < stack.size(); i++) {
                if (stack.get(i).activity().getClass().getName().equals(component.getClassName())
                        && ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0
                        || info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK
                        || (i == stack.size() - 1 && (info.launchMode == ActivityInfo.LAUNCH_SINGLE_TOP
                        || (intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0)))) {
                    reuse = i;
                }
            }
            // Screens above the reused one are destroyed without handing back results. A reused
            // screen that was already shown only gets onNewIntent; one that was below and stopped
            // is restarted and resumed after receiving the intent.
            if (reuse >= 0) {
                // The screens above it close, and it gets the intent.
                Screen kept = stack.get(reuse);
                boolean shown = reuse == stack.size() - 1;
                while (stack.size() > reuse + 1) {
                    stack.remove(stack.size() - 1).controller.pause().stop().destroy();
                }
                if (shown) {
                    kept.controller.newIntent(intent);
                } else {
                    kept.controller.newIntent(intent).restart().resume().topActivityResumed(true);
                }
                settle();
                return;
            }
            // The component's class is loaded by name, which throws for a class the test classpath
            // lacks; the outer catch reports it.
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(component.getClassName());
            Screen below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
            if (below != null) {
                // The lifecycle follows the platform's order: the old screen pauses, the new one
                // is created and resumed, and only then is the old one stopped.
                below.controller.pause();
            }
            stack.add(new Screen(Robolectric.buildActivity(type, intent), requestCode));
            try {
                // setup takes the new screen through create, start, post-create, resume and
                // visible.
                stack.get(stack.size() - 1).controller.setup();
            } catch (Throwable e) {
                // If the new screen fails to start, it is removed and the one below is resumed, so
                // the stack is as before; the error is rethrown to be reported.
                stack.remove(stack.size() - 1);
                if (below != null) {
                    below.controller.resume();
                }
                throw e;
            }
            if (below != null) {
                below.controller.stop();
            }
        } catch (Throwable e) {
            report(e);
        }
        // The two early returns skip this: the reuse path has already settled, and answerPhoto
        // settles on its own.
        settle();
    }

    /** Closes a finished screen; when it was the shown one, its caller gets its result and is shown again. */
    private static void close(int index) {
        // The screen is removed first, so the caller is the new last entry.
        Screen closed = stack.remove(index);
        System.out.println("(" + closed.activity().getClass().getSimpleName() + " finished)");
        // After the removal, the size equals the index only when the closed screen was the last
        // entry.
        boolean shown = index == stack.size();
        try {
            // The platform's order is kept: the closing screen pauses, the caller restarts and
            // gets onActivityResult before it resumes, and the closed screen is stopped and
            // destroyed last.
            closed.controller.pause();
            if (shown && !stack.isEmpty()) {
                ActivityController<? extends Activity> caller = stack.get(stack.size() - 1).controller;
                caller.restart();
                // The result code and data are whatever the finished screen set with setResult,
                // read from its shadow.
                if (closed.requestCode >= 0) {
                    ShadowActivity finished = shadowOf(closed.activity());
                    shadowOf(caller.get()).callOnActivityResult(closed.requestCode, finished.getResultCode(), finished.getResultIntent());
                }
                caller.resume().topActivityResumed(true);
            }
            // A finished screen that was not the shown one is only paused, stopped and destroyed,
            // and its caller gets nothing.
            closed.controller.stop().destroy();
        } catch (Throwable e) {
            report(e);
        }
        settle();
    }

    /** Lets a second go by: posted and delayed work runs, network answers come in. */
    private static void settle() {
        for (int i = 0; i < 20; i++) {
            try {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // An interrupt ends the settling early.
                return;
            } catch (Throwable e) {
                // Errors thrown by posted work are printed, and settling goes on with the next
                // round.
                report(e);
            }
        }
    }

    /** Prints an exception with the app's own frame where it arose; the session goes on. */
    private static void report(Throwable e) {
        // The app's exit only sets the flag and prints nothing.
        if (e instanceof SecurityException && APP_EXIT.equals(e.getMessage())) {
            appExited = true;
            return;
        }
        String where = "";
        // Walks the cause chain until a throwable has a frame in one of the listed packages, and
        // takes that throwable's first such frame; if none has one, no location is printed.
        for (Throwable t = e; t != null && where.isEmpty(); t = t.getCause()) {
            for (StackTraceElement frame : t.getStackTrace()) {
                if (frame.getClassName().matches("(com\\.zalrirel|com\\.garlevel|com\\.quarolix|unnamed)\\..*")) {
                    where = " at " + frame;
                    break;
                }
            }
        }
        // Only the outer exception and its direct cause are printed, not the whole trace.
        System.out.println("! " + e + (e.getCause() != null ? " (" + e.getCause() + ")" : "") + where);
    }

    /** The shown screen's windows, bottom first: its own, then its dialogs and popups. */
    private static List<View> windows() {
        // The shown screen's own decor view is always first, so back and savePng can treat the
        // last entry as the topmost window.
        List<View> roots = new ArrayList<>();
        roots.add(top().getWindow().getDecorView());
        // WindowManagerGlobal's private list of every attached root view, read by reflection, in
        // the order the views were added.
        List<View> views = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        for (View root : views) {
            Activity owner = activityOf(root.getContext());
            // Activity windows themselves are skipped. A root is kept when its context leads to
            // the shown screen, or when it has no activity and is shown.
            if (type(root) != WindowManager.LayoutParams.TYPE_BASE_APPLICATION && (owner == top() || (owner == null && root.isShown()))) {
                roots.add(root);
            }
        }
        return roots;
    }

    private static int type(View root) {
        // Views without window layout params count as type 0.
        return root.getLayoutParams() instanceof WindowManager.LayoutParams ? ((WindowManager.LayoutParams) root.getLayoutParams()).type : 0;
    }

    private static Activity activityOf(Context context) {
        // Unwraps context wrappers, such as a dialog's themed context, until it reaches an
        // activity; a context that leads to none gives null.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    /** Clickable number n, else the view with this id name or shown text, topmost window first. */
    private static View find(String name) {
        // "[3]" gives numbered.get(3); a number past the last listing throws
        // IndexOutOfBoundsException, which drive reports.
        if (name.matches("\\[\\d+]")) {
            return numbered.get(Integer.parseInt(name.substring(1, name.length() - 1)));
        }
        // getIdentifier returns 0 for a name that is no id in the app's package, and then only
        // text matching is used.
        int id = app.getResources().getIdentifier(name, "id", app.getPackageName());
        List<View> roots = windows();
        // The list is reversed, so a dialog or popup is searched before the screen under it.
        Collections.reverse(roots);
        for (View root : roots) {
            View view = id == 0 ? null : root.findViewById(id);
            // A missing or hidden view with the id falls back to a shown TextView whose text
            // equals the name exactly.
            if (view == null || !view.isShown()) {
                view = shown(root, v -> v instanceof TextView && name.equals(((TextView) v).getText().toString()));
            }
            if (view != null) {
                return view;
            }
        }
        throw new IllegalArgumentException("no view with id or text " + name);
    }

    /** The first shown view of this type, topmost window first. */
    private static <T extends View> T first(Class<T> type) {
        // Matches subclasses too, through isInstance.
        return type.cast(first(type::isInstance, type.getSimpleName()));
    }

    /** The first shown view that matches, topmost window first. */
    private static View first(java.util.function.Predicate<View> match, String what) {
        // Windows are searched topmost first, as in find.
        List<View> roots = windows();
        Collections.reverse(roots);
        for (View root : roots) {
            View found = shown(root, match);
            if (found != null) {
                return found;
            }
        }
        throw new IllegalStateException("no " + what + " on this screen");
    }

    /** The first shown view, depth first, that matches. */
    private static View shown(View view, java.util.function.Predicate<View> match) {
        // A view that is not VISIBLE is skipped with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Pre-order: a matching parent is returned before any of its children is tested.
        if (match.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shown(((ViewGroup) view).getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static boolean tappable(View view) {
        // A view counts as tappable when it has a click listener, is an EditText or clickable, or
        // is a direct row of an AdapterView.
        return view.hasOnClickListeners() || view instanceof EditText || view.isClickable()
                || view.getParent() instanceof AdapterView;
    }

    /** A tap: it reaches the nearest view that takes it, a list's row as an item click; a disabled view takes none. */
    private static void click(View view) {
        View target = view;
        // Climbs to the nearest tappable ancestor; if there is none, the tap goes to the named
        // view itself.
        while (!tappable(target) && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        if (!tappable(target)) {
            target = view;
        }
        if (!target.isEnabled()) {
            System.out.println("(disabled: the tap does nothing)");
        } else if (!target.hasOnClickListeners() && target.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) target.getParent();
            int position = list.getPositionForView(target);
            list.performItemClick(target, position, list.getItemIdAtPosition(position));
        } else {
            target.performClick();
        }
    }

    /** Opens the swipe menu of the row that holds the view, as a finger's swipe does. */
    private static void openMenu(View view) {
        // Climbs from the named view to the row that holds the menu.
        while (!(view instanceof SwipeMenuLayout) && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        if (!(view instanceof SwipeMenuLayout)) {
            throw new IllegalArgumentException("not a row with a swipe menu");
        }
        SwipeMenuLayout row = (SwipeMenuLayout) view;
        if (row.hasRightMenu()) {
            // Duration 0; a right menu is opened when the row has one, else the left.
            row.smoothOpenRightMenu(0);
        } else {
            row.smoothOpenLeftMenu(0);
        }
        // The looper runs for 100 ms, and computeScroll then applies the scroller's final
        // position, so the menu is open before the listing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        row.computeScroll();
    }

    /** Draws a pattern through the cells (row * 3 + column) with touch events. */
    private static void draw(GesturePatternView view, String[] cells) {
        // Cell size is the smaller content side divided by three. With 300 by 300 and no padding,
        // size is 100, and cell 5 is column 2, row 1, touched at x 250, y 150.
        float size = Math.min(view.getWidth() - view.getPaddingLeft() - view.getPaddingRight(),
                view.getHeight() - view.getPaddingTop() - view.getPaddingBottom()) / 3f;
        long down = SystemClock.uptimeMillis();
        float x = 0;
        float y = 0;
        for (int i = 0; i < cells.length; i++) {
            int cell = Integer.parseInt(cells[i]);
            x = view.getPaddingLeft() + size * (cell % 3) + size / 2;
            y = view.getPaddingTop() + size * (cell / 3) + size / 2;
            // All events share one down time and are 20 ms apart: the first cell is ACTION_DOWN
            // and each later cell ACTION_MOVE.
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 20, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
        }
        // The finger lifts at the last cell, 20 ms after the last move.
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + cells.length * 20, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Presses the digits on the app's number pad, then its done key (the last one). */
    private static void keys(Keyboard keyboard, String digits) {
        List<TextView> keys = new ArrayList<>();
        // Every TextView on the pad, in child order depth first, is a candidate key.
        collect(keyboard, keys);
        for (char digit : digits.toCharArray()) {
            for (TextView key : keys) {
                // Each key whose text equals the digit is pressed, so two keys with the same label
                // are both pressed.
                if (key.getText().toString().equals(String.valueOf(digit))) {
                    key.performClick();
                }
            }
        }
        // The last TextView collected is pressed as the done key, even when no digit matched.
        keys.get(keys.size() - 1).performClick();
    }

    private static void collect(View view, List<TextView> keys) {
        // A TextView is taken whole and its subclasses, such as buttons, count as keys; groups are
        // searched further.
        if (view instanceof TextView) {
            keys.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), keys);
            }
        }
    }

    /** The back key, down and up, to the topmost window: a dialog or popup, else the screen. */
    private static void back() {
        List<View> roots = windows();
        // windows() lists roots bottom first, so the last is the topmost window.
        View window = roots.get(roots.size() - 1);
        for (int action : new int[] {KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
            KeyEvent event = new KeyEvent(action, KeyEvent.KEYCODE_BACK);
            // The screen's own window gets the key through the activity, which reaches
            // onBackPressed; a dialog or popup root gets it directly.
            if (window == top().getWindow().getDecorView()) {
                top().dispatchKeyEvent(event);
            } else {
                window.dispatchKeyEvent(event);
            }
        }
    }

    /** Draws the screen and its dialogs as they stand into a PNG file. */
    private static void savePng(String file) throws java.io.IOException {
        View screen = top().getWindow().getDecorView();
        // At least one pixel each way, because createBitmap rejects a zero width or height before
        // layout.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, screen.getWidth()), Math.max(1, screen.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View root : windows()) {
            int[] at = new int[2];
            // Each window is drawn at its own screen position, bottom first, so dialogs and popups
            // land over the screen.
            root.getLocationOnScreen(at);
            canvas.save();
            canvas.translate(at[0], at[1]);
            root.draw(canvas);
            canvas.restore();
        }
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            // PNG is lossless, and the quality value 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("(saved " + file + ")");
    }

    private static void show() {
        // Numbers restart at 0 with each listing, so earlier [n] references are replaced.
        numbered.clear();
        System.out.println("== " + top().getClass().getSimpleName());
        for (View root : windows()) {
            int type = type(root);
            // Roots of a sub-window type are labelled popups, and other roots apart from the
            // screen's own are labelled dialogs.
            if (type >= WindowManager.LayoutParams.FIRST_SUB_WINDOW && type <= WindowManager.LayoutParams.LAST_SUB_WINDOW) {
                System.out.println("-- popup");
            } else if (root != top().getWindow().getDecorView()) {
                System.out.println("-- dialog");
            }
            print(root, "");
        }
    }

    private static void print(View view, String indent) {
        // Hidden views are skipped with their subtrees. A swipe menu is skipped unless its row's
        // menu is open, so closed menus show no buttons.
        if (view.getVisibility() != View.VISIBLE
                || (view instanceof SwipeMenuView && !((SwipeMenuLayout) view.getParent()).isMenuOpen())) {
            return;
        }
        // Views with no id have a negative id and get no #name.
        String id = view.getId() > 0 ? idName(view) : null;
        String text = view instanceof TextView ? ((TextView) view).getText().toString() : "";
        StringBuilder line = new StringBuilder(view.getClass().getSimpleName());
        // A line reads, for example, Button #ok "OK" [3].
        line.append(id != null ? " #" + id : "").append(text.isEmpty() ? "" : " \"" + text + "\"");
        if (view instanceof EditText && ((EditText) view).getHint() != null) {
            line.append(" hint=\"").append(((EditText) view).getHint()).append('"');
        }
        if (view instanceof Checkable) {
            line.append(((Checkable) view).isChecked() ? " (on)" : " (off)");
        } else if (view.isSelected()) {
            line.append(" (selected)");
        }
        if (view instanceof WebView) {
            line.append(" url=").append(shadowOf((WebView) view).getLastLoadedUrl());
        }
        // The number printed is the view's index in numbered, so click [3] finds this same view.
        if (tappable(view)) {
            line.append(view.isEnabled() ? "" : " (disabled)").append(" [").append(numbered.size()).append(']');
            numbered.add(view);
        }
        // Only views with an id, text, a tap number or a WebView get a line, but the children of
        // every visible view are still visited.
        if (id != null || !text.isEmpty() || tappable(view) || view instanceof WebView) {
            System.out.println(indent + line);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }

    private static String texts(View view) {
        List<TextView> views = new ArrayList<>();
        // Reuses collect, so the texts come in child order depth first.
        collect(view, views);
        StringBuilder texts = new StringBuilder();
        for (TextView text : views) {
            // The texts are joined with single spaces: "Saved" and "OK" give "Saved OK".
            texts.append(texts.length() > 0 ? " " : "").append(text.getText());
        }
        return texts.toString();
    }

    private static String idName(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }
}
