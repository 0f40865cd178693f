/*
 * Encodes an object as JSON text, building a fresh serializer on each call from the inherited date
 * configuration; the media type it reports is application/json.
 */
package com.prilevex.service.encode;

import com.prilevex.date.JsonSerializer;

import org.json.JSONException;

public class JsonEncoder extends BodyEncoder {

	public JsonEncoder(){}
	
	@Override
	public synchronized String serialize(Object obj) throws IllegalAccessException, JSONException {
		JsonSerializer serializer;
		serializer = new JsonSerializer(config);
		// The inherited indent flag is what goes to setUseEnumValue here.
		serializer.setUseEnumValue(indent);
		return serializer.serialize(obj).toString();
	}
	
	@Override
	public String contentType() {
		return "application/json";
	}
}
