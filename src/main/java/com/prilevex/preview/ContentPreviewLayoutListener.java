/*
 * Runs on every global layout of its preview but acts only on the first one: it marks the preview
 * laid out and starts the load unless one has already run.
 */
package com.prilevex.preview;

import android.view.ViewTreeObserver;

class ContentPreviewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

	final ContentPreview preview;
	
	ContentPreviewLayoutListener(ContentPreview preview) {
		this.preview = preview;
	}
	
	@Override
	public void onGlobalLayout() {
		if (!preview.laidOut) {
			preview.laidOut = true;
			if (!preview.contentLoaded) {
				preview.loadWhenReady();
			}
		}
	}
}
