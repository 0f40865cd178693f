/*
 * Static facade over one DatabaseHelper that maps record objects to rows through TableRegistry.
 * open must run before any other call, and after the record classes are registered, since it
 * creates their tables.
 */
package com.prilevex.database;

import android.content.Context;

public class DataManager {
	protected static DatabaseHelper dataAccess;

	public static void close() {
		dataAccess.closeDb();
	}

	public static void createTable(Class<?> cls, boolean dropFirst) {
		dataAccess.createTable(TableRegistry.getTable(cls), dropFirst);
	}

	public static void createTables() {
		dataAccess.createAllTables(true);
	}

	public static DatabaseHelper getDataAccess() {
		return dataAccess;
	}

	public static void insert(Record model) {
		TableInfo table = TableRegistry.getTable(model.getClass());
		// The new row id becomes autoID, then update rewrites the row by that id.
		int ID = dataAccess.insert(table.tableName, table.toContentValues(model));

		model.autoID = ID;
		
		update(model);
	}

	public static boolean isTableExit(String tableName) {
		return dataAccess.tableExists(tableName);
	}

	public static void open(Context context) {
		dataAccess = new DatabaseHelper(context);
		dataAccess.open();
	}

	public static void save(Record model, String whereProperty) {
		TableInfo table = TableRegistry.getTable(model.getClass());
		ColumnInfo column = table.findColumn(whereProperty);

		// The where clause uses the column's SQL literal, for example title='x'.
		String where = String.format("%s=%s", column.name,
				column.getSqlValue(model));

		Record existing = dataAccess.queryFirst(model.getClass(),
				String.format("SELECT * FROM %s WHERE %s", table.tableName, where));

		if (existing == null) {
			insert(model);
		} else {
			// Copying the stored id makes update overwrite the matching row instead of adding a
			// new one.
			model.autoID = existing.autoID;
			update(model);
		}
	}

	public static void update(Record model) {
		TableInfo info = TableRegistry.getTable(model.getClass());
		dataAccess.execSql(info.updateSql(model));
	}

}
