package com.jalvoto;

import com.jalvoto.network.RequestApi;
import com.prilevex.controls.ListBoxRefreshListener;

/**
 * Pull-down searches page 1 again and replaces the list; load-more asks for the next page with the
 * same sort and filters.
 */
class JipiaoFanchengRefreshListener implements ListBoxRefreshListener {
    final JipiaoFanchengActivity activity;

    JipiaoFanchengRefreshListener(JipiaoFanchengActivity activity) {
        this.activity = activity;
    }

    @Override
    public void refreshData() {
        activity.pageIndex = 1;
        activity.refreshPending = true;
        search();
    }

    @Override
    public void requireMoreData() {
        activity.pageIndex++;
        search();
    }

    private void search() {
        activity.searchRequest.PageIndex = activity.pageIndex;
        RequestApi.searchFlights("flight.search", activity.searchRequest, new JipiaoFanchengSearchCallback(activity));
    }
}
