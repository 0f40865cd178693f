/*
 * Handles timeout messages: aborts the current request only when the message's token is the latest
 * one scheduled.
 */
package com.prilevex.service;

import android.os.Handler;
import android.os.Message;

final class TimeoutHandler extends Handler {

	@Override
	public void handleMessage(Message msg) {
		
		if (RequestTimer.current != null) {
			
			if (msg.arg1 == RequestTimer.token) {
				
				RequestTimer.current.abort(false);
				RequestTimer.current = null;
			}
		}
	}
}
