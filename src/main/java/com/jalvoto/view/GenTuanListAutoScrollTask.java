/*
 * Self-rescheduling task that advances the owner's pager one page every two seconds, wrapping to
 * the first page when the current index equals the last index of the given list.
 */
package com.jalvoto.view;

import java.util.List;

class GenTuanListAutoScrollTask implements Runnable {

	final GenTuanYou_ItemView owner;
	final List pages;
	
	GenTuanListAutoScrollTask(GenTuanYou_ItemView owner, List pages) {
		this.owner = owner;
		this.pages = pages;
	}
	
	@Override
	public void run() {
		if (owner.viewPager.getCurrentItem() == pages.size() - 1) {
			owner.viewPager.setCurrentItem(0);
		} else {
			owner.viewPager.setCurrentItem(owner.viewPager
					.getCurrentItem() + 1);
		}
		// Reposting itself keeps the loop running until the handler's callbacks are removed.
		owner.handler.postDelayed(this, 2000);
	}
}
