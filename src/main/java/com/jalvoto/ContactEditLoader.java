/*
 * Callback for a contact edit: only a completed reply with code "0" and result "True" reloads the
 * contact list and shows a success toast. Any other reply is ignored without a message.
 */
package com.jalvoto;

import android.widget.Toast;

import com.jalvoto.servicemodel.Changyonglianxiren_XiugaiSM;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

/**
 * 服务加载回调：常用联系人修改
 */
class ContactEditLoader implements TypedResultCallback<Changyonglianxiren_XiugaiSM> {
	final GenTuanYou_DingDanQueRenActivity activity;

	ContactEditLoader(GenTuanYou_DingDanQueRenActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(ServiceResponse serviceResponse, Changyonglianxiren_XiugaiSM fromServer) {
		if (serviceResponse.isCompleted() && fromServer != null) {
			// Calling equals on the literals means a null code or result fails the test instead of
			// throwing.
			if ("0".equals(fromServer.code) && "True".equals(fromServer.result)) {
				activity.loadContacts();
				Toast.makeText(activity, "修改成功", Toast.LENGTH_SHORT).show();
			}
		}
	}
}
