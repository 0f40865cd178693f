/*
 * Holds one cookie's name and value, set once in the constructor and then only read back; no
 * setters exist.
 */
package com.prilevex.service;

public class ServiceCookie {

	private String name;
	private String value;

	public ServiceCookie(String name, String value) {
		this.name = name;
		this.value = value;
	}

	public String getName() {
		return name;
	}

	public String getValue() {
		return value;
	}
}
