/*
 * Lays out children side by side in one row, each taking an equal share of the available width.
 * onMeasure stores that width in a field, measures each visible child at exactly its share, and
 * takes the tallest child as the height. That height is replaced or clamped by the parent's height
 * limit. onLayout reads the stored width, so it depends on a measure pass having run first.
 */
package com.prilevex.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class HorizontalSpanLayout extends ViewGroup {
  private int width;
  
  public HorizontalSpanLayout(Context context) {
    super(context);
  }

  public HorizontalSpanLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    int offsetX = 0;
    // The share counts hidden children too. With a width of 300 and three children, one of them
    // gone, the two visible ones sit at x 0 and 100 and the last 100 pixels stay empty.
    int childSize = getChildCount() == 0 ? 0 : width / getChildCount();
    int height = 0;
    for (int i = 0; i <= getChildCount() - 1; i++) {
      View child = getChildAt(i);
      if (child.getVisibility() == View.VISIBLE) {
        child.layout(offsetX, 0, offsetX + child.getMeasuredWidth(), child.getMeasuredHeight()); 
        offsetX += childSize;
        if (height < child.getMeasuredHeight()) {
          height = child.getMeasuredHeight();
        }
      }
    }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int widthMode = MeasureSpec.getMode(widthMeasureSpec);
    int widthSize = MeasureSpec.getSize(widthMeasureSpec);
    int heightMode = MeasureSpec.getMode(heightMeasureSpec);
    int heightSize = MeasureSpec.getSize(heightMeasureSpec);
    int maxHeight = 0;
    
    int totalWidth = widthSize;
    width = totalWidth;
    int childWidth = getChildCount() == 0 ? 0 : totalWidth / getChildCount();
    
    for (int i = 0; i <= getChildCount() - 1; i++) {
      View child = getChildAt(i);
      if (child.getVisibility() == View.VISIBLE) {
        // A height spec of 0 is UNSPECIFIED, so each child reports its natural height.
        child.measure(childWidth | MeasureSpec.EXACTLY, 0);
        if (maxHeight < child.getMeasuredHeight()) {
          maxHeight = child.getMeasuredHeight();
        }
      }
    }
    
    if (heightMode == MeasureSpec.EXACTLY) {
      maxHeight = heightSize;
    } else if (heightMode == MeasureSpec.AT_MOST) {
      maxHeight = Math.min(maxHeight, heightSize);
    }
    
    setMeasuredDimension(widthSize, maxHeight);
  }
}
