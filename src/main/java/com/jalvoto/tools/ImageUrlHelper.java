package com.jalvoto.tools;

/**
 * 图片地址：服务器返回的图片路径前加上图片服务器地址
 */
public class ImageUrlHelper {

	/**
	 * A full URL is kept as it is, since callers also hand in URLs that already carry the host (some
	 * wrap a toImageUrl result in toImageUrl again).
	 */
	public static String toImageUrl(String path) {
		if (path != null && path.matches("(?i)(https?|file)://.*"))
			return path;
		return HttpUtils.SERVER + "/" + path;
	}

	public static String getImageUrl(String path) {
		return toImageUrl(path);
	}
}
