/*
 * Turns JSON text into an object of the requested class, after the base class has removed any
 * byte-order mark. Text starting with '[' is parsed as an array and anything else as an object,
 * and one shared deserializer maps either onto the class.
 */
package com.prilevex.service.decode;

import com.prilevex.date.JsonDeserializer;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonDecoder extends BomStrippingDecoder {
	private JsonDeserializer mapper;
	
	public JsonDecoder(){
		mapper = new JsonDeserializer();
	}
	
	/**
	 * Synchronized, so calls on one decoder use its single deserializer one at a time.
	 */
	@Override
	protected synchronized Object parse(String text, Class<?> clazz) {

		try{
			Object result;
			if(text.startsWith("["))
				result = mapper.deserialize(new JSONArray(text), clazz);
			else
				result = mapper.deserialize(new JSONObject(text), clazz);
			return result;
		}catch(Exception ex){
			// Any failure in parsing or mapping, including malformed JSON, is printed and returned
			// as null, so callers have to check for null.
			ex.printStackTrace();
			return null;
		}
	}
}
