/*
 * Receives a dropdown's result: the chosen item, or onCancel when closed without a choice.
 */
package com.prilevex.dialog;

public interface DropdownCallback {
	public void onSelect(Object item);
	public void onCancel();
}
