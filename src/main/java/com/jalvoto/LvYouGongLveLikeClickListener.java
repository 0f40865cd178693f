/*
 * Handles a like tap using the static imageList, which every detail activity instance shares. If
 * the guide's travelIdText is already listed, it shows a toast and clears the activity's active
 * flag; otherwise it adds the id and calls praise.
 */
package com.jalvoto;

import android.view.View;

import com.jalvoto.tools.LogUtil;
import com.jalvoto.tools.ToastUtils;

class LvYouGongLveLikeClickListener implements View.OnClickListener {

    final LvYouGongLve_DetialActivity activity;

    LvYouGongLveLikeClickListener(LvYouGongLve_DetialActivity activity) {
	    this.activity = activity;
    }

	@Override
	public void onClick(View v) {
		LogUtil.info("tag","=====positionlist===="+LvYouGongLve_DetialActivity.imageList);
		// size() is called before the null check, so imageList must never be null here.
		if (LvYouGongLve_DetialActivity.imageList.size() > 0 && LvYouGongLve_DetialActivity.imageList != null) {
			// a guide already liked in this session is not liked again
			for(int index=0;index < LvYouGongLve_DetialActivity.imageList.size();index++){
				if (LvYouGongLve_DetialActivity.imageList.contains(activity.travelIdText)) {
					activity.active=false;
					ToastUtils.showToast(activity.getApplicationContext(), "已赞过");
					break;
				}
			}
			// active is only ever set to false in this listener, so after one duplicate tap, later
			// taps on this activity with a non-empty list send nothing.
			if (activity.active) {
				LvYouGongLve_DetialActivity.imageList.add(activity.travelIdText);
				activity.praise(activity.travelId,activity.count);
			}
		}else{
			LvYouGongLve_DetialActivity.imageList.add(activity.travelIdText);
			activity.praise(activity.travelId,activity.count);
		}
		
	}

}
