/*
 * Helps with camera photos: it shows toasts through ToastUtils and reads a photo file's EXIF
 * orientation as a degree count. That count can be handed to rotatePhoto, which returns a rotated
 * copy of the bitmap.
 */
package com.jalvoto.tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.IOException;

/**
 * 拍照图片：提示、读取旋转角度、旋转
 */
public class PhotoUtils {

	public static void showMessage(Context context, String msg) {
		ToastUtils.showToast(context, msg);
	}

	/**
	 * The rotation the photo's EXIF orientation asks for: 0, 90, 180 or 270; 0 when unreadable.
	 */
	public static int readPhotoDegree(String path) {
		try {
			// A missing tag falls back to ORIENTATION_NORMAL and lands in default as 0; flipped or
			// transposed orientations also give 0.
			switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
			case ExifInterface.ORIENTATION_ROTATE_90:
				return 90;
			case ExifInterface.ORIENTATION_ROTATE_180:
				return 180;
			case ExifInterface.ORIENTATION_ROTATE_270:
				return 270;
			default:
				return 0;
			}
		} catch (IOException e) {
			e.printStackTrace();
			return 0;
		}
	}

	public static Bitmap rotatePhoto(int degree, Bitmap bitmap) {
		Matrix matrix = new Matrix();
		matrix.postRotate(degree);
		// filter set to true smooths pixels while rotating; for 90 and 270 degrees the result's
		// width and height swap.
		return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
	}
}
