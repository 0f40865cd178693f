/*
 * Keeps a static map from class to TableInfo for lookups, and a list in registration order for
 * creating every table.
 */
package com.prilevex.database;

import java.util.ArrayList;
import java.util.HashMap;

public class TableRegistry {
	private static HashMap<Class<?>, TableInfo> tables = new HashMap<Class<?>, TableInfo>();

	private static ArrayList<TableInfo> tableList = new ArrayList<TableInfo>();

	public static TableInfo getTable(Class<?> type) {
		// Unregistered classes give null.
		return tables.get(type);
	}

	public static void register(Class<?>... types) {
		for (Class<?> type : types) {
			TableInfo table = new TableInfo(type);
			tables.put(type, table);
			tableList.add(table);
		}
	}
	
	public static TableInfo[] getAllTables() {
		// Returns a new array, so callers cannot change the list.
		TableInfo[] tables = new TableInfo[tableList.size()];
		tableList.toArray(tables);
		return tables;
	}
}
