/*
 * Callback for one download: the file path on success, or failure.
 */
package com.prilevex.download;

public interface DownloadCallback {
	void onSuccess(String filePath);
	void onFailure();
}
