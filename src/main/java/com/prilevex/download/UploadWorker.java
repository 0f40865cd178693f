/*
 * Posts a file's bytes as a raw HTTP body and decodes the reply into an object of targetClass.
 * upload sends the file in chunks with fractional progress, reads the status code and response
 * text, decodes it with the shared decoder and calls onSuccess. Any exception along the way,
 * decoding included, goes to onError with the response text if one was read. Status code and body
 * are kept so the listener can read them inside its callbacks.
 */
package com.prilevex.download;

import com.prilevex.service.DecodingException;
import com.prilevex.service.ResourceLoader;
import com.prilevex.tools.StreamUtil;

import java.io.Closeable;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class UploadWorker {
	private Class<?> targetClass;
	private UploadListener listener;
	private String url;
	private File file;
	private int totalBytes;
	private int uploadedBytes;
	private int responseCode;
	private String responseBody;

	public UploadWorker(Class<?> targetClass, String url, File file) {
		this.targetClass = targetClass;
		this.url = url;
		this.file = file;
		listener = new NoopUploadListener(this);
	}

	public int getResponseCode() {
		return responseCode;
	}

	public void setListener(UploadListener listener) {
		this.listener = listener;
	}

	public String getResponseBody() {
		return responseBody;
	}

	public void upload() {
		listener.onStart();
		String response = null;
		FileInputStream inputStream = null;
		DataOutputStream outputStream = null;
		try {
			inputStream = new FileInputStream(file);
			HttpURLConnection conn = (HttpURLConnection)(new URL(url).openConnection());
			conn.setDoInput(true);
			conn.setDoOutput(true);
			conn.setUseCaches(false);
			conn.setRequestMethod("POST");
			conn.setRequestProperty("Content-Type", "application/octect-stream");
			outputStream = new DataOutputStream(conn.getOutputStream());

			totalBytes = (int)file.length();
			uploadedBytes = 0;
			// At most 90 KB; for an empty file the buffer is empty and a zero-length read returns
			// 0, so nothing is sent.
			int chunkSize = Math.min(totalBytes, 1024 * 90);
			byte[] buffer = new byte[chunkSize];
			int len;
			while ((len = inputStream.read(buffer, 0, chunkSize)) > 0) {
				outputStream.write(buffer, 0, len);
				uploadedBytes += len;
				// 46080 of 92160 bytes reports 0.5.
				listener.onProgress(uploadedBytes / (double)totalBytes);
			}

			inputStream.close();
			outputStream.flush();
			outputStream.close();
			responseCode = conn.getResponseCode();

			// getInputStream throws for error statuses, so those end in onError with responseCode
			// already set.
			InputStream responseStream = conn.getInputStream();
			response = StreamUtil.readString(responseStream);
			Object result;
			try {
				result = ResourceLoader.getDecoder().decode(response, targetClass);
			}
			catch (Exception e) {
				// Any decoder failure becomes a DecodingException without the original cause.
				throw new DecodingException();
			}
			listener.onSuccess(result);
		}
		catch (Exception e) {
			// response is still null when the failure came before the body was read.
			responseBody = response;
			listener.onError(e);
			e.printStackTrace();
		}
		finally {
			// Closing again here covers failures partway through, when the closes above were never
			// reached.
			closeQuietly(inputStream);
			closeQuietly(outputStream);
		}
	}

	private static void closeQuietly(Closeable closeable) {
		if (closeable == null) {
			return;
		}
		try {
			closeable.close();
		}
		catch (IOException e) {
			// Ignored: the stream is being released.
		}
	}
}
