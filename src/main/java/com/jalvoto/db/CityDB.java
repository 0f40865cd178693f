/*
 * Record subclass holding one city row as public string fields, which CityLM copies to and from.
 */
package com.jalvoto.db;

import com.prilevex.database.Record;

/**
 * 城市表
 * */
public class CityDB extends Record{
	public String id;
	public String name;
	public String pn;
	//国内/国外
	public String guoneiORguowai;
	public String isRenmen;
}
