package com.jalvoto;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMChatRoom;
import com.easemob.chat.EMCursorResult;
import com.easemob.exceptions.EaseMobException;

import java.util.List;

// 获取公开的聊天室
class PublicChatRoomsFetchRunnable implements Runnable {
  final PublicChatRoomsActivity activity;

  PublicChatRoomsFetchRunnable(PublicChatRoomsActivity a) {
    activity = a;
  }

  @Override
  public void run() {
    // isLoading is set before the server call so the scroll listener will not start a second
    // fetch.
    try {
      // 标记加载状态
      activity.isLoading = true;
      // 从服务器获取聊天室数据
      EMCursorResult<EMChatRoom> result;
      // 获取此页数据，每页只让用户获取50个聊天室
      result = EMChatManager.getInstance().fetchPublicChatRoomsFromServer(50, activity.cursor);
      // At most 50 rooms from the cursor on come per call; success and failure both report back
      // through runOnUiThread.
      final List<EMChatRoom> returnRooms = result.getData();
      // 更新页面UI，取完数据
      activity.runOnUiThread(new CursorLoadTask(this, returnRooms, result));
    } catch (EaseMobException e) {
      e.printStackTrace();
      activity.runOnUiThread(new LoadFailedTask(this));
    }
  }
}
