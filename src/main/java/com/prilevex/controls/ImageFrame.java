/*
 * Draws a bitmap from its ImageSource, fitted and centered in the view and clipped to a rectangle,
 * rounded rectangle, oval or circle. It can also draw a ring-shaped border and rotate
 * continuously. Each draw recomputes a matrix that maps a region of the bitmap onto a centered
 * target area, then fills that region through a BitmapShader, so the drawn shape acts as the clip.
 * The border is drawn afterwards in view coordinates, as an even-odd path between an outer shape
 * and one inset by the border width. Rotation uses a TaskTimer created with a 50 ms duration whose
 * task advances the angle and invalidates; detach stops the timer and attach starts it again.
 */
package com.prilevex.controls;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.prilevex.Duration;
import com.prilevex.R;
import com.prilevex.timer.TaskTimer;

public class ImageFrame extends View implements ImageSourceListener {
    public enum Shape {
        Rectangle,
        Oval,
        Circle
    }

    /**
     * The border is drawn only when this is nonzero and borderWidth is positive.
     */
    private int borderColor;
    private float borderWidth;
    /**
     * Created lazily by updateBorderPaint. A border needs a nonzero borderColor, which only
     * setBorderColor can provide, so this paint exists whenever it is used.
     */
    private Paint borderPaint;
    private Bitmap bitmap;
    private ImageSource source;
    /**
     * Holds the shader for the current bitmap, so any shape drawn with this paint shows the bitmap
     * only inside that shape.
     */
    private Paint roundedBitmapPaint;
    /**
     * sourceRect is in bitmap pixels and targetRect in view pixels. setMatrix refills both on
     * every draw.
     */
    private RectF sourceRect;
    private RectF targetRect;
    private Matrix matrix;
    private Shape shape;
    private int cornerRadiusX;
    private int cornerRadiusY;
    /**
     * Degrees of rotation around the view center. The value is kept across detach and attach and
     * reset to 0 by stopRotate.
     */
    float angle;
    private boolean isRotating;
    private TaskTimer timer;

    public ImageFrame(Context context) {
        super(context);

        initialize();
    }

    public ImageFrame(Context context, AttributeSet attrs) {
        super(context, attrs);

        initialize();
        applyAttributes(attrs);
    }

