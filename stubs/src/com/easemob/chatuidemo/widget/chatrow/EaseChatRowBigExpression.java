package com.easemob.chatuidemo.widget.chatrow;

import android.content.Context;
import android.widget.BaseAdapter;

import com.easemob.chat.EMMessage;

/**
 * Stand-in for EaseUI's big expression message row; shown like any EaseChatRow.
 */
public class EaseChatRowBigExpression extends EaseChatRow {

	public EaseChatRowBigExpression(Context context, EMMessage message, int position, BaseAdapter adapter) {
		super(context, message, position, adapter);
	}
}
