/*
 * Callback with the index of the tab item that got selected.
 */
package com.prilevex.controls;

public interface TabControlOnItemSelectedListener {
	void onItemSelect(int index);
}
