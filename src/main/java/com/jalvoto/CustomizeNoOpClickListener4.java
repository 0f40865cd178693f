/*
 * Click listener for Jibenxinxi_ZiyoudingzhiActivity with an empty onClick, so clicks delivered to
 * it do nothing.
 */
package com.jalvoto;

import android.view.View;

class CustomizeNoOpClickListener4 implements View.OnClickListener {

	final Jibenxinxi_ZiyoudingzhiActivity activity;
	CustomizeNoOpClickListener4(Jibenxinxi_ZiyoudingzhiActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
	}
}
