/*
 * Pages the scenic-spot search list: a refresh goes back to page 1, load-more moves forward one
 * page, and each then re-runs the request chosen by requestMode.
 */
package com.jalvoto.ui;

import com.prilevex.controls.ListBoxRefreshListener;

class JingdianSearchRefreshListener implements ListBoxRefreshListener {
    final Jingdian_sousuoUI jingdianSearchUi;
    JingdianSearchRefreshListener(final Jingdian_sousuoUI jdssui){
        jingdianSearchUi=jdssui;
    }

    @Override
    public void refreshData() {
        jingdianSearchUi.pageIndex = 1;
        // Mode 1 reloads recommendations, and any other value repeats the search for the stored
        // keyword. Unlike the group-tour search, no filters are reset here.
        if (jingdianSearchUi.requestMode == 1) {
            jingdianSearchUi.loadRecommend();
        } else {
            jingdianSearchUi.search(jingdianSearchUi.keyword);
        }
    }

    @Override
    public void requireMoreData() {
        jingdianSearchUi.pageIndex += 1;
        if (jingdianSearchUi.requestMode == 1) {
            jingdianSearchUi.loadRecommend();
        } else {
            jingdianSearchUi.search(jingdianSearchUi.keyword);
        }
    }

}
