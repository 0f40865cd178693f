/*
 * Processes route search results for the carousel list activity, appending the returned lines to
 * its routes list and deciding whether the list box may request more. A null payload, a null
 * result or an empty Lines list stops the refresh spinner and, on the first page only, shows a
 * no-data message.
 */
package com.jalvoto;

import com.prilevex.facade.UiHelper;
import com.jalvoto.servicemodel.XianLu_SouSuo_SM;
import com.prilevex.service.TypedResultCallback;
import com.prilevex.service.ServiceResponse;

class ShouYeLunBoSearchCallback implements TypedResultCallback<XianLu_SouSuo_SM> {
    final ShouYeLunBoListActivity activity;

    ShouYeLunBoSearchCallback(ShouYeLunBoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ServiceResponse response, XianLu_SouSuo_SM data) {
        if (response.isCompleted()) {
            if (data == null) {
                this.activity.listBox.stopRefreshing();
                if (this.activity.page == 1) {
                    UiHelper.showMessage("未匹配到数据");
                }
            } else {
                if (data.result == null) {
                    this.activity.listBox.stopRefreshing();
                    if (this.activity.page == 1) {
                        UiHelper.showMessage("未匹配到数据");
                    }
                } else {
                    // Count is stored before the Lines check, so the has-more test below uses the
                    // server total even when this page is empty.
                    this.activity.totalCount = data.result.Count;
                    if (data.result.Lines == null || data.result.Lines.size() <= 0) {
                        this.activity.listBox.stopRefreshing();
                        if (this.activity.page == 1) {
                            UiHelper.showMessage("未匹配到数据");
                        }
                    } else {
                        for (int i = 0; i < data.result.Lines.size(); i++) {
                            this.activity.routes.add(data.result.Lines.get(i));
                        }
                        this.activity.showLines(this.activity.routes);
                    }
                }
                // The activity's items are compared against the server total: 20 items with Count
                // 45 keeps load-more on, and 45 of 45 turns it off. A null items list also counts
                // as having more.
                if (this.activity.items == null || this.activity.items.size() < this.activity.totalCount) {
                    this.activity.listBox.setHasMoreData(true);
                } else {
                    this.activity.listBox.setHasMoreData(false);
                }
            }
        } else {
            // An incomplete response only stops the spinner; the paging state stays as it was.
            this.activity.listBox.stopRefreshing();
        }
    }
}
