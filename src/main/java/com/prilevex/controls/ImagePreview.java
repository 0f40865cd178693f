/*
 * Shows one image file in a view with pinch zoom and one-finger panning, taking the file path from
 * its FileSource through acceptFile. acceptFile picks how the image is held: as a whole, possibly
 * subsampled, bitmap; as a downsampled bitmap plus a BitmapRegionDecoder for large JPG or PNG
 * files; or as GIF frames advanced by a posted Runnable. imageToScreenMatrix is the shared state:
 * resetTransform fits and centers it, touch events scale and pan it, and updateBitmap maps it into
 * sourceRect and destRect, which onDraw uses to draw only the visible part. The transform needs a
 * laid-out size, so it is reset from onLayout when the size changes, or at once in acceptFile if
 * the view already has a size.
 */
package com.prilevex.controls;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.prilevex.StorageSize;
import com.prilevex.gif.AnimatedImage;
import com.prilevex.gif.GifDecoder;

import java.io.IOException;

public class ImagePreview extends View implements FileSourceListener {
	/**
	 * Loading modes: nothing drawable, a whole bitmap or GIF, or a region decoder that re-decodes
	 * the visible area when zoomed in.
	 */
	private static final int MODE_NONE = 0;
	private static final int MODE_TOTAL = 1;
	private static final int MODE_PARTIAL = 2;

	/**
	 * Last seen positions of the first and second pointer; each move is measured against them, and
	 * they are then overwritten.
	 */
	private float touchX1;
	private float touchY1;
	private float touchX2;
	private float touchY2;

	/**
	 * The maximum image data size that can be loaded in memory. Larger images
	 * won't be totally loaded in memory.
	 */
	private StorageSize maxImageSize;

	/**
	 * The maximum scale that image can be scaled up to.
	 */
	private float maxScale;

	/**
	 * The minimum scale that image can be scaled down to.
	 */
	private float minScale;

	/**
	 * Scale at the previous updateBitmap call in partial mode, compared with thresholdScale to
	 * detect the zoom crossing it.
	 */
	private float previousScale;

	/**
	 * Scale from which partial mode decodes the visible region in detail instead of using the
	 * downsampled whole image; resetTransform sets it to 1.
	 */
	private float thresholdScale;

	/**
	 * True while zoomed above minScale; scaleMatrix clears it when the scale is clamped back to
	 * the fitted size.
	 */
	private boolean isImageScaled;

	/**
	 * the current scale.
	 */
	private float currentScale;

	/**
	 * The matrix used to transform from image space to screen space.
	 */
	private Matrix imageToScreenMatrix;

	/**
	 * screenRect is the image bounds in view coordinates, sourcePercentRect the visible part as
	 * fractions 0..1 of the image, destRect the visible part in view coordinates, and sourceRect
	 * the matching pixels of the current bitmap.
	 */
	private RectF screenRect;
	private RectF sourcePercentRect;
	private RectF destRect;
	private Rect sourceRect;

	private String filePath;
	private BitmapRegionDecoder decoder;
	private BitmapFactory.Options options;
	private Bitmap bitmap;
	private int imageWidth;
	private int imageHeight;
	private boolean playGif;
	/**
	 * Index of the GIF frame to draw, or -1 when no GIF frame applies; read by updateBitmap and
	 * onDraw and advanced by the frame runnable.
	 */
	int frameIndex;
	AnimatedImage gifImage;
	/**
	 * Incremented on each animated GIF load; a frame runnable reschedules itself only while its
	 * captured id still matches, so runnables from an earlier file stop.
	 */
	int gifPlaySessionId;
	private int mode;
	Runnable scheduleNextFrameRunnable;
	private FileSource source;

	public ImagePreview(Context context) {
		super(context);
		initialize();
	}

	public ImagePreview(Context context, AttributeSet attrs) {
		super(context, attrs);
		initialize();
	}

	/**
	 * Calculate Euclidian distance between two points.
	 */
	private static float getDistanceBetweenPoints(float x1, float y1, float x2, float y2) {
		return (float) Math.sqrt((x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2));
	}

