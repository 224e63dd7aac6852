/*
 * Helpers the account tests build on. They fetch the backend the app talks to and pump the
 * Robolectric main looper until a reply has been handled. They also sign a number in through the
 * real service interface and store the session, then walk the view tree and click the number pad.
 * The calls in signIn run synchronously, but work the app posts lands on the main looper, so tests
 * must idle it or await before asserting.
 */
package unnamed;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalrirel.app.R;
import com.zalrirel.app.common.views.Keyboard;
import com.zalrirel.app.module.user.dataModel.receive.OauthTokenMo;
import com.zalrirel.app.module.user.dataModel.submit.LoginSub;
import com.zalrirel.app.network.api.UserService;

import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import backend.BackendServer;
import backend.TestBackend;

/**
 * What the account tests share: the app's set-up against the backend stand-in, waiting for
 * replies, a signed-in user, and typing on the app's number pad.
 */
public final class AccountTestSupport {

    private AccountTestSupport() {
    }

    /** The backend stand-in that the app (started as its application starts it) talks to. */
    public static BackendServer start() {
        return TestBackend.get();
    }

    /** Runs the main looper until the condition holds (replies arrive from the stand-in). */
    public static void await(BooleanSupplier condition) {
        // Waits at most 10000 ms. Each pass first idles the main looper so posted callbacks run,
        // then tests the condition, then sleeps 20 ms so background replies can arrive.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        fail("timed out waiting");
    }

    /** Registers or logs the mobile in at the stand-in and stores the session as a login does. */
    public static OauthTokenMo signIn(BackendServer server, String mobile) throws Exception {
        UserService users = ApiClient.createService(UserService.class);
        // The code request must come first: it yields the session sid and makes the server record
        // the code that lastSmsCode reads on the next line.
        String sid = users.getRegisterCode(mobile).execute().body().getData().get__sid();
        OauthTokenMo token = users.doLoginRegiter(new LoginSub(sid, mobile, server.lastSmsCode(mobile), "2", ""))
                .execute().body().getData();
        // These writes mirror what a login stores, so screens opened afterwards see a signed-in
        // user.
        AppSettings.getInstance().put("isLand", true);
        AppSettings.getInstance().put("userPhone", mobile);
        AppSettings.getInstance().setObject(token);
        return token;
    }

    /** The nth view of the given type under root, depth first. */
    public static <T extends View> T find(View root, Class<T> type, int nth) {
        // A one-element array lets the recursion share one countdown; nth is zero-based and
        // counted in pre-order, root included.
        int[] left = {nth};
        View found = find(root, type, left);
        if (found == null) {
            fail("no " + type.getSimpleName() + " #" + nth);
        }
        return type.cast(found);
    }

    /** The first text view under root that shows the given text. */
    public static TextView withText(View root, String text) {
        // The root is matched even if hidden, but only VISIBLE children are searched, so text
        // inside an INVISIBLE or GONE child is never found; the whole text must match exactly.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View view = group.getChildAt(i);
                if (view.getVisibility() == View.VISIBLE) {
                    TextView found = withText(view, text);
                    if (found != null) {
                        return found;
                    }
                }
            }
        }
        return null;
    }

    private static View find(View view, Class<?> type, int[] left) {
        // Thanks to the &&, only views of the wanted type count down, and the post-decrement
        // compares the old count. Example: with nth 1 and a matching root, 1 becomes 0 and the
        // search goes on; the next match sees 0 and is returned.
        if (type.isInstance(view) && left[0]-- == 0) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), type, left);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Types the digits on the number pad dialog that is showing, then its done key. */
    public static void typeOnPad(String digits) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        Keyboard keyboard = (Keyboard) dialog.findViewById(R.id.KeyboardView_pay);
        for (char c : digits.toCharArray()) {
            // Keys sit in rows of three: '1' to '9' map to indexes 0 to 8, '0' maps to 10 and the
            // done key to 11. For example, '5' is index 4, which is row 4/3 = 1 and column 4%3 =
            // 1.
            pressKey(keyboard, c == '0' ? 10 : c - '1');
        }
        pressKey(keyboard, 11);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void pressKey(Keyboard keyboard, int index) {
        ((ViewGroup) keyboard.getChildAt(index / 3)).getChildAt(index % 3).performClick();
    }
}
