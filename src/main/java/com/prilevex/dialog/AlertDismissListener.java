/*
 * Reports an alert's outcome when it closes, onConfirm if the positive button was tapped and
 * onCancel otherwise, then lets the queue show its next request.
 */
package com.prilevex.dialog;

import android.content.DialogInterface;

class AlertDismissListener implements DialogInterface.OnDismissListener {
	
	final AlertDialogRequest owner;

	AlertDismissListener(AlertDialogRequest owner) {
		this.owner = owner;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		if (owner.callback != null)
		{
			if (owner.confirmed)
				owner.callback.onConfirm();
			else
				owner.callback.onCancel();
		}
		DialogQueue.getInstance().advance();
	}

}
