package com.prilevex.controls;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;

import com.prilevex.binding.ViewBinder;
import com.prilevex.binding.ViewResolver;
import com.prilevex.tools.ViewUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Represents the {@link BaseAdapter} of {@link ListBox}
 */
public abstract class ListBaseAdapter extends BaseAdapter {
	protected BottomRefreshIndicator bottomRefresh;
	protected boolean bottomRefreshable;
	protected boolean hasMoreData;
	protected boolean isText;
	protected ArrayList<Class<?>> cellViewTypes;
	private boolean isViewTypeInferred;
	private ListBox listBox;

	protected ArrayList<?> items;

	public ListBaseAdapter(boolean bottomRefreshable) {

		this.bottomRefreshable = bottomRefreshable;
	}

	/**
	 * Remove all the items in the {@link ListBox}
	 */
	public void clearItems() {
		// Empties the list in place, so any holder of the same list sees it emptied. Also clears
		// the more-data flag.
		if (items != null) {
			items.clear();
		}
		hasMoreData = false;
		notifyDataSetChanged();
	}

	/**
	 * Create or reuse view for a cellViewType of a item
	 * 
	 * @param ItemObject
	 *            The item to get the cellViewType from
	 * @param convertView
	 *            The view that may be modified
	 * @param context
	 *            The context used to create a new view
	 * @return the view bound to the item
	 */
	protected View getCell(Object ItemObject, View convertView, Context context) {

		Class viewClass = null;

		// With exactly one registered type, every item uses it without resolving. Otherwise
		// ViewResolver picks a type per item. setCellViewTypes() must have been called first.
		if (cellViewTypes.size() == 1) {
			viewClass = cellViewTypes.get(0);
		} else {
			viewClass = ViewResolver.getViewClass(ItemObject);
		}

		// A recycled view is reused only when its class matches exactly; subclasses are replaced.
		if (convertView == null || !convertView.getClass().equals(viewClass)) {
			convertView = ViewUtil.createView(viewClass, context);
		}
		// Rebinding is skipped when the view already holds this same item object.
		if (ViewBinder.getInstance().getObject(convertView) != ItemObject) {
			ViewBinder.getInstance().bind(convertView, ItemObject);
		}
		return convertView;
	}

	/**
	 * Get the position of the item in the flattened group and item collections
	 * in the list box.
	 */
	public abstract int getFlattenedItemsPosition(Object itemObject);

	public boolean getHasMoreData() {
		return hasMoreData;
	}

	public ArrayList<?> getItems() {
		return items;
	}

	public boolean isViewTypeInferred() {
		return isViewTypeInferred;
	}

	public void setBottomRefresh(BottomRefreshIndicator bottomRefresh) {
		this.bottomRefresh = bottomRefresh;
	}

	public void setBottomRefreshable(boolean bottomRefreshable) {
		this.bottomRefreshable = bottomRefreshable;
	}

	/**
	 * Specify the cell view types for the list items.
	 * 
	 * @param value
	 *            the view classes used for the cells.
	 */
	public void setCellViewTypes(Class<?>... value) {
		// Each call replaces the previous list. A null argument leaves it empty, which sends
		// getCell() through ViewResolver.
		cellViewTypes = new ArrayList<Class<?>>();
		if (value != null) {
			for (Class<?> type : value) {
				cellViewTypes.add(type);
			}
		}
	}

	public abstract void setData(List items);

	public void setHasMoreData(boolean hasMoreData) {
		this.hasMoreData = hasMoreData;
	}

	public void setListBox(ListBox listBox) {
		this.listBox = listBox;

	}

	/**
	 * Mark whether the cell view type has been inferred.
	 */
	protected void setViewTypeInferred(boolean isViewTypeInferred) {
		this.isViewTypeInferred = isViewTypeInferred;
	}

}
