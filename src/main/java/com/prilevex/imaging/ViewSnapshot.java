package com.prilevex.imaging;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.View;

/**
 * Bitmap helpers of the image cache and controls: decoding down to a width and drawing a view.
 */
public class ViewSnapshot {

	/**
	 * A width of 0 or less decodes at full size; otherwise the image is subsampled so that it is
	 * no more than about twice that width. Null when the resource cannot be decoded.
	 */
	public static Bitmap loadResourceBitmap(Application application, int resourceId, int width) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeResource(application.getResources(), resourceId, options);
		options.inJustDecodeBounds = false;
		options.inSampleSize = sampleSize(options.outWidth, width);
		return BitmapFactory.decodeResource(application.getResources(), resourceId, options);
	}

	public static Bitmap loadFileBitmap(String filePath, int width) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(filePath, options);
		options.inJustDecodeBounds = false;
		options.inSampleSize = sampleSize(options.outWidth, width);
		return BitmapFactory.decodeFile(filePath, options);
	}

	private static int sampleSize(int imageWidth, int width) {
		return width > 0 ? Math.max(1, imageWidth / width) : 1;
	}

	/**
	 * 0 for a null bitmap.
	 */
	public static int getBitmapByteSize(Bitmap bitmap) {
		return bitmap == null ? 0 : bitmap.getRowBytes() * bitmap.getHeight();
	}

	/**
	 * Draws the view into a new bitmap of the given size.
	 */
	public static Bitmap capture(View view, int width, int height) {
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		return bitmap;
	}
}
