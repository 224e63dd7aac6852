/*
 * Drives MainAct end to end under Robolectric against the backend from TestBackend. setUp clears
 * the login state and builds a fresh activity, so every test starts logged out on the home tab.
 * Tabs are chosen by clicking the bottom bar's tab views, and fragments are found by tags equal to
 * their simple class names. await polls a condition while the app's asynchronous calls complete.
 * The tests cover home content and refresh, the city picker, case filtering and paging, the mine
 * tab before and after sign-in, tab switching by intent extra and settings flags, and tab reuse
 * after recreation.
 */
package com.zalrirel.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.AccountTestSupport.await;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.quarolix.pn.views.PlaceholderLayout;
import com.zalrirel.app.network.api.MineService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.HashSet;
import java.util.Set;

import backend.BackendServer;
import backend.TestBackend;
import unnamed.AccountTestSupport;
import unnamed.ApiClient;
import unnamed.AppSettings;
import unnamed.CaseFragBinding;
import unnamed.CaseListFragment;
import unnamed.HomeFragBinding;
import unnamed.HomeFragment;
import unnamed.LoginHelper;
import unnamed.MineFragment;
import unnamed.MineFragmentBinding;

@RunWith(RobolectricTestRunner.class)
public class MainActTest {

    private BackendServer server;
    private ActivityController<MainAct> controller;
    private MainAct main;

    @Before
    public void setUp() {
        server = TestBackend.get();
        LoginHelper.clearLoginState();
        controller = Robolectric.buildActivity(MainAct.class).setup();
        main = controller.get();
    }

