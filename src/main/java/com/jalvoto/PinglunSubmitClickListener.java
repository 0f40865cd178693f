package com.jalvoto;

import android.view.View;

import com.jalvoto.requstservicemodel.DianpingguanjiafabiaopinglunRSM;
import com.jalvoto.network.RequestApi;
import com.jalvoto.tools.AccountPreferences;
import com.jalvoto.tools.UriPathUtil;
import com.prilevex.facade.UiHelper;

class PinglunSubmitClickListener implements View.OnClickListener {
  final Lvyouguanjia_PinglunActivity activity;

  PinglunSubmitClickListener(Lvyouguanjia_PinglunActivity a) {
    activity = a;
  }

  @Override
  public void onClick(View v) {
	
	// When not logged in, the user is sent to the login screen.
	activity.isLoggedIn=AccountPreferences.getInstance(activity).isLoggedIn();
	  // userId is passed as the first request field.
	  activity.userId=AccountPreferences.getInstance(activity).getUserId();
	if(!activity.isLoggedIn) {
		UiHelper.showToast("请先登录");
		UiHelper.startActivity(DengLuActivity.class);
	}else {
		// Blank comment text is rejected before any request is
		// made.
		activity.commentText=activity.commentEdit.getText().toString().trim();
		if(UriPathUtil.isBlank(activity.commentText)) {
			UiHelper.showMessage("请先填写您的评价");
		}else {	
	    DianpingguanjiafabiaopinglunRSM model = new DianpingguanjiafabiaopinglunRSM(activity.userId,activity.guanjiaId, activity.starCount,
				activity.serviceCount, activity.professionCount,activity.communicationCount, activity.commentText);
	    RequestApi.postGuideComment("manager.newcomment",model, new PinglunSubmitCallback(this));
		}
	}
  }
}
