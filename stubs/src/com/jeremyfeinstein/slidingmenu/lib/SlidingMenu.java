package com.jeremyfeinstein.slidingmenu.lib;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for the SlidingMenu library's menu (the app calls its obfuscated a/b): a plain layout
 * holding the menu views, shown over the content with a strip of the content left showing beside
 * it, and hidden again; no swipe gestures.
 */
public class SlidingMenu extends FrameLayout {

	/** Width of the strip of content left showing beside the open menu. */
	private final int strip;

	public SlidingMenu(Context context) {
		super(context);
		strip = (int) (60 * context.getResources().getDisplayMetrics().density);
		setPadding(0, 0, strip, 0);
		setVisibility(GONE);
	}

	/**
	 * The open menu takes every touch; a tap on the strip of content beside it closes it.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP && event.getX() >= getWidth() - strip)
			a();
		return true;
	}

	/**
	 * Adds a view that swipes must not open the menu from; without swipe gestures nothing needs
	 * ignoring.
	 */
	public void a(View view) {
	}

	/**
	 * Shows the content: closes the menu.
	 */
	public void a() {
		setVisibility(GONE);
	}

	/**
	 * Toggles the menu.
	 */
	public void b() {
		setVisibility(getVisibility() == VISIBLE ? GONE : VISIBLE);
	}
}
