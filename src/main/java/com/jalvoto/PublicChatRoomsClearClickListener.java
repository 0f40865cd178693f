/*
 * Clears the chat room search text and hides the keyboard when the clear control is tapped.
 */
package com.jalvoto;

import android.view.View;

class PublicChatRoomsClearClickListener implements View.OnClickListener {
  final PublicChatRoomsActivity activity;

  PublicChatRoomsClearClickListener(PublicChatRoomsActivity a) {
    activity = a;
  }

  @Override
  public void onClick(View v) {
    activity.searchInput.getText().clear();
    activity.hideKeyboard();
  }
}
