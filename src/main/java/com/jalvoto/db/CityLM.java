/*
 * Model copy of CityDB. The CityDB constructor copies all five fields in, and toDB copies them
 * back into a new CityDB, so the inherited save can persist it. The key field from JichuLM is not
 * copied in either direction.
 */
package com.jalvoto.db;

import com.prilevex.database.Record;

public class CityLM extends JichuLM{
	public String id;
	public String name;
	public String pn;
	//国内/国外
	public String guoneiORguowai;
	public String isRenmen;
	
	public CityLM(){
		super();
	}
	
	public CityLM(final CityDB entity){
		this.guoneiORguowai = entity.guoneiORguowai;
		this.id = entity.id ;
		this.name = entity.name;
		this.pn = entity.pn;
		this.isRenmen = entity.isRenmen;
	}


	@Override
	public Record toDB() {
		CityDB cityDB = new CityDB();
		cityDB.guoneiORguowai = guoneiORguowai;
		cityDB.id = id;
		cityDB.name = name;
		cityDB.pn = pn;
		cityDB.isRenmen = isRenmen;
		return cityDB;
	}
}
