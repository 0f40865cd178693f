/*
 * Fills the Wodeshoucang screen's swipe list from a completed reply. Each collection entry becomes
 * a FavoriteItem appended to activity.items. A new SwipeDataAdapter and a
 * WodeshoucangSwipeListener are then installed, and configureSwipe() finishes the setup. A null
 * result or an empty collection shows a no-data message instead.
 */
package com.jalvoto;

import com.jalvoto.adapter.SwipeDataAdapter;
import com.jalvoto.listmodel.FavoriteItem;
import com.jalvoto.servicemodel.Jibenxinxi_WodeshoucangSM;
import com.jalvoto.servicemodel.Jibenxinxi_Wodeshoucang_Arraylist_SM;
import com.prilevex.facade.UiHelper;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

class WodeshoucangCollectionLoadCallback implements TypedResultCallback<Jibenxinxi_WodeshoucangSM> {

    final Jibenxinxi_WodeshoucahngActivity activity;

    WodeshoucangCollectionLoadCallback(Jibenxinxi_WodeshoucahngActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(final ServiceResponse response, final Jibenxinxi_WodeshoucangSM wodeshoucangSM) {
        // An incomplete response or a null model returns silently, without the no-data message.
        if (response.isCompleted() && wodeshoucangSM != null) {

            if (wodeshoucangSM.result != null) {
                if (wodeshoucangSM.result.collection != null && wodeshoucangSM.result.collection.size() > 0) {

                    for (Jibenxinxi_Wodeshoucang_Arraylist_SM item : wodeshoucangSM.result.collection) {
                        // After the loop, itemHelper holds the item built from the last entry.
                        activity.itemHelper = new FavoriteItem(item);
                        // items is not cleared here, so with 4 rows already present a reply of 3
                        // leaves 7.
                        activity.items.add(activity.itemHelper);
                    }
                    // Each non-empty reply replaces the adapter with a new one over the same items
                    // list; swipeOffset is not touched here.
                    activity.adapter = new SwipeDataAdapter(activity, R.layout.front_view_item, activity.items, activity.listView);
                    activity.listView.setAdapter(activity.adapter);
                    activity.listView.setSwipeListViewListener(new WodeshoucangSwipeListener(activity));
                    activity.configureSwipe();
                } else {
                    // This shows the same message as a null result, so both cases look alike to
                    // the user.
                    UiHelper.showMessage("暂时没有该数据");
                }
            } else {
                UiHelper.showMessage("暂时没有该数据");
            }
        }
    }
}
