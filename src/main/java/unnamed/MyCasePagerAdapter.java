/*
 * Builds a three-tab pager for the user's cases. Titles come from the my_case string array and
 * fragments are added in the same order, so array entries and fragments must stay aligned. The
 * constructor binds the tabs first, then moves the pager to position.
 */
package unnamed;

import android.support.v4.app.FragmentManager;

import com.zalrirel.app.R;
import com.zalrirel.app.common.ui.TabPagerViewModel;

public class MyCasePagerAdapter extends TabPagerViewModel {

    public CommonViewPagerBinding host;

    public MyCasePagerAdapter(CommonViewPagerBinding host, FragmentManager fm, int position) {
        super(host.getRoot().getContext().getResources().getStringArray(R.array.my_case), fm);

        this.host = host;
        host.toolBar.setTitle(R.string.my_case_title);
        tabs.fragments.add(new BiddingCaseListFragment());
        tabs.fragments.add(new HandlingCaseListFragment());
        tabs.fragments.add(new FinishedCaseListFragment());

        bindTabs(host);
        onTabPageSelected(position);
    }

    @Override
    public void onTabPageSelected(int i) {
        host.pager.setCurrentItem(i);
    }

}