	/**
	 * Integer ratio of the size at 4 bytes per pixel to maxImageSize, at least 1. For example,
	 * 2000 by 1500 pixels is 12,000,000 bytes; against a limit of 3,000,000 bytes the result is 4.
	 */
	private int getSampleSize(int imageWidth, int imageHeight) {
		int sampleSize = imageWidth * imageHeight * 4 / maxImageSize.getBytes();
		return sampleSize < 1 ? 1 : sampleSize;
	}

	/**
	 * Initialize the instance, this should be called in class constructor.
	 */
	private void initialize() {
		// Zoom is capped at 10x with a 5 MB memory budget, and registering as the source's
		// listener routes loaded files into acceptFile.
		options = new BitmapFactory.Options();

		imageToScreenMatrix = new Matrix();
		maxScale = 10f;
		maxImageSize = new StorageSize(5.0, StorageSize.Unit.MB);
		source = new FileSource();
		source.setListener(this);
	}

	private boolean isImageValid() {
		return mode != MODE_NONE;
	}

	/**
	 * Reset the transform to its initial state: the image will be centered and
	 * fit to the view.
	 */
	private void resetTransform() {
		// The fit scale stays 1 when the image is smaller than the view in both dimensions;
		// otherwise it is the smaller view-to-image ratio, so the whole image fits. For example, a
		// 4000 by 2000 image in a 1000 by 1000 view gets min(0.25, 0.5) = 0.25.
		float scale = 1;
		if (mode != MODE_PARTIAL || decoder != null) {
			if (imageWidth >= getWidth() || imageHeight >= getHeight()) {
				scale = Math.min(getWidth() / (float) imageWidth, getHeight() / (float) imageHeight);
			}
		}

		// At or above the old threshold the bitmap is a decoded region, so it is dropped and
		// updateBitmap decodes the downsampled whole image for the fitted view.
		if (mode == MODE_PARTIAL && bitmap != null && currentScale >= thresholdScale) {
			bitmap.recycle();
			bitmap = null;
		}

		previousScale = scale;
		currentScale = scale;
		// The fitted scale becomes the lower zoom bound, so the image cannot be zoomed out smaller
		// than the fitted size.
		minScale = scale;
		thresholdScale = 1;

		screenRect = new RectF();
		sourcePercentRect = new RectF();
		sourceRect = new Rect();
		destRect = new RectF();

		imageToScreenMatrix.reset();
		imageToScreenMatrix.postScale(scale, scale);
		// Centers the scaled image: in the 0.25 example the 1000 by 500 result is shifted by (0,
		// 250).
		imageToScreenMatrix.postTranslate((getWidth() - imageWidth * scale) / 2, (getHeight() - imageHeight * scale) / 2);

		updateBitmap();
	}

	/**
	 * Scale the image matrix around the given center, keeping the resulting
	 * scale between the minimum and maximum scale.
	 * 
	 * @param scale
	 *            the factor to scale the image by, relative to the current
	 *            scale.
	 * @param centerX
	 *            scaling center x.
	 * @param centerY
	 *            scaling center y.
	 */
	private void scaleMatrix(float scale, float centerX, float centerY) {
		// Turns the relative factor into an absolute scale, clamps it, then turns it back into a
		// relative factor for the matrix. For example, currentScale 2 with factor 6 gives 12,
		// clamped to 10, so the matrix is scaled by 5 and currentScale becomes 10.
		scale = currentScale * scale;

		isImageScaled = true;
		if (scale <= minScale) {
			scale = minScale;
			isImageScaled = false;
		} else if (scale > maxScale) {
			scale = maxScale;
		}

		scale = scale / currentScale;
		currentScale *= scale;

		imageToScreenMatrix.postScale(scale, scale, centerX, centerY);
		// A zero translation still runs the bounds correction, which recenters the image or pulls
		// its edges back after scaling around the pinch point.
		translateMatrix(0, 0);
	}

