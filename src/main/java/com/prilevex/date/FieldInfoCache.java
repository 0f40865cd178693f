/*
 * Builds each class's list of public fields that carry JsonField and keeps it, keyed by class
 * name, so the serializer and deserializer reflect over a class only once. The map is created on
 * the first lookup, and entries are never removed.
 */
package com.prilevex.date;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;

public class FieldInfoCache {
	private static HashMap<String, FieldInfo[]> cache;
	
	public static FieldInfo[] getFieldInfos(Class<?> type) {
		if (cache == null) {
			cache = new HashMap<String, FieldInfo[]>();
		}
		
		if (!cache.containsKey(type.getName())) {
			cache.put(type.getName(), scanFields(type));
		}
		
		return cache.get(type.getName());
	}
	
	/**
	 * getFields returns public fields, inherited ones included. The annotation's type is used
	 * unless it is left at its Void default, in which case the declared field type is used.
	 */
	private static FieldInfo[] scanFields(Class<?> type) {
		ArrayList<FieldInfo> fields = new ArrayList<FieldInfo>();
		
        for (Field f : type.getFields()) {
            if (f.getAnnotation(JsonField.class) != null) {
                String name = f.getAnnotation(JsonField.class).name();
                Class<?> fieldType = f.getAnnotation(JsonField.class).type();
                if (fieldType.equals(Void.class)) {
                    fieldType = f.getType();
                }
                
                FieldInfo info = new FieldInfo();
                info.field = f;
                info.jsonName = name;
                info.type = fieldType;
                fields.add(info);
            }
        }
        
        FieldInfo[] array = new FieldInfo[fields.size()];
        fields.toArray(array);
        return array;
	}
}
