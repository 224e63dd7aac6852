/*
 * Pages a list of fragments in a ViewPager, one page per list entry, with optional titles supplied
 * through a PageTitleProvider. bindPager is the data-binding entry point. Each time its attributes
 * are bound, it builds a new adapter from the bound list, FragmentManager and title provider and
 * installs it on the pager.
 */
package com.zalrirel.app.common.ui;

import android.databinding.BindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import java.util.List;

public class TabPagerAdapter extends FragmentPagerAdapter {
    @NonNull
    private final List<Fragment> fragments;
    private PageTitleProvider titleProvider;

    public TabPagerAdapter(FragmentManager fm, @NonNull List<Fragment> items) {
        super(fm);
        // The list is kept by reference, so later changes to it show in getCount and getItem after
        // the pager is notified.
        fragments = items;
    }

    /**
     * Returns the stored fragment instance itself. FragmentPagerAdapter asks for it only when it
     * has no fragment for that position yet.
     */
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    public int getCount() {
        return fragments.size();
    }

    public void setTitleProvider(@Nullable PageTitleProvider titleProvider) {
        this.titleProvider = titleProvider;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titleProvider == null ? null : titleProvider.titleAt(position);
    }

    /**
     * requireAll=false lets any attribute be left out, but a missing manager or items is then
     * rejected with IllegalArgumentException. pageTitles may be null, which gives every page a
     * null title.
     */
    @BindingAdapter(value = {"items", "manager", "pageTitles"}, requireAll = false)
    public static void bindPager(ViewPager pager, List<Fragment> items, FragmentManager fm, PageTitleProvider pageTitles) {

        if (fm == null)
            throw new IllegalArgumentException("FragmentManager must not be null");
        if (items == null)
            throw new IllegalArgumentException("items must not be null");

        TabPagerAdapter adapter = new TabPagerAdapter(fm, items);
        adapter.setTitleProvider(pageTitles);
        pager.setAdapter(adapter);
    }

    public interface PageTitleProvider {
        CharSequence titleAt(int position);
    }

}
