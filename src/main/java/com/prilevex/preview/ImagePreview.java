/*
 * Shows an image that can be panned with one finger and pinch-zoomed with two. drawMatrix maps
 * image pixels to view pixels. refreshRegion turns it into visibleRegion, the on-screen fractions
 * of the image, and destRect, and onDraw paints the bitmap's srcRect into destRect. Images over
 * the byte limit go through a region decoder, decoded downsampled when zoomed out and cropped to
 * the visible part at full scale.
 */
package com.prilevex.preview;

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

import com.prilevex.StorageSize;
import com.prilevex.gif.AnimatedImage;
import com.prilevex.gif.GifDecoder;

import java.io.IOException;

public class ImagePreview extends ContentPreview {

	/**
	 * actualScale is 1, where one image pixel fills one view pixel; minScale is the fitted scale
	 * and currentScale the live one.
	 */
	private float actualScale, currentScale, minScale, maxScale;
	private float firstX, firstY, secondX, secondY;
	private RectF imageBounds, visibleRegion;
	private Rect srcRect;
	private RectF destRect;
	private Matrix drawMatrix;
	private String imagePath;
	private BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
	private BitmapRegionDecoder regionDecoder;
	private Bitmap bitmap;
	private boolean scaleInRange;
	private boolean playGif;
	private StorageSize maxImageSize;
	private int imageWidth, imageHeight;
	private float decodedScale;
	private int contentMode;	// 0 = idle, 1 = bitmaps, 2 = regionDecoder
	AnimatedImage gifFrames;
	/**
	 * frameIndex is -1 when no GIF frame is current; loadGeneration counts GIF loads so tickers
	 * from older loads stop.
	 */
	int frameIndex, loadGeneration;
	Runnable frameTicker;

	private static float distance(float x1, float y1, float x2, float y2) {
		return (float) Math.sqrt((x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2));
	}

	/**
	 * Ratio of the ARGB byte count (4 per pixel) to the limit, at least 1: with a 12,000,000-byte
	 * limit, 4000 by 3000 gives 48,000,000 / 12,000,000 = 4.
	 */
	private int calcSampleSize(int bitmapWidth, int bitmapHeight) {
		int size = bitmapWidth * bitmapHeight * 4 / maxImageSize.getBytes();
		return size >= 1 ? size : 1;
	}

	/**
	 * Applies the drag but overrides it so no gap opens: an axis that fits in the view is
	 * centered, a larger axis stops at its edge. View 1000 wide, image 600 wide at left 100: dx =
	 * -(100 + 300 - 500) = 100, moving it to left 200.
	 */
	private void clampTranslate(float dx, float dy) {
		float[] points = new float[]{0, 0, imageWidth, imageHeight};
		drawMatrix.mapPoints(points);
		float left = points[0], top = points[1];
		float nowLeft = points[0] + dx, nowTop = points[1] + dy;
		float w = points[2] - points[0], h = points[3] - points[1];
		if (w <= getWidth()) {
			dx = -(left + w / 2 - getWidth() / 2);
		} else {
			if (nowLeft + w < getWidth()) {
				dx = getWidth() - w - left;
			} else if (nowLeft > 0) {
				dx = -left;
			}
		}

		if (h <= getHeight()) {
			dy = -(top + h / 2 + -getHeight() / 2);
		} else {
			if (nowTop + h < getHeight()) {
				dy = getHeight() - h - top;
			} else if (nowTop > 0) {
				dy = -top;
			}
		}

		drawMatrix.postTranslate(dx, dy);
	}

	/**
	 * Scales about xc, yc with the result clamped to minScale..maxScale. At currentScale 0.5 equal
	 * to minScale, a factor of 0.8 gives 0.4, which clamps to 0.5, so the applied factor becomes
	 * 1. scaleInRange turns false only at the lower bound.
	 */
	private void zoomAt(float scaleFactor, float xc, float yc) {
		float newScale = currentScale * scaleFactor;
		scaleInRange = true;
		if (newScale <= minScale) {
			newScale = minScale;
			scaleInRange = false;
			scaleFactor = newScale / currentScale;
		} else if (newScale > maxScale) {
			newScale = maxScale;
			scaleFactor = newScale / currentScale;
		}
		currentScale = newScale;
		drawMatrix.postScale(scaleFactor, scaleFactor, xc, yc);
		clampTranslate(0, 0);
	}

	private boolean hasContent() {
		return contentMode != 0;
	}

	private void initMatrix() {
		drawMatrix = new Matrix();
		maxScale = 10;
		maxImageSize = new StorageSize(5.0, StorageSize.Unit.MB);
	}

