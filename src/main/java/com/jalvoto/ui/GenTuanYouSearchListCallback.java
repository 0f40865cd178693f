/*
 * Handles one page of group-tour search results in a Gentuanyoutitle response and updates the
 * search screen's list and its has-more-data flag. Non-empty pages go to showShujus. A code other
 * than "0", an empty page or a failed request instead sets the flag, shows a message or adjusts
 * the page index.
 */
package com.jalvoto.ui;

import com.jalvoto.cellviewmodel.Gentuanyoutitle;
import com.prilevex.facade.UiHelper;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

class GenTuanYouSearchListCallback implements TypedResultCallback<Gentuanyoutitle>{
    final GenTuanYou_SouSuoUI searchUi;
    GenTuanYouSearchListCallback(final GenTuanYou_SouSuoUI stui){
        searchUi=stui;
    }

    @Override
    public void onResult(final ServiceResponse sr, final Gentuanyoutitle data){
        // Null data leaves the list and paging flag unchanged; an incomplete request ends the
        // refresh and steps back the page a load-more advanced.
        if(sr.isCompleted()) {
            if(data != null){
                // Any code other than "0" is treated as no match; Code must be non-null here,
                // since equals is called on it.
                if(data.Code.equals("0")){
                    if(data.Result != null && data.Result.Items != null && data.Result.Items.size() >= 1){
                        // A page shorter than pageSize is taken as the last one. With pageSize 10,
                        // a page of 7 rows stops paging, while a full page of 10 keeps it on, so
                        // the next request may come back empty.
                        if (data.Result.Items.size() < searchUi.pageSize) {
                            searchUi.resultList.setHasMoreData(false);
                        } else {
                            searchUi.resultList.setHasMoreData(true);
                        }
                        searchUi.showShujus(data.Result.Items);
                    }
                    else{
                        // An empty page always stops paging; the message shows when the list is
                        // empty or on page 1.
                        if(searchUi.items == null || searchUi.items.size() <= 0){
                            UiHelper.showMessage("未匹配到数据");
                            searchUi.resultList.setHasMoreData(false);
                        }
                        else{
                            // On page 1 the rows left from an earlier query are cleared and shown
                            // as empty. On later pages the rows already loaded stay.
                            if(searchUi.pageIndex == 1) {
                                searchUi.items.clear();
                                searchUi.resultList.setItems(searchUi.items);
                                UiHelper.showMessage("未匹配到数据");
                                searchUi.resultList.setHasMoreData(false);
                            }
                            else{
                                searchUi.resultList.setHasMoreData(false);
                            }
                        }
                    }
                }
                else{
                    UiHelper.showMessage("未匹配到数据");
                    searchUi.resultList.setHasMoreData(false);
                }
            }
        }
        else{
            // Undoes the increment made by requireMoreData, so the next load-more asks for the
            // same page again; page 1 is never lowered.
            if(searchUi.pageIndex > 1){
                searchUi.pageIndex--;
            }
            searchUi.resultList.stopRefreshing();
        }
    }
}
