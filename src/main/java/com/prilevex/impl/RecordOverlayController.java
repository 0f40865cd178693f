/*
 * A deferred task that clears the given overlay's volume meter when it runs, and does nothing if
 * the overlay is null.
 */
package com.prilevex.impl;

import com.prilevex.operations.RecordDialogOverlay;
import com.prilevex.task.DeferredTask;

public class RecordOverlayController extends DeferredTask {
	private RecordDialogOverlay overlay;
	
	public RecordOverlayController(RecordDialogOverlay overlay) {
		this.overlay = overlay;
	}

	@Override
	protected void execute() {
		if (overlay != null) {
			overlay.clearVolumeMeter();
		}
	}
}
