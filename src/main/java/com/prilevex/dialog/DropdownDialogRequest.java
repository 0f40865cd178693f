/*
 * Wraps a dropdown menu as a queue entry: show builds a fresh DropdownMenuDialog on the current
 * activity and opens it on the anchor, and dismiss closes it as cancelled.
 */
package com.prilevex.dialog;

import android.view.View;

import com.prilevex.Dandelion;

import java.util.ArrayList;

class DropdownDialogRequest implements DialogRequest {
	
	private DropdownMenuDialog menu;
	private boolean shown;
	
	private View anchor;
	private ArrayList<?> items;
	private DropdownCallback callback;
	private Object scrollTarget;

	DropdownDialogRequest(View anchor, ArrayList<?> items, Object scrollTarget, DropdownCallback callback) {
		this.anchor = anchor;
		this.items = items;
		this.scrollTarget = scrollTarget;
		this.callback = callback;
	}

	@Override
	public boolean isShowing() {
		return shown;
	}

	@Override
	public void show() {
		menu = new DropdownMenuDialog(Dandelion.getCurrentActivity());
		menu.show(anchor, items, scrollTarget, callback);
		// Set only after the menu opened without throwing, so the queue can tell a failed show
		// from a live one.
		shown = true;
	}

	@Override
	public void dismiss() {
		menu.dismiss();
	}
	
}
