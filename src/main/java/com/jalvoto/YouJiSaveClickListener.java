/*
 * Click handler that dismisses the popup and opens an image picker. It uses pickImage when the
 * activity's hasKitKat flag is set and pickImageLegacy otherwise.
 */
package com.jalvoto;

import android.view.View;

class YouJiSaveClickListener implements View.OnClickListener {
	final YouJiXinJianActivity activity;
	
	YouJiSaveClickListener(YouJiXinJianActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		if (activity.popupWindow != null) {
			activity.popupWindow.dismiss();
		}
			
		if (activity.hasKitKat) {
			activity.pickImage();
		} else {
			activity.pickImageLegacy();
		}
	}
}
