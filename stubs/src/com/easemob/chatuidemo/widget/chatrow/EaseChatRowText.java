package com.easemob.chatuidemo.widget.chatrow;

import android.content.Context;
import android.widget.BaseAdapter;

import com.easemob.chat.EMMessage;

/**
 * Stand-in for EaseUI's text message row; shown like any EaseChatRow.
 */
public class EaseChatRowText extends EaseChatRow {

	public EaseChatRowText(Context context, EMMessage message, int position, BaseAdapter adapter) {
		super(context, message, position, adapter);
	}
}
