/*
 * Turns a visa search response into rows for the owner's resultListBox. The first page replaces
 * the existing rows and later pages append to them. It then sets whether load-more stays enabled
 * by comparing pageIndex with the server's page count. The owner's pageIndex is read as the page
 * that was just requested.
 */
package com.jalvoto.ui;

import com.jalvoto.cellviewmodel.Qianzheng_gengduoCellVM;
import com.jalvoto.servicemodel.QianzhengsousuoSM;
import com.jalvoto.servicemodel.Qianzhengsousuo_ItemsSM;
import com.prilevex.facade.UiHelper;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

class QianzhengSearchCallback implements TypedResultCallback<QianzhengsousuoSM>{

    final Qianzheng_sousuoUI owner;

    QianzhengSearchCallback(Qianzheng_sousuoUI owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(ServiceResponse res, QianzhengsousuoSM model) {

        // When the response did not complete, refreshing stops and the advanced page index is
        // stepped back; the request itself shows the error tip.
        if (!res.isCompleted()) {
            if (owner.pageIndex > 1) {
                owner.pageIndex--;
            }
            owner.resultListBox.stopRefreshing();
        } else {
            if (model != null) {
                if (model.result != null){
                    // pageCount is stored before the items check, so the paging test below uses
                    // this response's page total even when the page has no items.
                    owner.pageCount = model.result.pages;
                    if (model.result.items != null && model.result.items.size() > 0) {

                        // Rows are cleared only once new items have arrived. A page-1 refresh that
                        // returns nothing therefore keeps the old rows, and pages 2 and up append.
                        if (owner.cellViewModels.size() > 0 && owner.pageIndex == 1) {
                            owner.cellViewModels.clear();
                        }

                        Qianzheng_gengduoCellVM cellVM;
                        for (Qianzhengsousuo_ItemsSM itemsSM : model.result.items) {
                            cellVM = new Qianzheng_gengduoCellVM(itemsSM);
                            owner.cellViewModels.add(cellVM);
                        }
                        // The whole accumulated list is handed back, not just this page's rows.
                        owner.resultListBox.setItems(owner.cellViewModels);
                    }else{
                        UiHelper.showMessage("抱歉，没有找到您想要的数据");
                        owner.resultListBox.stopRefreshing();
                    }
                }else{
                    UiHelper.showMessage("抱歉，没有找到您想要的数据");
                    owner.resultListBox.stopRefreshing();
                }

                // This check also runs when result is null, using the pageCount from an earlier
                // response. With pages = 3, pageIndex 3 ends paging.
                if (owner.cellViewModels != null
                        && owner.cellViewModels.size() >= 0
                        && owner.pageIndex >= owner.pageCount) {
                    // With pages = 1, a refresh at pageIndex 1 turns load-more off. With pages = 2
                    // it stays on until page 2 loads.
                    owner.resultListBox.setHasMoreData(false);
                } else {
                    owner.resultListBox.setHasMoreData(true);
                }

            }else{
                UiHelper.showMessage("抱歉，没有找到您想要的数据");
                owner.resultListBox.stopRefreshing();

            }
        }
    }

}
