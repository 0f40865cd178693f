package com.easemob.util;

import android.content.Context;

import java.io.File;

/**
 * Stand-in for the Easemob SDK's path helper: where chat images are kept (under the app's files
 * folder, set up by DemoHelper.init).
 */
public class PathUtil {
	private static final PathUtil instance = new PathUtil();
	private File imagePath;

	public static PathUtil getInstance() {
		return instance;
	}

	public void initDirs(Context context) {
		imagePath = new File(context.getFilesDir(), "chat/image");
		imagePath.mkdirs();
	}

	public File getImagePath() {
		return imagePath;
	}
}
