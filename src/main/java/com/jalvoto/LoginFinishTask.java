/*
 * Runnable that, when run, finishes the login activity held by the given LoginCallback2.
 */
package com.jalvoto;

class LoginFinishTask implements Runnable {
	final LoginCallback2 loginCallback;

	LoginFinishTask(LoginCallback2 loginCallback) {
		this.loginCallback = loginCallback;
	}

	@Override
	public void run() {
		loginCallback.activity.finish();
	}
}
