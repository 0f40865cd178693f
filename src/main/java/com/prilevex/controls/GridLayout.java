/*
 * Arranges children in a grid of itemCount columns, filling each row from left to right. onMeasure
 * gives every child an equal column width and measures it. When a row is complete, or the last
 * child is reached, it re-measures that row at the height of the row's tallest child, and the sum
 * of the row heights becomes this view's height. onLayout then walks the children in the same
 * order, placing each at running offsets and wrapping to a new row after every itemCount children.
 */
package com.prilevex.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class GridLayout extends ViewGroup {
  /**
   * Column count. It must be positive, because onMeasure divides by it and both passes take
   * remainders by it.
   */
  private int itemCount = 1;
  
  public GridLayout(Context context) {
    super(context);
  }

  public GridLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
    return new ViewGroup.MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    int offsetX = 0;
    int pos = 0;
    int offsetY = 0;
    for (int i = 0; i <= getChildCount() - 1; i++) {
      View child = getChildAt(i);
      child.layout(offsetX, offsetY, 
                   offsetX + child.getMeasuredWidth(), 
                   offsetY + child.getMeasuredHeight()); 
      pos++;
      // pos counts the children placed so far. With 3 columns, children 0 to 2 share a row, and
      // child 3 starts at x 0 below child 2's height.
      if (pos % itemCount == 0) {
        offsetY += child.getMeasuredHeight();
        offsetX = 0;
      } else {
        offsetX += child.getMeasuredWidth();
      }
    }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int width = MeasureSpec.getSize(widthMeasureSpec);
    // This is integer division, so a width of 320 over 3 columns gives 106 per column and leaves 2
    // pixels unused.
    int itemWidth = width / itemCount;
    int itemHeight = 0;
    int itemTotalHeight = 0;
    for (int i = 0; i <= getChildCount() - 1; i++) {
      View child = getChildAt(i);
      LayoutParams layoutParams = child.getLayoutParams();
      int matchParentWidthSpec = getChildMeasureSpec(itemWidth | MeasureSpec.EXACTLY, 0, layoutParams.width);
      // A zero parent spec leaves the height unconstrained, except for children that ask for an
      // exact height.
      int anyHeightSpec = getChildMeasureSpec(0, 0, layoutParams.height);
      child.measure(matchParentWidthSpec, anyHeightSpec);
      if (itemHeight < child.getMeasuredHeight()) {
        itemHeight = child.getMeasuredHeight();
      }
      if ((i + 1) % itemCount == 0 || i == getChildCount() - 1) {
        // Re-measure the whole row with the height of its tallest child
        for (int j = i; j >= Math.floor(i / itemCount) * itemCount; j--) {
          getChildAt(j).measure(matchParentWidthSpec, itemHeight | MeasureSpec.EXACTLY);
        }
        itemTotalHeight += itemHeight;
        itemHeight = 0;
      }
    }
    setMeasuredDimension(width, itemTotalHeight);
  }
  
  public void setColumnCount(int columnCount) {
    itemCount = columnCount;
  }
}
