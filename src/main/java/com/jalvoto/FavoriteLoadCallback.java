/*
 * Turns a completed favorites reply into rows for Jibenxinxi_JingdianActivity. Rows are appended
 * to items without clearing. A new SwipeDataAdapter is then bound to listView together with a
 * FavoriteSwipeListener, and the swipe settings are applied. A reply without collection rows
 * changes nothing.
 */
package com.jalvoto;

import com.jalvoto.listmodel.FavoriteItem;
import com.jalvoto.servicemodel.Jibenxinxi_WodeshoucangSM;
import com.jalvoto.servicemodel.Jibenxinxi_Wodeshoucang_Arraylist_SM;
import com.jalvoto.adapter.SwipeDataAdapter;
import com.jalvoto.tools.LogUtil;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

class FavoriteLoadCallback implements TypedResultCallback<Jibenxinxi_WodeshoucangSM> {
    final Jibenxinxi_JingdianActivity activity;

    FavoriteLoadCallback(Jibenxinxi_JingdianActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ServiceResponse response, Jibenxinxi_WodeshoucangSM result) {
        if (response.isCompleted()) {
            LogUtil.error("!!!!!!!!!!!!!!!!!!!!","thisi sissucceeded value "+response.isCompleted());
            if (result!= null && result.result != null && result.result.collection != null && result.result.collection.size() > 0) {
                for (Jibenxinxi_Wodeshoucang_Arraylist_SM model : result.result.collection) {
                    FavoriteItem item = new FavoriteItem(model);
                    activity.items.add(item);
                }
                activity.adapter = new SwipeDataAdapter(activity, R.layout.swipe_layout, activity.items, activity.listView);
                // swipeOffset gets the screen width in pixels before configureSwipe is called, so
                // that call sees the current width.
                activity.swipeOffset = activity.getScreenWidth();
                activity.listView.setAdapter(activity.adapter);
                activity.listView.setSwipeListViewListener(new FavoriteSwipeListener(activity));
                activity.configureSwipe();
            }
        }
    }
}
