/*
 * Routes the reply button. Logged-out users get a toast and the login activity. Logged-in users
 * either open the reply activity with the guide's ids when firstLoad is true, or post the typed
 * comment, clear the field and hide the keyboard.
 */
package com.jalvoto;

import android.content.Intent;
import android.view.View;

import com.jalvoto.tools.AccountPreferences;
import com.jalvoto.tools.ToastUtils;
import com.prilevex.facade.UiHelper;

class LvYouGongLveReplyClickListener implements View.OnClickListener {

    final LvYouGongLve_DetialActivity activity;

    LvYouGongLveReplyClickListener(LvYouGongLve_DetialActivity activity) {
	    this.activity = activity;
    }

    @Override
		public void onClick(View v) {
			if (AccountPreferences.getInstance(activity.getApplicationContext()).isLoggedIn()) {
				if (activity.firstLoad) {
					Intent intent = new Intent(activity,LvyougonglveHuiFuActivity.class);
					intent.putExtra("autoid", activity.travelId);
					intent.putExtra("travelID", activity.travelIdText);
					activity.startActivity(intent);
				}else{
					// The text is posted as typed with no emptiness check, and the field is
					// cleared right after postComment returns, whatever the post's outcome.
					String comment = activity.commentEdit.getText().toString();
					String uid = AccountPreferences.getInstance(activity).getUserId();
					activity.postComment(uid, activity.travelIdText, comment);
					activity.commentEdit.setText("");
					activity.hideSoftInput();
				}
			}
			else {
				ToastUtils.showToast(activity.getApplicationContext(), "请您先登录");
				UiHelper.startActivity(DengLuActivity.class);
			}
			
		}

}
