/*
 * Keeps a name-to-value header map, filled from XML HeaderItem elements or by addHeader, and
 * copies it onto an HTTP request only while enabled. The XML form reads IsEnabled and defaults to
 * true when it is absent.
 */
package com.prilevex.service;

import java.util.HashMap;

import org.apache.http.client.methods.HttpUriRequest;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

class RequestHeaders {
    private HashMap<String, String> headers = new HashMap<>();

    private boolean enabled;

    public void logHeaders(String prefix) {
        if (enabled) {
            for (String name : headers.keySet()) {
            }
        }
    }

    public void addHeader(String name, String value) {
        // A null value is stored as an empty string.
        headers.put(name, value != null ? value : "");
    }

    public void applyHeaders(HttpUriRequest httpRequest) {
        if (enabled) {
            for (String name : headers.keySet()) {
                // setHeader replaces a header of the same name, so headers applied later override
                // earlier ones.
                httpRequest.setHeader(name, headers.get(name));
            }
        }
    }

    public void loadFromXml(Element root) {
        enabled = root.hasAttribute("IsEnabled") ? Boolean.valueOf(root
                .getAttribute("IsEnabled")) : true;
        NodeList items = root.getElementsByTagName("HeaderItem");

        // getElementsByTagName finds HeaderItem elements at any depth, and when a Name repeats,
        // the last value wins.
        for (int i = 0; i <= items.getLength() - 1; i++) {
            Element headerItem = (Element) items.item(i);
            headers.put(headerItem.getAttribute("Name"),
                    headerItem.getAttribute("Value"));
        }
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
