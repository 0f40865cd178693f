package com.prilevex.itemsbox;

/**
 * Represents a node for tree
 */
class TreeNode {

	/**
	 * The section that contains this node.
	 */
	public SectionNode parent;

}