	private void translateMatrix(float deltaX, float deltaY) {
		float[] points = new float[4];

		points[0] = 0;
		points[1] = 0;
		points[2] = imageWidth;
		points[3] = imageHeight;

		imageToScreenMatrix.mapPoints(points);

		float x1 = points[0];
		float y1 = points[1];
		float newX1 = x1 + deltaX;
		float newY1 = y1 + deltaY;
		float w = points[2] - points[0];
		float h = points[3] - points[1];

		// An image narrower than the view is centered whatever the delta, and a wider one may not
		// leave a gap at either edge. For example, with view width 1000, image width 2000 at x1 =
		// -500 and delta -700, the right edge would land at 800, so the delta becomes 1000 - 2000
		// + 500 = -500 and the right edge sits exactly at 1000.
		if (w <= getWidth()) {
			deltaX = -(x1 + w / 2 - getWidth() / 2);
		} else if (newX1 + w < getWidth()) {
			deltaX = getWidth() - w - x1;
		} else if (newX1 > 0) {
			deltaX = -x1;
		}

		// The same rule applies vertically.
		if (h <= getHeight()) {
			deltaY = -(y1 + h / 2 - getHeight() / 2);
		} else if (newY1 + h < getHeight()) {
			deltaY = getHeight() - h - y1;
		} else if (newY1 > 0) {
			deltaY = -y1;
		}

		imageToScreenMatrix.postTranslate(deltaX, deltaY);
	}

	private void updateBitmap() {
		screenRect.left = 0;
		screenRect.top = 0;
		screenRect.right = imageWidth;
		screenRect.bottom = imageHeight;
		imageToScreenMatrix.mapRect(screenRect);

		// The visible fraction of the image: with screenRect.left at -500, a width of 2000 and a
		// view width of 1000, left is 0.25 and right is (500 + 1000) / 2000 = 0.75.
		sourcePercentRect.left = Math.max(0, -screenRect.left / screenRect.width());
		sourcePercentRect.top = Math.max(0, -screenRect.top / screenRect.height());
		sourcePercentRect.right = Math.min(1, (-screenRect.left + getWidth()) / screenRect.width());
		sourcePercentRect.bottom = Math.min(1, (-screenRect.top + getHeight()) / screenRect.height());

		destRect.left = Math.max(0, screenRect.left);
		destRect.top = Math.max(0, screenRect.top);
		destRect.right = Math.min(getWidth(), screenRect.right);
		destRect.bottom = Math.min(getHeight(), screenRect.bottom);

		// For a playing GIF the current frame becomes the bitmap; recycle sets frameIndex to -1,
		// which skips this.
		if (gifImage != null && frameIndex >= 0)
			bitmap = gifImage.getFrames().get(frameIndex).bitmap;

		if (mode == MODE_PARTIAL) {
			// Zooming out below the threshold discards the region bitmap, so the branch below
			// reloads the downsampled whole image.
			if (previousScale >= thresholdScale && currentScale < thresholdScale) {
				bitmap.recycle();
				bitmap = null;
			}

			boolean needsUpdate = bitmap != null && currentScale >= thresholdScale;
			previousScale = currentScale;

			if (needsUpdate) {
				// The sample size is based on the region's own pixel count, so a small visible
				// region decodes in full detail.
				options.inSampleSize = getSampleSize((int) (imageWidth * sourcePercentRect.width()), (int) (imageHeight * sourcePercentRect.height()));
				sourceRect.left = (int) (sourcePercentRect.left * imageWidth);
				sourceRect.top = (int) (sourcePercentRect.top * imageHeight);
				sourceRect.right = (int) (sourcePercentRect.right * imageWidth);
				sourceRect.bottom = (int) (sourcePercentRect.bottom * imageHeight);
				bitmap = decoder.decodeRegion(sourceRect, options);
				// The decoded bitmap holds only the visible area, so all of it is drawn into
				// destRect.
				sourceRect.left = 0;
				sourceRect.top = 0;
				sourceRect.right = bitmap.getWidth();
				sourceRect.bottom = bitmap.getHeight();
			} else {
				if (bitmap == null) {
					// The whole file is decoded once, subsampled by getSampleSize, and reused
					// until it is dropped.
					options.inSampleSize = getSampleSize(imageWidth, imageHeight);
					bitmap = BitmapFactory.decodeFile(filePath, options);
				}

				updateSourceRect();
			}
		} else {
			updateSourceRect();
		}
	}

