package com.jalvoto.tools;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;

/**
 * 上传请求（loopj）。SERVER is the one setting for the app's own outside addresses: uploads, the
 * travel-note publish and image URLs (ImageUrlHelper) go to it. It points at the local stand-in
 * server.
 */
public class HttpUtils {

	public static String SERVER = "http://127.0.0.1:18080";

	/**
	 * Posts the form fields "method" and "avatar" (the Base64 image the callers pass in filePath)
	 * to the path of url on SERVER; the host named by the caller is not contacted.
	 */
	public static void postWithAvatar(Context context, String url, String method, String filePath, AsyncHttpResponseHandler handler) {
		RequestParams params = new RequestParams();
		params.put("method", method);
		params.put("avatar", filePath);
		new AsyncHttpClient().post(context, url.replaceFirst("^https?://[^/]+", SERVER), params, handler);
	}

	/**
	 * 发表游记：游记 JSON 作为请求体，方法名 travel.add 放在查询参数 method 中
	 */
	public static void postTravelNote(Context context, String json, AsyncHttpResponseHandler handler) {
		new AsyncHttpClient().post(context, SERVER + "/base?method=travel.add",
				new StringEntity(json, ContentType.APPLICATION_JSON), "application/json", handler);
	}
}
