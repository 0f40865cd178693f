package com.prilevex.itemsbox;

/**
 * For top refreshing and pagenizing.
 *
 */
public interface RefreshListener {

	/**
	 * Call stopRefreshing() or refreshItems() when done; until then further loads and refreshes
	 * are ignored.
	 */
	void onLoadMore();
	
	void onTopRefresh();
	
}
