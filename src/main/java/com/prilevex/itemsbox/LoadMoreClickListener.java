/*
 * Starts the next page when the bottom indicator is clicked, ignoring clicks during a pull drag or
 * a load.
 */
package com.prilevex.itemsbox;

import android.view.View;

class LoadMoreClickListener implements View.OnClickListener {
	
	LoadMoreClickListener(ItemsBox itemsBox) {
		this.itemsBox = itemsBox;
	}

	final ItemsBox itemsBox;

	@Override
	public void onClick(View v) {
		if (itemsBox.isDragging || itemsBox.isLoadingMore){
			return;
		}
		itemsBox.loadNextPage();
	}

}