	/**
	 * Scales the visible fractions to the current bitmap's pixels, so a subsampled bitmap maps to
	 * the same visible area; it does nothing when there is no bitmap.
	 */
	private void updateSourceRect() {
		if (bitmap != null) {
			sourceRect.left = (int) (sourcePercentRect.left * bitmap.getWidth());
			sourceRect.top = (int) (sourcePercentRect.top * bitmap.getHeight());
			sourceRect.right = (int) (sourcePercentRect.right * bitmap.getWidth());
			sourceRect.bottom = (int) (sourcePercentRect.bottom * bitmap.getHeight());
		}
	}

	@Override
	public void acceptFile(String path) {
		// Frees the previous image and resets the mode to none before anything new is loaded.
		recycle();
		filePath = path;

		// A bounds-only decode reads the dimensions without allocating pixels.
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(filePath, options);
		imageWidth = options.outWidth;
		imageHeight = options.outHeight;

		// Only JPG or PNG files over the memory budget use region decoding; if the decoder cannot
		// be created, the mode stays none.
		if (imageWidth * imageHeight * 4 > maxImageSize.getBytes() && (filePath.endsWith(".jpg") || filePath.endsWith(".png"))) {
			try {
				decoder = BitmapRegionDecoder.newInstance(filePath, false);
				mode = MODE_PARTIAL;
			} catch (IOException e) {
				e.printStackTrace();
			}
		} else if (filePath.endsWith(".gif") && playGif) {
			gifImage = new AnimatedImage();
			gifImage.load(filePath);
			gifPlaySessionId++;
			final int sessionId = gifPlaySessionId;
			if (gifImage.getFrames().size() > 0) {
				frameIndex = 0;
				mode = MODE_TOTAL;
				// Each run invalidates to draw the current frame, schedules itself after that
				// frame's delay (at least 90 ms), then advances the index, wrapping to 0 after the
				// last frame.
				scheduleNextFrameRunnable = new Runnable() {
					@Override
					public void run() {
						invalidate();
						if (gifImage != null && sessionId == gifPlaySessionId) {
							postDelayed(scheduleNextFrameRunnable, Math.max(gifImage.getFrames().get(frameIndex).delay, 90));
							frameIndex = (frameIndex + 1) % gifImage.getFrames().size();
						}
					}
				};

				post(scheduleNextFrameRunnable);
			} else {
				frameIndex = -1;
				mode = MODE_NONE;
			}
		} else if (filePath.endsWith(".gif")) {
			// Without playback, only the first frame of a GIF is shown, as a static bitmap.
			GifDecoder gifDecoder = new GifDecoder();
			gifDecoder.setCacheFrames(true);
			gifDecoder.load(filePath);
			if (gifDecoder.getFrameCount() > 0) {
				bitmap = gifDecoder.getFrame(0);
				mode = MODE_TOTAL;
			}
		} else {
			options.inJustDecodeBounds = false;
			// Other files are decoded whole with a sample size; the mode stays none if decoding
			// returns null.
			options.inSampleSize = getSampleSize(imageWidth, imageHeight);
			BitmapFactory.decodeFile(filePath, options);
			bitmap = BitmapFactory.decodeFile(filePath, options);

			if (bitmap != null) {
				mode = MODE_TOTAL;
			}
		}

		if (mode != MODE_NONE) {
			// Before the first layout the view has no size, so the transform is set up later in
			// onLayout.
			if (getWidth() > 0 && getHeight() > 0) {
				resetTransform();
				invalidate();
			}
		}
	}

	public FileSource getSource() {
		return source;
	}

	public boolean isImageScaled() {
		return isImageScaled;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (!isImageValid()) {
			super.onDraw(canvas);
		} else {
			// The GIF frame is picked up here too, because the frame runnable only invalidates.
			if (gifImage != null)
				bitmap = gifImage.getFrames().get(frameIndex).bitmap;

			if (bitmap != null && sourceRect != null) {
				// Draws just the visible part: sourceRect in bitmap pixels, scaled into destRect
				// in view pixels.
				canvas.drawBitmap(bitmap, sourceRect, destRect, null);
			}
		}
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);

