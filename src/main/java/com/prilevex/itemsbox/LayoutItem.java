package com.prilevex.itemsbox;

/**
 * Represents an item placed by a layout.
 */
public class LayoutItem {

	public int column, row, spanWidth, spanHeight;
	/**
	 * GridLayout sets start to the row offset and extent to the row height plus spacing.
	 */
	public int start, extent, left, top, width, height;
	public SectionNode group;
	public ItemNode header;
	/** The item data shown by the presenter. */
	public Object data;
	/**
	 * The presenter and style binder for the current item.
	 */
	public ItemTemplate template;
	/**
	 * The index of the item in its section.
	 */
	public int sectionIndex;
	public int itemIndex;
	private boolean selected;

	public void setSelected(boolean value){
		// No-op when unchanged. The presenter is updated only if a template with a presenter is
		// bound; ItemTemplate.bind() syncs it later.
		if (selected == value){
			return;
		}
		selected = value;
		if (template != null && template.presenter != null){
			template.presenter.setHighlighted(value);
		}
	}
	
	/**
	 * Gets if the item is selected.
	 */
	public boolean isSelected() {
		return selected;
	}
}
