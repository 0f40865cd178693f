/*
 * Click listener for Jibenxinxi_ZhutiyouActivity with an empty onClick, so clicks have no effect.
 */
package com.jalvoto;

import android.view.View;

class ThemeNoOpClickListener2 implements View.OnClickListener {

	final Jibenxinxi_ZhutiyouActivity activity;
	ThemeNoOpClickListener2(Jibenxinxi_ZhutiyouActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
	}
}
