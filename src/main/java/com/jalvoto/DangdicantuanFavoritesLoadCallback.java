/*
 * Fills the Dangdicantuan page's favorites list from a completed service reply. Each returned
 * entry is wrapped in a FavoriteItem and appended to activity.favorites. A fresh SwipeDataAdapter
 * over that list is then attached to collectionList together with a DangdicantuanSwipeListener,
 * and configureSwipeList completes the setup. A null body, a null result or an empty collection
 * leaves the list and its adapter untouched.
 */
package com.jalvoto;

import com.jalvoto.listmodel.FavoriteItem;
import com.jalvoto.servicemodel.Jibenxinxi_WodeshoucangSM;
import com.jalvoto.servicemodel.Jibenxinxi_Wodeshoucang_Arraylist_SM;
import com.jalvoto.adapter.SwipeDataAdapter;
import com.jalvoto.tools.LogUtil;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

// 加载收藏数据回调
class DangdicantuanFavoritesLoadCallback implements TypedResultCallback<Jibenxinxi_WodeshoucangSM> {
    private final Jibenxinxi_DangdicantuanActivity activity;

    DangdicantuanFavoritesLoadCallback(Jibenxinxi_DangdicantuanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ServiceResponse response, Jibenxinxi_WodeshoucangSM responseBody) {
        if (response.isCompleted()) {
            LogUtil.error("!!!!!!!!!!!!!!!!!!!!", "thisi sissucceeded value " + response.isCompleted());
            if (responseBody != null && responseBody.result != null) {
                if (responseBody.result.collection != null && responseBody.result.collection.size() > 0) {
                    for (Jibenxinxi_Wodeshoucang_Arraylist_SM sm : responseBody.result.collection) {
                        FavoriteItem item = new FavoriteItem(sm);
                        // favorites is not cleared first, so a second successful load appends to
                        // the entries already there.
                        activity.favorites.add(item);
                    }

                    activity.collectionAdapter = new SwipeDataAdapter(activity,
                            R.layout.activity_jibenxinxi___gentuanyou_list_item, activity.favorites,
                            activity.collectionList);

                    // swipeOffset is static, so the screen width stored here is shared by every
                    // instance of the activity.
                    Jibenxinxi_DangdicantuanActivity.swipeOffset = activity.screenWidth();

                    // ListView的Adapter
                    activity.collectionList.setAdapter(activity.collectionAdapter);
                    // Listener
                    activity.collectionList.setSwipeListViewListener(new DangdicantuanSwipeListener(activity));
                    activity.configureSwipeList();
                }
            }
        }
    }
}
