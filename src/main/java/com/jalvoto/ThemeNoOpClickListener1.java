/*
 * Click listener for Jibenxinxi_ZhutiyouActivity whose onClick body is empty, so its clicks do
 * nothing.
 */
package com.jalvoto;

import android.view.View;

class ThemeNoOpClickListener1 implements View.OnClickListener {

	final Jibenxinxi_ZhutiyouActivity activity;
	ThemeNoOpClickListener1(Jibenxinxi_ZhutiyouActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
	}
}
