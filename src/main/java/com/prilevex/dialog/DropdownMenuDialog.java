/*
 * Draws a dropdown list as a full-size overlay inside the activity's content view, next to an
 * anchor view, with shadow, fill and border taken from the overlay style. show computes one menu
 * rectangle (origin, width, height) in content-view coordinates, and measuring, layout, drawing
 * and hit-testing all reuse it. An item click reports onSelect, while dismiss or a press outside
 * the rectangle reports onCancel. Both paths end in removeFromParent, which advances the dialog
 * queue.
 */
package com.prilevex.dialog;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.prilevex.ContentPresenter;
import com.prilevex.Dandelion;
import com.prilevex.controls.ListBox;
import com.prilevex.controls.ListBoxTextCell;

import java.util.ArrayList;

public class DropdownMenuDialog extends ViewGroup {
	
	DropdownCallback callback;
	private int width, height;
	Object scrollTarget;
	
	private ViewGroup parent;
	ListBox listBox;	
	private Point origin, parentOffset;
	
	public DropdownMenuDialog(Context context) {
		super(context);
		// This colour fills the whole content view behind the menu, not just the list.
		setBackgroundColor(Dandelion.getOverlayStyle().getOverlayColor());
	}
	
	/**
	 * Estimates the list height from one sample cell built from the first item, assuming every row
	 * matches it, plus 5 pixels. For example, a 40-pixel cell and 6 items give 245; an empty list
	 * gives 5.
	 */
	private static int measureContentHeight(ArrayList<?> items, int viewWidth)
	{
		if (items.size() > 0)
		{
			ContentPresenter sampleCell = new ContentPresenter(Dandelion.getCurrentActivity());
			sampleCell.setStringViewClass(ListBoxTextCell.class);
			sampleCell.setContent(items.get(0));
			// Exact width from the anchor; the 0 height spec is unspecified, so the cell takes its
			// natural height.
			sampleCell.measure(viewWidth | MeasureSpec.EXACTLY, 0);
			return sampleCell.getMeasuredHeight() * items.size() + 5;
		}
		else
		{
			return 5;
		}
	}
	
	private static Point getWindowLocation(View view)
	{
		int[] loc = new int[2];
		view.getLocationInWindow(loc);
		return new Point(loc[0], loc[1]);
	}
	
	private void drawShadow(Canvas canvas) {
		int offset = Dandelion.getOverlayStyle().getPaintStyle().getShadowOffset();
		// A zero offset draws no shadow; otherwise the border paint is drawn shifted right and
		// down by the offset.
		if (offset != 0) {
			int radius = Dandelion.getOverlayStyle().getPaintStyle().getCornerRadius();
			Paint shadowPaint = Dandelion.getOverlayStyle().getPaintStyle().getBorderPaint();
			int left = origin.x + offset, top = origin.y + offset;
			RectF viewRect = new RectF(left, top, left + width, top + height);
			if (radius > 0)
				canvas.drawRoundRect(viewRect, radius, radius, shadowPaint);
			else
				canvas.drawRect(viewRect, shadowPaint);
		}
	}
	
	private void drawBackground(Canvas canvas) {
		int radius = Dandelion.getOverlayStyle().getPaintStyle().getCornerRadius();
		Paint bgPaint = Dandelion.getOverlayStyle().getPaintStyle().getFillPaint();
		RectF viewRect = new RectF(origin.x, origin.y, origin.x + width, origin.y + height);
		if (radius > 0)
			canvas.drawRoundRect(viewRect, radius, radius, bgPaint);
		else
			canvas.drawRect(viewRect, bgPaint);
	}
	
	private void drawBorder(Canvas canvas) {
		int radius = Dandelion.getOverlayStyle().getPaintStyle().getCornerRadius();
		Paint borderPaint = Dandelion.getOverlayStyle().getPaintStyle().getStrokePaint();
		RectF viewRect = new RectF(origin.x, origin.y, origin.x + width, origin.y + height);
		if (radius > 0)
			canvas.drawRoundRect(viewRect, radius, radius, borderPaint);
		else
			canvas.drawRect(viewRect, borderPaint);
	}
	
