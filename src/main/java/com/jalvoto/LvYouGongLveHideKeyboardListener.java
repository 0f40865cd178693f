/*
 * Click listener that asks the detail activity to hide the soft keyboard, whichever view was
 * clicked.
 */
package com.jalvoto;

import android.view.View;

class LvYouGongLveHideKeyboardListener implements View.OnClickListener {

    final LvYouGongLve_DetialActivity activity;

    LvYouGongLveHideKeyboardListener(LvYouGongLve_DetialActivity activity) {
	    this.activity = activity;
    }

    @Override
		public void onClick(View v) {
			activity.hideKeyBoard();
		}

}
