package com.prilevex.itemsbox;

import android.view.View;

/**
 * Callback interface for events from virtualizing layouts.
 *
 */
public interface ReusableViewListener {

	/**
	 * Receives the owning box and the created or recycled view.
	 */
	void onViewCreated(ItemsBox itemsbox, View view);

	void onViewRecycled(ItemsBox itemsbox, View view);
}
