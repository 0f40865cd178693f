package com.prilevex.download;

/**
 * Per-download callbacks passed to DownloadManager.startDownload.
 */
public interface DownloadCallback {
	void onSuccess();
	void onFailure(String filePath);
}
