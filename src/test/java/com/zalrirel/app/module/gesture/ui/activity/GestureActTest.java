/*
 * Exercises the gesture lock screens by touch. Before each test a signed-in account is stored in
 * AppSettings, and its saved pattern and attempt count in GestureLockManager are wiped. That
 * manager is a shared singleton, so its state would otherwise carry from one test into the next.
 * draw turns a digit string into a finger stroke over the 3x3 grid of a laid-out
 * GesturePatternView, shows searches the window's view tree for visible text, and binding recovers
 * the data binding on the content root to reach the pattern view.
 */
package com.zalrirel.app.module.gesture.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.quarolix.pn.logic.GestureLockManager;
import com.quarolix.pn.views.GesturePatternView;
import com.zalrirel.app.R;
import com.zalrirel.app.module.user.dataModel.receive.OauthTokenMo;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppSettings;
import unnamed.GestureLockActBinding;
import unnamed.GestureRecord;
import unnamed.GestureUnlockActBinding;

@RunWith(RobolectricTestRunner.class)
public class GestureActTest {

    @Before
    public void signIn() {
        // Gson parses the JSON into OauthTokenMo with userId u1, the account key that the gesture
        // records below are read and stored under.
        AppSettings.getInstance().setObject(new Gson().fromJson("{\"userId\":\"u1\",\"__sid\":\"s1\"}", OauthTokenMo.class));
        // Without these two resets, a pattern saved or a failure counted in an earlier test would
        // change what LockAct and UnlockAct show.
        GestureLockManager.getInstance().clearRecord("u1");
        GestureLockManager.getInstance().resetAttempts();
    }

    /** Draws through the cells (digits row * 3 + column) with the finger, as a user does. */
    private static void draw(GesturePatternView view, String cells) {
        // The cell size is the smaller inner side divided by three, so the grid stays square even
        // when the view is not. For example, a 900 by 1200 view with no padding gives 300 per
        // cell.
        float size = Math.min(view.getWidth() - view.getPaddingLeft() - view.getPaddingRight(),
                view.getHeight() - view.getPaddingTop() - view.getPaddingBottom()) / 3f;
        // A size of zero means the view was never measured; the check fails here instead of
        // sending every touch to the top-left corner.
        assertTrue("the pattern view is laid out", size > 0);
        long time = SystemClock.uptimeMillis();
        float x = 0;
        float y = 0;
        for (int i = 0; i < cells.length(); i++) {
            // Digit c maps to column c % 3 and row c / 3, and the touch lands on the centre of
            // that cell. With a size of 300 and no padding, cell 5 is column 2, row 1, at (750,
            // 450).
            int cell = cells.charAt(i) - '0';
            x = view.getPaddingLeft() + size * (cell % 3) + size / 2;
            y = view.getPaddingTop() + size * (cell / 3) + size / 2;
            // The first cell is the DOWN that starts the stroke and each later cell is a MOVE
            // along it; all events share one timestamp.
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
        }
        // The UP is sent at the last cell's point, which ends the stroke.
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, x, y, 0));
        // Idling the main looper for 1.5 s runs any delayed work queued after the stroke before
        // the next draw starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
    }

    private static boolean shows(View view, String text) {
        // A match counts only when the view is actually shown, so text left in a hidden or GONE
        // view does not pass.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view.isShown();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The first child of content is the root the layout was inflated into. getBinding returns the
     * binding attached to it, and the caller chooses the generated binding type through T.
     */
    private static <T extends android.databinding.ViewDataBinding> T binding(Activity activity) {
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    @Test
    public void lockActStoresAPatternDrawnTwiceAlike() {
        LockAct lock = Robolectric.buildActivity(LockAct.class).setup().get();
        GesturePatternView view = GestureActTest.<GestureLockActBinding>binding(lock).patternView;

        // A three-cell stroke brings up the short-pattern message.
        draw(view, "012");
        assertTrue(shows(lock.getWindow().getDecorView(), lock.getString(R.string.lock_pattern_short)));

        // The second stroke differs from the first, so the wrong message appears and nothing is
        // saved for u1.
        draw(view, "01258");
        draw(view, "03678");
        assertTrue(shows(lock.getWindow().getDecorView(), lock.getString(R.string.lock_pattern_wrong)));
        assertFalse(GestureLockManager.getInstance().isPasswordSet("u1"));

        // Drawing the first pattern again confirms it, and the extra two seconds let the activity
        // save the record and finish.
        draw(view, "01258");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("01258", GestureLockManager.getInstance().getRecord("u1").getPattern());
        assertTrue(lock.isFinishing());
    }

    @Test
    public void unlockActCountsDownWrongPatternsAndOpensOnTheStoredOne() {
        GestureRecord record = new GestureRecord();
        record.setAccount("u1");
        record.setPattern("01258");
        GestureLockManager.getInstance().saveRecord(record);
        UnlockAct unlock = Robolectric.buildActivity(UnlockAct.class).setup().get();
        GesturePatternView view = GestureActTest.<GestureUnlockActBinding>binding(unlock).patternView;

        // Three tries, as the application sets the lock up.
        draw(view, "03678");
        // The argument 2 formats the error with the tries left: three are allowed and one has been
        // used.
        assertTrue(shows(unlock.getWindow().getDecorView(), unlock.getString(R.string.unlock_pattern_error1, 2)));

        // The stored pattern unlocks the screen: the activity returns RESULT_OK and sets isLand in
        // AppSettings.
        draw(view, "01258");
        assertTrue(unlock.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(unlock).getResultCode());
        assertTrue(AppSettings.getInstance().get("isLand", false));
    }

    @Test
    public void fingerprintActShowsThePlatformsAnswer() {
        // Only the toast raised during setup is checked, and it has to be the hardware error
        // string.
        FingerprintAct fingerprint = Robolectric.buildActivity(FingerprintAct.class).setup().get();
        assertNotNull(ShadowToast.getTextOfLatestToast());
        assertEquals(fingerprint.getString(R.string.fingerprint_hardware_error), ShadowToast.getTextOfLatestToast());
    }
}
