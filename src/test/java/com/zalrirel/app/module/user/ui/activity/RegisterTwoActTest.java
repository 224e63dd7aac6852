/*
 * Checks RegisterTwoAct's resend countdown. The screen is opened with phone and sid extras, and
 * the main looper clock is moved forward in steps: the button stays disabled while it counts down
 * whole seconds from 60, then turns enabled and reads "重新发送". A second instance is destroyed
 * mid-count to show that destroying it stops its timer.
 */
package com.zalrirel.app.module.user.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.zalrirel.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import unnamed.AccountTestSupport;

@RunWith(RobolectricTestRunner.class)
public class RegisterTwoActTest {

    @Before
    public void setUp() {
        // The server is started even though it is not kept, so the screen's calls have a backend
        // to reach.
        AccountTestSupport.start();
    }

    private static ActivityController<RegisterTwoAct> open() {
        Intent intent = new Intent().putExtra("phone", "13572460061").putExtra("sid", "sid");
        return Robolectric.buildActivity(RegisterTwoAct.class, intent).setup();
    }

    @Test
    public void theResendButtonCountsDownSixtySeconds() {
        ActivityController<RegisterTwoAct> controller = open();
        TextView resend = controller.get().findViewById(R.id.timeButton);
        // The code was just sent: the button waits, showing whole seconds left.
        assertFalse(resend.isEnabled());
        // Either 60 or 59 is accepted, depending on whether a tick ran during setup.
        assertTrue(resend.getText().toString().matches("(60|59)S重新获取"));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30500));
        // After 30.5 s the label reads 29 or 30, for the same reason.
        assertTrue(resend.getText().toString().matches("(29|30)S重新获取"));
        assertFalse(resend.isEnabled());

        // Thirty more seconds take the total past 60 s, so the countdown has ended.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals("重新发送", resend.getText().toString());
        assertTrue(resend.isEnabled());

        // Closing the screen stops a running countdown.
        ActivityController<RegisterTwoAct> second = open();
        TextView secondResend = second.get().findViewById(R.id.timeButton);
        second.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        // After 61 s the destroyed screen's button is still disabled, so its countdown never ran
        // to the end.
        assertFalse(secondResend.isEnabled());
    }
}
