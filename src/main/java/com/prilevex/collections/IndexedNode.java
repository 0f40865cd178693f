/*
 * Lets a node keep its own heap slot, so a heap can reposition it.
 */
package com.prilevex.collections;

public interface IndexedNode {

	public int getIndex();
	
	public void setIndex(int index);
	
}
