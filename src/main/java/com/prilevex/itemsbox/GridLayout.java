/*
 * Lays out a section's cells in rows of columnCount equal-width slots and centres each cell
 * horizontally in its slot. getCellMeasureSpec has cells measured at exactly the slot width. A
 * positive rowHeight forces every cell's height to that value. When a row fills, or the section's
 * last cell is reached, every cell in that row takes the row's tallest height. The layout pass
 * returns the bottom edge of the lowest cell.
 */
package com.prilevex.itemsbox;

import android.content.Context;

import java.util.ArrayList;

/**
 * Represents a grid layout of the items control.
 * Items are arranged in an uniform matrix.
 */
public class GridLayout extends VirtualizingLayout {

	private int rowHeight;
	private int columnCount = 3;

	public GridLayout(Context context) {
		super(context);
	}

	private int layoutCells(int availableWidth){
		int gap = getCellSpacing() * (columnCount - 1);
		// Slot width comes after subtracting the gaps between columns. For example, with width
		// 320, spacing 10 and 3 columns: (320 - 20) / 3 = 100.
		return (int) ((availableWidth - gap)/(double)columnCount);
	}

	@Override
	protected int getCellMeasureSpec(int measureAmount){
		return MeasureSpec.EXACTLY | layoutCells(measureAmount);
	}

	@Override
	protected int layoutSectionCells(ItemFrameDrawable style, ArrayList<LayoutItem> list,
			int firstCell, int lastCell, int startOffset, int availableSize) {
		// This local columnCount is the slot index within the current row; this.columnCount is the
		// configured number of columns.
		int nextOffset, nextOrigin, sizeOnAxis = startOffset, columnCount = 0, lineSize = 0, cellAreaSize, spacing;
		LayoutItem item;

		nextOffset = startOffset;
		spacing = getCellSpacing();

		for (int i = firstCell; i <= lastCell; i++){
			item = list.get(i);
			if (rowHeight > 0){
				item.height = rowHeight;
			}
			// Here availableSize is for all the line
			cellAreaSize = layoutCells(availableSize - style.getPaddingLeft() - style.getPaddingRight());
			// The slot's left edge is padding plus whole slots and gaps. With slot 100 and spacing
			// 10, slot 2 starts at paddingLeft + 220.
			nextOrigin = style.getPaddingLeft() + cellAreaSize * columnCount + spacing * columnCount;
			item.left = nextOrigin + (cellAreaSize - item.width) / 2;
			// A spacing gap sits above each cell, while start marks the row's offset, so extent
			// covers the gap plus the cell.
			item.top = spacing + nextOffset;
			item.start = nextOffset;
			item.extent = item.height + spacing;
			if (lineSize < item.height){
				lineSize = item.height;
			}
			columnCount++;
			if (columnCount == this.columnCount || i == lastCell){
				// This walks back over the cells of the row just finished, including a short last
				// row, and gives them the row's tallest height.
				for (int r = i; r >= i - columnCount + 1; r--){
					list.get(r).height = lineSize;
					list.get(r).extent = lineSize + spacing;
				}
				// Move to the next line
				nextOffset += (lineSize + (i == lastCell ? 0 : spacing));
				lineSize = 0;
				columnCount = 0;
			}
			if (sizeOnAxis < (item.top + item.height)){
				sizeOnAxis = item.top + item.height;
			}
		}
		return sizeOnAxis;
	}

	@Override
	protected void prepareLayout() {
	}

	public int getColumnCount() {
		return columnCount;
	}

	@Override
	protected boolean useFixedCellHeight(){
		return rowHeight > 0;
	}

	@Override
	protected int getFixedCellHeight(){
		return rowHeight;
	}

	public int getRowHeight(){
		return rowHeight;
	}

	public void setColumnCount(int columnCount) {
		this.columnCount = columnCount;
		invalidateLayout();
	}
	
	/** Sets a fixed row height. A value of zero or less keeps the cells' own heights. */
	public void setRowHeight(int rowHeight){
		this.rowHeight = rowHeight;
		// Do not layout at once.
	}

}
