/*
 * Draws the 27 index letters evenly down the view and maps a touch's y position to a letter.
 * onTouchEvent keeps the chosen index in choose, calls the listener only when that index changes,
 * and redraws the bar. onDraw then colours the chosen letter blue.
 */
package com.jalvoto.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * 城市列表右侧的 A–Z 索引条。手指按在哪个字母上就回调该字母，并在 textView 中放大显示，抬起后隐藏。
 */
public class SideBar extends View {
	public static final String[] LETTERS = { "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P",
			"Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#" };
	private LetterChangeListener listener;
	private TextView textView;
	/**
	 * -1 means no letter is held; it is reset on lift or cancel.
	 */
	private int choose = -1;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public SideBar(Context context) {
		super(context);
	}

	public SideBar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SideBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setTextView(TextView textView) {
		this.textView = textView;
	}

	public void setOnTouchingLetterChangedListener(LetterChangeListener listener) {
		this.listener = listener;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Each letter gets an equal slice of the height, with its baseline a quarter slice above
		// the slice's bottom.
		float singleHeight = getHeight() / (float) LETTERS.length;
		// 12 sp is turned into pixels with scaledDensity, so the user's font-size setting applies.
		paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
		for (int i = 0; i < LETTERS.length; i++) {
			paint.setColor(i == choose ? Color.parseColor("#3399ff") : Color.GRAY);
			canvas.drawText(LETTERS[i], (getWidth() - paint.measureText(LETTERS[i])) / 2, singleHeight * (i + 1) - singleHeight / 4, paint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Example: a height of 540 and y of 100 give 100 / 540 × 27 = 5, so "F". Touches above or
		// below the view give indexes outside 0–26, and the range check below ignores them.
		int index = (int) (event.getY() / getHeight() * LETTERS.length);
		if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
			choose = -1;
			if (textView != null) textView.setVisibility(View.INVISIBLE);
		} else if (index != choose && index >= 0 && index < LETTERS.length) {
			choose = index;
			if (listener != null) listener.onLetterChanged(LETTERS[index]);
			if (textView != null) {
				textView.setText(LETTERS[index]);
				textView.setVisibility(View.VISIBLE);
			}
		}
		invalidate();
		// Returning true keeps the move and up events coming to this view.
		return true;
	}
}
