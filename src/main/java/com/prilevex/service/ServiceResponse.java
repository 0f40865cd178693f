/*
 * Result of one service call as filled in by the request task: status code, body, cookies,
 * completion flag and error reason. Setters are package-private, so only this package writes it
 * while callers read it.
 */
package com.prilevex.service;

import com.prilevex.tools.StringUtils;

import java.net.HttpCookie;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.apache.http.HttpResponse;

public class ServiceResponse {

	private int statusCode;
	private String body;
	private boolean completed;
	private ErrorReason errorReason;
	private ServiceCookie[] cookies;
	boolean success;
	
	/**
	 * A shared zero-length array keeps cookies from ever being null when no cookie header arrives.
	 */
	private static ServiceCookie[] EMPTY_COOKIES = new ServiceCookie[0];
	
	public ServiceResponse() {
		
		cookies = EMPTY_COOKIES;
	}
	
	void setStatusCode(int statusCode) {
		
		this.statusCode = statusCode;
	}
	
	void setErrorReason(ErrorReason value) {
		
		errorReason = value;
	}
	
	void setBody(String body) {
		
		this.body = body;
	}
	
	/**
	 * Collects Set-Cookie and Set-Cookie2 headers into name/value pairs; attributes such as path
	 * or expiry are dropped.
	 */
	void readCookies(HttpResponse response) {
		
		List<HttpCookie> foundCookies = null;
		
		for (Header header : response.getAllHeaders()) {
			
			if (StringUtils.isSame(header.getName(), "Set-Cookie") || StringUtils.isSame(header.getName(), "Set-Cookie2")) {
				
				if (foundCookies == null) {
					
					foundCookies = new ArrayList<HttpCookie>();
				}
				
				try {
					
					List<HttpCookie> parsed = HttpCookie.parse(header.getValue());
					foundCookies.addAll(parsed);	
				}
				catch (Exception ex) {
				
					ex.printStackTrace();
					// A header that fails to parse stops the whole read, leaving cookies empty
					// even when earlier headers parsed.
					return;
				}
			}
		}
		
		if (foundCookies == null || foundCookies.size() == 0) {
			
			return;
		}
		
		cookies = new ServiceCookie[foundCookies.size()];

		for (int i = 0; i <= foundCookies.size() - 1; i++) {
			
			HttpCookie cookie = foundCookies.get(i);
			cookies[i] = new ServiceCookie(cookie.getName(), cookie.getValue());
		}
	}
	
	/**
	 * Set only on the success path, after the body has been decoded.
	 */
	void setCompleted(boolean value) {
		
		completed = value;
	}
	
	public boolean isCompleted() {
		
		return completed;
	}
	
	public int getStatusCode() {
		
		return statusCode;
	}
	
	public String getBody() {
		
		return body;
	}
	
	public ErrorReason getErrorReason() {
		
		return errorReason;
	}
}
