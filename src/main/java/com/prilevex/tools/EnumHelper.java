/*
 * Looks up enum constants by position or by their toString text. It does this through a static
 * per-class cache of the constants, loaded once by calling the class's values method reflectively.
 * Each public method first makes sure the cache holds the class, then reads from its list.
 */
package com.prilevex.tools;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

public class EnumHelper {
	static HashMap<String, ArrayList<Enum<?>>> enumCache = new HashMap<String, ArrayList<Enum<?>>>();
	public static int indexOf(Enum<?> enumObj)
	{
		String className = enumObj.getClass().getName();
		ensureLoaded(enumObj.getClass(), className);
		// Returns the position in values() order, e.g. 0 for the first declared constant.
		return enumCache.get(className).indexOf(enumObj);
	}
	
	public static Enum<?> valueAt(Class<?> clazz, int index){
		String className = clazz.getName();
		ensureLoaded(clazz, className);
		// An index outside the list throws IndexOutOfBoundsException.
		return enumCache.get(className).get(index);
	}
	
	public static Enum<?> fromName(Class<?> clazz, String name){
		String className = clazz.getName();
		ensureLoaded(clazz, className);

		// Matches on toString, which can differ from name() when the enum overrides it; no match
		// returns null.
		for (Enum<?> obj : enumCache.get(className))
			if(obj.toString().equals(name))
				return obj;
		return null;
	}
	
	@SuppressWarnings("unchecked")
	private static void ensureLoaded(Class<?> clazz, String className){
		// If reflection fails nothing is stored, so the caller's following get returns null and
		// dereferencing it throws NullPointerException.
		if (!enumCache.containsKey(className)) {
			try {
				Method method = clazz.getMethod("values");
				// values is static, so it is invoked with a null receiver.
				Object[] list = (Object[]) method.invoke(null);
				ArrayList<Enum<?>> enums = new ArrayList<Enum<?>>();
				for (int i = 0; i <= list.length - 1; i++) {
					enums.add((Enum<?>) list[i]);
				}
				enumCache.put(className, enums);
				
			} catch (Exception e) {
				e.printStackTrace();
			} 
			}
	}
}
