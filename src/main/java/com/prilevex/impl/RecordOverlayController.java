package com.prilevex.impl;

import com.prilevex.operations.RecordDialogOverlay;
import com.prilevex.task.DeferredTask;

public class RecordOverlayController extends DeferredTask {
	private RecordDialogOverlay overlay;
	
	/**
	 * Runs when the deferred task fires and clears the overlay's volume meter.
	 */
	@Override
	protected void execute() {
		if (overlay != null) {
			overlay.clearVolumeMeter();
		}
	}
}
