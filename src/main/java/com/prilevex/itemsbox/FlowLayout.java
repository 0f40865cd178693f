package com.prilevex.itemsbox;

import android.content.Context;

import java.util.ArrayList;

/**
 * Represents a flow layout of the items control.
 * Items are placed one after another in a row and wrap to a new row
 * when the available size is exceeded.
 */
public class FlowLayout extends VirtualizingLayout {

	public FlowLayout(Context context) {
		super(context);
	}

	@Override
	protected int getCellMeasureSpec(int measureAmount){
		// AT_MOST lets each cell take its own width up to the given amount, so items in one row
		// can differ in width.
		return MeasureSpec.AT_MOST | measureAmount;
	}

	@Override
	protected int layoutSectionCells(ItemFrameDrawable style, ArrayList<LayoutItem> list,
			int firstCell, int lastCell, int startOffset, int availableSize) {
		// The returned size starts from getContentHeight(), so it can grow past it but never
		// shrink below it.
		int nextOffset, nextOrigin, sizeOnAxis = getContentHeight(), lineSize, spacing;
		nextOffset = startOffset;
		lineSize = 0;
		spacing = getCellSpacing();
		nextOrigin = style.getPaddingLeft();
		
		for (int i = firstCell; i <= lastCell; i++){
			LayoutItem item = list.get(i);
			// Move to the next line
			if ((item.width + nextOrigin) > availableSize){
				nextOrigin = style.getPaddingLeft();
				nextOffset += (lineSize + spacing);
				lineSize = 0;
			}
			item.left = nextOrigin;
			item.top = nextOffset;
			nextOrigin += item.width + spacing;
			if (lineSize < item.height){
				lineSize = item.height;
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

}
