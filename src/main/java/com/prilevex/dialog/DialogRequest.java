/*
 * Contract the queue uses to show, dismiss and check each pending dialog.
 */
package com.prilevex.dialog;

public interface DialogRequest {
	public boolean isShowing();
	public void show();
	public void dismiss();
}