    private void applyAttributes(AttributeSet attrs) {
        // Reads the ImageBox styleable, so the same attribute at index 0 sets the initial image
        // resource here. 0 means the attribute is unset.
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ImageBox);
        int resId = a.getResourceId(0, 0); 
        if (resId > 0) {
          source.setImageResourceID(resId);
        }
        a.recycle();
    }

    private void drawBorder(Canvas canvas) {
    int bitmapWidth, bitmapHeight, targetWidth, targetHeight;
        // A circle border is a square the size of the view's shorter side, matching the target
        // area setMatrix uses for circles.
        if (shape == Shape.Circle) {
          bitmapWidth = targetWidth = Math.min(
                                                  getWidth(),
                                                  getHeight()
                                               );
          bitmapHeight = targetHeight = targetWidth;
        } else {
            bitmapWidth = bitmap.getWidth();
            bitmapHeight = bitmap.getHeight();
            // This fits the image inside the view while keeping its aspect ratio. A 400x100 bitmap
            // in a 200x100 view has a ratio of 4 against 2, so it counts as wide and gets a 200x50
            // target centered at y 25.
            if ((float) bitmapWidth / (float) bitmapHeight >= (float) getWidth() / (float) getHeight()) { //if wide
                targetWidth = getWidth();
                targetHeight = (int) (((float) targetWidth * (float) bitmapHeight) / (float) bitmapWidth);
            } else { //if tall
                targetHeight = getHeight();
                targetWidth = (int) (((float) targetHeight * (float) bitmapWidth) / (float) bitmapHeight);
            }
        }
        int initX = (getWidth() - targetWidth) / 2;
        int initY = (getHeight() - targetHeight) / 2;
        Path path = new Path();
        // With EVEN_ODD, the area inside both shapes is left unfilled, so only the ring between
        // the outer edge and the edge inset by borderWidth is painted.
        path.setFillType(Path.FillType.EVEN_ODD);
        if (shape == Shape.Rectangle && cornerRadiusX == 0 && cornerRadiusY == 0) {
            path.addRect(
                    new RectF(
                            initX,
                            initY,
                            initX + targetWidth,
                            initY + targetHeight
                    ),
                    Path.Direction.CW);
            path.addRect(
                    new RectF(
                            initX + borderWidth,
                            initY + borderWidth,
                            targetWidth + initX - borderWidth,
                            targetHeight + initY - borderWidth
                    ),
                    Path.Direction.CCW);
        } else if (shape == Shape.Rectangle) {
          path.addRoundRect(
                  new RectF(
                          initX,
                          initY,
                          initX + targetWidth,
                          initY + targetHeight
                  ),
                  cornerRadiusX,
                  cornerRadiusY,
                  Path.Direction.CW);
          path.addRoundRect(
                  new RectF(
                          initX + borderWidth,
                          initY + borderWidth,
                          targetWidth + initX - borderWidth,
                          targetHeight + initY - borderWidth
                  ),
                  cornerRadiusX,
                  cornerRadiusY,
                  Path.Direction.CCW);
        } else { //Oval or Circle
          path.addOval(
                  new RectF(
                          initX,
                          initY,
                          initX + targetWidth,
                          initY + targetHeight
                  ),
                  Path.Direction.CW);
          path.addOval(
                  new RectF(
                          initX + borderWidth,
                          initY + borderWidth,
                          targetWidth + initX - borderWidth,
                          targetHeight + initY - borderWidth
                  ),
                  Path.Direction.CCW);
        }

        canvas.drawPath(path, borderPaint);
    }

    private void initialize() {
        shape = Shape.Rectangle;
        sourceRect = new RectF();
        targetRect = new RectF();

        roundedBitmapPaint = new Paint();
        roundedBitmapPaint.setAntiAlias(true);   //The bitmap is drawn anti-aliased

        matrix = new Matrix();
        
        source = new ImageSource();
        source.setListener(this);
        
    }

    private void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        if (bitmap != null) {
            updateRoundedBitmapPaint();
        }
        invalidate();
    }

    private void setMatrix() {
        int bitmapWidth, bitmapHeight, targetWidth, targetHeight;
        if (shape == Shape.Circle) {
            // A circle uses the largest centered square of the bitmap. A 400x300 bitmap gives a
            // 300x300 source starting at x 50, y 0, mapped onto a square the size of the view's
            // shorter side.
            bitmapWidth = targetWidth = Math.min(
                                                    bitmap.getWidth(),
                                                    bitmap.getHeight()
                                                );
            bitmapHeight = bitmapWidth;
            targetWidth = targetHeight = Math.min(
                                                    getWidth(),
                                                    getHeight()
                                                 );
        } else {
            bitmapWidth = bitmap.getWidth();
            bitmapHeight = bitmap.getHeight();
            if ((float) bitmapWidth / bitmapHeight >= (float) getWidth() / getHeight()) { //if wide
                targetWidth = getWidth();
                targetHeight = (int) ((float) getWidth() * bitmapHeight / bitmapWidth);
            } else { //if tall
                targetHeight = getHeight();
                targetWidth = (int) ((float) getHeight() * bitmapWidth / bitmapHeight);
            }
        }

        // Other shapes use the whole bitmap, so these offsets are 0 for them.
        sourceRect.left = (bitmap.getWidth() - bitmapWidth) / 2;
        sourceRect.top = (bitmap.getHeight() - bitmapHeight) / 2;
        sourceRect.right = sourceRect.left + bitmapWidth;
        sourceRect.bottom = sourceRect.top + bitmapHeight;
        targetRect.left = (getWidth() - targetWidth) / 2;
        targetRect.top = (getHeight() - targetHeight) / 2;
        targetRect.right = targetRect.left + targetWidth;
        targetRect.bottom = targetRect.top + targetHeight;

        // The source and target already share an aspect ratio, so CENTER yields a uniform scale
        // plus a translation.
        matrix.setRectToRect(sourceRect, targetRect, Matrix.ScaleToFit.CENTER);
    }

    private void updateBorderPaint() {
      if (borderPaint == null) {
        borderPaint = new Paint();
        // FILL is used because the border is the area between two paths rather than a stroke.
        borderPaint.setStyle(Paint.Style.FILL);
        borderPaint.setStrokeJoin(Paint.Join.ROUND);
        borderPaint.setAntiAlias(true);
      }
      borderPaint.setColor(borderColor);
    }

    private void updateRoundedBitmapPaint() {
        BitmapShader bitmapShader = new BitmapShader(
                bitmap,
                Shader.TileMode.CLAMP,
                Shader.TileMode.CLAMP
        );
        roundedBitmapPaint.setShader(bitmapShader);
    }

    @Override
    public void acceptImage(Bitmap bitmap) {
      setBitmap(bitmap);
    }

    public ImageSource getSource() {
      return source;
    }

    @Override
    protected void onAttachedToWindow() {
      super.onAttachedToWindow();
      source.onOwnerAttachedToWindow();
      // Rotation paused at detach goes on where it stopped.
      if (timer != null) {
        timer.start();
      }
    }

    @Override
    protected void onDetachedFromWindow() {
      super.onDetachedFromWindow();
      source.onOwnerDetachedFromWindow();
      if (timer != null) {
        timer.stop();
      }
    }

    @Override
    protected void onDraw(Canvas canvas) {
      if (bitmap != null) {
        // Rotation is applied before the matrix and the save, so the image and the border both
        // turn.
        if (isRotating) {
          canvas.rotate(angle, getWidth() / 2, getHeight() / 2);
        }
          boolean hasBorder = (borderColor != 0 && borderWidth > 0);
          setMatrix();
          if (hasBorder) {
            // The matrix is concatenated after this save, and the restore below returns to view
            // coordinates, so drawBorder's path is in view pixels.
            canvas.save();
          }
          canvas.concat(matrix);
          if (shape == Shape.Rectangle) {
            if (cornerRadiusX == 0 && cornerRadiusY == 0) {
              // The shapes are drawn in bitmap coordinates, since the canvas now carries the
              // bitmap-to-view matrix.
              canvas.drawRect(sourceRect, roundedBitmapPaint);
            } else {
              // The radii are meant in view pixels, so they are divided by the scale. With a
              // 400-pixel-wide source shown 200 wide, a radius of 10 becomes 20 in bitmap space
              // and shows as 10 on screen.
              canvas.drawRoundRect(
                      sourceRect,
                      cornerRadiusX / (targetRect.width() / sourceRect.width()),
                      cornerRadiusY / (targetRect.height() / sourceRect.height()),
                      roundedBitmapPaint
              );
            }
          } else {
            // Oval and Circle both draw an oval in sourceRect. For Circle that rect is square, so
            // the result is a circle.
            canvas.drawOval(sourceRect, roundedBitmapPaint);
          }
          if (hasBorder) {
            canvas.restore();
            drawBorder(canvas);
          }
      }
    }

    public void setBorderColor(int color) {
        borderColor = color;
        updateBorderPaint();
        invalidate();
    }

    public void setBorderWidth(float width) {
        borderWidth = width;
        updateBorderPaint();
        invalidate();
    }

    /**
     * Radii are in view pixels. If both are 0, the Rectangle shape is drawn with plain rectangles.
     */
    public void setCornerRadius(int rx, int ry) {
        cornerRadiusX = rx;
        cornerRadiusY = ry;
        invalidate();
    }

    public void setShape(Shape shape) {
        this.shape = shape;
        invalidate();
    }

    public void startRotate(final float secondPerRevolution) {
      // A second call while already rotating is ignored, so the first speed stays in effect.
      if (!isRotating) {
        isRotating = true;
        timer = new TaskTimer(Duration.fromMillis(50.0f), new Runnable() {
          @Override
          public void run() {
            // Each run adds 50 / (seconds * 1000) of a full turn. At 2 seconds per revolution that
            // is 9 degrees, so 40 runs make 360.
            angle += (50.0f / (secondPerRevolution * 1000)) * 360.0f;
            invalidate();
          }
        });
        timer.start();
      }
    }
    
    public void stopRotate() {
      if (isRotating) {
        // The angle is reset so the next draw is upright.
        angle = 0;
        invalidate();
        isRotating = false;
        timer.stop();
        timer = null;
      }
    }
}
