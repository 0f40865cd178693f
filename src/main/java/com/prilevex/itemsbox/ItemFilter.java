package com.prilevex.itemsbox;

/**
 * Filters items in a view representation layer.
 *
 */
public interface ItemFilter {

	/**
	 * Returns whether the given item passes this filter.
	 */
	boolean matches(Object item);

}
