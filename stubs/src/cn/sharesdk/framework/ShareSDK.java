package cn.sharesdk.framework;

import android.content.Context;

/**
 * Stand-in for ShareSDK's entry point. Sharing goes through Android's own share chooser
 * (OnekeyShare), so there is no platform list or app key to load.
 */
public class ShareSDK {

	public static void initSDK(Context context) {
	}
}
