package com.jalvoto.tools;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * 对话框。The first button text goes with the first listener, the second with the second; a null
 * listener just closes the dialog.
 */
public class DialogUtils {

	public static void showConfirmDialog(Context context, String title, String message, String firstText, String secondText,
			DialogInterface.OnClickListener firstListener, DialogInterface.OnClickListener secondListener) {
		new AlertDialog.Builder(context).setTitle(title).setMessage(message)
				.setPositiveButton(firstText, firstListener).setNegativeButton(secondText, secondListener).show();
	}

	public static void showAlertDialog(Context context, String title, String message, String buttonText,
			DialogInterface.OnClickListener listener) {
		new AlertDialog.Builder(context).setTitle(title).setMessage(message).setPositiveButton(buttonText, listener).show();
	}
}
