package com.easemob.chat;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Easemob chat SDK's EMChatRoom: a public room kept by EMChatManager.
 */
public class EMChatRoom {
	private final String id;
	private final String name;
	private final String owner;
	final List<String> members = new ArrayList<String>();

	EMChatRoom(String id, String name, String owner) {
		this.id = id;
		this.name = name;
		this.owner = owner;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getOwner() {
		return owner;
	}

	public List<String> getMembers() {
		synchronized (EMChatManager.getInstance()) {
			return new ArrayList<String>(members);
		}
	}
}
