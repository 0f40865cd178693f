package com.easemob.chat;

import com.easemob.EMCallBack;
import com.easemob.EMChatRoomChangeListener;
import com.easemob.EMEventListener;
import com.easemob.EMNotifierEvent;
import com.easemob.exceptions.EaseMobException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the Easemob chat SDK's EMChatManager: a chat service kept in memory in this
 * process (users, public chat rooms, conversations). No server: a first login registers the
 * user, messages go straight into the conversation.
 */
public class EMChatManager {
	private static final EMChatManager instance = new EMChatManager();

	private final Map<String, String> passwords = new HashMap<String, String>();
	private final Map<String, String> nicks = new HashMap<String, String>();
	private final List<EMChatRoom> rooms = new ArrayList<EMChatRoom>();
	private final Map<String, EMConversation> conversations = new HashMap<String, EMConversation>();
	private final List<EMChatRoomChangeListener> roomListeners = new CopyOnWriteArrayList<EMChatRoomChangeListener>();
	private final Map<EMEventListener, List<EMNotifierEvent.Event>> eventListeners = new HashMap<EMEventListener, List<EMNotifierEvent.Event>>();
	private String currentUser = "";
	private boolean connected;

	private EMChatManager() {
		// 内存中的公开聊天室，让列表有内容
		rooms.add(new EMChatRoom("room_1", "自由行交流", "admin"));
		rooms.add(new EMChatRoom("room_2", "跟团游交流", "admin"));
		rooms.add(new EMChatRoom("room_3", "出境游交流", "admin"));
	}

	public static EMChatManager getInstance() {
		return instance;
	}

	/**
	 * An unknown user is registered with this password; a known one must give the same password.
	 */
	public void login(String username, String password, EMCallBack callback) {
		synchronized (this) {
			String known = passwords.get(username);
			if (known != null && !known.equals(password)) {
				callback.onError(1, "用户名或密码错误");
				return;
			}
			passwords.put(username, password);
			currentUser = username;
			connected = true;
		}
		callback.onSuccess();
	}

	public synchronized void logout() {
		currentUser = "";
		connected = false;
	}

	public synchronized boolean isConnected() {
		return connected;
	}

	/**
	 * "" while nobody is logged in.
	 */
	public synchronized String getCurrentUser() {
		return currentUser;
	}

	public synchronized boolean updateCurrentUserNick(String nick) {
		if (!connected)
			return false;
		nicks.put(currentUser, nick);
		return true;
	}

	/**
	 * Conversations live in memory for the whole process, so there is nothing to load.
	 */
	public void loadAllConversations() {
	}

	public void addChatRoomChangeListener(EMChatRoomChangeListener listener) {
		roomListeners.add(listener);
	}

	public void removeChatRoomChangeListener(EMChatRoomChangeListener listener) {
		roomListeners.remove(listener);
	}

	public synchronized void registerEventListener(EMEventListener listener) {
		eventListeners.put(listener, null);
	}

	/**
	 * The listener hears only the given events.
	 */
	public synchronized void registerEventListener(EMEventListener listener, EMNotifierEvent.Event[] events) {
		eventListeners.put(listener, Arrays.asList(events));
	}

	public synchronized void unregisterEventListener(EMEventListener listener) {
		eventListeners.remove(listener);
	}

	void notifyEvent(EMNotifierEvent.Event event, Object data) {
		List<EMEventListener> targets = new ArrayList<EMEventListener>();
		synchronized (this) {
			for (Map.Entry<EMEventListener, List<EMNotifierEvent.Event>> entry : eventListeners.entrySet()) {
				if (entry.getValue() == null || entry.getValue().contains(event))
					targets.add(entry.getKey());
			}
		}
		for (EMEventListener listener : targets)
			listener.onEvent(new EMNotifierEvent(event, data));
	}

	/**
	 * One page of public rooms. The cursor is the index where the page starts ("" or null for the
	 * first page); the result carries the cursor of the next page.
	 */
	public synchronized EMCursorResult<EMChatRoom> fetchPublicChatRoomsFromServer(int pageSize, String cursor)
			throws EaseMobException {
		int start;
		try {
			start = cursor == null || cursor.length() == 0 ? 0 : Integer.parseInt(cursor);
		} catch (NumberFormatException e) {
			throw new EaseMobException("invalid cursor: " + cursor);
		}
		int end = Math.max(start, Math.min(start + pageSize, rooms.size()));
		List<EMChatRoom> page = start < rooms.size() ? new ArrayList<EMChatRoom>(rooms.subList(start, end))
				: new ArrayList<EMChatRoom>();
		return new EMCursorResult<EMChatRoom>(page, String.valueOf(end));
	}

	public synchronized EMChatRoom getChatRoom(String roomId) {
		for (EMChatRoom room : rooms) {
			if (room.getId().equals(roomId))
				return room;
		}
		return null;
	}

	public EMChatRoom fetchChatRoomFromServer(String roomId) throws EaseMobException {
		EMChatRoom room = getChatRoom(roomId);
		if (room == null)
			throw new EaseMobException("no chat room " + roomId);
		return room;
	}

	/**
	 * Adds the current user to the room's members.
	 */
	public EMChatRoom joinChatRoom(String roomId) throws EaseMobException {
		EMChatRoom room = fetchChatRoomFromServer(roomId);
		String user = getCurrentUser();
		synchronized (this) {
			if (!connected)
				throw new EaseMobException("not logged in");
			if (room.members.contains(user))
				return room;
			room.members.add(user);
		}
		for (EMChatRoomChangeListener listener : roomListeners)
			listener.onMemberJoined(roomId, user);
		return room;
	}

	public void leaveChatRoom(String roomId) {
		EMChatRoom room = getChatRoom(roomId);
		String user = getCurrentUser();
		synchronized (this) {
			if (room == null || !room.members.remove(user))
				return;
		}
		for (EMChatRoomChangeListener listener : roomListeners)
			listener.onMemberExited(roomId, room.getName(), user);
	}

	/**
	 * The conversation with a user or in a room, made empty on first use.
	 */
	public synchronized EMConversation getConversation(String id) {
		EMConversation conversation = conversations.get(id);
		if (conversation == null) {
			conversation = new EMConversation(id);
			conversations.put(id, conversation);
		}
		return conversation;
	}

	public synchronized int getUnreadMsgsCount() {
		int count = 0;
		for (EMConversation conversation : conversations.values())
			count += conversation.getUnreadMsgCount();
		return count;
	}

	/**
	 * Sends as the current user: the message goes into the conversation with its receipt.
	 */
	public void sendMessage(EMMessage message) throws EaseMobException {
		synchronized (this) {
			if (!connected)
				throw new EaseMobException("not logged in");
			message.from = currentUser;
		}
		message.direct = EMMessage.Direct.SEND;
		getConversation(message.getTo()).addMessage(message);
	}

	synchronized EMMessage getMessage(String msgId) {
		for (EMConversation conversation : conversations.values()) {
			EMMessage message = conversation.findMessage(msgId);
			if (message != null)
				return message;
		}
		return null;
	}
}
