package com.easemob.chatuidemo.widget.chatrow;

import android.widget.BaseAdapter;

import com.easemob.chat.EMMessage;

/**
 * Stand-in for EaseUI's custom chat row provider: lets the app supply its own rows.
 */
public interface EaseCustomChatRowProvider {

	int getCustomChatRowTypeCount();

	int getCustomChatRowType(EMMessage message);

	EaseChatRow getCustomChatRow(EMMessage message, int position, BaseAdapter adapter);
}
