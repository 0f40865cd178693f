package com.prilevex.controls;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.prilevex.ContentPresenter;

public class TabControlButton extends ContentPresenter
{
	private Drawable selectedDrawable;
	private int selectedColor;
	private boolean hasSelectedColor;
	
	
	/**
	 * Creates a new instance of TabControlButton.
	 * @param context
	 */
	public TabControlButton(Context context)
	{
		super(context);
		
		// No selected color is set yet.
		this.selectedColor = -1;
	}
	
	
	private void setAsSelectedColor()
	{
		// A drawable takes precedence over a color.
		if(selectedDrawable != null)
			this.setBackgroundDrawable(selectedDrawable);
		else if(hasSelectedColor)
			this.setBackgroundColor(selectedColor);
	}
	
	/**
	 * Sets the value whether the cell is selected or not.
	 */
	public void setIsSelected(boolean isSelected)
	{
		if(isSelected)
			setAsSelectedColor();
		else
			this.setBackgroundColor(0);
		
		// Content views that implement ISelectable are also told about the change.
		if(this.getView() instanceof ISelectable)
		{
			if(isSelected)
				((ISelectable)this.getView()).select();
			else
				((ISelectable)this.getView()).deselect();
		}
	}
	
	/**
	 * Sets the selected color to use.
	 */
	public void setSelectedColor(int selectedColor)
	{
		this.selectedColor = selectedColor;
		this.hasSelectedColor = true;
	}
	
	/**
	 * Sets the selected drawable to use.
	 */
	public void setSelectedDrawable(Drawable selectedDrawable)
	{
		this.selectedDrawable = selectedDrawable;
	}
}
