/*
 * Holds the fragments and optional tab titles for a tab pager, along with the FragmentManager that
 * the pager adapter needs. The titleProvider reads the titles array by position, so when titles
 * are given they must cover every fragment index.
 */
package com.zalrirel.app.common.ui;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

public class TabFragmentsViewModel extends BaseObservable {
    private String[] titles;

    /**
     * Returns null for every position when no titles were given. Otherwise it returns
     * titles[position], which throws for an index past the end of the array.
     */
    public final TabPagerAdapter.PageTitleProvider titleProvider = new TabPagerAdapter.PageTitleProvider() {
        @Override
        public CharSequence titleAt(int position) {
            return titles == null ? null : titles[position];
        }
    };
    private FragmentManager fragmentManager;
    public final ObservableList<Fragment> fragments = new ObservableArrayList<>();

    public TabFragmentsViewModel(FragmentManager fragmentManager) {
        this.fragmentManager=fragmentManager;
        notifyPropertyChanged(61);
    }

    public TabFragmentsViewModel(String[] titles, FragmentManager fragmentManager) {
        this.titles=titles;
        this.fragmentManager=fragmentManager;
        notifyPropertyChanged(61);
    }

    @Bindable
    public FragmentManager getFragmentManager() {
        return fragmentManager;
    }
}
