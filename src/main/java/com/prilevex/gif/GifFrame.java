package com.prilevex.gif;

import android.graphics.Bitmap;

/**
 * One frame of a GIF: its image and how long it shows, in milliseconds.
 */
public class GifFrame {
	public Bitmap bitmap;
	public int delay;
}
