package com.prilevex.controls;

/**
 * Receives the local path of the file; null while it is downloading or when it failed.
 */
public interface FileSourceListener {
	void acceptFile(String filePath);
}
