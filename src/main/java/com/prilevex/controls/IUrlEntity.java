package com.prilevex.controls;

/**
 * Something that waits for the file downloaded from its url.
 */
public interface IUrlEntity {
	String getUrl();

	void setFilePath(String filePath);
}
