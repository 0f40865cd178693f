/*
 * Dialog button handler that dismisses the dialog and then closes the current screen through
 * UiHelper.finishActivity, without calling saveDraft.
 */
package com.jalvoto;

import android.content.DialogInterface;

import com.prilevex.facade.UiHelper;

class YouJiDialogCancelListener implements DialogInterface.OnClickListener {
	final YouJiXinJianActivity activity;
	
	YouJiDialogCancelListener(YouJiXinJianActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		UiHelper.finishActivity();
	}
}
