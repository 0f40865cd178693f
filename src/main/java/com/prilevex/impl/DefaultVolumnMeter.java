/*
 * Draws a level indicator as two overlapping translucent filled waves whose baseline rises with
 * volumePercent. Each call to setVolumnPercent stores the level, shifts the two wave phases by
 * different steps so the waves appear to move, and requests a redraw. onDraw then rebuilds both
 * paths for the view's current size and picks one fill colour from the level.
 */
package com.prilevex.impl;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

public class DefaultVolumnMeter extends View {
	/**
	 * At 0 the wave baseline sits on the bottom edge, and at 1 it sits on the top edge.
	 */
	private float volumePercent;
	
	private float firstWavelength = 10;
	private float secondWavelength = 15;
	private float firstPhase = 0;
	private float secondPhase = 5;
	
	private Path firstPath;
	private Path secondPath;
	private Paint firstPaint;
	private Paint secondPaint;
	
	public DefaultVolumnMeter(Context context) {
		super(context);
		firstPath = new Path();
		secondPath = new Path();
		
		firstPaint = new Paint();
		firstPaint.setStyle(Paint.Style.FILL);

		secondPaint = new Paint();
		secondPaint.setStyle(Paint.Style.FILL);
	}
	
	private void buildWave(float wavelength, float phase, Path path) {
		int width = getWidth();
		int height = getHeight();
		
		path.reset();
		// Samples every 10 pixels, placing y at height * (1 - level) plus a sine wobble of up to 5
		// px. For example, a height of 200 and a level of 0.25 put the baseline at 150.
		for (int x = 0; x <= getWidth() - 1; x += 10) {
			float y = height * (1 - volumePercent) + 
					(float)Math.sin(x / wavelength - phase) * 5;
			if (x == 0) {
				path.moveTo(x, y);			
			}
			else {
				path.lineTo(x, y);
			}
		}
		
		// The shape is closed down to the bottom corners, so the fill covers everything below the
		// wave.
		path.lineTo(width, height * (1 - volumePercent));
		path.lineTo(width, height);
		path.lineTo(0, height);
		path.close();
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		buildWave(firstWavelength, firstPhase, firstPath);
		buildWave(secondWavelength, secondPhase, secondPath);
		
		int color;
		// Levels up to 0.35 draw green, up to 0.7 yellow, and anything above red, all at alpha
		// 100.
		if (volumePercent <= 0.35) {
			color = Color.argb(100, 0, 255, 0);
		}
		else if (volumePercent <= 0.7) {
			color = Color.argb(100, 255, 255, 0);
		}
		else {
			color = Color.argb(100, 255, 0, 0);
		}
		
		firstPaint.setColor(color);
		secondPaint.setColor(color);

		canvas.drawPath(firstPath, firstPaint);
		canvas.drawPath(secondPath, secondPaint);
	}
	
	public void setVolumnPercent(float volumnPercent) {
		volumePercent = volumnPercent;
    	firstPhase += 5;
    	secondPhase += 10;
    	
    	invalidate();
	}
}
