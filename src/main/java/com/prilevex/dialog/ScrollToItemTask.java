/*
 * Scrolls a dropdown's list to its target once, then clears the target so later layouts don't
 * repeat it.
 */
package com.prilevex.dialog;

class ScrollToItemTask implements Runnable {
	
	final DropdownMenuDialog owner;
	
	ScrollToItemTask(DropdownMenuDialog owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.listBox.scrollToItem(owner.scrollTarget);
		owner.scrollTarget = null;
	}
	
}
