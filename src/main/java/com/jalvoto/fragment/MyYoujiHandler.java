/*
 * Handler tied to a MyYoujiFragment; its empty handleMessage drops every message sent to it.
 */
package com.jalvoto.fragment;

import android.os.Handler;
import android.os.Message;

class MyYoujiHandler extends Handler {

	final MyYoujiFragment fragment;

	MyYoujiHandler(MyYoujiFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public void handleMessage(Message msg) {
	}
}
