/*
 * Lets a list view accept items, refresh them and supply a view for each item.
 */
package com.prilevex;

import android.view.View;

import java.util.List;

public interface ItemListView {
	public View getView(Object item);

	public void refreshItems();

	public void setItems(List<?> items);
}
