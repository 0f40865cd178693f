/*
 * Static access to stored download records through the inherited dataAccess: loads all of them as
 * DownloadingFile models, or deletes rows by url or all at once with raw SQL.
 */
package com.prilevex.download;

import com.prilevex.database.DataManager;

import java.util.ArrayList;

public class DownloadingFileDb extends DataManager {
	public static ArrayList<DownloadingFile> loadAll() {
		return toModels(dataAccess.queryAll(DownloadingFileRecord.class));
	}

	/**
	 * Each item must be a DownloadingFileRecord, or the cast throws.
	 */
	private static ArrayList<DownloadingFile> toModels(ArrayList<?> items) {
		ArrayList<DownloadingFile> result = new ArrayList<DownloadingFile>();
		DownloadingFile item;
		for (Object mItem: items) {
			item = new DownloadingFile((DownloadingFileRecord)mItem);
			result.add(item);
		}
		return result;
	}

	public static void deleteByUrl(String url) {
		// Quotes are doubled so the url stays inside the SQL literal
		String escapedUrl = url == null ? null : url.replace("'", "''");
		// A null url is formatted as the text null inside the quotes, so it matches only that
		// literal.
		String sql = String.format("DELETE FROM SysDownloadingFileDB WHERE url = '%s'", escapedUrl);
		dataAccess.execSql(sql);
	}

	public static void deleteAll() {
		String sql = String.format("DELETE FROM SysDownloadingFileDB");
		dataAccess.execSql(sql);
	}
}
