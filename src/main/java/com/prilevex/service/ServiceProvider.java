/*
 * Creates a RequestBuilder bound to a fresh request from the named endpoint, which must exist.
 */
package com.prilevex.service;

public class ServiceProvider {

	public RequestBuilder endpoint(String serviceName) {
		
		RequestBuilder builder = new RequestBuilder();
		ServiceEndpoint endpoint = ResourceLoader.getInstance().findService(serviceName);
		builder.owner = endpoint.createRequest();
		return builder;
	}
}
