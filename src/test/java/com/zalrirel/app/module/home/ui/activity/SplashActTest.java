/*
 * Checks the two start paths of SplashAct. On a first start, the launcher intent resolves to
 * SplashAct, which starts GuideAct at once and finishes, and the guide's ViewPager fills from
 * backend banners. On later starts, marked by isFirstIn false in the famiao preferences, the
 * splash waits out a countdown before starting MainAct. Each test calls AccountTestSupport.start()
 * itself, and the second writes the flag after that call and before building the splash.
 */
package com.zalrirel.app.module.home.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.AccountTestSupport.await;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;

import com.zalrirel.app.MainAct;
import com.zalrirel.app.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AccountTestSupport;
import unnamed.AppContext;
import unnamed.PrefsUtils;

@RunWith(RobolectricTestRunner.class)
public class SplashActTest {

    /** The launcher of a first start opens the guide, which pages the stand-in's guide banners. */
    @Test
    public void firstStartShowsTheGuidePages() {
        AccountTestSupport.start();
        Application app = RuntimeEnvironment.getApplication();
        // This is the intent the system launcher would use, so the assertion checks which activity
        // the manifest marks as the launcher.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashAct.class.getName(), launch.getComponent().getClassName());

        SplashAct splash = Robolectric.buildActivity(SplashAct.class, launch).setup().get();
        // The guide is already requested when setup() returns; no looper time is needed on a first
        // start.
        Intent guideIntent = shadowOf(app).getNextStartedActivity();
        assertEquals(GuideAct.class.getName(), guideIntent.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        GuideAct guide = Robolectric.buildActivity(GuideAct.class, guideIntent).setup().get();
        ViewPager pager = guide.findViewById(R.id.guide_viewpager);
        // The adapter can still be null while the pages load, so it is tested before its count is
        // read.
        await(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 0);
    }

    /** Later starts count the splash down and go on to the main screen. */
    @Test
    public void laterStartsGoToMainAfterTheCountdown() {
        AccountTestSupport.start();
        Application app = RuntimeEnvironment.getApplication();
        PrefsUtils.put(PrefsUtils.getPrefs(AppContext.getContext(), "famiao"), "isFirstIn", false);

        SplashAct splash = Robolectric.buildActivity(SplashAct.class).setup().get();
        // After one second nothing has been started, because the countdown is still running.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(null, shadowOf(app).getNextStartedActivity());

        // Four more seconds, five in all, is past the countdown, so MainAct has been requested and
        // the splash is finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(MainAct.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
