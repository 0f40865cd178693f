package com.prilevex;

import android.view.View;

/**
 * ViewBinder provides a way for views to give values to items of data.
 * 
 *
 */
public interface ViewBinder {
	/**
	 * Give a value to the item according to the view.
	 * @param view the view bind to the item
	 * @param info the item
	 */
	public void bindView(View view, Object info);
}
