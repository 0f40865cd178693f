/*
 * Keeps a file URL and its local path in step. setFileUrl ignores an unchanged URL, clears the
 * path for an empty one, and otherwise submits itself to the shared UrlEntityDownloader, which
 * delivers the path through setFilePath. onOwnerDetachedFromWindow withdraws the pending download.
 */
package com.prilevex.controls;

import android.annotation.SuppressLint;

import com.prilevex.tools.StringUtils;

@SuppressLint("UseSparseArrays")
public class FileSource implements IUrlEntity
{
	private String		filePath;
	private String		url;
	private FileSourceListener	listener;

	@Override
	public String getUrl()
	{
		return url;
	}

	public void onOwnerDetachedFromWindow()
	{
		UrlEntityDownloader.getInstance().remove(FileSource.this);
	}

	@Override
	public void setFilePath(String filePath)
	{
		// Only a changed path reaches the listener, which must be set first. It receives null when
		// the URL is emptied.
		if(!StringUtils.isEqual(this.filePath, filePath))
		{
			this.filePath = filePath;
			listener.acceptFile(filePath);
		}
	}

	public void setFileUrl(String url, String description)
	{
		if(!StringUtils.isEqual(this.url, url))
		{
			this.url = url;
			if(StringUtils.isEmpty(url))
				setFilePath(null);
			else
				UrlEntityDownloader.getInstance().submitDownload(this, url, description);
		}
	}

	public void setListener(FileSourceListener listener)
	{
		this.listener = listener;
	}
}
