/*
 * Converts Java values into org.json values. serialize passes strings and boxed scalars through,
 * formats DateTime with the parser given to the constructor, and writes enums as names or as index
 * strings. For HashMap, ArrayList and annotated beans it recurses, because serializeList,
 * serializeMap and serializeBean each call serialize for their children.
 */
package com.prilevex.date;

import com.prilevex.DateTime;
import com.prilevex.tools.EnumHelper;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializer {
	private DateTimeParser dateParser;
	/**
	 * False until setUseEnumValue changes it, so enums are written with toString by default.
	 */
	private boolean useEnumValue;
	
	public JsonSerializer(DateTimeParser dateParser) {
		this.dateParser = dateParser;
	}
	
	private JSONArray serializeList(ArrayList<Object> array) throws IllegalAccessException, JSONException {
		if (array == null) {			
			return null;
		}
		
		JSONArray jarray = new JSONArray();
		int index = 0;
		for (Object i : array) {
			// Null elements become JSONObject.NULL, so the array keeps its positions.
			jarray.put(index, i == null ? JSONObject.NULL : serialize(i));
			index++;
		}
		
		return jarray;
	}
	
	private JSONObject serializeMap(HashMap<Object, Object> map) throws IllegalAccessException, JSONException {
		JSONObject object = new JSONObject();
		
		for (Object key : map.keySet()) {
			Object value = map.get(key);
			// Keys are written with toString, so two keys with the same string form become one
			// entry, and the later one in iteration order wins.
			object.put(key.toString(), value == null ? JSONObject.NULL : serialize(value));
		}
		
		return object;
	}
	
	private JSONObject serializeBean(Object bean) throws IllegalAccessException, JSONException
    {
		if (bean == null) {
			return null;
		}
		
		// The object is created only when the first non-null field appears, so a bean whose
		// annotated fields are all null serializes to null, not to an empty object.
		JSONObject obj = null;
		
        FieldInfo[] fields = FieldInfoCache.getFieldInfos(bean.getClass());
        for (FieldInfo f : fields) {
            Object fv = f.field.get(bean);
            if (fv == null) {
                continue;
            }
            if (obj == null) {
                obj = new JSONObject();
            }
            obj.put(f.jsonName, serialize(fv));
        }
        
        return obj;
    }
	
	@SuppressWarnings("unchecked")
	public Object serialize(Object object) throws IllegalAccessException, JSONException {
    	try {
	    	// The checks compare exact classes, so only these boxed types pass through unchanged;
	    	// a null object throws NullPointerException at getClass.
	    	if (object.getClass().equals(String.class) ||
	    		object.getClass().equals(Integer.class) ||
	    		object.getClass().equals(Long.class) ||
	    		object.getClass().equals(Float.class) ||
	    		object.getClass().equals(Double.class) ||
	    		object.getClass().equals(Boolean.class)) {
	    		return object;
	    	}
	    	else if (object.getClass().equals(DateTime.class)) {
	    		return dateParser.format((DateTime)object);
	    	}
	    	else if (object.getClass().isEnum()) {
	    		if (useEnumValue) {
	    			// The value from EnumHelper.indexOf is written as a string, not as a number.
	    			return String.valueOf(EnumHelper.indexOf((Enum<?>)object));
	    		}
	    		else {
	    			return object.toString();
	    		}			
	        }
	        else if (object instanceof HashMap<?, ?>) {
	        	return serializeMap((HashMap<Object, Object>)object);
	        }
	        else if (object instanceof ArrayList<?>) {
	        	return serializeList((ArrayList<Object>)object);
	        }
	        else {
	        	return serializeBean(object);
	        }
    	}
    	catch (Exception e) {
    		// The stack trace is printed and the same exception is rethrown, so callers still
    		// receive it.
    		e.printStackTrace();
    		throw e;
    	}
    }
	
	public void setUseEnumValue(boolean useValue) {
		useEnumValue = useValue;
	}
}
