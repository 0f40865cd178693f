/*
 * Builds xUtils bitmap loaders capped at 300 or 100 pixels, reads bitmaps from a content Uri or a
 * file path, and turns bitmaps into JPEG bytes, either as Base64 text or as an in-memory stream.
 * decodeFile reads only the image bounds first. It then picks a power-of-two sample size against
 * the screen width from ScreenUtils before doing the real decode.
 */
package com.jalvoto.tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Base64;

import com.lidroid.xutils.BitmapUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * 图片加载与编解码
 */
public class ImageUtils {

	/** 普通图片加载器，图片最大 300x300 */
	public static BitmapUtils getLoader(Context context) {
		return new BitmapUtils(context).configDefaultBitmapMaxSize(300, 300);
	}

	/** 头像等小图加载器，图片最大 100x100 */
	public static BitmapUtils getSmallLoader(Context context) {
		return new BitmapUtils(context).configDefaultBitmapMaxSize(100, 100);
	}

	/**
	 * Null when the Uri cannot be opened.
	 */
	public static Bitmap decodeUri(Context context, Uri uri) {
		// Starts as null so the finally block can tell whether a stream was actually opened.
		InputStream in = null;
		try {
			in = context.getContentResolver().openInputStream(uri);
			// decodeStream gives null when the data is not a decodable image, and that null is
			// returned as is.
			return BitmapFactory.decodeStream(in);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return null;
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Decodes the file, halving its size until the width fits the screen width.
	 */
	public static Bitmap decodeFile(Context context, String path) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		// While inJustDecodeBounds is true this call only fills outWidth and outHeight and returns
		// no bitmap.
		BitmapFactory.decodeFile(path, options);
		int screenWidth = ScreenUtils.getScreenWidth(context);
		options.inSampleSize = 1;
		// Only the width is checked. Example: a 4000-pixel-wide image on a 1080-pixel screen gives
		// 4000 > 1080, then 2000 > 1080, then 1000 stops, so inSampleSize is 4.
		while (options.outWidth / options.inSampleSize > screenWidth) {
			options.inSampleSize *= 2;
		}
		// Must be cleared, or the second decode would again return only bounds.
		options.inJustDecodeBounds = false;
		return BitmapFactory.decodeFile(path, options);
	}

	/** JPEG（质量 80）的 Base64 文本 */
	public static String encodeBase64(Bitmap bitmap) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
		// DEFAULT inserts line breaks into the text, unlike the NO_WRAP used by Encryptor.
		return Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
	}

	/** 按质量 quality 压缩为 JPEG 的输入流 */
	public static InputStream bitmapToStream(Bitmap bitmap, int quality) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
		return new ByteArrayInputStream(out.toByteArray());
	}
}
