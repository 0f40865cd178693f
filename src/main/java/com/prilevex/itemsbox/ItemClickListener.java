package com.prilevex.itemsbox;

import android.view.View;

/**
 * Called when an item is tapped.
 *
 */
public interface ItemClickListener {
	
	/**
	 * Receives the box, the tapped container view and the item.
	 */
	void onItemClick(ItemsBox itemsbox, View container, Object item);

}
