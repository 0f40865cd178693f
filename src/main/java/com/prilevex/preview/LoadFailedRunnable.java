/*
 * Failure callback for one path: it puts a message naming that path in place of the preview
 * container.
 */
package com.prilevex.preview;

import android.view.View;

class LoadFailedRunnable implements Runnable {

	final FileContentViewer viewer;
	final String path;
	
	LoadFailedRunnable(FileContentViewer viewer, String path) {
		this.viewer = viewer;
		this.path = path;
	}
	
	@Override
	public void run() {
		viewer.messageView.setText("无法读取" + path);
		viewer.messageView.setVisibility(View.VISIBLE);
		viewer.container.setVisibility(View.GONE);
	}
}
