/*
 * Unpacks every file entry of a zip archive into a directory, one entry at a time. extractTo calls
 * extractAll with overwrite off, so copies already on disk are kept. extractAll walks the
 * ZipInputStream and passes each non-directory entry to extractEntry, which reads that entry's
 * bytes from the same shared stream.
 */
package com.prilevex.archive;

import com.prilevex.filecache.FileUtils;
import com.prilevex.tools.StreamUtil;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ZipExtractor {


    private String archivePath;


    public ZipExtractor(String archivePath){

        this.archivePath = archivePath;

    }


    private void extractEntry(String directoryPath,ZipEntry entry,ZipInputStream inflatingStream,boolean overwrite) throws IOException {

        // Skip entries whose names point outside the target directory

        String canonicalDirectory = new File(directoryPath).getCanonicalPath() + File.separator;

        // Example: with target /a, an entry named ../b.txt resolves to /b.txt, which lacks the /a/
        // prefix, so it is skipped. The trailing separator also rejects a sibling such as /ab/x.
        if(!new File(directoryPath, entry.getName()).getCanonicalPath().startsWith(canonicalDirectory))
            return;

        FileUtils.ensureDirectories(directoryPath,entry.getName());

        // Pick the file name used to create the copy in disk

        String copyPath = String.format("%s/%s",directoryPath,entry.getName());

        if(overwrite || !FileUtils.fileExists(copyPath)) {

            // ZipInputStream reports end of data at the end of the current entry, so reading from
            // it here yields only this entry's bytes.
            FileOutputStream outputStream = new FileOutputStream(copyPath);

            try {
                StreamUtil.copy(outputStream, inflatingStream);

                outputStream.flush();
            }
            finally {
                // Closing in finally releases the file handle even when the copy throws.
                outputStream.close();
            }
        }

    }

    /**
     * Will throw a file not found exception if the archive cannot be opened
     */

    private void extractAll(String targetDirectory,boolean silentUpdate) throws IOException {

        FileInputStream fileStream = new FileInputStream(archivePath);

        ZipInputStream inflatingStream = new ZipInputStream(new BufferedInputStream(fileStream));

        try {
            ZipEntry entry;

            while( (entry = inflatingStream.getNextEntry()) != null) {

                /**
                 * We don't care about folders, just extract the zipped file entries.
                 */

                if(!entry.getName().endsWith("/"))
                    extractEntry(targetDirectory,entry,inflatingStream,silentUpdate);

            }
        }
        finally{

            // Closing the zip stream also closes the buffered and file streams it wraps.
            inflatingStream.close();
        }
    }


    public void extractTo(String directoryPath) throws IOException {
        // Because overwrite is false, an entry whose copy path already exists is not rewritten.
        extractAll(directoryPath,false);
    }



}
