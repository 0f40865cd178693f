/*
 * Click listener for Jibenxinxi_ZiyoudingzhiActivity with an empty onClick, so any click it
 * handles has no effect.
 */
package com.jalvoto;

import android.view.View;

class CustomizeNoOpClickListener2 implements View.OnClickListener {

	final Jibenxinxi_ZiyoudingzhiActivity activity;
	CustomizeNoOpClickListener2(Jibenxinxi_ZiyoudingzhiActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
	}
}
