package com.easemob.chat;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the Easemob chat SDK's EMMessage. As a Parcelable it carries only its id, and is
 * read back as the same message from the in-memory EMChatManager.
 */
public class EMMessage implements Parcelable {

	public enum Type {
		TXT, IMAGE, VIDEO, LOCATION, VOICE, FILE
	}

	public enum Direct {
		SEND, RECEIVE
	}

	private static final AtomicLong sequence = new AtomicLong();

	public Direct direct;
	private final Type type;
	private final String msgId;
	private final long msgTime = System.currentTimeMillis();
	private final Map<String, Object> attributes = new HashMap<String, Object>();
	String from;
	private String to;
	private MessageBody body;
	boolean unread;

	private EMMessage(Type type, Direct direct) {
		this.type = type;
		this.direct = direct;
		this.msgId = msgTime + "-" + sequence.incrementAndGet();
	}

	public static EMMessage createSendMessage(Type type) {
		return new EMMessage(type, Direct.SEND);
	}

	public Type getType() {
		return type;
	}

	public String getMsgId() {
		return msgId;
	}

	public String getFrom() {
		return from;
	}

	public String getTo() {
		return to;
	}

	public void setReceipt(String to) {
		this.to = to;
	}

	public MessageBody getBody() {
		return body;
	}

	public void addBody(MessageBody body) {
		this.body = body;
	}

	public void setAttribute(String name, boolean value) {
		attributes.put(name, value);
	}

	public boolean getBooleanAttribute(String name, boolean defaultValue) {
		Object value = attributes.get(name);
		return value instanceof Boolean ? (Boolean) value : defaultValue;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(msgId);
	}

	public static final Parcelable.Creator<EMMessage> CREATOR = new Parcelable.Creator<EMMessage>() {
		@Override
		public EMMessage createFromParcel(Parcel source) {
			// A message that this process's EMChatManager does not hold reads back as null; the
			// SDK's EMMessage writes its fields into the parcel and rebuilds the message from
			// them.
			return EMChatManager.getInstance().getMessage(source.readString());
		}

		@Override
		public EMMessage[] newArray(int size) {
			return new EMMessage[size];
		}
	};
}
