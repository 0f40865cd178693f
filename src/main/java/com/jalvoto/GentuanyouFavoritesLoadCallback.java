/*
 * Fills the Gentuanyou page's favorites list from a completed service reply. Each returned entry
 * is wrapped in a FavoriteItem and appended to activity.favorites. A fresh SwipeDataAdapter over
 * that list is then attached to listBox along with a GentuanyouSwipeListener, and configureSwipe
 * completes the setup. A null body, a null result or an empty collection leaves the list
 * untouched.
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
class GentuanyouFavoritesLoadCallback implements TypedResultCallback<Jibenxinxi_WodeshoucangSM> {
    private final Jibenxinxi_GentuanyouActivity activity;

    GentuanyouFavoritesLoadCallback(Jibenxinxi_GentuanyouActivity activity) {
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
                        // favorites is not cleared first, so a repeated successful load appends to
                        // the entries already present.
                        activity.favorites.add(item);
                    }

                    activity.adapter = new SwipeDataAdapter(activity,
                            R.layout.activity_jibenxinxi___gentuanyou_list_item, activity.favorites,
                            activity.listBox);

                    // offsetBase is static, so the screen width stored here is shared by every
                    // instance of the activity.
                    Jibenxinxi_GentuanyouActivity.offsetBase = activity.getScreenWidth();

                    // ListView的Adapter
                    activity.listBox.setAdapter(activity.adapter);
                    // Listener
                    activity.listBox.setSwipeListViewListener(new GentuanyouSwipeListener(activity));
                    activity.configureSwipe();
                }
            }
        }
    }
}
