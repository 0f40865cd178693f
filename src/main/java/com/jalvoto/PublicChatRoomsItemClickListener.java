/*
 * Opens ChatActivity for the tapped public chat room, taking the room from the adapter at the
 * clicked position.
 */
package com.jalvoto;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.easemob.chat.EMChatRoom;

class PublicChatRoomsItemClickListener implements AdapterView.OnItemClickListener {
  final PublicChatRoomsActivity activity;

  PublicChatRoomsItemClickListener(PublicChatRoomsActivity a) {
    activity = a;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // 点击进入聊天室聊天
    final EMChatRoom room = activity.adapter.getItem(position);

    // The room id travels under the userId extra, with chatType set to 3.
    activity.startActivity(new Intent(activity, ChatActivity.class).putExtra("chatType",
            3).putExtra("userId", room.getId()));
  }
}
