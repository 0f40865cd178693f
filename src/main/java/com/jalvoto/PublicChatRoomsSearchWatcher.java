/*
 * Filters the chat room list as the search text changes, and shows the search button only while
 * there is text.
 */
package com.jalvoto;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class PublicChatRoomsSearchWatcher implements TextWatcher {
  final PublicChatRoomsActivity activity;

  PublicChatRoomsSearchWatcher(PublicChatRoomsActivity a) {
    activity = a;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // Filtering runs on every change, so clearing the text passes an empty sequence to the filter.
    activity.adapter.getFilter().filter(s);
    if (s.length() > 0) {
      activity.searchButton.setVisibility(View.VISIBLE);
    } else {
      // INVISIBLE keeps the button's space in the layout, unlike GONE.
      activity.searchButton.setVisibility(View.INVISIBLE);
    }
  }

  @Override
  public void afterTextChanged(Editable s) {
  }
}
