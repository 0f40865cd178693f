/*
 * Gives IUrlEntity objects a local file path for their url, downloading the file first when it is
 * missing. submitDownload either sets the path at once from an existing file, or clears it, starts
 * a download and keeps the entity in items. As a DownloadManager listener, the success and failure
 * events then give every waiting entity with that url the file path or null and drop it from
 * items. The single instance registers itself with DownloadManager when created.
 */
package com.prilevex.controls;

import com.prilevex.Dandelion;
import com.prilevex.download.DownloadListener;
import com.prilevex.download.DownloadManager;
import com.prilevex.download.DownloadTask;
import com.prilevex.filecache.FileUtils;
import com.prilevex.tools.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class UrlEntityDownloader implements DownloadListener {
	private static UrlEntityDownloader instance = new UrlEntityDownloader();
	/**
	 * Used as a set of waiting entities; the values are always null.
	 */
	private HashMap<IUrlEntity, Object> items = new HashMap<IUrlEntity, Object>();
	
	protected UrlEntityDownloader() {
		DownloadManager.getInstance().add(this);
	}

	private void applyFilePath(String url, String filePath) {
		ArrayList<IUrlEntity> entities = findEntityByUrl(url);
		if (entities != null) {
			for (IUrlEntity entity: entities) {
				entity.setFilePath(filePath);
				items.remove(entity);
			}
		}
	}

	/**
	 * Collects every waiting entity whose url matches; returns null rather than an empty list when
	 * none do.
	 */
	private ArrayList<IUrlEntity> findEntityByUrl(String url) {
		ArrayList<IUrlEntity> result = null;
		for (IUrlEntity view: items.keySet()) {
			if (StringUtils.isEqual(view.getUrl(), url)) {
				if (result == null) {
					result = new ArrayList<IUrlEntity>();
				}
				result.add(view);
			}
		}
		return result;
	}

	public static UrlEntityDownloader getInstance() {
		return instance;
	}

	public void downloadFailed(String url) {
		applyFilePath(url, null);
	}

	public void downloadProgress(String url, DownloadTask task) {
	}

	public void downloadStarted(String url) {
	}

	public void downloadSubmitted(String url) {
	}

	public void downloadSucceeded(String url, String filePath) {
		applyFilePath(url, filePath);
	}

	public void remove(IUrlEntity entity) {
		items.remove(entity);
	}

	public void submitDownload(IUrlEntity entity, String url, String category) {
		String filePath = Dandelion.getHelper().resolvePath(url, category);
		// A url still in progress is joined even if its file exists, since the downloader writes
		// straight into that file while copying.
		if (DownloadManager.getInstance().isDownloading(url) || !FileUtils.fileExists(filePath)) {
			entity.setFilePath(null);
			// startDownload skips urls already pending, so several entities can share one
			// download.
			DownloadManager.getInstance().startDownload(url, category, null);
			items.put(entity, null);
		}
		else {
			entity.setFilePath(filePath);
		}
	}
}
