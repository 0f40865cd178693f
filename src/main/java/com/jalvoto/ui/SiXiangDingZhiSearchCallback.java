/*
 * Appends each page of line results to the owner's lineResults and redraws the list. It then keeps
 * load-more enabled only while itemViews holds fewer entries than the server's total Count. Empty
 * or missing results stop the spinner and show the no-match tip on page 1 only.
 */
package com.jalvoto.ui;

import com.jalvoto.servicemodel.XianLu_SouSuo_SM;
import com.prilevex.facade.UiHelper;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

class SiXiangDingZhiSearchCallback implements TypedResultCallback<XianLu_SouSuo_SM> {

    final SiXiangDingZhi_SouSuoUI owner;

    SiXiangDingZhiSearchCallback(SiXiangDingZhi_SouSuoUI owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(ServiceResponse res, XianLu_SouSuo_SM model) {
        if (res.isCompleted()) {
            if (model != null) {
                if (model.result != null) {
                    // totalCount is the server's overall Count and serves below as the ceiling for
                    // load-more.
                    owner.totalCount = model.result.Count;
                    if (model.result.Lines != null && model.result.Lines.size() > 0) {

                        for (int i = 0; i < model.result.Lines.size(); i++) {
                            // Nothing is cleared here, so new lines always add to whatever
                            // lineResults already holds.
                            owner.lineResults.add(model.result.Lines.get(i));
                        }
                        owner.showLines(owner.lineResults);
                    } else {
                        owner.listBox.stopRefreshing();
                        if (owner.pageIndex == 1) {
                            UiHelper.showMessage("未匹配到数据");
                        }
                    }

                } else {
                    owner.listBox.stopRefreshing();
                    if (owner.pageIndex == 1) {
                        UiHelper.showMessage("未匹配到数据");
                    }
                }
                // With totalCount 25, having 25 item views turns load-more off and having 20 keeps
                // it on. itemViews is counted, not lineResults.
                if (owner.itemViews != null
                        && owner.itemViews.size() >= owner.totalCount) {
                    owner.listBox.setHasMoreData(false);
                } else {
                    owner.listBox.setHasMoreData(true);
                }

            } else {
                owner.listBox.stopRefreshing();
                if (owner.pageIndex == 1) {
                    UiHelper.showMessage("未匹配到数据");
                }
            }
        } else {
            // This undoes the increment made by requireMoreData, so a failed page 3 leaves
            // pageIndex at 2 and the next load-more retries page 3.
            if (owner.pageIndex > 1) {
                owner.pageIndex--;
            }
            owner.listBox.stopRefreshing();
        }
    }
}
