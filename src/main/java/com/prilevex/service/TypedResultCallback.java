/*
 * Callback that receives the ServiceResponse plus a typed result object, which may be null.
 */
package com.prilevex.service;

public interface TypedResultCallback<T> extends Callback {
    void onResult(ServiceResponse response, T data);
}
