/*
 * Fluent setup for one request: params are written onto the owner as headers at once, and build
 * bundles owner, type and arguments into a PreparedCall.
 */
package com.prilevex.service;

public class RequestBuilder {

	ServiceRequest owner;
	
	private Class<?> type;

	public RequestBuilder setType(Class<?> type) {
		
		this.type = type;
		return this;
	}
	
	public RequestBuilder addParam(String name, String value) {
		
		owner.addHeader(name, value);
		return this;
	}
	
	public PreparedCall build(Object... args) {
		
		return new PreparedCall(owner, type, args);
	}
}
