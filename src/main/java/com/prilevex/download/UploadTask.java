/*
 * Scheduler task that posts one file with an UploadWorker and keeps the outcome for callers. On
 * success it stores the decoded response and status code and completes; on error it stores the
 * code, raw body and exception and aborts. Progress fractions pass straight to the scheduler.
 */
package com.prilevex.download;

import com.prilevex.task2.Task;

import java.io.File;

public class UploadTask extends Task implements UploadListener {
	private String url;
	private File file;
	private UploadWorker worker;
	private int responseCode;
	private String responseBody;
	private Object response;
	private Exception exception;

	public UploadTask(Class<?> clazz, String url, File file) {
		this.url = url;
		this.file = file;
		// localhost is rewritten the same way Downloader.create does.
		worker = new UploadWorker(clazz, url.replace("localhost", "10.0.2.2"), file);
		worker.setListener(this);
	}

	public void execute() {
		worker.upload();
	}

	public Exception getException() {
		return exception;
	}

	public Object getResponse() {
		return response;
	}

	public String getResponseBody() {
		return responseBody;
	}

	public int getResponseCode() {
		return responseCode;
	}

	public void onError(Exception e) {
		responseCode = worker.getResponseCode();
		responseBody = worker.getResponseBody();
		exception = e;
		abort();
	}

	public void onProgress(double progress) {
		reportProgress(progress);
	}

	public void onSuccess(Object response) {
		responseCode = worker.getResponseCode();
		this.response = response;
		complete();
	}

	public void onStart() {}
}
