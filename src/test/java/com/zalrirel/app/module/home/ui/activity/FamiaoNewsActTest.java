/*
 * Follows the home page's classroom entry into FamiaoNewsAct and checks the list against the
 * backend data: the first page, loading more, the tap that opens a web view, and a later empty
 * page. HomePage is driven directly from an inflated HomeFragBinding without a home activity, and
 * the intent it starts is fed to a Robolectric-built FamiaoNewsAct. The adapter, SwipeToLoadLayout
 * and view model are reached through the CommonListAdapterViewBinding on the content root. Each
 * check goes through await because the loads finish asynchronously.
 */
package com.zalrirel.app.module.home.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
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
import com.quarolix.pn.views.PlaceholderLayout;
import com.zalrirel.app.MyApplication;
import com.zalrirel.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AccountTestSupport;
import unnamed.CommonListAdapterViewBinding;
import unnamed.HomeFragBinding;
import unnamed.HomePage;

/**
 * The news list that home's classroom entry opens, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class FamiaoNewsActTest {

    private Application app;

    @Before
    public void setUp() {
        AccountTestSupport.start();
        app = RuntimeEnvironment.getApplication();
        // The image options of the rows read the context that MyApplication sets first on start.
    }

    @Test
    public void newsEntryOpensTheNewsListWhichPagesAndKeepsItsRowsAtTheEnd() {
        // Inflating through a wrapper with AppTheme gives the home layout the theme attributes it
        // uses, without starting any activity.
        HomeFragBinding home = HomeFragBinding.inflate(LayoutInflater.from(new ContextThemeWrapper(app, R.style.AppTheme)));
        new HomePage(null, home).onClassroomClick(home.getRoot());
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(FamiaoNewsAct.class.getName(), opened.getComponent().getClassName());

        FamiaoNewsAct news = Robolectric.buildActivity(FamiaoNewsAct.class, opened).setup().get();
        View screen = ((ViewGroup) news.findViewById(android.R.id.content)).getChildAt(0);
        CommonListAdapterViewBinding list = DataBindingUtil.getBinding(screen);
        RecyclerView.Adapter<?> rows = list.recyclerView.getAdapter();
        // The stand-in holds 12 news items (its classroom section, type 2); a page is 10, newest first.
        await(() -> rows.getItemCount() == 10);
        // Checking a title as well as the count shows that the rows are bound, not just counted.
        await(() -> withText(screen, "法律资讯 1") != null);

        // Triggering load-more fetches the next page, which holds the remaining two items: 10 + 2
        // = 12.
        find(screen, SwipeToLoadLayout.class, 0).setLoadingMore(true);
        await(() -> rows.getItemCount() == 12);

        // An item opens the web view with the classroom's title.
        list.recyclerView.getChildAt(0).performClick();
        Intent web = shadowOf(app).getNextStartedActivity();
        assertNotNull(web);
        assertEquals(app.getString(R.string.famiao_classroom), web.getStringExtra("title"));

        // A page with no news after them leaves the rows in view, with no placeholder over them.
        list.getViewModel().visibility.set(-1);
        list.getViewModel().errorItems.get().loadMore();
        await(() -> list.getViewModel().visibility.get() == 0);
        // The empty page adds and removes nothing, so the count stays at 12.
        assertEquals(12, rows.getItemCount());
        assertTrue(find(screen, PlaceholderLayout.class, 0).getVisibility() != View.VISIBLE);
    }
}
