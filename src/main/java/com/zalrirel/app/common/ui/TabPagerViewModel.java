/*
 * Base class for screens with tabs over a ViewPager. It owns a TabFragmentsViewModel, and bindTabs
 * installs a pager adapter over its fragments, links the tab layout and reports page selections to
 * the subclass. Fragments should be in tabs.fragments before bindTabs runs, because the adapter
 * and the offscreen limit are taken from the list at that moment.
 */
package com.zalrirel.app.common.ui;

import android.databinding.BaseObservable;
import android.databinding.ObservableField;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;

import unnamed.CommonViewPagerBinding;

public abstract class TabPagerViewModel extends BaseObservable {
    public TabFragmentsViewModel tabs;
    public ObservableField<Boolean> enabledFlag= new ObservableField<>(true);
    public ObservableField<Boolean> disabledFlag= new ObservableField<>(false);
    public TabPagerViewModel(FragmentManager fragmentManager) {
      tabs=new TabFragmentsViewModel(fragmentManager);
    }
    public TabPagerViewModel(String[] titles, FragmentManager fragmentManager) {
        tabs=new TabFragmentsViewModel(titles,fragmentManager);
    }
    protected void bindTabs(CommonViewPagerBinding binding){
        TabPagerAdapter.bindPager(binding.pager,tabs.fragments,tabs.getFragmentManager(),tabs.titleProvider);
        binding.tabLayout.setupWithViewPager(binding.pager);
        // Keeping every page offscreen means no fragment is torn down when tabs are switched. For
        // example, 4 fragments give a limit of 4.
        binding.pager.setOffscreenPageLimit(tabs.fragments.size());
        binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Calling onHiddenChanged(false) makes a LazyFragment recheck its visibility, so a
                // page can load or refresh when it is selected.
                tabs.fragments.get(position).onHiddenChanged(false);
                onTabPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public abstract void onTabPageSelected(int position);
}
