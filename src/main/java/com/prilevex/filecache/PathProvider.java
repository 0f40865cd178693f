/*
 * Builds storage paths from a root and three relative folders that subclasses supply. Creates
 * those folders and maps file names into the downloads folder.
 */
package com.prilevex.filecache;

import com.prilevex.tools.StringUtils;

public abstract class PathProvider {

    private String rootDir;

    protected abstract String getRootPath();

    protected abstract String buildFileName(String fileName, String extension);

    protected abstract String getDownloadsPath();

    protected abstract String getPickedPath();

    protected abstract String getAppFilesPath();

    /**
     * Cached after the first call with one trailing slash removed, so "/sdcard/" becomes
     * "/sdcard".
     */
    public String getRootDir() {
        if (rootDir == null) {
            rootDir = getRootPath();
            if (rootDir.endsWith("/"))
                rootDir = rootDir.substring(0, rootDir.length() - 1);
        }
        return rootDir;
    }

    /**
     * Stops at the first folder that cannot be created, leaving the later ones unmade.
     */
    public void createDirectories() throws Exception {
        ensureDirectory(getDownloadsPath());
        ensureDirectory(getPickedPath());
        ensureDirectory(getAppFilesPath());
    }

    private void ensureDirectory(String relativePath) throws Exception {
        boolean rs = FileUtils.ensureDirectories(getRootDir(), relativePath);
        if (!rs)
            throw new Exception(String.format("无法创建目录%s", relativePath));
    }

    private String joinPath(String dirName, String fileName) {
        return String.format("%s/%s/%s", getRootDir(), dirName, fileName);
    }

    /**
     * With no ext, the text after the last dot is used, or "dat" when there is none, so "clip.mp4"
     * gives "mp4". The result is root/downloads/name, with the name from buildFileName.
     */
    public String resolvePath(String fileName, String ext) {
        if (StringUtils.isEmpty(ext)) {
            int dotIndex = fileName.lastIndexOf(".");
            if (dotIndex == -1)
                ext = "dat";
            else
                ext = fileName.substring(dotIndex + 1);
        }
        return joinPath(getDownloadsPath(), buildFileName(fileName, ext));

    }

}