	/**
	 * Resets to the fitted, centered view: shrink when either side reaches the view's size, never
	 * enlarge. An image of 2000 by 1000 in a 1000 by 1000 view gives s = 0.5 and a translate of
	 * (0, 250).
	 */
	private void fitToView() {
		float s;
		if (contentMode == 2 && regionDecoder == null) {
			s = 1;
		} else {
			if (imageWidth >= getWidth() || imageHeight >= getHeight()) {
				s = 1f * Math.min((float)getWidth() / imageWidth, (float)getHeight() / imageHeight);
			} else s = 1;
		}
		// currentScale still holds the previous scale here; at or above 1 the bitmap is a region
		// crop, so it is dropped and refreshRegion decodes the whole image again.
		if (contentMode == 2 && bitmap != null && currentScale >= actualScale) {
			bitmap.recycle();
			bitmap = null;
		}
		decodedScale = s;
		currentScale = s;
		minScale = s;
		actualScale = 1;
		imageBounds = new RectF();
		visibleRegion = new RectF();
		srcRect = new Rect();
		destRect = new RectF();
		drawMatrix.reset();
		drawMatrix.postScale(s, s);
		drawMatrix.postTranslate((getWidth() - imageWidth * s) / 2, (getHeight() - imageHeight * s) / 2);
		refreshRegion();
	}

	/**
	 * Recomputes which fraction of the image is on screen and where, then makes bitmap and srcRect
	 * match. An image mapped to left -500 and width 2000 in a 1000-wide view gives visibleRegion
	 * 0.25 to 0.75 and destRect 0 to 1000.
	 */
	private void refreshRegion() {
		imageBounds.left = 0;
		imageBounds.top = 0;
		imageBounds.right = imageWidth;
		imageBounds.bottom = imageHeight;
		drawMatrix.mapRect(imageBounds);
		visibleRegion.left = Math.max(0, -imageBounds.left / imageBounds.width());
		visibleRegion.top = Math.max(0, -imageBounds.top / imageBounds.height());
		visibleRegion.right = Math.min(1, (-imageBounds.left + getWidth()) / imageBounds.width());
		visibleRegion.bottom = Math.min(1, (-imageBounds.top + getHeight()) / imageBounds.height());
		destRect.left = Math.max(0, imageBounds.left);
		destRect.top = Math.max(0, imageBounds.top);
		destRect.right = Math.min(getWidth(), imageBounds.right);
		destRect.bottom = Math.min(getHeight(), imageBounds.bottom);
		
		if (gifFrames != null && frameIndex >= 0) {
			bitmap = gifFrames.getFrames().get(frameIndex).bitmap;
		}

		if (contentMode == 2) {
			// Zooming below full scale from a crop discards the crop so the downsampled whole
			// image is decoded below.
			if (decodedScale >= actualScale && currentScale < actualScale) {
				bitmap.recycle();
				bitmap = null;
			}
			// A crop is decoded only when a bitmap already exists, so the first draw after loading
			// uses the whole image.
			boolean decode = bitmap != null && currentScale >= actualScale;
			decodedScale = currentScale;
			if (decode) {
				// at full resolution only the visible part of the image is decoded
				int w = (int)(visibleRegion.width() * imageWidth), h = (int)(visibleRegion.height() * imageHeight);
				decodeOptions.inSampleSize = calcSampleSize(w, h);
				bitmap = regionDecoder.decodeRegion(new Rect((int)(visibleRegion.left * imageWidth), (int)(visibleRegion.top * imageHeight),
						(int)(visibleRegion.right * imageWidth), (int)(visibleRegion.bottom * imageHeight)), decodeOptions);
				srcRect.left = 0;
				srcRect.top = 0;
				srcRect.right = bitmap.getWidth();
				srcRect.bottom = bitmap.getHeight();
			} else {
				if (bitmap == null) {
					decodeOptions.inSampleSize = calcSampleSize(imageWidth, imageHeight);
					bitmap = BitmapFactory.decodeFile(imagePath, decodeOptions);
				}
				updateSrcRect();
			}
		} else {
			updateSrcRect();
		}
	}

	private void updateSrcRect() {
		if (bitmap == null) {
			return;
		}
		srcRect.left = (int)(visibleRegion.left * bitmap.getWidth());
		srcRect.top = (int)(visibleRegion.top * bitmap.getHeight());
		srcRect.right = (int)(visibleRegion.right * bitmap.getWidth());
		srcRect.bottom = (int)(visibleRegion.bottom * bitmap.getHeight());
	}

	/**
	 * Frees decoders, bitmaps and GIF frames and returns to idle mode; called before each new path
	 * is loaded.
	 */
	public void init() {
		if (regionDecoder != null) {
			regionDecoder.recycle();
			regionDecoder = null;
		}
		if (bitmap != null) {
			bitmap.recycle();
			bitmap = null;
		}
		frameIndex = -1;
		if (gifFrames != null) {
			gifFrames.release();
			gifFrames = null;
		}
		contentMode = 0;
	}

	public ImagePreview(Context context) {
		super(context);
		initMatrix();
		// A FrameLayout skips onDraw unless this is cleared, and onDraw paints the image.
		setWillNotDraw(false);
	}

