package com.prilevex.download;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloader that fetches an http(s) url with a GET request.
 */
public class HttpDownloader extends Downloader {
	private String url;
	private HttpURLConnection connection;
	private InputStream stream;

	public HttpDownloader(String sourceUrl, String savePath) {
		super(sourceUrl, savePath);
		url = sourceUrl;
	}

	protected void prepare() throws IOException {
		try {
			// If the connection fails, the error goes on to download, which fails the task.
			connection = (HttpURLConnection) new URL(url).openConnection();
			stream = connection.getInputStream();
		}
		catch (IOException e) {
			e.printStackTrace();
			throw e;
		}
	}

	/**
	 * -1 when the server sends no Content-Length.
	 */
	protected int getTotalLength() {
		return connection == null ? -1 : connection.getContentLength();
	}

	protected InputStream openStream() {
		return stream;
	}
}
