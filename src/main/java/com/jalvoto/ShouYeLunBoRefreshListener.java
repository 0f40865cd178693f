/*
 * Connects the list box's pull gestures to paging: a refresh restarts at page 1, a load-more
 * request increments the page, and both then call loadRoutes.
 */
package com.jalvoto;

import com.prilevex.controls.ListBoxRefreshListener;

class ShouYeLunBoRefreshListener implements ListBoxRefreshListener {
    final ShouYeLunBoListActivity activity;

    ShouYeLunBoRefreshListener(ShouYeLunBoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void refreshData() {
        this.activity.page = 1;
        this.activity.loadRoutes();
    }

    @Override
    public void requireMoreData() {
        this.activity.page = this.activity.page + 1;
        this.activity.loadRoutes();
    }
}
