/*
 * Checks the gesture lock's timing around MainAct. The test stores a token and a gesture record
 * for the same account. It then writes UnlockLogic's lastUnlockTime field on its singleton by
 * reflection, which decides whether a resume starts UnlockAct. The lock must show on the first
 * start, stay away after a successful unlock, and come back once the last unlock is more than five
 * minutes old.
 */
package com.quarolix.pn.logic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import com.zalrirel.app.MainAct;
import com.zalrirel.app.module.gesture.ui.activity.UnlockAct;
import com.zalrirel.app.module.user.dataModel.receive.OauthTokenMo;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.AppSettings;
import unnamed.GestureRecord;

@RunWith(RobolectricTestRunner.class)
public class UnlockLogicTest {

    @Test
    public void gestureLockComesBackAfterFiveMinutesAway() throws Exception {
        AppSettings.getInstance().setObject(new Gson().fromJson("{\"userId\":\"u1\",\"__sid\":\"s1\"}", OauthTokenMo.class));
        GestureRecord record = new GestureRecord();
        // The account matches the token's userId "u1", so the record belongs to the signed-in
        // user.
        record.setAccount("u1");
        record.setPattern("01258");
        GestureLockManager.getInstance().saveRecord(record);

        // Not unlocked since the start (as after a cold start): the first screen asks for the
        // gesture at once.
        Field lastUnlock = UnlockLogic.class.getDeclaredField("lastUnlockTime");
        // setAccessible lets the test write the field whatever its declared access; the same Field
        // object is reused later on the same singleton.
        lastUnlock.setAccessible(true);
        lastUnlock.setLong(UnlockLogic.getInstance(), -2);
        ActivityController<MainAct> main = Robolectric.buildActivity(MainAct.class).setup();
        Intent lock = nextLock(main.get());
        assertEquals(UnlockAct.class.getName(), lock.getComponent().getClassName());
        // Answering the lock screen with RESULT_OK counts as a successful unlock, which the next
        // resume is expected to honour.
        shadowOf(main.get()).receiveResult(lock, Activity.RESULT_OK, new Intent());

        main.pause().resume();
        assertNull(nextLock(main.get()));

        main.pause();
        // 5 * 60 * 1000 is 300000 ms, so the last unlock is placed 300001 ms ago, one millisecond
        // past five minutes. It is written while paused so that the following resume sees it.
        lastUnlock.setLong(UnlockLogic.getInstance(), System.currentTimeMillis() - 5 * 60 * 1000 - 1);
        main.resume();
        assertEquals(UnlockAct.class.getName(), nextLock(main.get()).getComponent().getClassName());
    }

    /** The next screen that the activity started, passing over the app's other requests. */
    private static Intent nextLock(Activity activity) {
        Intent intent;
        // Started intents without a component are consumed and skipped. The loop stops at the
        // first explicit intent, or returns null once the queue is empty, so each call drains
        // every intent it passes over.
        while ((intent = shadowOf(activity).getNextStartedActivity()) != null && intent.getComponent() == null) {
        }
        return intent;
    }
}
