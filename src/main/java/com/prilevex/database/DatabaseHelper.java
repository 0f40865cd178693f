/*
 * Wraps a SQLite database file, note.db at version 1, and turns query cursors into record objects.
 * open gets the writable database and creates any missing registered table, so open must come
 * before the other methods, which use the stored database. Queries run raw SQL and pass the cursor
 * to readRows, which builds one record per row from the table's column list.
 */
package com.prilevex.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public class DatabaseHelper extends SQLiteOpenHelper {
	private SQLiteDatabase database;

	public DatabaseHelper(Context context) {
		super(context, "note.db", null, 1);
	}

	private ArrayList<Record> readRows(TableInfo table, Cursor cursor) {
		ArrayList<Record> list = new ArrayList<Record>();
		if (!cursor.moveToFirst()) {
			cursor.close();
		} else {
			do {
				Record model = table.newRecord();
				// Cursor column i is paired with columns.get(i), so SELECT * relies on the table
				// having been created from the same column order.
				for (int i = 0; i <= cursor.getColumnCount() - 1; i++) {
					ColumnInfo column = table.columns.get(i);
					// String and enum text, double and long are read natively; every other type is
					// read with getInt before setValue converts it.
					Object value = column.type.equals(String.class) || column.type.isEnum() ? cursor
							.getString(i) : (column.type.equals(double.class) ? (Object) cursor
							.getDouble(i) : (column.type.equals(long.class) ? (Object) cursor
							.getLong(i) : (Object) cursor.getInt(i)));

					// Booleans arrive as Integer and enums as text; setValue converts both.
					column.setValue(model, value);
				}
				list.add(model);
			} while (cursor.moveToNext());
			cursor.close();
		}

		return list;
	}

	public int insert(String tableName, ContentValues values) {
		long ID = database.insert(tableName, null, values);

		// SQLiteDatabase.insert returns the row id, or -1 on failure, and it is narrowed to int
		// here.
		return (int) ID;
	}

	public Record queryFirst(Class<?> type, String where) {
		ArrayList<Record> list = query(type, where);
		if (list.size() == 0) {
			return null;
		} else {
			return list.get(0);
		}
	}

	public ArrayList<Record> queryAll(Class<?> type) {
		TableInfo table = TableRegistry.getTable(type);
		String sql = String.format("SELECT * FROM %s", table.tableName);

		Cursor cursor = database.rawQuery(sql, null);

		return readRows(table, cursor);
	}

	public void open() {
		database = this.getWritableDatabase();

		// Passing false keeps existing tables, since createTableSql uses IF NOT EXISTS.
		createAllTables(false);
	}

	public void createTable(TableInfo table, boolean dropFirst) {
		if (dropFirst) {
			database.execSQL(table.dropTableSql());
		}

		database.execSQL(table.createTableSql());
	}
	
	public void execSql(String sql){
		database.execSQL(sql);
	}

	public void createAllTables(boolean dropFirst) {
		for (TableInfo table : TableRegistry.getAllTables()) {
			createTable(table, dropFirst);
		}
	}

	/**
	 * sql must be a full SELECT on the table registered for type.
	 */
	public ArrayList<Record> query(Class<?> type, String sql) {
		TableInfo table = TableRegistry.getTable(type);

		Cursor cursor = database.rawQuery(sql, null);

		return readRows(table, cursor);
	}

	public void closeDb() {
		database.close();
	}

	public boolean tableExists(String tableName) {
		// The name is bound as a parameter, and count(*) always yields one row.
		String sql = "select count(*) as c from sqlite_master where type ='table' and name =?;";
		Cursor cursor = database.rawQuery(sql,
				new String[] { String.valueOf(tableName) });

		boolean result = false;
		if (cursor.moveToNext()) {
			int count = cursor.getInt(0);
			if (count > 0) {
				result = true;
			}
		}
		cursor.close();

		return result;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

}
