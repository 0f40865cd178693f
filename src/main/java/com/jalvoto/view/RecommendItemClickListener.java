/*
 * Reports a tapped card as code 2 with its tag parsed as an integer, only when the owner has a
 * listener.
 */
package com.jalvoto.view;

import android.view.View;

class RecommendItemClickListener implements View.OnClickListener {

	final ZiYouXing_ReMenTuiJian_View owner;

	RecommendItemClickListener(ZiYouXing_ReMenTuiJian_View owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		if (owner.itemListener != null) {
			owner.itemListener.onPairSelected(2, Integer.parseInt(v.getTag()
					.toString()));
		}
	}
}
