/*
 * Builds SQL text against the CityDB table and runs it through the inherited dataAccess. It
 * selects rows by region and isRenmen, or deletes rows by region. Each value goes through escape
 * before it is placed inside single quotes.
 */
package com.jalvoto.db;

import com.prilevex.database.DataManager;
import com.prilevex.database.Record;

import java.util.ArrayList;

public class CityDatabase extends DataManager{

	/**
	 * 根据type查询城市列表
	 * */
	public static ArrayList<Record> chaxunEntityByName(String type,String isRenmen){
		// Both columns must equal the given strings exactly; type 国内, for example, matches only
		// rows whose guoneiORguowai is that text.
		String selectSql = String.format("SELECT * FROM CityDB Where guoneiORguowai = '%s' and isRenmen = '%s'",escape(type),escape(isRenmen));
		return dataAccess.query(CityDB.class, selectSql);
	}
	
	
	/**
	 * 根据type删除城市
	 * */
	public static void shanchuEntity(String type){
		String deleteSql = String.format("delete From CityDB Where guoneiORguowai = '%s'",escape(type));
		dataAccess.execSql(deleteSql);
	}

	/**
	 * 转义SQL字符串中的单引号
	 * */
	private static String escape(String value){
		// Doubling the quote turns O'Hare into O''Hare, which the SQL literal reads back as one
		// quote; null is returned unchanged.
		return value == null ? null : value.replace("'", "''");
	}
}
