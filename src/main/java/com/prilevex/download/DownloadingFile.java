/*
 * A download in progress: its url and target path, converted to and from a DownloadingFileRecord
 * for storage, with a way to delete the target file.
 */
package com.prilevex.download;

import com.prilevex.filecache.FileUtils;

public class DownloadingFile {
	private int id;
	private String url;
	private String path;

	/**
	 * Copies a stored row, including its id.
	 */
	public DownloadingFile(DownloadingFileRecord record) {
		id = record.autoID;
		url = record.url;
		path = record.path;
	}

	public DownloadingFile(String url, String path) {
		this.url = url;
		this.path = path;
	}

	public void save() {
		DownloadingFileRecord record = new DownloadingFileRecord();
		record.autoID = id;
		record.url = url;
		record.path = path;
		record.save();
	}

	public void deleteFile() {
		FileUtils.deleteFile(path);
	}
}
