/*
 * Callback that Gerenzhongxin_MyTabViewPaper invokes with the newly selected page index.
 */
package com.jalvoto.adapter;

public interface OnTabChangeListener {
	void onTabSelected(int position);
}
