package com.prilevex.controls;

/**
 * For top refreshing and paging of a ListBox.
 */
public interface ListBoxRefreshListener {
	void refreshData();

	void requireMoreData();
}
