/*
 * Runnable that hands the finished task's file path to a DownloadCallback; DownloadManager
 * attaches it as the task's success callback, and a null callback is skipped.
 */
package com.prilevex.download;

class SuccessNotifier implements Runnable {
	final DownloadManager manager;
	final DownloadCallback callback;
	final DownloadTask task;
	SuccessNotifier(DownloadManager manager, DownloadCallback callback, DownloadTask task) {
		this.manager = manager;
		this.callback = callback;
		this.task = task;
	}

	public void run() {
		if (callback != null) {
			callback.onSuccess(task.getFilePath());
		}
	}
}
