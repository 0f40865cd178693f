/*
 * Holds small text helpers (blank check, stack trace to string) and turns image Uris into
 * file-system paths. getPath handles document Uris by looking up the media image table by id, and
 * passes any other Uri to getRealPathFromUri. That method returns a file Uri's path directly and
 * otherwise queries the Uri's _data column; both lookups go through queryData.
 */
package com.jalvoto.tools;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * 字符串判空与图片 Uri 转文件路径
 */
public class UriPathUtil {

	/**
	 * null, "" and whitespace-only text are blank.
	 */
	public static boolean isBlank(String text) {
		// trim strips every character up to the space, so tabs and newlines alone also count as
		// blank.
		return text == null || text.trim().length() == 0;
	}

	public static String getStackTraceString(Throwable e) {
		StringWriter writer = new StringWriter();
		e.printStackTrace(new PrintWriter(writer));
		return writer.toString();
	}

	/**
	 * 4.4以下：content Uri 查询媒体库的 _data 列，file Uri 直接取路径
	 */
	public static String getRealPathFromUri(Context context, Uri uri) {
		if ("file".equalsIgnoreCase(uri.getScheme())) {
			return uri.getPath();
		}
		return queryData(context, uri, null, null);
	}

	/**
	 * 4.4以上：图库返回的 document Uri 按其 id 查询图片表，其他 Uri 同 getRealPathFromUri
	 */
	public static String getPath(Context context, Uri uri) {
		if (DocumentsContract.isDocumentUri(context, uri)) {
			// Example: id "image:123" becomes the argument "123"; an id without a colon is used
			// whole, since indexOf gives -1 and -1 + 1 is 0.
			String id = DocumentsContract.getDocumentId(uri);
			// media documents are "image:123"
			return queryData(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.Images.Media._ID + "=?",
					new String[] { id.substring(id.indexOf(':') + 1) });
		}
		return getRealPathFromUri(context, uri);
	}

	private static String queryData(Context context, Uri uri, String selection, String[] args) {
		// Only the _data column is requested, so index 0 below is that column; a null selection
		// and null args query the Uri with no filter.
		Cursor cursor = context.getContentResolver().query(uri, new String[] { MediaStore.Images.Media.DATA }, selection, args, null);
		if (cursor == null) {
			return null;
		}
		try {
			// No rows gives null; the finally block closes the cursor on both paths.
			return cursor.moveToFirst() ? cursor.getString(0) : null;
		} finally {
			cursor.close();
		}
	}
}
