package com.prilevex.controls;

/**
 * A section of a sectioned ListBox: a title and the items under it.
 */
public interface IListBoxSectionDataSource {
	Object getTitle();

	Iterable<Object> getItems();
}
