/*
 * Events DownloadManager sends to each registered listener for a download task, keyed by url; a
 * cancelled task arrives as downloadFailed.
 */
package com.prilevex.download;

public interface DownloadListener {
	public abstract void downloadFailed(String url);
	public abstract void downloadProgress(String url, DownloadTask task);
	public abstract void downloadStarted(String url);
	public abstract void downloadSubmitted(String url);
	public abstract void downloadSucceeded(String url, String filePath);
}
