package com.jalvoto.tools;

/**
 * 图片地址：服务器返回的图片路径前加上图片服务器地址
 */
public class ImageUrlHelper {

	/**
	 * The prefix is joined as is, without checking whether the path is already a full URL.
	 */
	public static String toImageUrl(String path) {
		return HttpUtils.SERVER + "/" + path;
	}

	public static String getImageUrl(String path) {
		return toImageUrl(path);
	}
}
