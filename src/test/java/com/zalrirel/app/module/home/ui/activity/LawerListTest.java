/*
 * Checks LawerList against the backend data that AccountTestSupport.start() provides. The home
 * page's lawyer entry has to start it, and its rows have to show the two admitted lawyers and
 * their law office. After a pull-to-refresh, each row has to show its tags only once. Rows load
 * asynchronously, so every check waits through await, and withText searches the content view for a
 * view with the given text.
 */
package com.zalrirel.app.module.home.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.AccountTestSupport.await;
import static unnamed.AccountTestSupport.withText;

import android.app.Application;
import android.content.Intent;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zalrirel.app.MyApplication;
import com.zalrirel.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AccountTestSupport;
import unnamed.HomeFragBinding;
import unnamed.HomePage;

/**
 * The lawyer list that home's lawyer entry opens, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LawerListTest {

    private Application app;

    @Before
    public void setUp() {
        AccountTestSupport.start();
        app = RuntimeEnvironment.getApplication();
        // The image options of the rows read the context that MyApplication sets first on start.
    }

    @Test
    public void lawyerEntryOpensTheListOfAdmittedLawyers() {
        HomeFragBinding home = HomeFragBinding.inflate(LayoutInflater.from(new ContextThemeWrapper(app, R.style.AppTheme)));
        // The click handler is called on an inflated HomeFragBinding with no home activity
        // running; the intent it starts is read back and used to build LawerList.
        new HomePage(null, home).onLawyerListClick(home.getRoot());
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(LawerList.class.getName(), opened.getComponent().getClassName());

        LawerList lawyers = Robolectric.buildActivity(LawerList.class, opened).setup().get();
        View screen = lawyers.findViewById(android.R.id.content);
        // The stand-in's two admitted lawyers, with their law offices.
        await(() -> withText(screen, "张明") != null && withText(screen, "李华") != null);
        await(() -> withText(screen, "明理律师事务所") != null);
    }

    @Test
    public void aRefreshedRowShowsItsTagsOnce() {
        // Here the list is built without the intent from home, because this test needs only its
        // rows.
        LawerList lawyers = Robolectric.buildActivity(LawerList.class).setup().get();
        View screen = lawyers.findViewById(android.R.id.content);
        // Waiting for a tag first makes sure the first load has bound the rows before the refresh
        // starts, so the refresh really rebinds them.
        await(() -> withText(screen, "刑事辩护") != null);
        SwipeToLoadLayout swipe = AccountTestSupport.find(screen, SwipeToLoadLayout.class, 0);
        // The refresh is started by hand and is over once the layout no longer reports refreshing.
        swipe.setRefreshing(true);
        await(() -> !swipe.isRefreshing());
        // The tag's parent must hold exactly one child; a row whose tag views were appended again
        // on rebinding would hold two.
        assertEquals(1, ((ViewGroup) withText(screen, "刑事辩护").getParent()).getChildCount());
    }
}
