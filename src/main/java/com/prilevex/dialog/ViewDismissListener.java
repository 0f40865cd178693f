/*
 * Reports a closed view dialog as cancelled, since it has no confirm path, clears the callback so
 * this happens at most once, then advances the queue.
 */
package com.prilevex.dialog;

import android.content.DialogInterface;

class ViewDismissListener implements DialogInterface.OnDismissListener {

	final ViewDialogRequest owner;
	
	ViewDismissListener(ViewDialogRequest owner) {
		this.owner = owner;
	}
	
	public void onDismiss(android.content.DialogInterface dialog) {
		if (owner.callback != null) {
			owner.callback.onCancel();
			owner.callback = null;
		}
		DialogQueue.getInstance().advance();
	};
	
}
