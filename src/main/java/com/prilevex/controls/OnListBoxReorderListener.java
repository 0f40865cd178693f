/*
 * Callback with the ListBox and the item whose position was reordered.
 */
package com.prilevex.controls;

public interface OnListBoxReorderListener {
	void onReorderItem(ListBox listBox, Object item);
}
