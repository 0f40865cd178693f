package com.baidu.apistore.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.apistore.sdk.network.Parameters;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/**
 * Stand-in for the Baidu ApiStore SDK: execute() makes the HTTP call to the URL it is given, on
 * a background thread, with the parameters as a query (GET) or a form body (other methods) and
 * the key from init() in the "apikey" header, and hands the answer to the callback on the main
 * thread. A status of 400 or above is an error.
 */
public class ApiStoreSDK {
	private static String apiKey;

	public static void init(Context context, String key) {
		apiKey = key;
	}

	public static void execute(final String url, final String method, final Parameters params, final ApiCallBack callback) {
		final Handler handler = new Handler(Looper.getMainLooper());
		new Thread(new Runnable() {
			@Override
			public void run() {
				int status = -1;
				String body = null;
				Exception error = null;
				try {
					StringBuilder query = new StringBuilder();
					for (Map.Entry<String, String> entry : params.entrySet()) {
						if (query.length() > 0)
							query.append('&');
						query.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
								.append(URLEncoder.encode(entry.getValue(), "UTF-8"));
					}
					boolean get = "GET".equalsIgnoreCase(method);
					String target = get && query.length() > 0 ? url + (url.contains("?") ? "&" : "?") + query : url;
					HttpURLConnection connection = (HttpURLConnection) new URL(target).openConnection();
					connection.setRequestMethod(method.toUpperCase());
					if (apiKey != null)
						connection.setRequestProperty("apikey", apiKey);
					if (!get) {
						connection.setDoOutput(true);
						connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
						OutputStream out = connection.getOutputStream();
						out.write(query.toString().getBytes("UTF-8"));
						out.close();
					}
					status = connection.getResponseCode();
					InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
					if (in != null) {
						ByteArrayOutputStream bytes = new ByteArrayOutputStream();
						byte[] buffer = new byte[4096];
						for (int n; (n = in.read(buffer)) > 0;)
							bytes.write(buffer, 0, n);
						in.close();
						body = bytes.toString("UTF-8");
					}
					connection.disconnect();
				} catch (Exception e) {
					error = e;
				}
				final int finalStatus = status;
				final String finalBody = body;
				final Exception finalError = error;
				handler.post(new Runnable() {
					@Override
					public void run() {
						if (finalError == null && finalStatus < 400)
							callback.onSuccess(finalStatus, finalBody);
						else
							callback.onError(finalStatus, finalBody, finalError);
						callback.onComplete();
					}
				});
			}
		}).start();
	}
}
