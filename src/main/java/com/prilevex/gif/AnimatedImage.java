package com.prilevex.gif;

import android.graphics.Bitmap;

import java.util.ArrayList;

/**
 * All frames of a GIF, decoded at load.
 */
public class AnimatedImage {

	private ArrayList<GifFrame> frames = new ArrayList<GifFrame>();

	public void load(String filePath) {
		GifDecoder decoder = new GifDecoder();
		decoder.setCacheFrames(true);
		decoder.load(filePath);
		for (int i = 0; i <= decoder.getFrameCount() - 1; i++) {
			decoder.getFrame(i);
		}
		frames = decoder.frames;
	}

	public ArrayList<GifFrame> getFrames() {
		return frames;
	}

	/**
	 * Recycles the frame bitmaps; the image has no frames afterwards.
	 */
	public void release() {
		for (GifFrame frame : frames) {
			Bitmap bitmap = frame.bitmap;
			if (bitmap != null && !bitmap.isRecycled()) {
				bitmap.recycle();
			}
		}
		frames = new ArrayList<GifFrame>();
	}
}
