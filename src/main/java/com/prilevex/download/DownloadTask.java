/*
 * A scheduler task that runs one Downloader for a url and file path and turns its events into task
 * results: success completes the task, failure aborts it, and byte counts become a progress
 * fraction.
 */
package com.prilevex.download;

import com.prilevex.task2.Task;

public class DownloadTask extends Task implements DownloadTaskListener {
	private String url;
	private String filePath;
	private Downloader downloader;
	private int total;
	private int downloaded;
	private double progress;

	public DownloadTask(String url, String filePath) {
		this.url = url;
		this.filePath = filePath;
		downloader = Downloader.create(url, filePath);
		downloader.setListener(this);
	}

	public void execute() {
		downloader.download();
	}

	public String getFilePath() {
		return filePath;
	}

	public String getUrl() {
		return url;
	}

	public void onFailed() {
		abort();
	}

	public void onProgress(int deltaByte) {
		// deltaByte is the running total from Downloader, so it replaces rather than adds; 45000
		// of 90000 bytes gives 0.5.
		downloaded = deltaByte;
		progress = (double)downloaded / total;
		reportProgress(progress);
	}

	public void onStarted() {}

	public void onSucceeded() {
		complete();
	}

	public void onTotalSize(int size) {
		total = size;
	}
}
