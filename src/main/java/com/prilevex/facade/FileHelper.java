package com.prilevex.facade;

import com.prilevex.filecache.FileUtils;

/**
 *
 * Provides some handy methods for working with files.
 */
public class FileHelper {
    /**
     * Deletes the file at the given path.
     */
    public void delete (String filePath) {
        // Behaviour on a missing file or null path is that of FileUtils.deleteFile.
        FileUtils.deleteFile(filePath);
    }
}
