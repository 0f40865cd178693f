package com.easemob.chatuidemo.widget.chatrow;

import android.content.Context;
import android.widget.BaseAdapter;

import com.easemob.chat.EMMessage;

/**
 * Stand-in for EaseUI's file message row; shown like any EaseChatRow.
 */
public class EaseChatRowFile extends EaseChatRow {

	public EaseChatRowFile(Context context, EMMessage message, int position, BaseAdapter adapter) {
		super(context, message, position, adapter);
	}
}
