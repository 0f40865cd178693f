/*
 * A GridView that measures itself as tall as all of its rows, instead of the height its parent
 * offers.
 */
package com.jalvoto.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

public class MyGridView extends GridView {

	public MyGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public MyGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MyGridView(Context context) {
		super(context);
	}
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// MeasureSpec keeps the mode in the top two bits, so the size is shifted right by two to
		// fit the bits that remain. AT_MOST with this large size lets the grid take the full
		// height of its rows. If measuring with it throws, the parent's original height spec is
		// used instead.
		int expandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
		try {
			super.onMeasure(widthMeasureSpec, expandSpec);
		} catch (Exception e) {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}
	}
}
