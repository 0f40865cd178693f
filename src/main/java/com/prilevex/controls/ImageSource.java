/*
 * Holds one image reference for a listener, either a resource id, a local file path or a URL, and
 * delivers bitmaps through ImageSourceListener.acceptImage. Resource ids and file paths are loaded
 * through the shared BitmapCache, which calls back onProvideCachedImage. URLs go to
 * UrlEntityDownloader, and setFilePath, from IUrlEntity, routes into setImageFilePath. A null
 * result or a cleared image is replaced by the placeholder, whose bitmaps are decoded once and
 * shared by all instances. The listener must be set before any call that delivers an image.
 */
package com.prilevex.controls;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.prilevex.Dandelion;
import com.prilevex.filecache.BitmapCache;
import com.prilevex.filecache.CacheCallback;
import com.prilevex.tools.StringUtils;

import java.util.HashMap;

@SuppressLint("UseSparseArrays")
public class ImageSource implements IUrlEntity, CacheCallback {

	/**
	 * Static placeholder bitmaps keyed by resource id as a string, filled by
	 * setPlaceholderResourceId.
	 */
	private static HashMap<String, Bitmap> placeholders;

	static {
		placeholders = new HashMap<String, Bitmap>();
	}

	private int placeholderResourceId;

	private ImageSourceListener listener;
	private String url;
	private int resourceID;
	private String filePath;
	private int limitSize = -1;

	private Bitmap getPlaceholderImage() {
		if (placeholderResourceId == 0) {
			return null;
		}

		return placeholders.get(String.valueOf(placeholderResourceId));
	}

	@Override
	public String getFilePath() {
		return filePath;
	}

	@Override
	public int getResourceId() {
		return resourceID;
	}

	@Override
	public String getUrl() {
		return url;
	}

	/**
	 * Reloads on attach; a resource id takes precedence over a file path.
	 */
	public void onOwnerAttachedToWindow() {
		if (resourceID > 0) {
			BitmapCache.getInstance().loadBitmap(resourceID, limitSize, this);
		} else if (!StringUtils.isEmpty(filePath)) {
			BitmapCache.getInstance().loadBitmap(filePath, limitSize, this);
		}
	}

	/**
	 * Cancels any pending download and stops cache callbacks, so a detached owner receives no more
	 * images.
	 */
	public void onOwnerDetachedFromWindow() {
		UrlEntityDownloader.getInstance().remove(this);
		BitmapCache.getInstance().unbindCallback(this);
	}

	@Override
	public void onProvideCachedImage(Bitmap value) {
		if (value == null) {
			value = getPlaceholderImage();
		}

		listener.acceptImage(value);
	}

	@Override
	public void relinquishImage() {
		listener.acceptImage(getPlaceholderImage());
	}

	@Override
	public void setFilePath(String value) {
		setImageFilePath(value);
	}

	public void setImageFilePath(String value) {
		// Reloads when switching away from a resource or when the path changes; an empty path only
		// unbinds the callback.
		if (resourceID > 0 || !StringUtils.isEqual(filePath, value)) {
			filePath = value;
			resourceID = 0;

			if (StringUtils.isEmpty(value)) {
				BitmapCache.getInstance().unbindCallback(this);
			} else {
				BitmapCache.getInstance().loadBitmap(value, limitSize, this);
			}
		}
	}

	public void setImageResourceID(int value) {
		if (filePath != null || resourceID != value) {
			resourceID = value;
			filePath = null;
			url = null;

			// Resource id 0 shows the placeholder at once.
			if (resourceID == 0) {
				listener.acceptImage(getPlaceholderImage());
			} else {
				BitmapCache.getInstance().loadBitmap(value, limitSize, this);
			}
		}
	}

	public void setImageUrl(String url, String savePath) {
		// An empty URL clears the file path; any other new URL submits a download.
		if (resourceID > 0 || !StringUtils.isEqual(this.url, url)) {
			this.url = url;

			if (StringUtils.isEmpty(url)) {
				setImageFilePath(null);
			} else {
				UrlEntityDownloader.getInstance().submitDownload(this, url, savePath);
			}
		}
	}

	public void setLimitSize(int value) {
		limitSize = value;
	}

	public void setListener(ImageSourceListener value) {
		listener = value;
	}

	public void setPlaceholderResourceId(int value) {
		this.placeholderResourceId = value;
		if (value != 0) {
			String key = String.valueOf(value);
			if (!placeholders.containsKey(key)) {
				placeholders.put(key, BitmapFactory.decodeResource(Dandelion.getApplication().getResources(), value));
			}
		}
	}
}
