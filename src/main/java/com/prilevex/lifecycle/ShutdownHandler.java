/*
 * Deletes each downloading file listed in DownloadingFileDb, then clears those records, then calls
 * runStart.
 */
package com.prilevex.lifecycle;

import com.prilevex.Task;
import com.prilevex.download.DownloadingFile;
import com.prilevex.download.DownloadingFileDb;

public class ShutdownHandler extends Task {
	@Override
	public void execute() {
    	for (DownloadingFile file : DownloadingFileDb.loadAll()) {
    		file.deleteFile();
    	}
    	DownloadingFileDb.deleteAll();
    	
    	runStart();
	}
}
