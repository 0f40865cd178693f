/*
 * Callback with the PageBox and its previous and new selected indexes.
 */
package com.prilevex.controls;

public interface OnPageBoxSelectionChangedListener {
	void onSelectionChanged(PageBox pageBox, int oldIndex, int newIndex);
}
