/*
 * Horizontal translation for the tab cursor; setFillAfter(true) keeps the cursor at its end offset
 * after the animation instead of letting it snap back.
 */
package com.jalvoto.adapter;

import android.view.animation.TranslateAnimation;

class TabIndicatorAnimation extends TranslateAnimation {

	final Gerenzhongxin_MyTabViewPaper paper;

	public TabIndicatorAnimation(Gerenzhongxin_MyTabViewPaper paperext,
			float fromXDelta, float toXDelta, float fromYDelta, float toYDelta) {
		super(fromXDelta, toXDelta, fromYDelta, toYDelta);
		this.paper = paperext;
		this.setFillAfter(true);
	}

}
