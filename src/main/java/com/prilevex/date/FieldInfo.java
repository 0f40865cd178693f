/*
 * Pairs a reflected field with its JSON key and conversion type.
 */
package com.prilevex.date;

import java.lang.reflect.Field;

public class FieldInfo {
	public Field field;
	public String jsonName;
	public Class<?> type;
}
