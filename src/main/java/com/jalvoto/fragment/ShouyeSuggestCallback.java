/*
 * Caches the suggestion result under "main_suggest_obj" before the response is checked. It then
 * shows the suggestions or a load-failure message. In both cases it tells the refresh layout that
 * there is no more data.
 */
package com.jalvoto.fragment;

import com.jalvoto.servicemodel.ShouyewanyouhaopingSM;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;
import com.prilevex.ui.Messages;

class ShouyeSuggestCallback implements TypedResultCallback<ShouyewanyouhaopingSM> {

	final ShouyeFragment fragment;

	@Override
	public void onResult(ServiceResponse response, ShouyewanyouhaopingSM result) {
		fragment.cacheUtils.put("main_suggest_obj", result);
		if (response.isCompleted()) {
			fragment.showSuggestions(result);
		} else {
			Messages.show("数据加载失败");
		}

		fragment.refreshLayout.setHasMoreData(false);
	}

	ShouyeSuggestCallback(ShouyeFragment fragment) {
		this.fragment = fragment;
	}
}
