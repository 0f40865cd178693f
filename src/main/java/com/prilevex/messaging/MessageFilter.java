/*
 * Abstract filter that tests an Intent and turns a matching one into a message.
 */
package com.prilevex.messaging;

import android.content.Intent;

public abstract class MessageFilter {

    public abstract boolean matches(Intent intent);

    public abstract Message2 toMessage(Intent intent);

}
