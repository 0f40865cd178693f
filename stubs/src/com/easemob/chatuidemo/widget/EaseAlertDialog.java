package com.easemob.chatuidemo.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

/**
 * Stand-in for EaseUI's alert dialog: shows a message; with a user it also offers cancel, and
 * tells the user which button was pressed.
 */
public class EaseAlertDialog extends AlertDialog {

	public interface AlertDialogUser {

		void onResult(boolean confirmed, Bundle bundle);
	}

	public EaseAlertDialog(Context context, int msgId) {
		this(context, msgId, null);
	}

	public EaseAlertDialog(Context context, int msgId, final AlertDialogUser user) {
		super(context);
		setMessage(context.getString(msgId));
		setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				if (user != null)
					user.onResult(true, null);
			}
		});
		if (user != null) {
			setButton(BUTTON_NEGATIVE, context.getString(android.R.string.cancel), new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					user.onResult(false, null);
				}
			});
		}
	}
}
