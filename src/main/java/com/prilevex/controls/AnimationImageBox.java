/*
 * Plays an animated image frame by frame in an ImageView. setImage wraps each frame bitmap in a
 * BitmapDrawable and resets to frame 0. updateFrameImage shows the current frame and, while
 * playing and not paused, posts a delayed callback on one static Handler shared by all instances;
 * that callback advances the frame and calls updateFrameImage again. acceptFile loads paths handed
 * over by the FileSource, and cancel clears all playback state.
 */
package com.prilevex.controls;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.prilevex.gif.AnimatedImage;
import com.prilevex.gif.GifFrame;
import com.prilevex.tools.StringUtils;

import java.util.ArrayList;

public class AnimationImageBox extends ImageView implements FileSourceListener {

	AnimatedImage image;

	private FileSource source = new FileSource();

	private boolean isPaused;

	private boolean isPlaying;

	private ArrayList<BitmapDrawable> frames;

	int currentFrame;

	private String filePath;

	private static Handler handler = new Handler();

	/**
	 * Incremented on play, on stop and on each new image while playing; callbacks posted under an
	 * older id do nothing.
	 */
	int playSessionId;

	/**
	 * Set by cancel only when playback was active, so that the next setImage with usable frames
	 * calls play() again and clears the flag.
	 */
	private boolean isPlayingScheduled;

	public AnimationImageBox(Context context) {
		super(context);
		initialize();
	}

	public AnimationImageBox(Context context, AttributeSet attrs) {
		super(context, attrs);
		initialize();
	}

	final void cancel() {
		if (isPlaying)
			isPlayingScheduled = true;

		isPlaying = false;
		isPaused = false;
		frames = null;
		currentFrame = -1;

		setImageBitmap(null);
	}

	private void initialize() {
		this.currentFrame = -1;

		this.source = new FileSource();
		source.setListener(this);
	}

	final void updateFrameImage() {
		// A null or recycled source bitmap stops everything through cancel instead of drawing a
		// dead drawable.
		Bitmap frameBitmap = image.getFrames().get(currentFrame).bitmap;
		if (frameBitmap != null && !frameBitmap.isRecycled()) {
			this.setImageDrawable(frames.get(currentFrame));
			// A single-frame image is drawn once and never schedules a callback.
			if (image.getFrames().size() != 1) {
				if (isPlaying && !isPaused) {
					// A callback captured under an older id finds it changed by play, stop or a
					// new image and skips advancing, so at most one frame chain stays live.
					final int currentPlaySessionId = playSessionId;
					// The wait is the frame's own delay but never below 120 ms, so a frame with
					// delay 40 still waits 120.
					handler.postDelayed(new Runnable() {

						@Override
						public void run() {
							if (image == null
									|| image.getFrames().size() == 0) {
								cancel();
								return;
							}

							if (currentPlaySessionId == playSessionId) {
								// Wraps around: with 5 frames, frame 4 is followed by frame 0.
								currentFrame = (currentFrame + 1)
										% image.getFrames().size();
								updateFrameImage();
							}
						}
					}, Math.max(image.getFrames().get(currentFrame).delay, 120));
				}
			}
		} else
			cancel();
	}

	@Override
	public void acceptFile(String filePath) {
		// A repeated path does nothing; an empty path clears the image.
		if (!StringUtils.isEqual(this.filePath, filePath)) {
			if (StringUtils.isEmpty(filePath)) {
				setImage(null);
			} else {
				AnimatedImage animatedImage = new AnimatedImage();
				animatedImage.load(filePath);
				setImage(animatedImage);
			}
			// Assigned after setImage because setImage resets filePath to null.
			this.filePath = filePath;
		}
	}

	public boolean getPaused() {
		return this.isPaused;
	}

	public FileSource getSource() {
		return this.source;
	}

	public boolean isPlaying() {
		return this.isPlaying;
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		this.source.onOwnerDetachedFromWindow();
	}

	public void play() {
		if (!this.isPlaying) {
			// Set before the empty check so that cancel sees playback as active and sets
			// isPlayingScheduled, letting a later setImage start playing.
			this.isPlaying = true;
			if (this.image == null || this.image.getFrames().size() == 0) {
				cancel();
				return;
			}

			if (!StringUtils.isEmpty(this.filePath)) {
				String path = this.filePath;
				// The reload goes through setImage, which clears filePath, so the path is restored
				// afterwards. Because isPlaying is already true, setImage also starts a callback
				// chain, and the id bump below makes that chain stale.
				image.load(path);
				setImage(image);
				this.filePath = path;
			}

			this.playSessionId++;
			updateFrameImage();
		}
	}

	public void setImage(AnimatedImage image) {
		// The old image is released only when a different object replaces it, so passing the
		// current image again keeps its bitmaps.
		if (this.image != null && this.image != image) {
			this.image.release();
		}
		this.image = image;
		this.filePath = null;

		if (image == null || image.getFrames().size() == 0) {
			cancel();
			return;
		}

		this.frames = new ArrayList<BitmapDrawable>();
		for (GifFrame frame : image.getFrames()) {
			// These checks run after the new image is stored, so a bad frame throws with the
			// display still showing the old frames.
			if (frame.bitmap == null)
				throw new IllegalArgumentException(
						"Cannot use null bitmap as frame.");
			if (frame.bitmap.isRecycled())
				throw new IllegalArgumentException(
						"Cannot use recycled bitmap as frame.");

			@SuppressWarnings("deprecation")
			// BitmapDrawable(Bitmap)是好用的Bitmap2Drawable
			BitmapDrawable drawable = new BitmapDrawable(frame.bitmap);
			drawable.setBounds(0, 0, frame.bitmap.getWidth(),
					frame.bitmap.getHeight());
			this.frames.add(drawable);
		}

		if (isPlaying) {
			// Bumped so callbacks chained on the previous image stop.
			this.playSessionId++;
		}

		this.currentFrame = 0;
		updateFrameImage();

		if (isPlayingScheduled) {
			isPlayingScheduled = false;
			play();
		}
	}

	public void setPaused(boolean value) {
		// Ignored when not playing. Pausing stops the chain because updateFrameImage posts
		// nothing. Unpausing posts nothing by itself either.
		if (isPlaying)
			this.isPaused = value;
	}

	public void stop() {
		isPlaying = false;
		isPaused = false;
		// Bumping the id makes pending callbacks stale; with isPlaying false, the first frame
		// below is drawn without scheduling another.
		playSessionId++;

		if (image == null || image.getFrames().size() == 0) {
			currentFrame = -1;
			return;
		}

		if (!StringUtils.isEmpty(filePath)) {
			filePath = filePath;
		}

		currentFrame = 0;
		updateFrameImage();
	}
}
