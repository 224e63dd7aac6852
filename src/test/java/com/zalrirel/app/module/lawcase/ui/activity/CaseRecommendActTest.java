/*
 * Checks CaseRecommendAct as opened from the home page's recommended-cases entry. The list loads
 * two cases in a single page, load-more does not start because that page is the last, and the
 * view-all text resets the list and loads it again. The activity is built from the intent HomePage
 * starts. Its adapter and SwipeToLoadLayout are reached through the CaseRecommendListActBinding on
 * the content root.
 */
package com.zalrirel.app.module.lawcase.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.AccountTestSupport.await;
import static unnamed.AccountTestSupport.find;
import static unnamed.AccountTestSupport.withText;

import android.app.Application;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zalrirel.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AccountTestSupport;
import unnamed.CaseRecommendListActBinding;
import unnamed.HomeFragBinding;
import unnamed.HomePage;

/**
 * The recommended cases that home's entry opens, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class CaseRecommendActTest {

    private Application app;

    @Before
    public void setUp() {
        AccountTestSupport.start();
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void recommendedCasesListInOnePageThatIsTheLast() {
        HomeFragBinding home = HomeFragBinding.inflate(LayoutInflater.from(new ContextThemeWrapper(app, R.style.AppTheme)));
        new HomePage(null, home).onCaseRecommendClick(home.getRoot());
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(CaseRecommendAct.class.getName(), opened.getComponent().getClassName());

        CaseRecommendAct recommend = Robolectric.buildActivity(CaseRecommendAct.class, opened).setup().get();
        View screen = ((ViewGroup) recommend.findViewById(android.R.id.content)).getChildAt(0);
        CaseRecommendListActBinding binding = DataBindingUtil.getBinding(screen);
        RecyclerView.Adapter<?> rows = binding.recyclerView.getAdapter();
        // The stand-in recommends two of its cases; that page is its last, so loading more is off.
        await(() -> rows.getItemCount() == 2);
        SwipeToLoadLayout swipe = find(screen, SwipeToLoadLayout.class, 0);
        // The first refresh has to be over before load-more is tried, so that a refusal can only
        // come from the last-page state and not from a busy layout.
        await(() -> !swipe.isRefreshing());
        swipe.setLoadingMore(true);
        // isLoadingMore stays false straight after the request, which shows load-more is off for
        // the last page.
        assertFalse(swipe.isLoadingMore());

        // "查看全部" clears the rows and the filters and loads the first page again.
        withText(screen, "查看全部").performClick();
        // The rows are cleared during the click itself, before the reload that is waited for
        // below.
        assertEquals(0, rows.getItemCount());
        await(() -> rows.getItemCount() == 2);
    }
}
