/*
 * Callback with the ListBox, the slidable item and the offset it slid to.
 */
package com.prilevex.controls;

public interface OnListBoxSlideCellListener {
	void onSlideCell(ListBox listBox, IListBoxSlidableCellItem item, int offset);
}
