/*
 * initCursor must run before moveTo, since it finds the view and sets tabWidth. current remembers
 * the last index so each animation starts where the previous one ended.
 */
package com.jalvoto.tools;

import android.app.Activity;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import com.jalvoto.R;

/**
 * 两个标签下的滑动下划线：页面中 id 为 cursor 的 ImageView，宽为半个屏幕，移动到第 index 个标签下。
 */
public class CursorAnimator {

	private ImageView cursor;
	private int tabWidth;
	private int current;

	public void initCursor(Activity activity, int drawableRes) {
		cursor = (ImageView) activity.findViewById(R.id.cursor);
		cursor.setImageResource(drawableRes);
		cursor.setScaleType(ImageView.ScaleType.FIT_XY);
		tabWidth = ScreenUtils.getScreenWidth(activity) / 2;
		cursor.getLayoutParams().width = tabWidth;
		cursor.requestLayout();
	}

	public void moveTo(int index) {
		// The view itself never moves, so fromX must be the old offset. For example, 0 to 1 with
		// tabWidth 540 animates from 0 to 540 px.
		TranslateAnimation animation = new TranslateAnimation(current * tabWidth, index * tabWidth, 0, 0);
		animation.setDuration(300);
		// fillAfter keeps the cursor drawn under the new tab after the animation.
		animation.setFillAfter(true);
		cursor.startAnimation(animation);
		current = index;
	}
}
