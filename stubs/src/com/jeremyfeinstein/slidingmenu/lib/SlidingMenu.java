package com.jeremyfeinstein.slidingmenu.lib;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for the SlidingMenu library's menu (the app calls its obfuscated a/b): a plain layout
 * holding the menu views, shown over the content and hidden again; no swipe gestures.
 */
public class SlidingMenu extends FrameLayout {

	public SlidingMenu(Context context) {
		super(context);
		setVisibility(GONE);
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
