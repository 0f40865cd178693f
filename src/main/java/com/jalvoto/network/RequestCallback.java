package com.jalvoto.network;

import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

/**
 * 请求回调：把 onResult 分成成功与失败两路。A completed response with parsed data goes to
 * onDataReceived; anything else to onFail.
 */
public abstract class RequestCallback<T> implements TypedResultCallback<T> {

	public abstract void onDataReceived(T result);

	public abstract void onFail(Exception exception);

	@Override
	public void onResult(ServiceResponse response, T data) {
		if (response.isCompleted() && data != null) {
			onDataReceived(data);
		} else {
			onFail(new Exception(response.isCompleted() ? "数据解析失败" : "网络连接失败"));
		}
	}
}
