package com.prilevex;

/**
 * Supplies classes; the count comes from getCount, apart from the array.
 */
public interface TypeListProvider {
	public int getCount();

	public Class<?>[] getClasses();
}
