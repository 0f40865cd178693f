/*
 * Callback interface through which each published message reaches a registered listener.
 */
package com.prilevex.messaging;

public interface MessageListener {

    public void onMessage(Message2 message);

}
