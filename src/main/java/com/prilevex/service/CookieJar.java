/*
 * Holds cookies and writes them into one Cookie header on an outgoing request, logging that header
 * when debug is on.
 */
package com.prilevex.service;

import android.util.Log;

import java.util.ArrayList;

import org.apache.http.client.methods.HttpUriRequest;

public class CookieJar {
	
	private boolean debug;
	
	private ArrayList<ServiceCookie> cookies = new ArrayList<ServiceCookie>();

	/**
	 * Builds "name=value" pairs joined by "; ", so cookies a=1 and b=2 give "a=1; b=2"; the
	 * counter keeps the separator off the last pair.
	 */
	private String joinCookies() {
		
        StringBuilder sb = new StringBuilder();
        int i = 0;
        for (ServiceCookie cookie : cookies) {
            sb.append(cookie.getName()).append("=").append(cookie.getValue());
            if (i < cookies.size() - 1) {
                sb.append("; ");
            }
            i++;
        }
        return sb.toString();
	}
	
	public void apply(HttpUriRequest httpRequest) {
		
		// An empty jar adds no header at all.
		if (cookies.size() > 0) {
			
			String singleCookieHeader = joinCookies();
			httpRequest.addHeader("Cookie", singleCookieHeader);
			
			if (debug) {
				Log.v("Dandelion Http", String.format("Cookie %s:\r\n", singleCookieHeader));
			}
			
		}
	}

	public void setDebug(boolean debug) {
		
		this.debug = debug;
	}
}
