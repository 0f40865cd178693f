/*
 * Callback with the ListBox and the data item of a long-pressed cell.
 */
package com.prilevex.controls;

public interface OnListBoxItemLongClickListener {
	void onItemLongClick(ListBox listBox, Object item);
}
