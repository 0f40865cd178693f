/*
 * Puts ScenarioInterface in front of CityDatabase for cities. A query passes type and ext1
 * straight through as the region and isRenmen filters, and delete passes its key as the region.
 */
package com.jalvoto.db;

import com.prilevex.database.Record;

import java.util.ArrayList;

public class CityScenario implements ScenarioInterface{

	@Override
	public ArrayList<Object> queryEntityFromDB(String type, String ext1) {
		ArrayList<Object> returnValue = new ArrayList<Object>();
		
		final ArrayList<Record> dataDB = CityDatabase.chaxunEntityByName(type,ext1);
		for (Record record : dataDB) {
			// The cast holds because chaxunEntityByName queries with CityDB.class; each row
			// becomes a new CityLM.
			CityLM model = new CityLM((CityDB)record);
			returnValue.add(model);
		}
		return returnValue;
	}

	@Override
	public void deleteEntity(String key) {
		CityDatabase.shanchuEntity(key);
	}
}
