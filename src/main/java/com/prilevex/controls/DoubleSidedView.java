/*
 * Shows one of exactly two children as the face of a flipping card. The angle chooses the face:
 * child 0 up to 90 degrees, child 1 beyond. onMeasure sizes both children. onLayout gives the
 * shown child its measured size and the hidden one zero size. dispatchDraw squashes the shown
 * child along one axis to imitate rotation. setAngle normalizes the angle, re-picks the faces,
 * lays them out again and redraws.
 */
package com.prilevex.controls;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.prilevex.Orientation;
import com.prilevex.Tempo;

public class DoubleSidedView extends ViewGroup {

	private View hiddenView;

	private float angle;
	/**
	 * 当前可见的View
	 */
	private View shownView;

	private Tempo rotateSpeed ;

	private Orientation rotateDirection ;

	public DoubleSidedView(Context context) {
		super(context);

		rotateSpeed = Tempo.getInstance();

		rotateDirection = Orientation.Horizontal;
	}

	public DoubleSidedView(Context context, AttributeSet attrs) {
		super(context, attrs);

		rotateSpeed = Tempo.getInstance();

		rotateDirection = Orientation.Horizontal;
	}

	private void performLayout() {
		int widthMeasureSpec = this.getMeasuredWidth()
			| MeasureSpec.EXACTLY;
		int heightMeasureSpec = this.getMeasuredHeight()
			| MeasureSpec.EXACTLY;
		this.onMeasure(widthMeasureSpec, heightMeasureSpec);
		this.onLayout(false, 0, 0, this.getMeasuredWidth(), this.getMeasuredHeight());
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		// At 0 or 180 the face is flat and drawn normally; the zero-size hidden child shows
		// nothing.
		if (this.angle == 0 || this.angle == 180) {
			super.dispatchDraw(canvas);
		} else {
			float yScale = 1;
			// The scale runs from 1 down to 0 at edge-on: 45 or 135 give 0.5, and 90 gives 0.
			float temp = Math.abs(this.angle - 90) / 90;
			float xScale = temp;
			if (this.rotateDirection != Orientation.Horizontal) {
				xScale = 1;
				yScale = temp;
			}
			// Scaling about the centre makes the face shrink toward its middle line.
			canvas.scale(xScale, yScale, this.getWidth() / 2, this.getHeight() / 2);
			this.shownView.draw(canvas);
		}
	}

	public boolean isBackSide() {
		return this.angle > 90;
	}

	public boolean isFrontSide() {
		return this.angle <= 90;
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		// Covers a first layout before setAngle has ever picked the faces.
		if (this.shownView == null) {
			this.shownView = this.getChildAt(this.isFrontSide() ? 0 : 1);
			this.hiddenView = this.getChildAt(!this.isFrontSide() ? 0 : 1);
		}
		this.shownView.layout(0, 0,
			this.shownView.getMeasuredWidth(), this.shownView.getMeasuredHeight());
		this.hiddenView.layout(0, 0, 0, 0);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int maxWidth = 0;
		int maxHeight = 0;

		// Only indices 0 and 1 are measured, so the view needs two children.
		for (int i = 0; i <= 1; i++) {
			View child = this.getChildAt(i);
			child.measure(
				ViewGroup.getChildMeasureSpec(widthMeasureSpec, 0, child.getLayoutParams().width),
				ViewGroup.getChildMeasureSpec(heightMeasureSpec, 0, child.getLayoutParams().height));
			if (maxWidth < child.getMeasuredWidth())
				maxWidth = child.getMeasuredWidth();
			if (maxHeight < child.getMeasuredHeight())
				maxHeight = child.getMeasuredHeight();
		}

		// A second pass stretches any FILL_PARENT child to the largest size from the first pass,
		// so both faces match. The other child keeps its own size, and both get EXACTLY specs.
		for (int i = 0; i <= 1; i++) {
			View view2 = this.getChildAt(i);
			// OR-ing a size with EXACTLY builds the spec as long as the size fits below the mode
			// bits.
			view2.measure((
					view2.getLayoutParams().width == ViewGroup.LayoutParams.FILL_PARENT ? maxWidth : view2.getMeasuredWidth())
					| MeasureSpec.EXACTLY,
				(view2.getLayoutParams().height == ViewGroup.LayoutParams.FILL_PARENT ? maxHeight
					: view2.getMeasuredHeight()) | MeasureSpec.EXACTLY);
		}

		this.setMeasuredDimension(
			resolveSize(maxWidth, widthMeasureSpec),
			resolveSize(maxHeight, heightMeasureSpec));
	}

	public void rotateToBackSide() {
	}

	public void rotateToFrontSide() {
	}

	public void setAngle(float value) {
		// 200 becomes 20. A positive multiple of 180, such as 180 or 360, gives 0 and is turned
		// into 180 so the back stays shown. 0 stays 0.
		this.angle = value % 180;
		if ((this.angle == 0) && (value > 0)) this.angle = 180;

		// For example, angle 120 shows child 1 and hides child 0.
		this.shownView = this.getChildAt(this.isFrontSide() ? 0 : 1);
		this.hiddenView = this.getChildAt(!this.isFrontSide() ? 0 : 1);
		// onLayout is called directly to place the faces with their current measured sizes,
		// without waiting for a layout pass.
		this.onLayout(false, 0, 0, this.getMeasuredWidth(), this.getMeasuredHeight());
		this.invalidate();
	}

	public void setRotateDirection(Orientation value) {
		this.rotateDirection = value;
	}

	public void setRotateSpeed(Tempo value) {
		this.rotateSpeed = value;
	}

}
