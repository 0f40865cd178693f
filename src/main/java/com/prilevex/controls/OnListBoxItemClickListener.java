/*
 * Callback with the ListBox and the data item behind a clicked cell.
 */
package com.prilevex.controls;

public interface OnListBoxItemClickListener {
	void onItemClick(ListBox listBox, Object item);
}
