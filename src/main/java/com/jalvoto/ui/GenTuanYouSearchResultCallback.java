/*
 * Adds each page of line-search results to the search screen's running lines list and redraws it.
 * It then compares the loaded count with the server's total to decide whether more pages remain.
 * Empty or missing results stop the refresh, and only on page 1 do they clear the list or report
 * no match. A failed request steps the page back.
 */
package com.jalvoto.ui;

import com.jalvoto.servicemodel.XianLu_SouSuo_SM;
import com.prilevex.facade.UiHelper;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

class GenTuanYouSearchResultCallback implements TypedResultCallback<XianLu_SouSuo_SM> {
    final GenTuanYou_SouSuoUI searchUi;
    GenTuanYouSearchResultCallback(final GenTuanYou_SouSuoUI stui){
        searchUi=stui;
    }

    @Override
    public void onResult(ServiceResponse sr, XianLu_SouSuo_SM data) {
        // An incomplete request only stops refreshing and steps back the page a load-more
        // advanced; the has-more flag keeps its value.
        if(sr.isCompleted()) {
            if (data != null) {
                if (data.result != null) {
                    // The server's total match count, used below to decide whether paging
                    // continues.
                    searchUi.resultCount = data.result.Count;
                    if (data.result.Lines != null && data.result.Lines.size() > 0) {
                        for(int i = 0; i < data.result.Lines.size(); i++) {
                            // Rows are appended to lines, which keeps its contents across pages;
                            // the only clear in this method is for an empty page 1.
                            searchUi.lines.add(data.result.Lines.get(i));
                        }
                        searchUi.showLines(searchUi.lines);
                    }
                    else {
                        searchUi.resultList.stopRefreshing();
                        // A later page that comes back empty keeps the rows already shown and
                        // shows no message.
                        if(searchUi.pageIndex == 1) {
                            searchUi.lines.clear();
                            searchUi.showLines(searchUi.lines);
                            UiHelper.showMessage("未匹配到数据");
                        }
                    }
                }
                else {
                    searchUi.resultList.stopRefreshing();
                    if(searchUi.pageIndex == 1) {
                        UiHelper.showMessage("未匹配到数据");
                    }
                }

                // Paging stops once items holds at least resultCount entries. For example, with
                // resultCount 25, 20 loaded entries ask for more and 25 stop. A null items list
                // leaves paging on.
                if (searchUi.items != null && searchUi.items.size() >= searchUi.resultCount) {
                    searchUi.resultList.setHasMoreData(false);
                } else {
                    searchUi.resultList.setHasMoreData(true);
                }
            }
            else {
                searchUi.resultList.stopRefreshing();
                if(searchUi.pageIndex == 1) {
                    UiHelper.showMessage("未匹配到数据");
                }
            }
        }
        else {
            // Reverses the page advance made by load-more, so a retry asks for the same page; page
            // 1 stays at 1.
            if(searchUi.pageIndex > 1) {
                searchUi.pageIndex--;
            }
            searchUi.resultList.stopRefreshing();
        }
    }
}
