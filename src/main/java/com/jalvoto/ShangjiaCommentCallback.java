/*
 * Handles each page of merchant review results for the detail activity, appending items to its
 * shared comments list and driving the pull-to-load layout. Page 1 replaces the list, later pages
 * append to it, and a page with fewer than ten items marks the end of data. After every completed
 * response the activity's loadingMore flag is reset, so another load can start.
 */
package com.jalvoto;

import com.jalvoto.adapter.ReviewListAdapter;
import com.jalvoto.servicemodel.ShangjiaxiangqingpinglunResultSM;
import com.jalvoto.servicemodel.ShangjiaxiangqingpinglunSM;
import com.jalvoto.tools.LogUtil;
import com.prilevex.service.TypedResultCallback;
import com.prilevex.service.ServiceResponse;

import java.util.ArrayList;

class ShangjiaCommentCallback implements TypedResultCallback<ShangjiaxiangqingpinglunSM> {
    final ShangjiaXiangqingActivity activity;

    ShangjiaCommentCallback(ShangjiaXiangqingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ServiceResponse response, ShangjiaxiangqingpinglunSM data) {
        // A response that did not complete shows the empty view and leaves loadingMore unchanged.
        if (response.isCompleted()) {
            // The three null checks (whole payload, result, Items) all take the same path: the
            // empty view on the first page, or end-of-data once earlier pages have filled the
            // list.
            if (data == null) {
                if (this.activity.page == 1) {
                    this.activity.showEmpty();
                }
                if (this.activity.page > 1 && this.activity.comments.size() > 0) {
                    this.activity.refreshLayout.setHasMoreData(false);
                }
            } else if (data.result == null) {
                if (this.activity.page == 1) {
                    this.activity.showEmpty();
                }
                if (this.activity.page > 1 && this.activity.comments.size() > 0) {
                    this.activity.refreshLayout.setHasMoreData(false);
                }
            } else if (data.result.Items == null) {
                if (this.activity.page == 1) {
                    this.activity.showEmpty();
                }
                if (this.activity.page > 1 && this.activity.comments.size() > 0) {
                    this.activity.refreshLayout.setHasMoreData(false);
                }
            } else {
                // Clearing only on page 1 lets a reload from the ordering listeners replace old
                // results, while later pages accumulate.
                if (this.activity.page == 1 && this.activity.comments.size() > 0) {
                    this.activity.comments.clear();
                }
                ArrayList<ShangjiaxiangqingpinglunResultSM> moreArray = data.result.Items;
                LogUtil.info("tag", "---接口调用请求成功！data.result====" + data.result.Items);
                if (moreArray != null) {
                    this.activity.comments.addAll(moreArray);
                }
                // The check assumes pages of ten: 7 items on page 3 turns further loading off,
                // while exactly 10 keeps it on.
                if (moreArray.size() < 10) {
                    this.activity.refreshLayout.setHasMoreData(false);
                } else {
                    this.activity.refreshLayout.setHasMoreData(true);
                }
                // The adapter is built once over the shared list, so later pages only need a
                // change notification.
                if (this.activity.commentAdapter == null) {
                    this.activity.commentAdapter = new ReviewListAdapter(this.activity, this.activity.comments);
                    this.activity.commentList.setAdapter(this.activity.commentAdapter);
                } else {
                    this.activity.commentAdapter.notifyDataSetChanged();
                }
                this.activity.showList();
            }
            this.activity.loadingMore = false;
            return;
        }
        this.activity.showEmpty();
    }
}
