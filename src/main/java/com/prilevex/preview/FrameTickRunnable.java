/*
 * Redraws a GIF preview while its generation matches the preview's latest load. It then
 * reschedules after the current frame's delay (at least 90 ms) and advances the frame with
 * wraparound: index 2 of 3 goes to 0.
 */
package com.prilevex.preview;

class FrameTickRunnable implements Runnable {

	final ImagePreview preview;
	final int generation;
	
	FrameTickRunnable(ImagePreview preview, int generation) {
		this.preview = preview;
		this.generation = generation;
	}
	
	@Override
	public void run() {
		preview.invalidate();
		if (preview.gifFrames != null && generation == preview.loadGeneration) {
			preview.postDelayed(preview.frameTicker, Math.max(preview.gifFrames.getFrames().get(preview.frameIndex).delay, 90));
			preview.frameIndex = (preview.frameIndex + 1) % preview.gifFrames.getFrames().size();
		}
	}
}
