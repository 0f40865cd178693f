/*
 * Classifies chat messages for the chat list's custom rows. Text messages flagged as voice or
 * video calls get row types 1 to 4, depending on direction, and every other message gets 0. The
 * count method reports those four types, and the row factory returns null for each message.
 */
package com.jalvoto.fragment;

import android.widget.BaseAdapter;

import com.easemob.chat.EMMessage;
import com.easemob.chat.EMMessage.Direct;
import com.easemob.chat.EMMessage.Type;
import com.easemob.chatuidemo.widget.chatrow.EaseChatRow;
import com.easemob.chatuidemo.widget.chatrow.EaseCustomChatRowProvider;

/**
 * row provider
 * 
 */
final class ChatRowProvider implements EaseCustomChatRowProvider {

	final ChatFragment fragment;

	ChatRowProvider(ChatFragment fragment) {

		this.fragment = fragment;

	}

	@Override
	public int getCustomChatRowTypeCount() {
		// voice and video call rows, each sent and received
		return 4;
	}

	@Override
	public int getCustomChatRowType(EMMessage message) {
		// A missing flag reads as false, so a text message with neither attribute gets 0. When
		// both flags are set, the voice flag wins, so a received message gets 2.
		if (message.getType() == Type.TXT) {
			// voice call rows are types 1/2, video call rows 3/4
			return message.getBooleanAttribute("is_voice_call", false) ? (message.direct == Direct.RECEIVE ? 2
					: 1)
					: message.getBooleanAttribute(
							"is_video_call", false) ? (message.direct == Direct.RECEIVE ? 4
							: 3)
							: 0;
		}
		return 0;
	}

	@Override
	public EaseChatRow getCustomChatRow(EMMessage message, int position,
			BaseAdapter adapter) {
		if (message.getType() == Type.TXT) {
			return null;
		}
		return null;
	}

}
