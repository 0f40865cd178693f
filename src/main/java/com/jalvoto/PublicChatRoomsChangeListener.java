/*
 * Reacts to chat room events from the chat library. Only a destroyed room matters: the room list
 * is emptied, then redrawn on the UI thread through PublicChatRoomsRefreshRunnable. Member join,
 * exit and kick events are ignored.
 */
package com.jalvoto;

import com.easemob.EMChatRoomChangeListener;

// 聊天室改变事件监听
class PublicChatRoomsChangeListener implements EMChatRoomChangeListener {
  final PublicChatRoomsActivity activity;

  PublicChatRoomsChangeListener(PublicChatRoomsActivity a) {
    activity = a;
  }

  @Override
  public void onChatRoomDestroyed(String roomId, String roomName) {
    // 在这里主要是刷新聊天室列表
    activity.rooms.clear();
    // The adapter update is posted through runOnUiThread because views may only be touched on that
    // thread. Without an adapter, nothing is posted.
    if (activity.adapter != null) {
      activity.runOnUiThread(new PublicChatRoomsRefreshRunnable(this));
    }
  }

  @Override
  public void onMemberJoined(String roomId, String participant) {

  }

  @Override
  public void onMemberExited(String roomId, String roomName, String participant) {

  }

  @Override
  public void onMemberKicked(String roomId, String roomName, String participant) {

  }
}
