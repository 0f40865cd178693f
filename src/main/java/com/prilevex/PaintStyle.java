/*
 * Holds the paints used to draw panels: an anti-aliased stroke paint plus fill and border paints
 * in FILL style, defaulting to black, white and dark gray. Each setter builds a new Paint, so a
 * caller holding an earlier Paint keeps the old color. The fill and border setters also record the
 * color for their getters, but the stroke setter records none. Shadow offset and corner radius
 * have no setter and stay 0.
 */
package com.prilevex;

import android.graphics.Color;
import android.graphics.Paint;

public class PaintStyle {
    /**
     * Back reference to the owning OverlayStyle, set once in the constructor.
     */
    final OverlayStyle overlayStyle;
    private Paint strokePaint;
    private Paint fillPaint;
    private Paint borderPaint;
    private int fillColor;
    private int borderColor;
    // 0: panels are drawn without a shadow and with square corners.
    private int shadowOffset;
    private int cornerRadius;
    
    public PaintStyle(OverlayStyle outter){
        this.overlayStyle = outter;
        setStrokePaint(Color.BLACK);
        setFillPaint(Color.WHITE);
        setBorderPaint(Color.DKGRAY);
    }
    
    public int getFillColor(){
        return fillColor;
    }
    
    public void setStrokePaint(int color){
        strokePaint = new Paint();
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(color);
        strokePaint.setAntiAlias(true);
    }
    

    public int getBorderColor(){
        return borderColor;
    }
    
    public void setFillPaint(int color){
        fillPaint = new Paint();
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(color);
        fillPaint.setAntiAlias(true);
        fillColor = color;
    }
    
    public Paint getStrokePaint(){
        return strokePaint;
    }
    
    public void setBorderPaint(int color){
        borderPaint = new Paint();
        borderPaint.setStyle(Paint.Style.FILL);
        borderPaint.setColor(color);
        borderPaint.setAntiAlias(true);
        borderColor = color;
    }
    
    public Paint getFillPaint() {
        return fillPaint;
    }
    
    public Paint getBorderPaint(){
        return borderPaint;
    }

    public int getShadowOffset(){
        return shadowOffset;
    }

    public int getCornerRadius(){
        return cornerRadius;
    }
}
