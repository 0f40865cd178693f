/*
 * Draws one item's content inside a cell and paints a frame around it from the ItemsBox style at
 * the cell's position. Both setPosition and dispatchDraw read that style through the box, so
 * setItemsBox has to run first. styleKind chooses the painting. Kind 0 paints a background when
 * highlighted and a border over the children. Kinds 1 and 2 set the view background to the normal
 * or pressed drawable when the position changes, and when highlighted they paint an image before
 * the children.
 */
package com.prilevex.itemsbox;

import android.content.Context;
import android.graphics.Canvas;

import com.prilevex.ContentPresenter;
import com.prilevex.controls.ISelectable;

/**
 * Represents a container that displays an item.
 */
class CellPresenter extends ContentPresenter implements ISelectable {
	private boolean highlighted;
	/** 0-none, 1-normal, 2-pressed */
	private int styleKind;
	private int position = -1;
	private ItemsBox itemsBox;

	/**
	 * Gets the position of the item in its section.
	 */
	public int getPosition(){
		return position;
	}

	public CellPresenter(Context context) {
		super(context);
	}

	public void setStyleKind(int value){
		styleKind = value;
	}

	public void setItemsBox(ItemsBox itemsBox){
		this.itemsBox = itemsBox;
	}

	/** Sync selection status. */
	public void setHighlighted(boolean value) {
		if (highlighted != value){
			highlighted = value;
			// The view redraws only when the highlight actually flips, so repeated binds with the
			// same state cost nothing.
			invalidate();
		}
	}

	public void setPosition(int value){
		// The background is swapped only on a position change, so a new styleKind alone does not
		// replace it.
		if (position == value){
			return;
		}
		position = value;
		ItemFrameDrawable style = itemsBox.getStyle(value);
		if (styleKind == 1 && style.getNormalDrawable() != null){
			setBackgroundDrawable(style.getNormalDrawable());
		}
		if (styleKind == 2 && style.getPressedDrawable() != null){
			setBackgroundDrawable(style.getPressedDrawable());
		}
	}

	@Override
	public void deselect() {
		
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		ItemFrameDrawable style = itemsBox.getStyle(position);
		if (highlighted){
			if (styleKind == 0){
				style.drawBackground(canvas, getWidth(), getHeight());
			}else if (styleKind == 1){
				style.drawBackgroundImage(canvas, getWidth(), getHeight());
			}else if (styleKind == 2){
				style.drawForegroundImage(canvas, getWidth(), getHeight());
			}
		}
		super.dispatchDraw(canvas);
		// The border is painted after the children, so it stays on top of the content.
		if (styleKind == 0 && style.getStrokeWidth() > 0){
			style.drawBorder(canvas, getWidth(), getHeight());
		}
	}

	@Override
	public void select() {

	}
}
