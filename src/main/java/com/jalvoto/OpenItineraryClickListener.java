/*
 * Click listener that opens XingchenggaikuangAcitivity through UiHelper.startActivity, passing no
 * extras with it.
 */
package com.jalvoto;

import android.view.View;

import com.prilevex.facade.UiHelper;

class OpenItineraryClickListener implements View.OnClickListener {
	final Dianping_JingdianxinxiActivity activity;

	OpenItineraryClickListener(Dianping_JingdianxinxiActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		UiHelper.startActivity(XingchenggaikuangAcitivity.class);
	}
}
