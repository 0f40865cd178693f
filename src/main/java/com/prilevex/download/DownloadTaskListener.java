/*
 * Events a Downloader sends to its task: total size, bytes read so far, start, success and
 * failure.
 */
package com.prilevex.download;

public interface DownloadTaskListener {
	public abstract void onTotalSize(int size);
	public abstract void onProgress(int deltaByte);
	public abstract void onStarted();
	public abstract void onSucceeded();
	public abstract void onFailed();
}