	public ImagePreview(Context context, AttributeSet attrs) {
		super(context, attrs);
		initMatrix();
		setWillNotDraw(false);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (!hasContent()) {
			super.onDraw(canvas);
		} else {
			if (gifFrames != null) {
				bitmap = gifFrames.getFrames().get(frameIndex).bitmap;
			}
			if (bitmap == null || srcRect == null){
				return;
			}
			canvas.drawBitmap(bitmap, srcRect, destRect, null);
		}
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
		if (changed) {
			fitToView();
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int w;
        if (widthMode == MeasureSpec.UNSPECIFIED) {
        	w = hasContent() ? imageWidth : 0;
        } else {
        	if (widthMode == MeasureSpec.EXACTLY) {
        		w = widthSize;
        	} else {
        		w = Math.min(widthSize, hasContent() ? imageWidth : 0);
        	}
        }
        int h;
        if (heightMode == MeasureSpec.UNSPECIFIED) {
        	h = hasContent() ? imageHeight : 0;
        } else {
        	if (heightMode == MeasureSpec.EXACTLY) {
        		h = heightSize;
        	} else {
        		h = Math.min(heightSize, hasContent() ? imageHeight : 0);
        	}
        }
        setMeasuredDimension(w, h);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			firstX = event.getX(0);
            firstY = event.getY(0);
		} else if (event.getAction() == MotionEvent.ACTION_POINTER_DOWN) {
			 firstX = event.getX(0);
             firstY = event.getY(0);
             secondX = event.getX(1);
             secondY = event.getY(1);
		} else if (event.getAction() == MotionEvent.ACTION_POINTER_2_DOWN) {
			firstX = event.getX(0);
            firstY = event.getY(0);
            secondX = event.getX(1);
            secondY = event.getY(1);
		} else if (event.getAction() == MotionEvent.ACTION_MOVE) {
			float x = event.getX(0), y = event.getY(0), x2, y2;
			int c = event.getPointerCount();
			if (c == 1) {
				clampTranslate(x - firstX, y - firstY);
				x2 = 0; y2 = 0;
			} else if (c == 2) {
				x2 = event.getX(1); y2 = event.getY(1);
				zoomAt(distance(x, y, x2, y2) / distance(firstX, firstY, secondX, secondY), (x + x2) / 2, (y + y2) / 2);
			} else {
				x2 = 0; y2 = 0;
			}
			refreshRegion();
			invalidate();
			firstX = x;
			firstY = y;
			if (c == 2) {
				secondX = x2; secondY = y2;
			}
		} else if (event.getAction() == MotionEvent.ACTION_POINTER_UP) {
			// The next move is measured from the second pointer's last position.
			firstX = secondX;
			firstY = secondY;
		}
		return true;
	}

	@Override
	public void setFilePath(String filePath) {
		init();
		imagePath = filePath;
		BitmapFactory.Options o = new BitmapFactory.Options();
		o.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(filePath, o);
		imageWidth = o.outWidth; imageHeight = o.outHeight;
		boolean large = imageWidth * imageHeight * 4 > maxImageSize.getBytes();
		if (large && (filePath.endsWith(".jpg") || filePath.endsWith(".png"))) {
			try {
				regionDecoder = BitmapRegionDecoder.newInstance(filePath, false);
				contentMode = 2;
			} catch (IOException e) {
				e.printStackTrace();
			}
		} else if (filePath.endsWith(".gif") && playGif) {
			gifFrames = new AnimatedImage();
			gifFrames.load(filePath);
			// Bumping the generation before posting makes any ticker from an earlier load stop.
			loadGeneration ++;
			if (gifFrames.getFrames().size() > 0) {
				frameIndex = 0;
				contentMode = 1;
				frameTicker = new FrameTickRunnable(this, loadGeneration);
				post(frameTicker);
			} else {
				frameIndex = -1;
				contentMode = 0;
			}
		} else if (filePath.endsWith(".gif")) {
			GifDecoder decoder = new GifDecoder();
			decoder.setLooping(true);
			decoder.load(filePath);
			if (decoder.getFrameCount() > 0) {
				bitmap = decoder.getFrame(0);
				contentMode = 1;
			}
		} else {
			o.inJustDecodeBounds = false;
			o.inSampleSize = calcSampleSize(imageWidth, imageHeight);
			BitmapFactory.decodeFile(filePath, o);
			bitmap = BitmapFactory.decodeFile(filePath, o);
			if (bitmap != null) {
				contentMode = 1;
			}
		}
		// If the view has no size yet, onLayout fits the image once it is laid out.
		if (contentMode != 0 && getWidth() > 0 && getHeight() > 0) {
			fitToView();
			invalidate();
		}
	}

	public void setMaxImageSize(StorageSize value) {
		maxImageSize = value;
	}

	public void setMaxScale(float maxScale) {
		this.maxScale = maxScale;
	}
	
	public void setPlayGif(boolean value) {
		playGif = value;
	}
}
