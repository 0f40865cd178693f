package com.prilevex.messaging;

import android.content.Intent;

import com.prilevex.RemovableList;

import java.util.ArrayList;

public class MessagePool extends RemovableList<MessageListener> {

    private static MessagePool instance = new MessagePool();

    /**
     * One pool is created when the class loads and shared by all callers.
     */
    public static MessagePool getInstance() {
        return instance;
    }

    /* list of all filters the pool contains */
    private ArrayList<MessageFilter> filters = new ArrayList<MessageFilter>();

    private MessagePool() {
        super(1);
    }

    /* check if the given Intent matches any filters, in that case publish a message */
    public void dispatch(Intent intent) {
        // Every matching filter publishes its own message, so one intent can produce several
        // messages or none.
        for (MessageFilter filter : filters) {
            if (filter.matches(intent)) {
                Message2 message = filter.toMessage(intent);
                publish(message);
            }
        }
    }

    /**
     * Delivers synchronously, on the caller's thread, to each registered listener in list order.
     */
    public void publish(Message2 message) {
        ArrayList<MessageListener> listeners = this.getItems();
        for (MessageListener listener : listeners) {
            listener.onMessage(message);
        }
    }

}
