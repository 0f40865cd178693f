/*
 * Fills the favorites swipe list from a completed reply. Each returned collection entry becomes a
 * FavoriteItem appended to the activity's items. A new SwipeDataAdapter is then built over those
 * items and attached together with a SwipeDeleteListener, and configureSwipeList runs last. A
 * missing or empty collection leaves the list untouched.
 */
package com.jalvoto;

import com.jalvoto.adapter.SwipeDataAdapter;
import com.jalvoto.listmodel.FavoriteItem;
import com.jalvoto.servicemodel.Jibenxinxi_WodeshoucangSM;
import com.jalvoto.servicemodel.Jibenxinxi_Wodeshoucang_Arraylist_SM;
import com.jalvoto.tools.LogUtil;
import com.prilevex.service.TypedResultCallback;
import com.prilevex.service.ServiceResponse;

class FavoritesCallback2 implements TypedResultCallback<Jibenxinxi_WodeshoucangSM> {
    final jibenxinxi_ZiyouxingActivity activity;

    FavoritesCallback2(jibenxinxi_ZiyouxingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ServiceResponse serviceResponse, Jibenxinxi_WodeshoucangSM wodeshoucangSM) {
        if (serviceResponse.isCompleted()) {
            // Logs at error level once the request completes, before any data check.
            LogUtil.error("!!!!!!!!!!!!!!!!!!!!", "thisi sissucceeded value " + serviceResponse.isCompleted());

            if ((wodeshoucangSM != null) && (wodeshoucangSM.result != null) && (wodeshoucangSM.result.collection != null)
                    && (wodeshoucangSM.result.collection.size() > 0)) {
                for (Jibenxinxi_Wodeshoucang_Arraylist_SM model : wodeshoucangSM.result.collection) {
                    FavoriteItem item = new FavoriteItem(model);
                    activity.items.add(item);
                }

                // The adapter is built after the loop so it holds every appended item, and it
                // replaces any previous adapter on each successful reply.
                activity.adapter = new SwipeDataAdapter(activity, R.layout.swipe_expand_list_item_with_expander, activity.items,
                        activity.swipeListView);

                // swipeOffset is a static field, set to the full screen width before the list is
                // configured.
                jibenxinxi_ZiyouxingActivity.swipeOffset = activity.getScreenWidth();
                activity.swipeListView.setAdapter(activity.adapter);
                activity.swipeListView.setSwipeListViewListener(new SwipeDeleteListener(activity));
                activity.configureSwipeList();

            }
        }
    }
}
