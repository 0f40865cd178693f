package com.easemob.chat;

import com.easemob.EMNotifierEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Easemob chat SDK's EMConversation: the messages with one user or in one room,
 * in memory. A received message stays unread until it is read with getMessage or
 * markAllMessagesAsRead.
 */
public class EMConversation {
	private final String id;
	private final List<EMMessage> messages = Collections.synchronizedList(new ArrayList<EMMessage>());

	EMConversation(String id) {
		this.id = id;
	}

	public String getUserName() {
		return id;
	}

	public List<EMMessage> getAllMessages() {
		return messages;
	}

	/**
	 * Marks the message read.
	 */
	public EMMessage getMessage(int position) {
		EMMessage message = messages.get(position);
		message.unread = false;
		return message;
	}

	public int getUnreadMsgCount() {
		int count = 0;
		synchronized (messages) {
			for (EMMessage message : messages) {
				if (message.unread)
					count++;
			}
		}
		return count;
	}

	public void markAllMessagesAsRead() {
		synchronized (messages) {
			for (EMMessage message : messages)
				message.unread = false;
		}
	}

	/**
	 * A received message counts as unread and is announced as EventNewMessage.
	 */
	public void addMessage(EMMessage message) {
		message.unread = message.direct == EMMessage.Direct.RECEIVE;
		messages.add(message);
		if (message.unread)
			EMChatManager.getInstance().notifyEvent(EMNotifierEvent.Event.EventNewMessage, message);
	}

	public void removeMessage(String msgId) {
		EMMessage message = findMessage(msgId);
		if (message != null)
			messages.remove(message);
	}

	EMMessage findMessage(String msgId) {
		synchronized (messages) {
			for (EMMessage message : messages) {
				if (message.getMsgId().equals(msgId))
					return message;
			}
		}
		return null;
	}
}
