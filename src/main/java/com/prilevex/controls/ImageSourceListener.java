package com.prilevex.controls;

import android.graphics.Bitmap;

/**
 * Receives each bitmap an ImageSource delivers, which may be null.
 */
public interface ImageSourceListener {
	void acceptImage(Bitmap value);
}
