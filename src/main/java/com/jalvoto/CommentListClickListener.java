/*
 * Opens Dianping_PinglunLiebiaoActivity when clicked, passing the activity's itemId as the "mid"
 * extra. The id is read at click time, so it reflects whatever itemId holds then.
 */
package com.jalvoto;

import android.content.Intent;
import android.view.View;

class CommentListClickListener implements View.OnClickListener {
	final Dianping_JingdianxinxiActivity activity;

	CommentListClickListener(Dianping_JingdianxinxiActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity,
				Dianping_PinglunLiebiaoActivity.class);

		intent.putExtra("mid", activity.itemId);
		activity.startActivity(intent);
	}
}
