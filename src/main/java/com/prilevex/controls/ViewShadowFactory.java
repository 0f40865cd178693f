/*
 * Makes a tinted copy of a view: the view is drawn into an ARGB bitmap, then a light blue paint
 * with alpha 200 is laid over it, both by drawing the bitmap onto itself and by filling the whole
 * area.
 */
package com.prilevex.controls;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

class ViewShadowFactory {
	public static Bitmap createShadow(View view, float depth) {
		// The view must be laid out; a width or height of 0 makes createBitmap throw.
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		drawShadow(view, bitmap, depth);
		return bitmap;
	}

	public static void drawShadow(View view, Bitmap bitmap, float depth) {
		Canvas canvas = new Canvas(bitmap);
		view.draw(canvas);

		Paint paint = new Paint();
		paint.setColor(Color.rgb(200, 225, 255));
		paint.setAlpha(200);
		canvas.drawBitmap(bitmap, 0, 0, paint);
        canvas.drawRect(0, 0, bitmap.getWidth(), bitmap.getHeight(), paint);	
	}
}
