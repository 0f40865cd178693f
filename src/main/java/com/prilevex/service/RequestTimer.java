/*
 * Tracks the request under a timeout. Each schedule bumps the token and posts a delayed message
 * carrying it, so TimeoutHandler aborts only while that request is current and no newer schedule
 * happened.
 */
package com.prilevex.service;

import android.os.Handler;
import android.os.Message;

class RequestTimer {

	static ServiceRequest current;
	static int token;
	
	public static void clear() {
		
		current = null;
	}
	
	public static void schedule(ServiceRequest request) {

		token++;
		current = request;
		
		Handler handler = new TimeoutHandler();
		Message msg = Message.obtain();
		msg.arg1 = token;
		handler.sendMessageDelayed(msg, request.getConfig().getTimeout());
	}

	public static boolean isActive() {
		
		return current != null;
	}
}
