/*
 * Click handler that dismisses the activity's popup window if one exists and then calls takePhoto.
 */
package com.jalvoto;

import android.view.View;

class YouJiDismissClickListener implements View.OnClickListener {
	final YouJiXinJianActivity activity;
	
	YouJiDismissClickListener(YouJiXinJianActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		if (activity.popupWindow != null) {
			activity.popupWindow.dismiss();
		}
		
		activity.takePhoto();
	}
}