		// Only a bounds change refits the image; a layout pass with the same bounds keeps the
		// current zoom and pan.
		if (changed)
			resetTransform();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// EXACTLY takes the given size, AT_MOST the image size capped by the limit, and
		// UNSPECIFIED the image size; without an image, the last two give 0.
		int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
		int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);

		int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
		int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);

		int width = 0;
		switch (widthSpecMode) {
		case MeasureSpec.EXACTLY:
			width = widthSpecSize;
			break;

		case MeasureSpec.AT_MOST:
			width = Math.min(widthSpecSize, isImageValid() ? imageWidth : 0);
			break;

		case MeasureSpec.UNSPECIFIED:
			width = isImageValid() ? imageWidth : 0;
		}

		int height = 0;
		switch (heightSpecMode) {
		case MeasureSpec.EXACTLY:
			height = heightSpecSize;
			break;

		case MeasureSpec.AT_MOST:
			height = Math.min(heightSpecSize, isImageValid() ? imageHeight : 0);
			break;

		case MeasureSpec.UNSPECIFIED:
			height = isImageValid() ? imageHeight : 0;
		}

		setMeasuredDimension(width, height);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			touchX1 = event.getX(0);
			touchY1 = event.getY(0);
		} else if (event.getAction() == MotionEvent.ACTION_POINTER_DOWN) {
			touchX1 = event.getX(0);
			touchY1 = event.getY(0);
			touchX2 = event.getX(1);
			touchY2 = event.getY(1);
		} else if (event.getAction() == MotionEvent.ACTION_POINTER_2_DOWN) {
			touchX1 = event.getX(0);
			touchY1 = event.getY(0);
			touchX2 = event.getX(1);
			touchY2 = event.getY(1);
		} else if (event.getAction() == MotionEvent.ACTION_MOVE) {
			float x1 = event.getX(0);
			float y1 = event.getY(0);
			float x2 = 0;
			float y2 = 0;

			int pointerCount = event.getPointerCount();
			// One pointer pans by its movement since the last event. Two pointers scale by the
			// ratio of the current to the previous finger distance around their midpoint; for
			// example, a distance of 300 after 200 zooms by 1.5.
			if (pointerCount == 1) {
				translateMatrix(x1 - touchX1, y1 - touchY1);
			} else if (pointerCount == 2) {
				x2 = event.getX(1);
				y2 = event.getY(1);

				scaleMatrix(getDistanceBetweenPoints(x1, y1, x2, y2) / getDistanceBetweenPoints(touchX1, touchY1, touchX2, touchY2), (x1 + x2) / 2, (y1 + y2) / 2);
			}

			updateBitmap();
			invalidate();

			touchX1 = x1;
			touchY1 = y1;

			if (pointerCount == 2) {
				touchX2 = x2;
				touchY2 = y2;
			}
		} else if (event.getAction() == MotionEvent.ACTION_POINTER_UP) {
			// When the first pointer lifts, the other one becomes index 0, so its last position
			// becomes the base for the next one-finger move.
			touchX1 = touchX2;
			touchY1 = touchY2;
		}

		// Every event is consumed, so the view keeps receiving the rest of the gesture.
		return true;
	}

	/**
	 * Releases the region decoder, the bitmap and the GIF frames, and marks the view empty;
	 * acceptFile calls it before each load.
	 */
	public void recycle() {
		if (decoder != null) {
			decoder.recycle();
			decoder = null;
		}

		if (bitmap != null) {
			bitmap.recycle();
			bitmap = null;
		}

		frameIndex = -1;
		if (gifImage != null) {
			gifImage.release();
			gifImage = null;
		}

		mode = MODE_NONE;
	}

	/**
	 * Specify the max image size can be loaded in main memory. The preview
	 * uses this value to optimize the loading time for image. If image size is
	 * greater than the maxImageSize, it will be loaded partially. Only jpg and
	 * png format are accepted, the image will be totally loaded otherwise.
	 * 
	 * @param maxImageSize
	 *            the maximum image data size.
	 */
	public void setMaxImageSize(StorageSize maxImageSize) {
		this.maxImageSize = maxImageSize;
	}

	public void setMaxScale(float maxScale) {
		this.maxScale = maxScale;
	}

	/**
	 * If the image is gif, specify whether the preview should play gif frames.
	 */
	public void setPlayGif(boolean value) {
		// Read by acceptFile, so it affects only files loaded afterwards.
		playGif = value;
	}
}
