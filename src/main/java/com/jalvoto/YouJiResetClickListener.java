/*
 * Click handler that dismisses the popup and clears both pickingCover and pickingDayPhoto. A later
 * upload reply then matches neither branch in YouJiUploadResponseHandler and is not stored.
 */
package com.jalvoto;

import android.view.View;

class YouJiResetClickListener implements View.OnClickListener {
	final YouJiXinJianActivity activity;
	
	YouJiResetClickListener(YouJiXinJianActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		if (activity.popupWindow != null) {
			activity.popupWindow.dismiss();
		}
		
		activity.pickingCover = false;
		activity.pickingDayPhoto = false;
	}
}
