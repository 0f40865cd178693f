package com.prilevex.service;

import java.util.HashMap;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The base urls of the Urls element, e.g. &lt;Url Name="api" Value="http://host/base"/&gt;, which a
 * ServiceMethod Url of the form "[api]rest" refers to by name.
 */
public class ServiceConfig {

	private HashMap<String, String> urls = new HashMap<String, String>();

	public ServiceConfig(NodeList urlElements) {
		for (int i = 0; i <= urlElements.getLength() - 1; i++) {
			Element url = (Element) urlElements.item(i);
			urls.put(url.getAttribute("Name"), url.getAttribute("Value"));
		}
	}

	/**
	 * Gives null for an unknown name.
	 */
	public String findService(String name) {
		return urls.get(name);
	}
}
