/*
 * Turns org.json values into Java objects of a requested class. deserialize sends arrays, objects,
 * DateTime strings and scalars to their own handlers, and parseArray and parseObject call back
 * into it for each element and field, so nested structures are handled recursively. Objects are
 * built with a public no-argument constructor and filled through the JsonField fields that
 * FieldInfoCache lists. A failure inside an array or object turns that whole value into null
 * instead of throwing.
 */
package com.prilevex.date;

import com.prilevex.DateTime;
import com.prilevex.tools.EnumHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonDeserializer {
	/**
	 * cls is the element class, and every element is converted to it. Empty arrays, and arrays
	 * where any element throws, come back as null.
	 */
	private Object parseArray(JSONArray array, Class<?> cls) {
		if (array == null || array.length() < 1) {
			return null;
		}
		
		ArrayList<Object> list = null;
		try {
			list = new ArrayList<Object>();
			for (int i = 0; i <= array.length() - 1; ++i) {
				Object obj = deserialize(array.get(i), cls);
				list.add(obj);
			}
		}
		catch (Exception e) {
			list = null;
		}
		
		if (list != null && list.size() < 1) {
			list = null;
		}
		
		return list;
	}
	
	private Object parseObject(JSONObject obj, Class<?> type) {
		if (obj == null || obj.length() < 1) {
			return null;
		}
        
        Object result = null;
        try {
            // If construction throws, the outer catch returns null for the whole object.
            result = type.getConstructor().newInstance();
            for (FieldInfo f : FieldInfoCache.getFieldInfos(type)) {
                String name = f.jsonName;
                if (obj.has(name)) {
                    try {
                        Object jsonValue = obj.get(name);
                        Object value = deserialize(jsonValue, f.type);
                        // A null result leaves the field at the value the constructor gave it, so
                        // JSON null and empty objects or arrays never overwrite those values.
                        if (value != null) {
                            try {
                                f.field.set(result, value);
                            }
                            catch (IllegalArgumentException e) {
                                // Field.set rejects a value of the wrong class with
                                // IllegalArgumentException. It is rethrown with the field and the
                                // value's class, caught just below, printed, and the loop goes on
                                // to the next field.
                                throw new Exception(String.format("parsejson:[%s] [%s]", f.field.toString(), value.getClass().getName()));
                            }
                        }
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        catch (Exception e) {
            result = null;
        }

		return result;
	}
	
	/**
	 * A value whose class already matches is returned unchanged. Numeric primitive targets go
	 * through toString and valueOf, so an Integer 5 for a long field becomes Long 5. Enum targets
	 * go through EnumHelper from a String or an Integer, and any other target returns the value as
	 * it is.
	 */
	private Object convertScalar(Object object, Class<?> type) throws Exception {
		if (object.getClass().equals(type)) {
			return object;
		}
		
		Object result = object;
		if (type.equals(int.class)) {
			result = Integer.valueOf(object.toString());
		}
		else if (type.equals(long.class)) {
			result = Long.valueOf(object.toString());
		}
        else if (type.equals(float.class)) {
            result = Float.valueOf(object.toString());
        }
        else if (type.equals(double.class)) {
            result = Double.valueOf(object.toString());
        }
		else if (type.isEnum()) {
			if (object instanceof String) {
				result = EnumHelper.fromName(type, (String) object);
			}
			else if (object instanceof Integer) {
				result = EnumHelper.valueAt(type, (Integer) object);
			}
			else {
				throw new Exception("enum should be of string or integer type.");
			}
		}
		
		return result;
	}
	
	/**
	 * JSONObject.NULL counts as null. The class checks are exact, so a subclass of JSONArray or
	 * JSONObject falls through to scalar conversion. A DateTime target must be a String, and its
	 * parser is chosen from the text's shape.
	 */
	public Object deserialize(Object object, Class<?> type) throws Exception {
		if (object == null || object.equals(JSONObject.NULL)) {
			return null;
		}
		
		Object result = null;
		if (object.getClass().equals(JSONArray.class)) {
			result = parseArray((JSONArray)object, type);
		}
		else if (object.getClass().equals(JSONObject.class)) {
			result = parseObject((JSONObject)object, type);
		}
		else if (type.equals(DateTime.class)) {
			String s = (String) object;
			DateTimeParser parser = DateTimeParser.parserFor(s);
			result = parser.parse(s);
		}
		else {
			result = convertScalar(object, type);
		}
		
		return result;
	}
}
