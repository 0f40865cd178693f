/*
 * Base for stored classes. autoID 0 means unsaved, so save inserts; otherwise it updates that row.
 */
package com.prilevex.database;

public class Record {
	public int autoID;

	public void save() {
		save(false);
	}
	
	public void save(String whereProperty){
		DataManager.save(this, whereProperty);
	}

	public void save(boolean autoId) {
		if (autoID == 0) {
			DataManager.insert(this);
		} else {
			DataManager.update(this);
		}
	}
}
