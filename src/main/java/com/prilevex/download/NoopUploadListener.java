/*
 * Listener that ignores every upload event; UploadWorker starts with it so its calls need no null
 * checks before setListener.
 */
package com.prilevex.download;

class NoopUploadListener implements UploadListener {
	final UploadWorker worker;

	NoopUploadListener(UploadWorker worker) {
		this.worker = worker;
	}

	public void onError(Exception e) {}

	public void onProgress(double progress) {}

	public void onStart() {}

	public void onSuccess(Object response) {}
}
