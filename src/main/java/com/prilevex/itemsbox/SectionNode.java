/*
 * A section in the item tree, linking a parent section, an items source, child nodes and boundary
 * items with state flags.
 */
package com.prilevex.itemsbox;

import java.util.ArrayList;

/**
 * Represents a tree node that contains items
 */
class SectionNode extends TreeNode {

	public SectionNode parentSection;
	public int depth;
	public boolean expanded;
	public boolean hidden;
	public boolean loaded;
	public LayoutItem firstItem, lastItem;
	public ItemsSource source;
	public ArrayList<TreeNode> children = new ArrayList<TreeNode>();

}
