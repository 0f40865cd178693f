package com.easemob.chatuidemo.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.easemob.chat.EMConversation;
import com.easemob.chat.EMMessage;
import com.easemob.chatuidemo.widget.chatrow.EaseChatRow;
import com.easemob.chatuidemo.widget.chatrow.EaseCustomChatRowProvider;

/**
 * Stand-in for EaseUI's message list: the conversation's messages, one EaseChatRow each (or the
 * custom provider's row). refresh() reloads them, marks them read and scrolls to the last.
 */
public class EaseChatMessageList extends ListView {

	public interface MessageListItemClickListener {

		boolean onBubbleClick(EMMessage message);

		void onBubbleLongClick(EMMessage message);
	}

	private EMConversation conversation;
	private EaseCustomChatRowProvider rowProvider;
	private MessageListItemClickListener itemClickListener;
	private EMMessage[] messages = new EMMessage[0];
	private final BaseAdapter adapter = new BaseAdapter() {
		@Override
		public int getCount() {
			return messages.length;
		}

		@Override
		public Object getItem(int position) {
			return messages[position];
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			EMMessage message = messages[position];
			// convertView is ignored, so a new row is built for every position, unlike EaseUI's
			// message adapter, which reuses the row it is given.
			EaseChatRow row = rowProvider == null ? null : rowProvider.getCustomChatRow(message, position, this);
			if (row == null)
				row = new EaseChatRow(getContext(), message, position, this);
			row.setUpView(message, position, itemClickListener);
			return row;
		}
	};

	public EaseChatMessageList(Context context) {
		super(context);
	}

	public void init(EMConversation conversation, EaseCustomChatRowProvider rowProvider,
			MessageListItemClickListener itemClickListener) {
		this.conversation = conversation;
		this.rowProvider = rowProvider;
		this.itemClickListener = itemClickListener;
		setAdapter(adapter);
		refresh();
	}

	public void refresh() {
		messages = conversation.getAllMessages().toArray(new EMMessage[0]);
		conversation.markAllMessagesAsRead();
		adapter.notifyDataSetChanged();
		if (messages.length > 0)
			setSelection(messages.length - 1);
	}
}
