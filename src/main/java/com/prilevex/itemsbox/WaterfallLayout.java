/*
 * Places cells in columnCount equal-width columns, putting each cell into the column that is
 * currently shortest. prepareLayout allocates columnHeights, so it has to run before
 * layoutSectionCells. Each section then starts every column at the section's start offset, so
 * columns do not carry over between sections. getCellMeasureSpec has cells measured at exactly the
 * column width, and each cell is centred in its column. The layout pass returns the lowest bottom
 * edge among the placed cells.
 */
package com.prilevex.itemsbox;

import android.content.Context;

import java.util.ArrayList;

/**
 * Represents a water fall layout of the items control.
 * Each item is placed in the column that is currently the shortest.
 */
public class WaterfallLayout extends VirtualizingLayout {

	private Integer[] columnHeights;
	private int columnCount = 3;

	public WaterfallLayout(Context context) {
		super(context);
	}

	private int findShortestColumn(Integer[] columnHeights) {
		int result = 0;
		// The comparison is strict, so on a tie the column with the lowest index wins.
		for (int i = 1; i <= columnHeights.length - 1; i++) {
			if (columnHeights[i].intValue() < columnHeights[result].intValue()) {
				result = i;
			}
		}
		return result;
	}

	private int layoutCells(int availableWidth){
		int gap = getCellSpacing() * (columnCount - 1);
		// For example, with width 320, spacing 10 and 3 columns: (320 - 20) / 3 = 100.
		return (int) ((availableWidth - gap)/(double)columnCount);
	}

	@Override
	protected boolean layoutsAllCells() {
		return false;
	}

	@Override
	protected int getCellMeasureSpec(int measureAmount){
		return MeasureSpec.EXACTLY | layoutCells(measureAmount);
	}

	@Override
	protected int layoutSectionCells(ItemFrameDrawable style, ArrayList<LayoutItem> list,
			int firstCell, int lastCell, int startOffset, int availableSize) {
		int nextOffset, nextOrigin, sizeOnAxis, cellAreaSize, spacing;
		nextOffset = sizeOnAxis = startOffset;
		spacing = getCellSpacing();
		LayoutItem item;
		cellAreaSize = layoutCells(availableSize - style.getPaddingLeft() - style.getPaddingRight());
		for (int c = 0; c <= columnCount - 1; c++) {
			columnHeights[c] = nextOffset;
		}
		for (int i = firstCell; i <= lastCell; i++) {
			item = list.get(i);
			// nextOffset is reused here to hold the chosen column index.
			nextOffset = findShortestColumn(columnHeights);
			nextOrigin = style.getPaddingLeft() + cellAreaSize * nextOffset + spacing * nextOffset;
			item.left = nextOrigin + (cellAreaSize - item.width) / 2;
			// A spacing gap precedes every cell, including the first in a column. For example,
			// with spacing 8, column height 100 and cell height 50, the top is 108 and the column
			// grows to 158.
			item.top = columnHeights[nextOffset] + spacing;
			columnHeights[nextOffset] += (item.height + spacing);
			if (sizeOnAxis < item.top + item.height) {
				sizeOnAxis = item.top + item.height;
			}
		}
		return sizeOnAxis;
	}

	@Override
	protected void prepareLayout() {
		// The array is sized to the current columnCount, so a changed count takes effect from this
		// call on.
		columnHeights = new Integer[columnCount];
		for (int c = 0; c <= columnCount - 1; c++) {
			columnHeights[c] = 0;
		}
	}

	public int getColumnCount() {
		return columnCount;
	}
	
	public void setColumnCount(int value) {
		columnCount = value;
		invalidateLayout();
	}
}
