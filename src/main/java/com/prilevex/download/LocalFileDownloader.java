package com.prilevex.download;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

/**
 * Downloader that copies a local file, sleeping after each chunk.
 */
public class LocalFileDownloader extends Downloader {
	private String filePath;
	private FileInputStream fileStream;
	private int delayMs = 900;
	int readCount;

	public LocalFileDownloader(String sourceUrl, String savePath) {
		super(sourceUrl, savePath);
		filePath = sourceUrl;
	}

	protected void prepare() throws FileNotFoundException {
		try {
			// If the file cannot be opened, the error goes on to download, which fails the task.
			fileStream = new FileInputStream(filePath);
		}
		catch (FileNotFoundException e) {
			e.printStackTrace();
			throw e;
		}
	}

	protected int getTotalLength() {
		return (int)new File(filePath).length();
	}

	protected InputStream openStream() {
		return fileStream;
	}

	// Slows the copy down after every chunk, with a long pause at the twelfth one
	protected void onChunkRead() {
		readCount++;
		int delay = delayMs;
		
		if (readCount == 12)
			delay = 57500;
				
		if (delay > 0) {
			try {
				Thread.sleep(delay);
			}
			catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}
}
