/*
 * Fills typeOneItems and binds it to listViews[0] when a product reply completes with code "0";
 * any other code changes nothing. On page 1 the list is cleared first, so a refresh or tab switch
 * replaces the rows, while later pages append. A reply with rows marks the refresh layout as
 * having more data, and an empty or null result marks it as having none. A new PhotoListAdapter
 * over the whole list is built each time and also stored in activity.adapter, so that field
 * follows whichever tab's reply arrived last.
 */
package com.jalvoto;

import com.jalvoto.adapter.PhotoListAdapter;
import com.jalvoto.listmodel.ProductItem;
import com.jalvoto.servicemodel.Jifenduihuan_chanpinliebiao_ResultSM;
import com.jalvoto.servicemodel.Jifenduihuan_chanpinliebiao_SM;
import com.jalvoto.state.GlobalState;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

class ExchangeTabFirstCallback implements TypedResultCallback<Jifenduihuan_chanpinliebiao_SM> {
    final Jibenxinxi_JifenduihuanActivity activity;

    ExchangeTabFirstCallback(Jibenxinxi_JifenduihuanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ServiceResponse response, Jifenduihuan_chanpinliebiao_SM result) {
        if (response.isCompleted()) {
            if (result != null) {
                if (result.code.equals("0")) {
                    if (activity.typeOneItems != null && activity.page == 1) {
                        activity.typeOneItems.clear();
                    }

                    if (result.result != null && result.result.size() > 0) {
                        for (Jifenduihuan_chanpinliebiao_ResultSM sm : result.result) {
                            ProductItem item = new ProductItem(sm);
                            // This runs for each product, so GlobalState.selectedCityInfo ends up
                            // holding the last product's id and type.
                            GlobalState.selectedCityInfo.cityId = item.id;
                            GlobalState.selectedCityInfo.cityNameText = item.type;
                            activity.typeOneItems.add(item);
                        }

                        // Any non-empty page allows another load-more, even one shorter than a
                        // full page; only an empty page stops it.
                        activity.refreshLayout.setHasMoreData(true);
                    } else {
                        activity.refreshLayout.setHasMoreData(false);
                    }

                    activity.adapter = new PhotoListAdapter(activity, activity.typeOneItems);
                    activity.listViews[0].setAdapter(activity.adapter);
                }
            }
        }
    }
}
