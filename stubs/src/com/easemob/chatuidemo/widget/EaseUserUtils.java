package com.easemob.chatuidemo.widget;

import android.content.Context;
import android.widget.ImageView;

/**
 * Stand-in for EaseUI's user helper. The in-memory chat keeps no avatars, so the image view
 * keeps the picture its layout gives it.
 */
public class EaseUserUtils {

	public static void setUserAvatar(Context context, String username, ImageView imageView) {
	}
}
