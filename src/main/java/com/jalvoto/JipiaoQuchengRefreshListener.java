package com.jalvoto;

import com.prilevex.controls.ListBoxRefreshListener;

/**
 * Pull-down searches page 1 again and replaces the list; load-more asks for the next page with the
 * same sort and filters.
 */
class JipiaoQuchengRefreshListener implements ListBoxRefreshListener {
    final JipiaoQuchengActivity activity;

    JipiaoQuchengRefreshListener(JipiaoQuchengActivity activity) {
        this.activity = activity;
    }

    @Override
    public void refreshData() {
        activity.pageIndex = 1;
        activity.searchRequest.PageIndex = activity.pageIndex;
        activity.refreshPending = true;
        activity.fetchFlights();
    }

    @Override
    public void requireMoreData() {
        activity.pageIndex++;
        activity.searchRequest.PageIndex = activity.pageIndex;
        activity.fetchFlights();
    }
}
