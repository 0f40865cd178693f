/*
 * Callback that receives one String value; having one abstract method, it can be written as a
 * lambda.
 */
package com.jalvoto.callback;

public interface StringValueCallback {
    void onValueReceived(String value);
}
