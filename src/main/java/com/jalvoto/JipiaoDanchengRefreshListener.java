package com.jalvoto;

import com.prilevex.controls.ListBoxRefreshListener;

/**
 * Pull-down searches page 1 again and replaces the list; load-more asks for the next page with the
 * same sort and filters.
 */
class JipiaoDanchengRefreshListener implements ListBoxRefreshListener {
    final JipiaoDanchengActivity activity;

    JipiaoDanchengRefreshListener(JipiaoDanchengActivity activity) {
        this.activity = activity;
    }

    @Override
    public void refreshData() {
        activity.searchRequest.PageIndex = 1;
        activity.sortReset = true;
        activity.search();
    }

    @Override
    public void requireMoreData() {
        activity.searchRequest.PageIndex++;
        activity.search();
    }
}
