/*
 * Flows the visible children left to right and wraps to a new row when the next child would pass
 * the width, making each row as tall as its tallest child. onMeasure stores the width and sums the
 * row heights. onLayout repeats the same wrap rule using that stored width, so it relies on
 * measure having run first.
 */
package com.prilevex.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class FlowLayout extends ViewGroup
{
	private int width;

	public FlowLayout(Context context)
	{
		super(context);
	}

	public FlowLayout(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom)
	{
		int x = 0, y = 0, maxHeight = 0;
		for(int i = 0; i <= getChildCount() - 1; i++)
		{
			final View child = getChildAt(i);
			// Invisible and gone children take no space and never cause a wrap.
			if(child.getVisibility() != VISIBLE)
				continue;
			else if((x + child.getMeasuredWidth()) > width)
			{
				x = 0;
				y += maxHeight;
				maxHeight = 0;
			}
			child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
			x += child.getMeasuredWidth();
			if(maxHeight < child.getMeasuredHeight())
				maxHeight = child.getMeasuredHeight();
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		int widthVal = MeasureSpec.getSize(widthMeasureSpec);
		int heightMode = MeasureSpec.getMode(heightMeasureSpec);
		int heightVal = MeasureSpec.getSize(heightMeasureSpec);
		width = widthVal;

		int totalHeight = 0, maxHeight = 0, x = 0;
		for(int i = 0; i <= getChildCount() - 1; i++)
		{
			final View child = getChildAt(i);
			if(child.getVisibility() != VISIBLE)
				continue;
			// Each child may be as wide as the whole layout. A height spec of 0 is UNSPECIFIED, so
			// the child picks its own height.
			child.measure(MeasureSpec.AT_MOST | widthVal, 0);
			if((x + child.getMeasuredWidth()) > width)
			{
				x = 0;
				totalHeight += maxHeight;
				maxHeight = 0;
			}
			x += child.getMeasuredWidth();
			if(maxHeight < child.getMeasuredHeight())
				maxHeight = child.getMeasuredHeight();
		}
		final int neededHeight = totalHeight + maxHeight;
		// An exact height is kept as given and AT_MOST caps the rows' total. Otherwise the total
		// is used, so rows of 40 and 60 px give 100.
		setMeasuredDimension(widthVal,
				heightMode == MeasureSpec.EXACTLY
					? heightVal
					: heightMode == MeasureSpec.AT_MOST
						? Math.min(neededHeight, heightVal)
						: neededHeight);
	}
}
