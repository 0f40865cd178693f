/*
 * Applies one page of product lines to the list screen, sharing pageIndex with the refresh and
 * load-more listeners. Page 1 replaces items and later pages append to them. The adapter is
 * created on the first page-1 reply and updated after that. An empty page marks the list fully
 * loaded, and every branch ends by calling refreshComplete on productList.
 */
package com.jalvoto;

import com.jalvoto.listmodel.LineItem;
import com.jalvoto.adapter.ListingAdapter;
import com.jalvoto.servicemodel.ShouyewanyouhaopingSM;
import com.jalvoto.servicemodel.Shouyewanyouhaoping_LineSM;
import com.prilevex.facade.UiHelper;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

class WanyouProductCallback implements TypedResultCallback<ShouyewanyouhaopingSM> {
    final WanyouhaopingActivity activity;

    WanyouProductCallback(WanyouhaopingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ServiceResponse response, ShouyewanyouhaopingSM result) {
        if (response.isCompleted() && result != null && result != null) {
            if (result.Result != null) {
                if (result.Result.Lines != null && result.Result.Lines.size() > 0) {
                    // Clearing only on page 1 is what makes a refresh replace the list rather than
                    // extend it. items must already exist, since the loop below adds to it
                    // unchecked.
                    if (activity.items != null && activity.pageIndex == 1) {
                        activity.items.clear();
                    }
                    for (Shouyewanyouhaoping_LineSM rateline : result.Result.Lines) {
                        activity.items.add(new LineItem(rateline));
                    }
                    // The adapter is built once over the items list itself. Later replies pass
                    // that same list back through setItems.
                    if (activity.pageIndex == 1 && activity.productAdapter == null) {
                        activity.productAdapter = new ListingAdapter(activity, activity.items);
                        activity.productList.setAdapter(activity.productAdapter);
                    } else {
                        activity.productAdapter.setItems(activity.items);
                    }
                    activity.productList.refreshComplete();
                } else {
                    UiHelper.showMessage("没有找到您要找到数据");
                    // This is set even on page 1, when no lines came back at all.
                    activity.productList.setAllLoaded(true);
                    activity.productList.refreshComplete();

                }
            } else {
                UiHelper.showMessage("没有找到您要找到数据");
                activity.productList.setAllLoaded(true);
                activity.productList.refreshComplete();
            }
        } else {
            // Incomplete or undecodable: end the refresh and step back the page a load-more
            // advanced.
            if (activity.pageIndex > 1) {
                // Example: load-more moved pageIndex from 2 to 3, so a failed reply returns it to
                // 2 and the next load-more asks for 3 again. Page 1 is never decremented.
                activity.pageIndex--;
            }
            activity.productList.refreshComplete();
        }
    }
}
