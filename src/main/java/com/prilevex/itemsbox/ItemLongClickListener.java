package com.prilevex.itemsbox;

import android.view.View;

/**
 * Called when an item is tapped or clicked for a long time.
 *
 */
public interface ItemLongClickListener {
	
	/**
	 * Receives the box, the held container view and the item.
	 */
	void onItemLongClick(ItemsBox itemsbox, View container, Object item);
	
}
