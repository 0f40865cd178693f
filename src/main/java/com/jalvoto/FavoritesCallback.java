/*
 * Fills the theme-tour favourites screen from the favourites service reply. Each entry in
 * result.collection becomes a FavoriteItem appended to activity.favorites. A SwipeDataAdapter over
 * that list is then attached to favoriteList with a ThemeSwipeListener, and configureList runs
 * last.
 */
package com.jalvoto;

import com.jalvoto.adapter.SwipeDataAdapter;
import com.jalvoto.listmodel.FavoriteItem;
import com.jalvoto.servicemodel.Jibenxinxi_WodeshoucangSM;
import com.jalvoto.servicemodel.Jibenxinxi_Wodeshoucang_Arraylist_SM;
import com.jalvoto.tools.LogUtil;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

/**
 * 收藏列表回调
 */
class FavoritesCallback implements TypedResultCallback<Jibenxinxi_WodeshoucangSM> {

	final Jibenxinxi_ZhutiyouActivity activity;
	FavoritesCallback(Jibenxinxi_ZhutiyouActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(ServiceResponse state, Jibenxinxi_WodeshoucangSM response) {

		if (state.isCompleted() ) {

			// Logs at error level on every completed call, before the response is checked.
			LogUtil.error("!!!!!!!!!!!!!!!!!!!!", "thisi sissucceeded value " + state.isCompleted());
			if( response != null){
				if(response.result != null){
					// A missing or empty collection skips all rebuilding, so the list keeps its
					// current adapter and items. favorites is not cleared before new items are
					// appended.
					if(response.result.collection != null && response.result.collection.size() > 0){
						for(Jibenxinxi_Wodeshoucang_Arraylist_SM fItemSM :response.result.collection){
							FavoriteItem favoriteItem = new FavoriteItem(fItemSM);
							activity.favorites.add(favoriteItem);
						}
						activity.favoriteAdapter = new SwipeDataAdapter(activity, R.layout.themelist_row, activity.favorites, activity.favoriteList);
						// The static swipeOffset takes the screen width before the adapter is
						// attached.
						Jibenxinxi_ZhutiyouActivity.swipeOffset = activity.getScreenWidth();
						activity.favoriteList.setAdapter(activity.favoriteAdapter);
						activity.favoriteList.setSwipeListViewListener(new ThemeSwipeListener(activity));
						activity.configureList();
					}
				}
			}
		}
	}
}
