/*
 * Static helpers that read a whole file as text, create nested directories, and delete or check
 * files.
 */
package com.prilevex.filecache;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;

public class FileUtils {

    /**
     * Returns an empty string when the file cannot be opened or read, because the text is appended
     * only after the whole read completes.
     */
    public static String readFileText(String filePath) {
        StringBuilder sb = new StringBuilder();
        FileInputStream stream = null;
        try {
            stream = new FileInputStream(new File(filePath));
            ByteArrayOutputStream content = new ByteArrayOutputStream();
            byte[] data = new byte[1024];
            int readSize;
            while ((readSize = stream.read(data, 0, 1024)) > 0)
                content.write(data, 0, readSize);
            // decode once so multi-byte characters split between reads stay intact
            sb.append(content.toString("UTF-8"));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (stream != null)
                    stream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return sb.toString();
    }

    /**
     * A last segment containing a dot is taken as a file name and skipped, so
     * "App/Downloads/a.png" creates App and App/Downloads. Returns false at the first directory
     * that neither exists nor can be made.
     */
    public static boolean ensureDirectories(String rootDir, String relativePath) {
        String[] items = relativePath.split("/");
        File dir = new File(rootDir);
        int endIndex = items.length - 1;
        if (items[items.length - 1].contains("."))
            endIndex--;
        for (int i = 0; i <= endIndex; i++) {
            dir = new File(dir, items[i]);
            if (!dir.exists() && !dir.mkdir())
                return false;
        }
        return true;
    }

    public static void deleteFile(String path) {
        File file = new File(path);
        // The result of delete is ignored.
        file.delete();
    }

    public static boolean fileExists(String tempPath) {
        return new File(tempPath).exists();
    }

}
