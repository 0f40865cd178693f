package com.prilevex.itemsbox;

/**
 * Represents an item node in the section tree.
 */
class ItemNode extends TreeNode {

	/**
	 * The layout item this tree leaf stands for.
	 */
	public LayoutItem item;
	public boolean enabled;
	
}
