package com.prilevex;

import java.util.ArrayList;

/**
 * In mode 0 an add replaces an equal entry; in mode 1 it replaces one of the same class. Any other
 * mode never removes anything.
 */
public class RemovableList<T> {
	private ArrayList<T> items;
	private int mode;

	/**
	 * Initialize a new list by specifying it's removing mode.
	 * 
	 * @param Mode
	 *            Removing mode. 0 for exact value mode, 1 for same class mode.
	 */
	public RemovableList(int Mode) {
		super();

		items = new ArrayList<T>();
		mode = Mode;
	}

	protected ArrayList<T> getItems() {
		return items;
	}

	// Remove an item. The type of item1 should be T.
	private void removeExact(T item1) {
		items.remove(item1);
	}

	// Remove the first item whose class equals the class of item1.
	private void removeSameClass(T item1) {
		T item = null;
		for (T it : items) {
			// Exact class match, so subclasses don't count; item1 must not be null.
			if (it.getClass().equals(item1.getClass())) {
				item = it;
				break;
			}
		}

		if (item != null) {
			items.remove(item);
		}
	}

	/**
	 * Add an instance to the list. Previous instance is removed accordingly.
	 */
	public void add(T item) {
		// If the item is already in the list, remove it first.
		remove(item);

		// Always appends, so re-adding an item moves it to the end.
		items.add(item);
	}

	/**
	 * Remove an instance from the list. The existence of the instance is
	 * determined accordingly.
	 */
	public void remove(T item) {
		if (mode == 0) {
			removeExact(item);
		} else if (mode == 1) {
			removeSameClass(item);
		}
	}
}
