/*
 * Opens ChanPinDetailActivity for the current item, with itemId as the "id" extra, but only for a
 * user whom AccountPreferences marks as logged in. Otherwise it shows a prompt message and opens
 * the login screen instead.
 */
package com.jalvoto;

import android.content.Intent;
import android.view.View;

import com.jalvoto.tools.AccountPreferences;
import com.prilevex.facade.UiHelper;

class ProductDetailClickListener implements View.OnClickListener {

	final Dianping_JingdianxinxiActivity activity;

	ProductDetailClickListener(Dianping_JingdianxinxiActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Login state is read again on every click rather than cached.
		if (AccountPreferences.getInstance(
				activity.getApplicationContext()).loggedIn) {
			Intent intent = new Intent(activity,
					ChanPinDetailActivity.class);
			intent.putExtra("id", activity.itemId);
			activity.startActivity(intent);
		} else {
			UiHelper.showMessage("请先登录！");
			UiHelper.startActivity(DengLuActivity.class);
		}
	}

}
