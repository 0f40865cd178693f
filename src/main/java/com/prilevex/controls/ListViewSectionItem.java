package com.prilevex.controls;

/**
 * The header entry of one section in the flattened items of ListViewSectionAdapter.
 */
class ListViewSectionItem {

	IListBoxSectionDataSource dataSource;
	boolean isCollapsed;

	ListViewSectionItem(IListBoxSectionDataSource dataSource) {
		this.dataSource = dataSource;
	}
}
