package com.easemob.chatuidemo.widget.chatrow;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.easemob.chat.EMMessage;
import com.easemob.chat.FileMessageBody;
import com.easemob.chat.TextMessageBody;
import com.easemob.chatuidemo.widget.EaseChatMessageList;

/**
 * Stand-in for EaseUI's chat row: one message as "sender: text", sent messages on the right.
 * Bubble clicks go to the list's item click listener.
 */
public class EaseChatRow extends LinearLayout {
	private final TextView textView;

	public EaseChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
		super(context);
		textView = new TextView(context);
		addView(textView);
	}

	/**
	 * Only the sender and the content are shown, with no avatar, timestamp or send status, all of
	 * which EaseUI's row shows.
	 */
	public void setUpView(final EMMessage message, int position,
			final EaseChatMessageList.MessageListItemClickListener itemClickListener) {
		setGravity(message.direct == EMMessage.Direct.SEND ? Gravity.RIGHT : Gravity.LEFT);
		String content;
		if (message.getBody() instanceof TextMessageBody)
			content = ((TextMessageBody) message.getBody()).getMessage();
		else if (message.getBody() instanceof FileMessageBody)
			content = "[" + message.getType() + "] " + ((FileMessageBody) message.getBody()).getLocalUrl();
		else
			content = "[" + message.getType() + "]";
		textView.setText(message.getFrom() + ": " + content);
		if (itemClickListener == null)
			return;
		textView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				itemClickListener.onBubbleClick(message);
			}
		});
		textView.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				itemClickListener.onBubbleLongClick(message);
				return true;
			}
		});
	}
}
