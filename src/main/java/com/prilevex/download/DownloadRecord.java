/*
 * Progress holder for one pending download, kept by DownloadManager and updated on each progress
 * event.
 */
package com.prilevex.download;

public class DownloadRecord {
	public String url;
	public double progress;

	public DownloadRecord(String url) {
		this.url = url;
	}
}