    @Test
    public void opensOnHomeWithTheBannersNoticesAndLawyers() {
        HomeFragBinding home = DataBindingUtil.getBinding(fragment(HomeFragment.class).getView());
        // Both the card adapter and the banners load asynchronously, so the test waits for both
        // before asserting.
        await(() -> home.recyclerView.getAdapter() != null && home.getViewModel().viewModel.getBanners() != null);

        // Position 0 is the home tab, selected after setup.
        assertEquals(0, tabs().getCurrentSelectedPosition());
        assertEquals("平台上线", home.getViewModel().viewModel.getBanners().get(0).getTitle());
        // the scrolling notices name the newest lawyers, and their cards follow
        TextView notice = home.noticeBanner.getChildAt(0).findViewById(R.id.newest_notice);
        assertTrue(notice.getText().toString().startsWith("李华律师"));
        assertTrue(home.recyclerView.getAdapter().getItemCount() >= 2);
        // The banner adapter fills later than the banner data, hence a separate wait for its three
        // items.
        await(() -> home.bannerRecyclerView.getAdapter().getItemCount() == 3);
        // a refresh binds the cards again, each with its tags once
        SwipeToLoadLayout swipe = AccountTestSupport.find(home.getRoot(), SwipeToLoadLayout.class, 0);
        // The initial load must finish first, otherwise setRefreshing(true) would not start a new
        // refresh.
        await(() -> !swipe.isRefreshing());
        // A one-element array lets the anonymous observer set a flag that the await lambda can
        // read.
        boolean[] reloaded = {false};
        home.recyclerView.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                reloaded[0] = true;
            }
        });
        swipe.setRefreshing(true);
        await(() -> reloaded[0]);
        // Lets delayed main-looper work from the rebind run before the tags are counted.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // The parent of the "刑事辩护" tag holding exactly one child shows that the second bind did
        // not add the tags again.
        assertEquals(1, ((ViewGroup) AccountTestSupport.withText(home.recyclerView, "刑事辩护").getParent()).getChildCount());
    }

    @Test
    public void aCityPickedOnTheHomeBarShowsThere() {
        HomeFragBinding home = DataBindingUtil.getBinding(fragment(HomeFragment.class).getView());
        home.addressLayout.performClick();
        // Runs the click's posted work so that the city dialog exists before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Item 1 is the second city in the list, which is expected to be "上海市".
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals("上海市", home.addressText.getText().toString());
    }

    @Test
    public void caseTabListsTheCasesAndAFilterNarrowsThem() {
        select(1);
        CaseFragBinding cases = DataBindingUtil.getBinding(fragment(CaseListFragment.class).getView());
        // count returns -1 until the adapter is set, so waiting for 10 cannot be satisfied by an
        // empty list during loading.
        await(() -> count(cases) == 10);

        // status 竞标结束 leaves the one case whose bidding is over
        ((View) cases.stateText.getParent()).performClick();
        pick(1);
        await(() -> count(cases) == 1);
        assertNotNull(AccountTestSupport.withText(cases.recyclerView, "离婚财产分割"));
    }

    @Test
    public void mineTabShowsTheGuestCardThenTheLoggedInLawyer() throws Exception {
        select(2);
        MineFragmentBinding mine = DataBindingUtil.getBinding(fragment(MineFragment.class).getView());
        await(() -> "登录/注册".equals(mine.titleText.getText().toString()));
        assertEquals(View.GONE, mine.descriptionText.getVisibility());

        AccountTestSupport.signIn(server, "13900000000");
        // Pausing and resuming makes the mine tab read the new login, which the following waits
        // expect.
        controller.pause().resume();
        await(() -> "张明".equals(mine.titleText.getText().toString()));
        await(() -> "明理律师事务所".equals(mine.descriptionText.getText().toString()));
        assertEquals(View.VISIBLE, mine.descriptionText.getVisibility());
    }

    @Test
    public void mineTabShowsAnUploadedAvatarAtTheAddressTheBackendGives() throws Exception {
        AccountTestSupport.signIn(server, "13812340030");
        // The upload runs synchronously through the app's API client, so the backend already holds
        // the new avatar when the tab is shown.
        ApiClient.createService(MineService.class).uploadAvatar("upload/images/me.jpg").execute();
        select(2);
        MineFragmentBinding mine = DataBindingUtil.getBinding(fragment(MineFragment.class).getView());
        // The view model's avatar must be the backend's base URL followed by the uploaded path,
        // not the bare relative path.
        await(() -> (server.url() + "upload/images/me.jpg").equals(mine.getViewModel().user.getAvatar()));
    }

    @Test
    public void typeExtraSwitchesTheTab() {
        controller.newIntent(new Intent(main, MainAct.class).putExtra("type", 1));
        // Lets the tab switch's fragment transactions run before the visibility checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, tabs().getCurrentSelectedPosition());
        assertTrue(fragment(CaseListFragment.class).isVisible());
        assertFalse(fragment(HomeFragment.class).isVisible());

        // without the extra the tab stays
        controller.newIntent(new Intent(main, MainAct.class));
        assertEquals(1, tabs().getCurrentSelectedPosition());
    }

    @Test
    public void loginFromTheMainScreenReturnsToTheMineTab() {
        // With both flags set, the next resume is expected to show the mine tab.
        AppSettings.getInstance().put("mainToLogin", true);
        AppSettings.getInstance().put("loginToMain", true);
        controller.pause().resume();
        assertEquals(2, tabs().getCurrentSelectedPosition());
        assertTrue(fragment(MineFragment.class).isVisible());
        assertFalse(fragment(HomeFragment.class).isVisible());

        // a login that was given up goes back to home, and only once
        select(1);
        // With only mainToLogin set, resume goes to home. The second resume leaves tab 1 alone,
        // which shows the flag is acted on once.
        AppSettings.getInstance().put("mainToLogin", true);
        controller.pause().resume();
        assertEquals(0, tabs().getCurrentSelectedPosition());
        select(1);
        controller.pause().resume();
        assertEquals(1, tabs().getCurrentSelectedPosition());
    }

    @Test
    public void caseListStopsPagingAtTheEndAndShowsThePlaceholderWhenEmpty() {
        select(1);
        CaseFragBinding cases = DataBindingUtil.getBinding(fragment(CaseListFragment.class).getView());
        await(() -> count(cases) == 10);
        SwipeToLoadLayout swipe = (SwipeToLoadLayout) cases.scrollView.getParent();
        PlaceholderLayout placeholder = placeholder(cases);
        // ten a page: loading more brings the last two, and then there is no more to load
        swipe.setLoadingMore(true);
        await(() -> count(cases) == 12);
        // all twelve rows are laid out, under the scroll view that scrolls them into sight
        await(() -> cases.recyclerView.getChildCount() == 12);
        // Once everything is loaded, the layout does not enter the loading-more state, so
        // isLoadingMore stays false.
        swipe.setLoadingMore(true);
        assertFalse(swipe.isLoadingMore());
        assertEquals(View.GONE, placeholder.getVisibility());

        // status 竞标结束 and type 合同纠纷 match no case
        ((View) cases.stateText.getParent()).performClick();
        // Status option 1 narrows the list to one case, then type option 1 leaves none.
        pick(1);
        await(() -> count(cases) == 1);
        ((View) cases.typeText.getParent()).performClick();
        pick(1);
        await(() -> placeholder.getVisibility() == View.VISIBLE);
        assertEquals(0, count(cases));
        // An empty result hides the list with INVISIBLE, not GONE, while the placeholder shows.
        assertEquals(View.INVISIBLE, cases.recyclerView.getVisibility());
    }

    @Test
    public void recreatedMainReusesTheRestoredTabs() {
        HomeFragBinding home = DataBindingUtil.getBinding(fragment(HomeFragment.class).getView());
        // Waiting for banner data lets the home tab finish loading before the other tabs are
        // created.
        await(() -> home.getViewModel().viewModel.getBanners() != null);
        select(1);
        select(2);
        // Visiting tabs 1 and 2 first makes all three fragments exist, so recreation has three to
        // restore. main is fetched again because recreate builds a new activity.
        controller.recreate();
        main = controller.get();

        // one of each tab, the restored ones, and home shown again
        Set<Class<?>> tabs = new HashSet<>();
        int count = 0;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            // Only fragments in the content container count, so other fragments held by the
            // manager are ignored.
            if (fragment.getId() == R.id.content) {
                tabs.add(fragment.getClass());
                count++;
            }
        }
        // Three fragments of three distinct classes means the restored tabs were reused, with no
        // second copy of any tab added.
        assertEquals(3, count);
        assertEquals(3, tabs.size());
        assertEquals(0, tabs().getCurrentSelectedPosition());
        assertTrue(fragment(HomeFragment.class).isVisible());
    }

    /** Taps the tab at position and lets its fragment transactions run. */
    @SuppressWarnings("unchecked")
    private void select(int position) {
        try {
            // The tab class is looked up by name. The cast is unchecked, hence the suppression,
            // and a missing class becomes an IllegalStateException.
            Class<View> tab = (Class<View>) Class.forName("com.ashokvarma.bottomnavigation.BottomNavigationTab");
            AccountTestSupport.find(tabs(), tab, position).performClick();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        // Tab clicks commit fragment transactions through the main looper, which must run before
        // callers read the fragments.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private BottomNavigationBar tabs() {
        return (BottomNavigationBar) main.findViewById(R.id.tabs);
    }

    private <T extends Fragment> T fragment(Class<T> type) {
        // Relies on each tab fragment being added with its simple class name as its tag; a
        // fragment not found gives null.
        return type.cast(main.getSupportFragmentManager().findFragmentByTag(type.getSimpleName()));
    }

    private static int count(CaseFragBinding cases) {
        return cases.recyclerView.getAdapter() == null ? -1 : cases.recyclerView.getAdapter().getItemCount();
    }

    private static PlaceholderLayout placeholder(CaseFragBinding cases) {
        return AccountTestSupport.find(cases.getRoot(), PlaceholderLayout.class, 0);
    }

    /** Picks the option at index in the option picker that is showing. */
    private static void pick(int index) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ListView list = AccountTestSupport.find(dialog.getWindow().getDecorView(), ListView.class, 0);
        // The picker reads the checked row when its positive button is pressed, so the row is
        // checked first and then confirmed.
        list.setItemChecked(index, true);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }
}
