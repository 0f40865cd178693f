/*
 * Single-method callback receiving a String; it can be written as a lambda.
 */
package com.jalvoto.callback;

public interface TextReceiver {
    void onTextReceived(String text);
}
