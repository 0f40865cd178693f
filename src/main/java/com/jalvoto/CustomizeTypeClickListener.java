/*
 * Whichever view is clicked, opens Jibenxinxi_LeixingActivity with request code 1, so its result
 * returns to the custom-tour activity's onActivityResult.
 */
package com.jalvoto;

import android.content.Intent;
import android.view.View;

class CustomizeTypeClickListener implements View.OnClickListener {

	final Jibenxinxi_ZiyoudingzhiActivity activity;
	CustomizeTypeClickListener(Jibenxinxi_ZiyoudingzhiActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {

		Intent intent = new Intent(activity, Jibenxinxi_LeixingActivity.class);
		activity.startActivityForResult(intent, 1);
	}
}
