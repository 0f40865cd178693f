/*
 * A ListBox that measures itself at the full height of its content, instead of the height its
 * parent offers.
 */
package com.jalvoto.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.prilevex.controls.ListBox;

public class MyListBox extends ListBox {

	public MyListBox(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public MyListBox(Context context) {
		super(context);
	}
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Same height spec as in MyGridView: a size shifted right by two to fit beside the mode
		// bits, with AT_MOST. On any exception the original spec is used.
		int expandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
		try {
			super.onMeasure(widthMeasureSpec, expandSpec);
		} catch (Exception e) {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}
	}
}
