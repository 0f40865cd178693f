/*
 * Pairs an item class and a style kind with a single CellPresenter created at construction, then
 * binds LayoutItems into that presenter.
 */
package com.prilevex.itemsbox;

import com.prilevex.controls.TextSectionCell;

/**
 * Determines how to display an item in its class type.
 *
 */
class ItemTemplate {

	/** The style kind passed to the presenter. */ 
	public int viewType;
	public Class<?> itemClass;
	public CellPresenter presenter;
	public LayoutItem boundItem;
	public int spanCount;
	public boolean sticky;
	public boolean collapsed;
	
	public ItemTemplate(ItemsBox itemsBox, Class<?> itemClass, int viewType) {
		this.itemClass = itemClass;
		this.viewType = viewType;
		presenter = new CellPresenter(itemsBox.getContext());
		presenter.setStyleKind(viewType);
		presenter.setItemsBox(itemsBox);
		// Only nonzero style kinds show String items through TextSectionCell.
		if (viewType != 0){
			if (itemClass.equals(String.class)){
				presenter.setStringViewClass(TextSectionCell.class);
			}
		}
	}
	
	public void bind(LayoutItem layoutItem){
		boundItem = layoutItem;
		presenter.setContent(layoutItem.data);
		presenter.setHighlighted(layoutItem.isSelected());
		// The position is set last, because it looks up the style and may replace the presenter's
		// background.
		presenter.setPosition(layoutItem.sectionIndex);
	}

}
