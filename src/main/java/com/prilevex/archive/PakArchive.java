package com.prilevex.archive;

import java.io.File;
import java.io.IOException;

/**
 *
 * A pak file is just an webpage archived in a Zip file
 */

public class PakArchive {


    /**
     * These are matched as bare suffixes, case-sensitive, so "page.xhtml" also matches "html".
     */
    private static final String[] WEB_EXTENSIONS = { "htm", "html", "swf", "flv"};

    private String path;


    public PakArchive(String path){

        this.path = path;
    }

    public static boolean isPakFile(String fileName){

        // The check has no dot and is case-sensitive, so "game.pak" and "mypak" pass but
        // "game.PAK" does not.
        return fileName.endsWith("pak");
    }

    private boolean hasWebExtension(String fileName){

        boolean webFile = false;

        for(String ext : WEB_EXTENSIONS){

            if(fileName.endsWith(ext)){
                webFile = true;
                break;
            }
        }

        return webFile;
    }

    public File extractWebEntry() {

        // The path must contain a dot, or substring(0, -1) throws StringIndexOutOfBoundsException.
        int lastDotIndex = path.lastIndexOf(".");

        // For example, "/sd/site.pak" gives the folder "/sd/site_pak".
        String outputPath = String.format("%s_%s", path.substring(0, lastDotIndex), "pak");

        File pakFolder = new File(outputPath);

        // This is not recursive, and its result is ignored. An existing folder is reused.
        pakFolder.mkdir();

        File webFile = null;

        try {

            ZipExtractor zip = new ZipExtractor(path);

            zip.extractTo(outputPath);

        }

        catch (IOException e) {

            // An extraction failure is printed and null is returned, so no stale or partial
            // entry is handed back.
            e.printStackTrace();
            return null;

        }

        // Only top-level files are searched, and the first match in listing order is returned.
        // Null means no match.
        File[] entries = pakFolder.listFiles();

        // Checks all the entries for a file matching some of the extensions on the list.

        if (entries != null) {

            for (File entry : entries){

                if(hasWebExtension(entry.getName())){
                    webFile = entry;
                    break;
                }

            }
        }

        return webFile;

    }



}
