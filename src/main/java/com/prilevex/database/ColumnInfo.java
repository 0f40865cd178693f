/*
 * Maps one reflected field of a record class to a table column, giving its name, its SQL type and
 * the conversion of its value in both directions. Enum fields are stored as text and boolean
 * fields as 1 or 0. Readers pass cursor values back through setValue.
 */
package com.prilevex.database;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class ColumnInfo {
	private Field field;
	public String name;
	public Class<?> type;

	public ColumnInfo(Field field) {
		super();
		this.field = field;

		// Non-public fields get setAccessible; public fields are used as they are.
		if (!Modifier.isPublic(field.getModifiers())) {
			field.setAccessible(true);
		}

		name = field.getName();

		type = field.getType();
	}

	/**
	 * Enum values become their toString text and booleans become Integer 1 or 0; all other values
	 * pass unchanged.
	 */
	private Object toColumnValue(Object value) {
		if (Enum.class.isAssignableFrom(type)) {
			value = value.toString();
		} else if (type.equals(boolean.class)) {
			value = Integer.valueOf(((Boolean) value) ? 1 : 0);
		}

		return value;
	}

	private Object fromColumnValue(Object value) {
		if (Enum.class.isAssignableFrom(type)) {
			// The stored text must equal a constant's name, or valueOf throws and setValue only
			// prints the trace.
			value = Enum.valueOf((Class<Enum>) type, value.toString());
		} else if (type.equals(boolean.class)) {
			value = Boolean.valueOf(((Integer) value) != 0);
		}

		return value;
	}

	public Object getValue(Record model) {
		Object value = null;
		try {
			// Any reflection or conversion exception is swallowed, leaving null.
			value = toColumnValue(field.get(model));
		} catch (Exception e) {
		}

		return value;
	}

	/**
	 * Unlisted types give null. The Enum branch matches any enum type.
	 */
	public String getSqlType() {
		String sqlType = null;

		if (name.equals("autoID")) {
			sqlType = "INTEGER PRIMARY KEY AUTOINCREMENT";
		} else {
			if (type.equals(String.class)) {
				sqlType = "TEXT";
			} else if (type.equals(int.class)) {
				sqlType = "INT";
			} else if (type.equals(long.class)) {
				sqlType = "INT";
			} else if (type.equals(boolean.class)) {
				sqlType = "INT";
			} else if (type.equals(double.class)) {
				sqlType = "FLOAT";
			} else if (Enum.class.isAssignableFrom(type)) {
				sqlType = "TEXT";
			}
		}

		return sqlType;
	}

	public void setValue(Record model, Object value) {
		try {
			field.set(model, fromColumnValue(value));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public Object getSqlValue(Record model) {
		Object value;
		try {
			value = getValue(model);

			// If it's a string-like value, use single quotes and escape embedded ones.
			if (value.getClass().equals(String.class)) {
				// Doubling quotes turns it's into 'it''s'; a null value throws at getClass above
				// and ends as null.
				value = String.format("'%s'", ((String) value).replace("'", "''"));
			}
		} catch (Exception e) {
			value = null;
		}

		return value;
	}

}
