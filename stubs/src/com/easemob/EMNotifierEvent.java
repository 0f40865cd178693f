package com.easemob;

/**
 * Stand-in for the Easemob chat SDK's event: what happened and its data (for a new message, the
 * EMMessage).
 */
public class EMNotifierEvent {

	public enum Event {
		EventNewMessage, EventOfflineMessage, EventConversationListChanged
	}

	private final Event event;
	private final Object data;

	public EMNotifierEvent(Event event, Object data) {
		this.event = event;
		this.data = data;
	}

	public Event getEvent() {
		return event;
	}

	public Object getData() {
		return data;
	}
}
