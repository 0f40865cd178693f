/*
 * Runs on the UI thread after a room is destroyed. It checks again that an adapter exists, redraws
 * the emptied list and then calls loadRooms.
 */
package com.jalvoto;

class PublicChatRoomsRefreshRunnable implements Runnable {
  final PublicChatRoomsChangeListener listener;

  PublicChatRoomsRefreshRunnable(PublicChatRoomsChangeListener l) {
    listener = l;
  }

  @Override
  public void run() {
    if (listener.activity.adapter != null) {
      listener.activity.adapter.notifyDataSetChanged();
      listener.activity.loadRooms();
    }
  }
}
