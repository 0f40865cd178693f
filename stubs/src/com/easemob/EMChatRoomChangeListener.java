package com.easemob;

/**
 * Stand-in for the Easemob chat SDK's chat room listener; EMChatManager tells it who joins and
 * leaves a room.
 */
public interface EMChatRoomChangeListener {

	void onChatRoomDestroyed(String roomId, String roomName);

	void onMemberJoined(String roomId, String participant);

	void onMemberExited(String roomId, String roomName, String participant);

	void onMemberKicked(String roomId, String roomName, String participant);
}
