/*
 * Receives a dialog's outcome: confirmed or cancelled.
 */
package com.prilevex.dialog;

public interface DialogCallback {
	public void onConfirm();
	public void onCancel();
}
