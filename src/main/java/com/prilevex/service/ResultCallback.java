/*
 * Callback that receives only the ServiceResponse, without a result object.
 */
package com.prilevex.service;

public interface ResultCallback extends Callback {
    void onResult(ServiceResponse response);
}
