/*
 * Records the tapped rating position as the review score.
 */
package com.jalvoto;

import android.view.View;

import com.jalvoto.callback.ViewClickListener;

class DianpingRatingListener implements ViewClickListener{
	final ShangjiaDianpingActivity activity;
	DianpingRatingListener(ShangjiaDianpingActivity acty){
		activity = acty;
	}

	@Override
	public void onItemClick(View v, int position) {
		// Positions start at zero, so the first item gives a score of 1.
		activity.score = position + 1;
		
	}
	
}
