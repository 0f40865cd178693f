/*
 * A FrameLayout that keeps an item list and forwards it to an ItemListView presenter. A subclass
 * installs the presenter with setItemsPresenterPart, which also gives it an empty list; setItems
 * and refreshItems need the presenter installed first. setItems stores the list, passes it on,
 * then calls the onSetItems hook.
 */
package com.prilevex.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.prilevex.ItemListView;

import java.util.ArrayList;
import java.util.List;

/**
 * The ItemsControl control.
 */
public class ItemsControl extends FrameLayout {
	private List items;
	private ItemListView itemsPresenter;

	public ItemsControl(Context context) {
		super(context);
		initialize();
	}

	public ItemsControl(Context context, AttributeSet attrs) {
		super(context, attrs);
		initialize();
	}

	private void initialize() {

	}

	public List getItems() {
		return items;
	}

	protected ItemListView getItemsPresenter() {
		return itemsPresenter;
	}

	/**
	 * This is called in setItems() to do additional process.
	 */
	protected void onSetItems() {

	}

	public void refreshItems() {
		itemsPresenter.refreshItems();
	}

	public void setItems(List value) {
		items = value;
		itemsPresenter.setItems(value);
		onSetItems();
	}

	protected void setItemsPresenterPart(ItemListView itemsPresenter) {
		this.itemsPresenter = itemsPresenter;
		this.setItems(new ArrayList());
	}
}
