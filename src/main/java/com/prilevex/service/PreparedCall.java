/*
 * Captures a request, its response type and arguments, so execute can set the type on the owner
 * before starting the call.
 */
package com.prilevex.service;

public class PreparedCall {

	private ServiceRequest owner;
	private Class<?> type;
	private Object[] args;
	
	PreparedCall(ServiceRequest owner, Class<?> type, Object ... args) {

		this.owner = owner;
		this.type = type;
		this.args = args;
	}
	
	public void execute(Callback callback) {
		
		owner.setResponseType(type);
		owner.request(callback, args);
	}
}
