/*
 * Paints the parts of an item frame straight onto a canvas at a given width and height: a filled
 * background, an optional background image, a stroked border and an optional foreground image.
 * Stroke and fill paints are built lazily and cached. Each setter that changes their inputs
 * discards the cached paint, so the next draw rebuilds it. Corners are square while cornerRadius
 * is zero and rounded otherwise.
 */
package com.prilevex.itemsbox;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class ItemFrameDrawable {
    private Drawable backgroundDrawable;
    private Drawable normalDrawable;
    private Drawable foregroundDrawable;
    private Drawable pressedDrawable;
    private int paddingLeft;
    private int paddingRight;
    private int paddingTop;
    private int paddingBottom;
    private boolean checkable;
    private boolean checked;
    private boolean enabled;
    
    public int strokeColor;
    private int fillColor;
    private float strokeWidth;
    private int cornerRadius;
    /**
     * One rectangle reused by drawBorder and drawBackground, so no rectangle is allocated per
     * draw; each method overwrites all four sides before using it.
     */
    private RectF bounds = new RectF();
    private Paint strokePaint;
    private Paint fillPaint;
    /**
     * Read only through getDefaultCornerRadius; cornerRadius itself starts at zero, so shapes stay
     * square.
     */
    private int cornerRadiusDefault = 5; 
    
    /**
     * Defaults are a one-pixel stroke and light grey for both stroke and fill.
     */
    public ItemFrameDrawable() { 
        setStrokeWidth(1);
        setStrokeColor(Color.LTGRAY);
        setFillColor(Color.LTGRAY);
    }
    
    /**
     * Built on first use from the current width and colour; kept until setStrokeWidth or
     * setStrokeColor clears it.
     */
    private Paint getStrokePaint() {
        if (strokePaint == null) {
            strokePaint = new Paint();
            strokePaint.setStyle(Style.STROKE);
            strokePaint.setStrokeWidth(strokeWidth);
            strokePaint.setColor(strokeColor);
            strokePaint.setAntiAlias(true);
        }
        return strokePaint;
    }
    
    /**
     * Same caching as the stroke paint; setFillColor clears it.
     */
    private Paint getFillPaint() {
        if (fillPaint == null) {
            fillPaint = new Paint();
            fillPaint.setStyle(Style.FILL);
            fillPaint.setColor(fillColor);
            fillPaint.setAntiAlias(true);
        }
        return fillPaint;
    }
    
    public int getDefaultCornerRadius() {
        return cornerRadiusDefault;
    }
    
    public void setFillColor(int fillColor) {
        this.fillColor = fillColor; 
        // Dropping the paint makes the next getFillPaint use the new colour.
        fillPaint = null;
    }
    
    public void drawBorder(Canvas canvas, int width, int height) {
        // Insets by half the stroke so a stroke centred on the edge is not clipped. For a width of
        // 100 and a stroke of 4, the rectangle spans 2 to 98.
        bounds.left = strokeWidth / 2;
        bounds.top = strokeWidth / 2;
        bounds.right = width - bounds.left;
        bounds.bottom = height - bounds.top; 
        if (cornerRadius == 0)
            canvas.drawRect(bounds, getStrokePaint());
        else
            canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, getStrokePaint());
    }
    
    /**
     * Fills from 0 to the full size with no inset. A border of stroke 4 on width 100 is centred
     * from 2 to 98, so it reaches the same outer edges.
     */
    public void drawBackground(Canvas canvas, int width, int height) {
        bounds.left = 0;
        bounds.top = 0;
        bounds.right = width;
        bounds.bottom = height; 
        if (cornerRadius == 0)
            canvas.drawRect(bounds, getFillPaint());
        else
            canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, getFillPaint());
    }
    
    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        // Width is read only when the paint is built, so the cached paint must be dropped for the
        // change to show.
        strokePaint = null;
    }
    
    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        // Clearing strokePaint makes the next drawBorder use the new colour; assigning the public
        // field alone leaves an already built paint unchanged.
        strokePaint = null; 
    }
    
    /**
     * Stretches the image over the full area; draws nothing when no background drawable is set.
     */
    public void drawBackgroundImage(Canvas canvas, int width, int height) {
        if (backgroundDrawable != null) {
            backgroundDrawable.setBounds(0, 0, width, height);
            backgroundDrawable.draw(canvas);
        }
    }
    
    public Drawable getNormalDrawable() {
        return normalDrawable;
    }
    
    public Drawable getPressedDrawable() {
        return pressedDrawable;
    }
    
    /**
     * Same stretching as the background image.
     */
    public void drawForegroundImage(Canvas canvas, int width, int height) {
        if (foregroundDrawable != null) {
            foregroundDrawable.setBounds(0, 0, width, height);
            foregroundDrawable.draw(canvas);
        }
    }
    
    public int getPaddingLeft() {
        return paddingLeft;
    }
    
    public int getPaddingRight() {
        return paddingRight;
    }
    
    public int getPaddingTop() {
        return paddingTop;
    }
    
    public int getPaddingBottom() {
        return paddingBottom;
    }
    
    public float getStrokeWidth() {
        return strokeWidth;
    }
    
    public boolean isCheckable() {
        return checkable;
    }
    
    public boolean isChecked() {
        return checked;
    }
    
    public boolean isEnabled() {
        return enabled;
    }
    
}
