/*
 * Stored row for a download in progress; the base Record supplies autoID and save.
 */
package com.prilevex.download;

import com.prilevex.database.Record;

public class DownloadingFileRecord extends Record {
	public String url;
	public String path;
}
