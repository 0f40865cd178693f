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
	
	// isAnonymous actually holds the login state here; false sends the user to the login screen.
	activity.isAnonymous=AccountPreferences.getInstance(activity).isLoggedIn();
	  // titleText holds the user id and is passed as the first request field.
	  activity.titleText=AccountPreferences.getInstance(activity).getUserId();
	if(!activity.isAnonymous) {
		UiHelper.showToast("请先登录");
		UiHelper.startActivity2(DengLuActivity.class);
	}else {
		// imageUrl holds the trimmed comment text; blank text is rejected before any request is
		// made.
		activity.imageUrl=activity.commentEdit.getText().toString().trim();
		if(UriPathUtil.isBlank(activity.imageUrl)) {
			UiHelper.showMessage("请先填写您的评价");
		}else {	
	    DianpingguanjiafabiaopinglunRSM model = new DianpingguanjiafabiaopinglunRSM(activity.titleText,activity.guanjiaId, activity.starCount,
				activity.serviceCount, activity.professionCount,activity.communicationCount, activity.imageUrl);
	    RequestApi.postGuideComment("manager.newcomment",model, new PinglunSubmitCallback(this));
		}
	}
  }
}
