/*
 * Confirm button of the save dialog. It dismisses the dialog, calls saveDraft, toasts 保存成功 and
 * closes the screen, so the draft is saved before the activity finishes.
 */
package com.jalvoto;

import android.content.DialogInterface;

import com.jalvoto.tools.ToastUtils;
import com.prilevex.facade.UiHelper;

class YouJiSaveDialogOkListener implements DialogInterface.OnClickListener {
	final YouJiXinJianActivity activity;
	
	YouJiSaveDialogOkListener(YouJiXinJianActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		activity.saveDraft();
		ToastUtils.showToast(activity, "保存成功");
		UiHelper.finishActivity();
	}
}
