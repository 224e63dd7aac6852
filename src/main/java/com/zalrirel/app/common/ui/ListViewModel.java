/*
 * Groups the observable state that a data-bound list screen binds to: the list models and adapters
 * for its sections, a swipe-to-load listener, the loading, empty and error flags, the refresh
 * settings and the page index. Views observe these fields and update when they change. The swipe
 * layout is kept here so that code can reach the view that drives refresh and load-more.
 */
package com.zalrirel.app.common.ui;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.view.View;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zalrirel.app.common.BaseSelectableAdapter;
import com.zalrirel.app.common.BaseSwipeToLoadListener;
import com.zalrirel.app.common.TagClickListener;
import com.quarolix.pn.views.PlaceholderLayout;

import unnamed.RefreshSettings;

public abstract class ListViewModel {
    public ObservableField<BindingListViewModel> items = new ObservableField<>();
    public ObservableField<BaseSelectableAdapter> pinnedItems = new ObservableField<>();
    public ObservableField<BaseSelectableAdapter> contentItems = new ObservableField<>();
    public ObservableField<BaseSelectableAdapter> footerItems = new ObservableField<>();
    /**
     * Despite its name, errorItems holds a BaseSwipeToLoadListener, not an adapter.
     */
    public ObservableField<BaseSwipeToLoadListener> errorItems = new ObservableField<>();
    public RefreshSettings refreshSettings = new RefreshSettings();
    public ObservableBoolean loading = new ObservableBoolean(false);
    /**
     * Starts as INVISIBLE, so the list keeps its space in the layout but is not shown until
     * another value such as View.VISIBLE is set.
     */
    public ObservableInt visibility = new ObservableInt(View.INVISIBLE);
    public ObservableBoolean emptyVisible = new ObservableBoolean(false);
    public ObservableBoolean errorVisible = new ObservableBoolean(false);
    public PlaceholderLayout.OnPlaceholderListener placeholderState;
    public int pageIndex = 0;
    public TagClickListener dataSource;

    private SwipeToLoadLayout swipeLayout;

    public SwipeToLoadLayout getSwipeLayout() {
        return swipeLayout;
    }

    public void setSwipeLayout(SwipeToLoadLayout swipeLayout) {
        this.swipeLayout = swipeLayout;
    }
}
