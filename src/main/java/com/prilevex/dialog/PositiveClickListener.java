/*
 * Marks its alert request as confirmed when the positive button is tapped, so the dismiss listener
 * that follows reports onConfirm.
 */
package com.prilevex.dialog;

import android.content.DialogInterface;

class PositiveClickListener implements DialogInterface.OnClickListener {
	
	final AlertDialogRequest owner;

	PositiveClickListener(AlertDialogRequest owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		owner.confirmed = true;
	}
	
}
