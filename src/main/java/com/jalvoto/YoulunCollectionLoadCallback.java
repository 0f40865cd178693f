/*
 * Builds the Youlun screen's swipe list from a completed reply. Each collection entry becomes a
 * FavoriteItem appended to activity.items. A new SwipeDataAdapter, a swipe offset equal to the
 * screen width and a YoulunSwipeListener are then installed, and configureSwipe() finishes the
 * setup.
 */
package com.jalvoto;

import com.jalvoto.adapter.SwipeDataAdapter;
import com.jalvoto.listmodel.FavoriteItem;
import com.jalvoto.servicemodel.Jibenxinxi_WodeshoucangSM;
import com.jalvoto.servicemodel.Jibenxinxi_Wodeshoucang_Arraylist_SM;
import com.jalvoto.tools.LogUtil;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

class YoulunCollectionLoadCallback implements TypedResultCallback<Jibenxinxi_WodeshoucangSM> {

    final Jibenxinxi_YoulunActivtiy activity;

    YoulunCollectionLoadCallback(Jibenxinxi_YoulunActivtiy activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(final ServiceResponse response, final Jibenxinxi_WodeshoucangSM wodeshoucangSM) {
        if (response.isCompleted()) {

            LogUtil.error("!!!!!!!!!!!!!!!!!!!!", "thisi sissucceeded value " + response.isCompleted());
            // A null model, a null result, or a null or empty collection leaves the list
            // untouched, and no message is shown.
            if (wodeshoucangSM != null && wodeshoucangSM.result != null && wodeshoucangSM.result.collection != null && wodeshoucangSM.result.collection.size() > 0) {
                for (Jibenxinxi_Wodeshoucang_Arraylist_SM item : wodeshoucangSM.result.collection) {
                    // items is not cleared here, so a later successful reply appends to the
                    // existing rows; for example, 3 rows plus a reply of 2 gives 5.
                    activity.items.add(new FavoriteItem(item));
                }
                // Every non-empty reply builds a new adapter over the same items list, and that
                // adapter replaces the previous one.
                activity.adapter=new SwipeDataAdapter(activity,R.layout.front_view_item,activity.items,activity.listView);
                // swipeOffset is assigned before configureSwipe() runs.
                activity.swipeOffset=activity.getScreenWidth();
                activity.listView.setAdapter(activity.adapter);
                // This listener removes dismissed rows from the same items list the adapter shows.
                activity.listView.setSwipeListViewListener(new YoulunSwipeListener(activity));
                activity.configureSwipe();
            }

        }
    }
}
