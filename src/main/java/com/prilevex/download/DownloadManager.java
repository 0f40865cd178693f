/*
 * Lazily created singleton that starts downloads on the shared TaskScheduler and relays that
 * scheduler's task events to registered DownloadListeners. startDownload records the url in
 * pendingDownloads and submits a DownloadTask unless the url is already pending, so isDownloading
 * covers both queued and running downloads. Scheduler events for DownloadTasks become listener
 * calls by url; completion and cancellation drop the pending record. Events for other task types
 * are ignored.
 */
package com.prilevex.download;

import com.prilevex.Dandelion;
import com.prilevex.RemovableList;
import com.prilevex.task2.SchedulerListener;
import com.prilevex.task2.Task;
import com.prilevex.task2.TaskScheduler;

import java.util.HashMap;

public class DownloadManager extends RemovableList<DownloadListener> implements SchedulerListener {
	private static DownloadManager instance;
	private TaskScheduler taskQueue;
	/**
	 * Keyed by url; an entry lives from startDownload until its task completes or is cancelled.
	 */
	private HashMap<String, DownloadRecord> pendingDownloads = new HashMap<String, DownloadRecord>();

	private DownloadManager() {
		super(1);
		taskQueue = TaskScheduler.getSharedScheduler();
	}

	public static DownloadManager getInstance() {
		if (instance == null) {
			instance = new DownloadManager();
			// Subscribes the new instance to the shared scheduler's events right after
			// construction.
			instance.taskQueue.add(instance);
		}
		return instance;
	}

	public void onReset(TaskScheduler taskScheduler) {
	}

	public void onSubmit(TaskScheduler taskScheduler, Task task) {
		if (task instanceof DownloadTask) {
			DownloadTask downloadTask = (DownloadTask)task;
			String url = downloadTask.getUrl();
			for (DownloadListener listener: super.getItems()) {
				listener.downloadSubmitted(url);
			}
		}
	}

	public void onStart(TaskScheduler taskScheduler, Task task) {
		if (task instanceof DownloadTask) {
			DownloadTask downloadTask = (DownloadTask)task;
			String url = downloadTask.getUrl();
			for (DownloadListener listener: super.getItems()) {
				listener.downloadStarted(url);
			}
		}
	}

	public void onProgress(TaskScheduler taskScheduler, Task task, double progress) {
		if (task instanceof DownloadTask) {
			DownloadTask downloadTask = (DownloadTask)task;
			// The url must still be pending here, since its record is updated directly.
			DownloadRecord record = pendingDownloads.get(downloadTask.getUrl());
			record.progress = progress;
			String url = downloadTask.getUrl();
			for (DownloadListener listener: super.getItems()) {
				listener.downloadProgress(url, downloadTask);
			}
		}
	}

	public void onCancel(TaskScheduler taskScheduler, Task task) {
		if (task instanceof DownloadTask) {
			DownloadTask downloadTask = (DownloadTask)task;
			pendingDownloads.remove(downloadTask.getUrl());
			String url = downloadTask.getUrl();
			for (DownloadListener listener: super.getItems()) {
				listener.downloadFailed(url);
			}
		}
	}

	public void onComplete(TaskScheduler taskScheduler, Task task) {
		if (task instanceof DownloadTask) {
			DownloadTask downloadTask = (DownloadTask)task;
			pendingDownloads.remove(downloadTask.getUrl());

			String url = downloadTask.getUrl();
			for (DownloadListener listener: super.getItems()) {
				listener.downloadSucceeded(url, downloadTask.getFilePath());
			}
		}
	}

	public void onIdle(TaskScheduler taskScheduler) {}

	public void startDownload(String url, String category, DownloadCallback callback) {
		if (!isDownloading(url)) {
			pendingDownloads.put(url, new DownloadRecord(url));
			DownloadTask task = new DownloadTask(url, Dandelion.getHelper().resolvePath(url, category));
			// A callback is handed to the task's success and cancel hooks only when one is given.
			if (callback != null) {
				task.setSuccessCallback(new SuccessNotifier(this, callback, task));
				task.setCancelCallback(new FailureNotifier(this, callback));
			}
			taskQueue.submit(task);
		}
	}

	public boolean isDownloading(String url) {
		return pendingDownloads.containsKey(url);
	}
}
