/*
 * On click, calls the booking activity's updateRoomCount with the view's tag text (an empty string
 * when it has no tag) and the flag true.
 */
package com.jalvoto;

import android.view.View;

class AddonSelectClickListener implements View.OnClickListener {
    final ZiYouXing_ChanPinYuDingActivity activity;
    AddonSelectClickListener(ZiYouXing_ChanPinYuDingActivity a){activity=a;}
	        @Override
	        public void onClick(View view) {

					String tag=view.getTag()==null?"":view.getTag().toString();
				activity.	updateRoomCount(tag,true);

	        }
	    }
