/*
 * Base for previews that wait until the view has been laid out once before loading a file. The
 * layout listener sets laidOut on the first global layout and loads then if no load has happened
 * yet. setFilePath loads at once when layout is already done, and otherwise leaves the load to
 * that listener. Subclasses override loadContent and pause, and report failure through
 * notifyLoadFailed.
 */
package com.prilevex.preview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class ContentPreview extends FrameLayout {

	boolean laidOut;
	boolean contentLoaded;
	
	private String filePath;
	private Runnable loadFailedCallback;
	private ContentPreviewLayoutListener layoutListener;
	
	public ContentPreview(Context context) {
		super(context);
		init();
	}
	
	public ContentPreview(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}
	
	private void init() {
		layoutListener = new ContentPreviewLayoutListener(this);
		getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
	}
	
	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Removing before adding keeps this listener from being registered twice on one observer.
		getViewTreeObserver().removeGlobalOnLayoutListener(layoutListener);
		getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
	}
	
	@Override
	protected void onDetachedFromWindow() {
		getViewTreeObserver().removeGlobalOnLayoutListener(layoutListener);
		super.onDetachedFromWindow();
	}
	
	void loadWhenReady() {
		contentLoaded = true;
		loadContent();
	}
	
	protected void loadContent() {
		
	}
	
	protected void notifyLoadFailed() {
		// The callback must be set before this runs; FileContentViewer sets it just before every
		// setFilePath.
		loadFailedCallback.run();
	}
	
	protected void pause() {
		
	}
	
	public String getFilePath() {
		return filePath;
	}
	
	public void setFilePath(String value) {
		filePath = value;
		contentLoaded = false;
		if (laidOut) {
			loadWhenReady();
		}
	}
	
	public void setLoadContentFailedCallback(Runnable value) {
		loadFailedCallback = value;
	}
}
