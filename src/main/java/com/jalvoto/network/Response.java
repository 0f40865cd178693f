package com.jalvoto.network;

/**
 * 响应监听器的容器
 */
public class Response {

	/**
	 * Receives the parsed response.
	 */
	public interface Listener<T> {
		void onResponse(T response);
	}
}
