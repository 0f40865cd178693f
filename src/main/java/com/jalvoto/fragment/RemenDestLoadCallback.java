/*
 * Caches the destination result under "mudidi_obj" before the response is checked, so a failed
 * call writes its result too. A completed call is passed to showData, and any other call shows a
 * load-failure message.
 */
package com.jalvoto.fragment;

import com.jalvoto.servicemodel.ShouyeremenmudidiSM;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;
import com.prilevex.ui.Messages;

class RemenDestLoadCallback implements TypedResultCallback<ShouyeremenmudidiSM> {

	final RemenmudidiFragment fragment;

	@Override
	public void onResult(ServiceResponse response, ShouyeremenmudidiSM result) {
		fragment.cache.put("mudidi_obj", result);
		if (response.isCompleted()) {
			fragment.showData(result);
		} else {
			Messages.show("数据加载失败");
		}
	}

	RemenDestLoadCallback(RemenmudidiFragment fragment) {
		this.fragment = fragment;
	}
}
