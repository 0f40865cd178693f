/*
 * Base for body encoders. Subclasses turn an object into text and name its media type, while this
 * class holds the settings they share (indent flag, date configuration, charset) and builds the
 * Content-Type header value from them.
 */
package com.prilevex.service.encode;

import com.prilevex.date.DateTimeParser;

import org.json.JSONException;

public abstract class BodyEncoder {
	protected boolean indent;
	protected DateTimeParser config;
	private String charset;
	
	public abstract String serialize(Object obj) throws IllegalAccessException, JSONException;
	public abstract String contentType();
	public String getCharset() {
		return charset;
	}
	public void setConfig(DateTimeParser config) {
		this.config = config;
	}
	public void setCharset(String charset) {
		this.charset = charset;
	}
	public void setIndent(boolean indent) {
		this.indent = indent;
	}
	
	public String contentTypeHeader(){
		// The media type and charset are joined, e.g. "application/json; charset=utf-8"; a charset
		// never set prints as "null", since String.format writes null as is.
		return String.format("%s; charset=%s", contentType(), this.charset);
	}
}
