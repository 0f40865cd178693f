/*
 * Callbacks a DrawerView sends when it expands a side drawer or collapses.
 */
package com.prilevex.controls;

public interface DrawerViewListener {
	void onExpandLeftDrawer(DrawerView view);

	void onExpandRightDrawer(DrawerView view);

	void onCollapse(DrawerView view);
}
