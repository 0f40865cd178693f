/*
 * Describes the table for one record class, found by reflection, and builds its SQL and insert
 * values. columns holds autoID first and then every field the class itself declares. valueColumns
 * is the same list without autoID and is used for inserts and updates. The table name is the class
 * name after its last dot.
 */
package com.prilevex.database;

import android.content.ContentValues;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;

public class TableInfo {

	public Class<?> type;
	public String tableName;
	public ArrayList<ColumnInfo> columns, valueColumns;

	public TableInfo(Class<?> type) {
		String tableName = "";

		this.type = type;

		tableName = type.getName();
		int pos = tableName.lastIndexOf(".");
		if (pos >= 0) {
			tableName = tableName.substring(pos + 1);
		}

		this.tableName = tableName;

		columns = new ArrayList<ColumnInfo>();
		valueColumns = new ArrayList<ColumnInfo>();

		ArrayList<Field> fields = new ArrayList<Field>();

		try {
			// getField finds the public autoID inherited from Record, which puts it first in
			// column order.
			fields.add(type.getField("autoID"));
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		}

		// Only fields declared on the class itself are listed, static ones included, and not those
		// of its superclasses.
		for (Field field : type.getDeclaredFields()) {
			fields.add(field);
		}

		for (Field field : fields) {
			ColumnInfo column = new ColumnInfo(field);
			columns.add(column);

			if (!column.name.equals("autoID")) {
				valueColumns.add(column);
			}
		}
	}

	public ContentValues toContentValues(Record model) {
		ContentValues values = new ContentValues();
		for (ColumnInfo column : valueColumns) {
			Object value = column.getValue(model);
			if (value instanceof String) {
				values.put(column.name, (String) value);
			} else if (value instanceof Integer) {
				values.put(column.name, (Integer) value);
			} else if (value instanceof Long) {
				values.put(column.name, (Long) value);
			} else {
				// Values that are not String, Integer or Long are cast to Double; booleans already
				// arrive as Integer.
				values.put(column.name, (Double) value);
			}
		}
		return values;

	}

	public Record newRecord() {
		Record model = null;
		try {
			// The class needs a public no-argument constructor; otherwise the trace is printed and
			// null is returned.
			Constructor<?> c = type.getConstructor();
			model = (Record) c.newInstance();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return model;
	}

	public ColumnInfo findColumn(String name) {
		for (ColumnInfo column : columns) {
			if (column.name.equals(name)) {
				return column;
			}
		}
		return null;
	}

	public String createTableSql() {
		StringBuffer buffer = new StringBuffer();
		buffer.append(String.format("CREATE TABLE IF NOT EXISTS %s (",
				tableName));
		int index = 0;
		for (ColumnInfo column : columns) {
			buffer.append(column.name).append(" ");
			buffer.append(column.getSqlType());
			// For a class Note with a String title field this gives CREATE TABLE IF NOT EXISTS
			// Note (autoID INTEGER PRIMARY KEY AUTOINCREMENT,title TEXT).
			buffer.append(index < columns.size() - 1 ? "," : ")");

			index++;
		}

		return buffer.toString();
	}
	
	public String updateSql(Record model){
		StringBuffer buffer=new StringBuffer();
		buffer.append(String.format("UPDATE %s SET ", tableName));

		int index = 0;
		for (ColumnInfo column : valueColumns) {
			buffer.append(String.format("%s=%s", column.name,
					column.getSqlValue(model)));
			if (index < valueColumns.size() - 1) {
				buffer.append(",");
			}
			index++;
		}

		// Every value column is rewritten, for example UPDATE Note SET title='a' WHERE autoID=5.
		buffer.append(" WHERE autoID=").append(model.autoID);
		
		return buffer.toString();
	}

	public String dropTableSql() {
		return String.format("DROP TABLE %s", tableName);
	}

}
