package com.easemob.chatuidemo.widget.chatrow;

import android.content.Context;
import android.widget.BaseAdapter;

import com.easemob.chat.EMMessage;

/**
 * Stand-in for EaseUI's image message row; shown like any EaseChatRow.
 */
public class EaseChatRowImage extends EaseChatRow {

	public EaseChatRowImage(Context context, EMMessage message, int position, BaseAdapter adapter) {
		super(context, message, position, adapter);
	}
}
