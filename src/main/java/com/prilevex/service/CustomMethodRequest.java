/*
 * An HTTP request that can carry a body and sends whatever method name setMethod stored, such as
 * POST or PUT.
 */
package com.prilevex.service;

import java.net.URI;

import org.apache.http.client.methods.HttpEntityEnclosingRequestBase;

class CustomMethodRequest extends HttpEntityEnclosingRequestBase {

    private String methodName;

    public CustomMethodRequest(String uri) {
        setURI(URI.create(uri));
    }

    public void setMethod(String name) {
        methodName = name;
    }

    @Override
    public String getMethod() {
        return methodName;
    }

}
