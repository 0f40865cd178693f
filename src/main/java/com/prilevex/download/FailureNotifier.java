/*
 * Runnable that tells a DownloadCallback a download failed; DownloadManager attaches it as a
 * task's cancel callback.
 */
package com.prilevex.download;

class FailureNotifier implements Runnable {
	final DownloadManager manager;
	final DownloadCallback callback;
	FailureNotifier(DownloadManager manager, DownloadCallback callback) {
		this.manager = manager;
		this.callback = callback;
	}

	public void run() {
		if (callback != null) {
			callback.onFailure();
		}
	}
}
