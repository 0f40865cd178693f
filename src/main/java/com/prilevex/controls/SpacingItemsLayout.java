/*
 * Lays out children left to right with a fixed gap between them: onMeasure sums the children's
 * preferred widths plus the gaps and takes the tallest height, and onLayout places them at those
 * running offsets from the top-left corner.
 */
package com.prilevex.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * layout views horizontally, with the spacing between each item.
 *
 */
public class SpacingItemsLayout extends LinearLayout {

	
	private int spacing;
	
	public SpacingItemsLayout(Context context) {
		super(context);
	}

	public SpacingItemsLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	/**
	 * Resolves this view's own layout param against the parent's spec: EXACTLY uses the spec size,
	 * AT_MOST caps the content size, and anything else keeps the content size.
	 */
	private int getMeasureDimension(int widthOrHeight,int paramsWidthOrHeight,int measureSpec){
		int usedDimension = this.getChildMeasureSpec(measureSpec, 0, paramsWidthOrHeight);
        int mode=MeasureSpec.getMode(usedDimension);
        int value=MeasureSpec.getSize(usedDimension);
        if(mode==MeasureSpec.EXACTLY){
        	widthOrHeight=value;
        }else if(mode==MeasureSpec.AT_MOST){
        	widthOrHeight=Math.min(value, widthOrHeight);
        }
        return widthOrHeight;
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {

		final int count=this.getChildCount()-1;
		int currentOffset=0;
		// Example: widths 50 and 60 with spacing 10 put the children at x 0 and 60.
		for(int i=0;i<=count;i++){
			View child=this.getChildAt(i);
			child.layout(currentOffset, 0, currentOffset+child.getMeasuredWidth(), child.getMeasuredHeight());
			currentOffset+=(child.getMeasuredWidth()+spacing);
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int widthTotal=0;
		int heightTotal=0;
		final  int count=this.getChildCount()-1;
		for(int i=0;i<=count;i++){
			View child=this.getChildAt(i);
			
			// Zero specs mean UNSPECIFIED, so each child reports the size its own layout params
			// and content ask for.
			measureChildWithMargins(child, 0, 0, 0,0);
			
			widthTotal+=child.getMeasuredWidth();
			heightTotal=heightTotal<child.getMeasuredHeight()?child.getMeasuredHeight():heightTotal;
		}
		// n children have n-1 gaps, e.g. widths 50, 60 and 70 with spacing 10 total 200.
		if(getChildCount()>1){
			widthTotal+=((getChildCount()-1)*spacing);
		}
		setMeasuredDimension(getMeasureDimension(widthTotal,getLayoutParams().width,widthMeasureSpec), getMeasureDimension(heightTotal,getLayoutParams().height,heightMeasureSpec));
	}

	public void setSpacing(int spacing){
		this.spacing=spacing;
		// Spacing affects both measuring and placement, so a new layout pass is requested.
		this.requestLayout();
	}
}
