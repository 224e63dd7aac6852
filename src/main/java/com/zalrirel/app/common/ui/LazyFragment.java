/*
 * Delays a fragment's first data load until the fragment is actually visible: its activity is
 * created, it is marked visible to the user, and it is not hidden. The first visible moment calls
 * loadData exactly once, and every later one calls onVisible. Visibility is rechecked on activity
 * creation, on changes to the user-visible hint or the hidden state, and on every resume after the
 * first.
 */
package com.zalrirel.app.common.ui;

import android.os.Bundle;

public abstract class LazyFragment extends PermissionFragment {
    private boolean attached;
    private boolean dataLoaded;
    private boolean resumed;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        attached = true;
        refreshVisibility();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        refreshVisibility();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        refreshVisibility();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The first resume is skipped because onActivityCreated has just checked visibility.
        if (!resumed) {
            resumed = true;
        } else
            refreshVisibility();
    }

    private void refreshVisibility() {
        dispatchVisibility(false);
    }

    /**
     * force=true skips the visibility test. The return value tells whether loadData or onVisible
     * ran.
     */
    public boolean dispatchVisibility(boolean force) {
        if ((attached && getUserVisibleHint() && !isHidden()) || force) {
            if (!dataLoaded) {
                dataLoaded = true;
                loadData();
            } else {
                onVisible();
            }
            return true;
        }
        return false;
    }

    protected void onVisible() {
    }

    protected abstract void loadData();
}