	/**
	 * Both closing paths end here, so each closed menu advances the queue once.
	 */
	public void removeFromParent()
	{
		parent.removeView(this);
		DialogQueue.getInstance().advance();
	}
	
	public void show(View anchor, ArrayList<?> items, Object scrollTarget, DropdownCallback callback)
	{
		this.parent = (ViewGroup)Dandelion.getActivity().getWindow().getDecorView().findViewById(android.R.id.content);
		// Window position of the content view. It is subtracted below so origin becomes relative
		// to that view, which matches this overlay because the overlay fills it.
		this.parentOffset = getWindowLocation(parent);
		this.callback = callback;
		
		Point anchorLocation = getWindowLocation(anchor);
		anchorLocation.x -= parentOffset.x;
		anchorLocation.y -= parentOffset.y;
		
		int contentHeight = measureContentHeight(items, anchor.getWidth());
		// Space below and above the anchor, each keeping a 5-pixel gap from the content view's
		// edge.
		int maxHeightBelow = parent.getHeight() - anchorLocation.y - anchor.getHeight() - 5;
		int maxHeightAbove = anchorLocation.y - 5;
		
		int height;
		
		// Example: the content view is 800 high and the anchor's top is at 700 with height 40,
		// leaving 55 pixels below and 695 above. Below fails the 120 minimum, so a 200-pixel list
		// opens above with origin y 500, ending at the anchor's top.
		if (maxHeightBelow >= 120)
		{
			// Open below
			height = Math.min(contentHeight, maxHeightBelow);
			anchorLocation.y += anchor.getHeight();			
		}
		else if (maxHeightAbove >= 120)
		{
			// Open above
			height = Math.min(contentHeight, maxHeightAbove);
			anchorLocation.y -= height;
		}
		else
		{			
			// Open below with shrinkage
			height = Math.min(contentHeight, parent.getHeight() - anchorLocation.y - 5);
		}
		
		origin = anchorLocation;
		width = anchor.getWidth();
		this.height = height;
		listBox = new ListBox(Dandelion.getCurrentActivity());
		listBox.setItems(items);
		listBox.setOnItemClickListener(new DropdownItemClickListener(this));
		parent.addView(this);
		addView(listBox);
		
		// Stored after addView because the layout that reads it runs on a later pass, not inside
		// addView.
		this.scrollTarget = scrollTarget;
	}
	
	/**
	 * Reports onCancel before removing the menu; item clicks skip this and report onSelect
	 * instead.
	 */
	public void dismiss()
	{
		if (callback != null)
			callback.onCancel();
		removeFromParent();
	}
	
	@Override
	public void dispatchDraw(Canvas canvas) {
		// Shadow and fill are drawn under the list box and the border over it.
		drawShadow(canvas);
		drawBackground(canvas);
		super.dispatchDraw(canvas);
		drawBorder(canvas);
	}
	
	@Override
	public boolean onInterceptTouchEvent(MotionEvent e) {
		// Only a press outside the menu rectangle, edges inclusive, dismisses. Returning false
		// lets the touch still reach the list box.
		if (e.getAction() == MotionEvent.ACTION_DOWN) {
			int x = (int)e.getX();
			int y = (int)e.getY();
			boolean insideMenu = x >= origin.x &&
					             x <= origin.x + width &&
					             y >= origin.y &&
					             y <= origin.y + height;
			if (!insideMenu)
				dismiss();
		}
		return false;
	}
	
	@Override
	public void onLayout(boolean changed, int l, int t, int r, int b) {
		listBox.layout(origin.x, origin.y, origin.x + width, origin.y + height);
		// Posting delays the scroll until this layout has given the list box its size.
		// ScrollToItemTask clears the target, so later layouts don't scroll again.
		if (scrollTarget != null)
			post(new ScrollToItemTask(this));
	}
	
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The list box gets exactly the menu size. The overlay takes the full size it is offered,
		// so it covers the content view and catches outside touches.
		listBox.measure(width | MeasureSpec.EXACTLY, height | MeasureSpec.EXACTLY);
		setMeasuredDimension(
				MeasureSpec.getSize(widthMeasureSpec),
				MeasureSpec.getSize(heightMeasureSpec));		
	}
	
}
