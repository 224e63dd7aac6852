package launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import com.zalrirel.app.MyApplication;

import backend.BackendServer;
import unnamed.Router;
import gateway.GatewayServer;

/**
 * Starts the app under Robolectric, its host here, with the backend and payment gateway stand-ins
 * on loopback: the real application and the manifest's launcher activity. Then a user drives the
 * screens from the console (see HELP). Run by scripts/start.sh; not one of the tests.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppSession {
    private static final List<View> clickables = new ArrayList<>();
    private static final String HELP = "commands: show | click <id, text or [n]> | type <id> <text> | swipe | back | route <path> | png <file> | wait <seconds> | quit";

    public static void main(String[] args) throws Exception {
        BackendServer backend = new BackendServer();
        backend.start(0);
        System.setProperty("app.baseUrl", backend.url());
        GatewayServer gateway = new GatewayServer();
        gateway.start();
        System.out.println("backend stand-in at " + backend.url() + ", gateway stand-in at " + gateway.getUrl());
        Result result = JUnitCore.runClasses(AppSession.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        gateway.stop();
        backend.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void drive() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = follow(app, start(launch));
        System.out.println(HELP);
        show(screen);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        String line;
        while ((line = in.readLine()) != null && !line.trim().equals("quit")) {
            String[] words = line.trim().split("\\s+", 3);
            try {
                switch (words[0]) {
                    case "click":
                        find(screen, words[1]).performClick();
                        break;
                    case "type":
                        ((EditText) find(screen, words[1])).setText(words.length > 2 ? words[2] : "");
                        break;
                    case "swipe":
                        ViewPager pager = findPager(screen.getWindow().getDecorView());
                        pager.setCurrentItem(pager.getCurrentItem() + 1);
                        break;
                    case "route":
                        Router.getInstance().build(words[1]).navigate();
                        break;
                    case "png":
                        savePng(screen, words[1]);
                        break;
                    case "back":
                        screen.onBackPressed();
                        break;
                    case "wait":
                        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(Long.parseLong(words[1])));
                        break;
                    case "show":
                        break;
                    default:
                        System.out.println(HELP);
                        continue;
                }
            } catch (RuntimeException | java.io.IOException e) {
                System.out.println("! " + e);
            }
            settle();
            screen = follow(app, screen);
            if (screen.isFinishing()) {
                System.out.println("(" + screen.getClass().getSimpleName() + " finished)");
            }
            show(screen);
        }
    }

    /** The screen that the app shows now: the last one started, else the current one. */
    private static Activity follow(Application app, Activity screen) throws ClassNotFoundException {
        while (true) {
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(screen).getNextStartedActivity();
            }
            if (next == null || next.getComponent() == null) {
                return screen;
            }
            screen = start(next);
        }
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    /** Lets posted work and network answers come in. */
    private static void settle() {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /** The view with this id name, or the shown text view with this text, or clickable number n. */
    private static View find(Activity screen, String name) {
        if (name.matches("\\[\\d+]")) {
            return clickables.get(Integer.parseInt(name.substring(1, name.length() - 1)));
        }
        int id = screen.getResources().getIdentifier(name, "id", screen.getPackageName());
        View view = id == 0 ? null : screen.findViewById(id);
        if (view == null) {
            view = findText(screen.getWindow().getDecorView(), name);
        }
        if (view == null) {
            throw new IllegalArgumentException("no view with id or text " + name);
        }
        return view;
    }

    private static View findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Draws the screen as it stands into a PNG file. */
    private static void savePng(Activity screen, String file) throws java.io.IOException {
        View root = screen.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("(saved " + file + ")");
    }

    private static ViewPager findPager(View view) {
        if (view instanceof ViewPager) {
            return (ViewPager) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ViewPager pager = findPager(((ViewGroup) view).getChildAt(i));
                if (pager != null) {
                    return pager;
                }
            }
        }
        return null;
    }

    private static void show(Activity screen) {
        clickables.clear();
        System.out.println("== " + screen.getClass().getSimpleName());
        print(screen.getWindow().getDecorView(), "");
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = view.getId() > 0 ? idName(view) : null;
        String text = view instanceof TextView ? ((TextView) view).getText().toString() : null;
        if (id != null || (text != null && !text.isEmpty()) || view.hasOnClickListeners()) {
            String click = "";
            if (view.hasOnClickListeners()) {
                click = " [" + clickables.size() + "]";
                clickables.add(view);
            }
            System.out.println(indent + view.getClass().getSimpleName() + (id != null ? " #" + id : "")
                    + (text != null && !text.isEmpty() ? " \"" + text + "\"" : "") + click);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }

    private static String idName(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }
}
