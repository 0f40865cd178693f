/*
 * Places the app folders under external storage, inside a directory named by
 * AppInfo.getSimpleName, and hashes downloaded file names.
 */
package com.prilevex.filecache;

import android.os.Environment;

import com.prilevex.tools.AppInfo;
import com.prilevex.tools.Md5Util;

public class ExternalPathProvider extends PathProvider {

    private String getAppRootDir() {
        return AppInfo.getSimpleName();
    }

    @Override
    protected String getRootPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    @Override
    protected String buildFileName(String fileName, String extension) {
        // An extension without a dot yields the md5 of fileName plus that extension. An extension
        // that contains a dot is returned as the whole name, so "x.png" gives "x.png".
        if (!extension.contains("."))
            return String.format("%s.%s", Md5Util.md5(fileName), extension);
        else
            return extension;
    }

    @Override
    protected String getDownloadsPath() {
        // Relative to the root, so PathProvider joins it as root/SimpleName/Downloads.
        return String.format("%s/%s", getAppRootDir(), "Downloads");
    }

    @Override
    protected String getPickedPath() {
        return String.format("%s/%s", getAppRootDir(), "Picked");
    }

    @Override
    protected String getAppFilesPath() {
        return String.format("%s/%s", getAppRootDir(), "AppFiles");
    }

}
