/*
 * Callback with the ListBox and the section object that was clicked.
 */
package com.prilevex.controls;

public interface OnListBoxSectionClickListener {
	void onSectionClick(ListBox listBox, Object section);
}
