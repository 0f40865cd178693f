package com.prilevex.itemsbox;

import android.content.Context;

import java.util.ArrayList;

/**
 * Represents a stack layout of the items control.
 * Items are arranged one after another.
 */
public class StackLayout extends VirtualizingLayout {

	public StackLayout(Context context) {
		super(context);
	}

	@Override
	protected int getCellMeasureSpec(int measureAmount){
		// EXACTLY gives every cell the full measure amount.
		return measureAmount | MeasureSpec.EXACTLY;
	}

	@Override
	protected int layoutSectionCells(ItemFrameDrawable style, ArrayList<LayoutItem> list, int firstCell, int lastCell, int startOffset,
			int availableSize) {
		int nextOffset, sizeOnAxis, spacing;
		// An empty range returns startOffset unchanged.
		nextOffset = sizeOnAxis = startOffset;
		spacing = getCellSpacing();
		LayoutItem item;

		if (nextOffset > 0){
			// Not at the top of the layout: leave a gap after the previous content.
			nextOffset += spacing;
		}
		for (int i = firstCell; i <= lastCell; i++){
			item = list.get(i);
			item.left = style.getPaddingLeft();
			item.top = nextOffset;
			// Spacing follows every item, but the returned size uses top + height, so trailing
			// spacing is not counted.
			nextOffset += (item.height + spacing);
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
