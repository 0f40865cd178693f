/*
 * Runs the adapter's queued work on the handler's thread: a refresh rebuilds the adapter's message
 * array from its conversation, marks directions and notifies the list, while the two scroll
 * commands move the adapter's ListView selection to the last row or to the position carried in
 * arg1.
 */
package com.jalvoto.adapter;

import android.os.Handler;
import android.os.Message;

import com.easemob.chat.EMMessage;

class ChatMessageHandler extends Handler {

	final static int REFRESH_MESSAGES = 0;
	final static int SCROLL_TO_BOTTOM = 1;
	final static int SCROLL_TO_POSITION = 2;
	
	final ChatMessageAdapter owner;
	
	ChatMessageHandler(ChatMessageAdapter adapter){
		owner = adapter;
	}
	
	private void refreshMessages() {
		//将EMMessage list转换成数组
	    owner.messages = owner.conversation.getAllMessages().toArray(new EMMessage[owner.conversation.getAllMessages().size()]);
	    owner.markDirections(owner.messages);
	    for (int i=0; i<owner.messages.length; i++)
	        //获取消息
			owner.conversation.getMessage(i);
	    owner.notifyDataSetChanged();//通知数据有变化
	}
	
	@Override
	public void handleMessage(Message msg) {
		//处理消息
		switch (msg.what) {//取得消息中的what判断是属于什么信息
		case REFRESH_MESSAGES:
			refreshMessages();
			break;
		case SCROLL_TO_BOTTOM:
			// The guard keeps an empty conversation from selecting index -1.
			if (owner.messages.length > 0) {
				// 锁定到最下面
			    owner.listView.setSelection(owner.messages.length - 1);
			}
			break;
		case SCROLL_TO_POSITION:
			int position = msg.arg1;//得到position
			owner.listView.setSelection(position);
			break;
		}
	}
}
