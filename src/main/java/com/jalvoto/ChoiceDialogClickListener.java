/*
 * Routes a choice dialog's click: item index 1 starts the crop-and-pick flow, while any other
 * index, including 0, takes a photo.
 */
package com.jalvoto;

import android.content.DialogInterface;

class ChoiceDialogClickListener implements DialogInterface.OnClickListener {

	final Dianping_PinglunActivity activity;

	ChoiceDialogClickListener(Dianping_PinglunActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (which == 1) {
			activity.startCropPick();
		} else
			activity.takePhoto();

	}

}
