/*
 * Closes the dialog it is attached to when pressed; ShangjiaListCallback attaches it to its
 * no-data alert.
 */
package com.jalvoto;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener{
	final ShangjiaListCallback owner;
	DismissDialogListener(ShangjiaListCallback callback){
		owner = callback;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
