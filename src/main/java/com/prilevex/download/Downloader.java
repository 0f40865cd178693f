/*
 * Base for copying a source into the file at savePath, with subclasses supplying the stream and
 * its length. create picks LocalFileDownloader for paths starting with a slash and HttpDownloader
 * otherwise. download records a DownloadingFile entry, calls prepare, getTotalLength and
 * openStream in that order, writes the stream in chunks while reporting bytes so far, then closes
 * the file, drops the entry and reports success. On an IOException it deletes the partial file and
 * the entry and reports failure; an existing file counts as already downloaded.
 */
package com.prilevex.download;

import com.prilevex.filecache.FileUtils;
import com.prilevex.tools.StringUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public abstract class Downloader {
	protected abstract void prepare() throws IOException;
	protected abstract int getTotalLength();
	protected abstract InputStream openStream();

	protected void onChunkRead() {}

	private String savePath;
	private String sourceUrl;
	private DownloadTaskListener listener;
	private boolean resuming;
	private FileOutputStream outputStream;

	public Downloader(String sourceUrl, String savePath) {
		this.sourceUrl = sourceUrl;
		this.savePath = savePath;
	}

	private void finish() throws IOException {
		outputStream.flush();
		outputStream.close();
		if (!resuming) {
			DownloadingFileDb.deleteByUrl(sourceUrl);
		}
		listener.onSucceeded();
	}

	public static Downloader create(String sourceUrl, String savePath) {
		if (sourceUrl.startsWith("/")) {
			return new LocalFileDownloader(sourceUrl, savePath);
		}
		else {
			// The Android emulator reaches the host machine at 10.0.2.2
			return new HttpDownloader(sourceUrl.replace("localhost", "10.0.2.2"), savePath);
		}
	}

	public void download() {
		if (resuming || !FileUtils.fileExists(savePath)) {
			// An empty source fails before anything is written or recorded.
			if (StringUtils.isEmpty(sourceUrl)) {
				listener.onFailed();
			}
			else {
				int progress = 0;
				if (!resuming) {
					DownloadingFile item = new DownloadingFile(sourceUrl, savePath);
					item.save();
				}
				listener.onStarted();

				try {
					// Appends when resuming, otherwise truncates.
					outputStream = new FileOutputStream(savePath, resuming);
					prepare();
					int totalLeft = getTotalLength();
					listener.onTotalSize(totalLeft);

					InputStream inputStream = openStream();
					try {
						// The buffer is at most 90 KB and smaller when the known length is below
						// that; a 4000-byte source gets a 4000-byte buffer, an unknown length gets
						// the full 90 KB.
						int chunkSize = totalLeft > 0 ? Math.min(totalLeft, 1024 * 90) : 1024 * 90;
						byte[] bytes = new byte[chunkSize];
						int len;
						while ((len = inputStream.read(bytes, 0, chunkSize)) > 0) {
							outputStream.write(bytes, 0, len);
							onChunkRead();
							progress += len;
							// Progress is reported only when the length is known, which keeps
							// DownloadTask's fraction from dividing by zero.
							if (totalLeft > 0) {
								listener.onProgress(progress);
							}
						}
					}
					finally {
						inputStream.close();
					}

					finish();
				}
				catch (IOException e) {
					// A second error while closing is dropped so the failure below is still
					// reported.
					if (outputStream != null) {
						try {
							outputStream.close();
						}
						catch (IOException ignored) {
						}
					}
					if (!resuming) {
						File file = new File(savePath);
						file.delete();
						DownloadingFileDb.deleteByUrl(sourceUrl);
					}
					listener.onFailed();
					e.printStackTrace();
				}
			}
		}
		else {
			// An existing file at savePath is reported as done without reading the source.
			listener.onSucceeded();
		}
	}

	public void setListener(DownloadTaskListener listener) {
		this.listener = listener;
	}
}
