/*
 * Maps each notifier event ordinal to a case number for switching: new message is 1, offline
 * message is 2, conversation list changed is 3, and any other event stays 0.
 */
package com.jalvoto;

import com.easemob.EMNotifierEvent;

class ShouyeEventSwitchMap {
    static final int[] EVENT_CASES = new int[EMNotifierEvent.Event.values().length];

    static {
        // Each assignment sits in its own try, so a constant missing at runtime leaves its slot at
        // 0 instead of failing class initialization.
        try {
            EVENT_CASES[EMNotifierEvent.Event.EventNewMessage.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            EVENT_CASES[EMNotifierEvent.Event.EventOfflineMessage.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            EVENT_CASES[EMNotifierEvent.Event.EventConversationListChanged.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
    }
}
