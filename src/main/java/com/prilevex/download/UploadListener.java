/*
 * Events from UploadWorker: start, progress as a fraction, the decoded response on success, or the
 * error.
 */
package com.prilevex.download;

public interface UploadListener {
	public abstract void onError(Exception e);
	public abstract void onProgress(double progress);
	public abstract void onStart();
	public abstract void onSuccess(Object response);
}
