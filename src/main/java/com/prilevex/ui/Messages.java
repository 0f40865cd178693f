/*
 * Shows a message to the user as a toast through UiHelper.
 */
package com.prilevex.ui;

import com.prilevex.facade.UiHelper;

public class Messages {

	public static void show(String message) {
		UiHelper.showToast(message);
	}
}
