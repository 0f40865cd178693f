/*
 * Feeds a ListView with the messages of one chat conversation, choosing a row view by message type
 * and direction. Data never loads directly: refresh and scroll requests are posted to a
 * ChatMessageHandler owned by the adapter, which copies the conversation's messages into the
 * messages array, marks each as sent or received, and calls notifyDataSetChanged. getCount,
 * getItemViewType and getView all read that array, so nothing shows until a refresh message has
 * been handled. Of the settings held here, only the item click listener and the custom row
 * provider are used by this file's own methods.
 */
package com.jalvoto.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.jalvoto.tools.AccountPreferences;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMMessage;
import com.easemob.chatuidemo.widget.EaseChatMessageList;
import com.easemob.chatuidemo.widget.chatrow.EaseChatRow;
import com.easemob.chatuidemo.widget.chatrow.EaseChatRowBigExpression;
import com.easemob.chatuidemo.widget.chatrow.EaseChatRowFile;
import com.easemob.chatuidemo.widget.chatrow.EaseChatRowImage;
import com.easemob.chatuidemo.widget.chatrow.EaseChatRowLocation;
import com.easemob.chatuidemo.widget.chatrow.EaseChatRowText;
import com.easemob.chatuidemo.widget.chatrow.EaseChatRowVideo;
import com.easemob.chatuidemo.widget.chatrow.EaseChatRowVoice;
import com.easemob.chatuidemo.widget.chatrow.EaseCustomChatRowProvider;

public class ChatMessageAdapter extends BaseAdapter{
	
	private Context context;//上下文
	private Drawable rightBubble;//气泡背景
	private Drawable leftBubble;
	private boolean showSenderName;//是否显示发送者的名字
	private boolean showReceiverName;
	private EaseChatMessageList.MessageListItemClickListener itemClickListener;//item点击事件监听
	private EaseCustomChatRowProvider customRowProvider;//自定义行提供者 
	ListView listView;//列表
	private String conversationId;
	/**
	 * Fetched once in the constructor from EMChatManager by conversationId; ChatMessageHandler
	 * reads it again on every refresh.
	 */
	EMConversation conversation;
	
	/**
	 * 构造函数
	 * @param context
	 * @param username - 会话id
	 * @param chatType - 聊天类型
	 * @param listView - 消息，显示list
	 */
	public ChatMessageAdapter(Context context, String username, int chatType, ListView listView){
		
		this.context = context;
		this.listView = listView;
		conversationId = username;
		//获取会话
		conversation = EMChatManager.getInstance().getConversation(conversationId);
	}
	
	/**
	 * Overwrites each message's direct field by comparing its sender with the current account
	 * through AccountPreferences.isSameHxId: a match becomes SEND and anything else RECEIVE, so
	 * the row side is decided here rather than by the stored direction.
	 */
	void markDirections(EMMessage[] messages){for (EMMessage message: messages) {
			if (AccountPreferences.getInstance(context).isSameHxId(message.getFrom()))
				message.direct = EMMessage.Direct.SEND;
			else
				message.direct = EMMessage.Direct.RECEIVE;
		}
	}
	
	/**
	 * Snapshot of the conversation's messages, replaced as a whole by ChatMessageHandler on each
	 * refresh; it is null until the first refresh, which getCount and getMessage treat as an empty
	 * list.
	 */
	EMMessage[] messages = null;
	
	@Override
	public int getCount() {
		return messages == null ? 0 : messages.length;
	}

	@Override
	public Object getItem(int position) {
		return getMessage(position);
	}
	

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getViewTypeCount() {
		// There are 14 built-in row types, 0 to 13; a provider reporting N custom types extends
		// the range, e.g. N = 3 gives 17.
		if(customRowProvider != null && customRowProvider.getCustomChatRowTypeCount() > 0)
			return customRowProvider.getCustomChatRowTypeCount()+14;
		return 14;
	}

	@Override
	public int getItemViewType(int position) {
		EMMessage message = getMessage(position);
		if (message == null) {
            return -1;
        }
		// Custom types are shifted by 13, so provider type 1 lands on 14, just past the built-in
		// values; a provider type of 0 or less falls through to the built-in mapping.
		if(customRowProvider != null && customRowProvider.getCustomChatRowType(message) > 0){
			return customRowProvider.getCustomChatRowType(message) + 13;
		}
		// 各消息类型的行类型值（接收 : 发送）
		if (message.getType() == EMMessage.Type.TXT) {
            return message.getBooleanAttribute(
                    "em_is_big_expression", false) ? (message.direct == EMMessage.Direct.RECEIVE?
                    13: 12)
                    : (message.direct == EMMessage.Direct.RECEIVE? 0: 1);
        }
		if (message.getType() == EMMessage.Type.IMAGE) {
		    return message.direct == EMMessage.Direct.RECEIVE ? 
		            5:2;
		}
		if (message.getType() == EMMessage.Type.LOCATION) {
            return message.direct == EMMessage.Direct.RECEIVE ? 
                    4:3;
        }
		if (message.getType() == EMMessage.Type.VOICE) {
            return message.direct == EMMessage.Direct.RECEIVE ? 
                    7:6;
        }
		if (message.getType() == EMMessage.Type.VIDEO) {
            return message.direct == EMMessage.Direct.RECEIVE ? 
                    9:8;
        }
		if (message.getType() == EMMessage.Type.FILE) {
            return message.direct == EMMessage.Direct.RECEIVE ? 
                    11:10;
        }
        
        return -1;//invalid
	}

	@SuppressLint("NewApi")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled convertView is reused as it is because ListView only hands back views created
		// for the same getItemViewType value, so its row class fits this message; setUpView then
		// rebinds it to the new message and position.
		EMMessage message = getMessage(position);
		
		if (convertView == null) {
            convertView = createChatRow(context, message, position);
        }
		
		EaseChatRow chatRow = (EaseChatRow) convertView;
        chatRow.setUpView(message, position, itemClickListener);
        
		return convertView;
	}
	
	public EMMessage getMessage(int position){
		// Returns null past the end of the array or before the first refresh, which
		// getItemViewType turns into -1.
		if(messages != null && position < messages.length)
			return messages[position];
		return null;
	}
	
	/**
     * 根据消息类型创建对应的聊天行
     * @param context 上下文
     * @param message 消息
     * @param position 位置
     * @return 聊天行，未知类型时为null
     */
	protected EaseChatRow createChatRow(Context context, EMMessage message, int position) {
        EaseChatRow chatRow = null;
        
        // A non-null row from the custom provider takes precedence; the built-in switch is reached
        // only when no provider is set or it returns null.
        if(customRowProvider != null && customRowProvider.getCustomChatRow(message, position, this) != null){
			return customRowProvider.getCustomChatRow(message, position, this);
		}
		
        // Message types without a case leave chatRow null.
        switch (message.getType()) {
        //根据消息类型展示不同镜像
        case LOCATION:
            chatRow = new EaseChatRowLocation(context, message, position, this);
            break;
        case IMAGE:
            chatRow = new EaseChatRowImage(context, message, position, this);
            break;
        case TXT:
            //inflate different layout by the big expression attribute of message
            chatRow = message.getBooleanAttribute("em_is_big_expression", false) ? 
                    new EaseChatRowBigExpression(context, message, position, this) : 
                        new EaseChatRowText(context, message, position, this);
            break;
        case FILE:
            chatRow = new EaseChatRowFile(context, message, position, this);
            break;
        case VOICE:
            chatRow = new EaseChatRowVoice(context, message, position, this);
            break;
        case VIDEO:
            chatRow = new EaseChatRowVideo(context, message, position, this);
            break;
        }

        return chatRow;
    }
   //处理消息事件
	Handler handler = new ChatMessageHandler(this);

	public void requestRefresh(){
		// Coalesces refreshes: while one is still queued, a second would rebuild the same
		// snapshot, so it is skipped.
		if(!handler.hasMessages(ChatMessageHandler.REFRESH_MESSAGES)){//hasMessages检查消息是否存在
		    Message msg = handler.obtainMessage(ChatMessageHandler.REFRESH_MESSAGES);//obtainMessage获取消息
		    handler.sendMessage(msg);
		}
	}
	
	public void setRightBubble(Drawable rightBubble) {
		this.rightBubble = rightBubble;
	}

	public void setLeftBubble(Drawable leftBubble) {
		this.leftBubble = leftBubble;
	}

	public void setShowSenderName(boolean show) {
		showSenderName = show;
	}

	public void setShowReceiverName(boolean show) {
		showReceiverName = show;
	}
	
	
	public boolean isShowSenderName() {
		return showSenderName;
	}
	
	public boolean isShowReceiverName() {
		return showReceiverName;
	}

	public void setItemClickListener(EaseChatMessageList.MessageListItemClickListener listener){
		itemClickListener = listener;
	}
	
	public Drawable getRightBubble() {
		return rightBubble;
	}

	public Drawable getLeftBubble() {
		return leftBubble;
	}
	
	public void setCustomRowProvider(EaseCustomChatRowProvider provider){
		customRowProvider = provider;
	}

	/**
     * 刷新消息（refresh message list）
     */
    public void refreshAndScrollToBottom() {//刷新和滚动到底部
        // The refresh is queued before the scroll and the handler runs them in that order, so the
        // scroll reads the freshly rebuilt messages array.
        handler.sendMessage(handler.obtainMessage(ChatMessageHandler.REFRESH_MESSAGES));
        handler.sendMessage(handler.obtainMessage(ChatMessageHandler.SCROLL_TO_BOTTOM));
    }
    
    public void refreshAndScrollTo(int position) {//刷新和滚动到对应位置
        // Same ordering as refreshAndScrollToBottom; the target position travels in arg1 and is
        // read back by the handler.
        handler.sendMessage(handler.obtainMessage(ChatMessageHandler.REFRESH_MESSAGES));
        Message msg = handler.obtainMessage(ChatMessageHandler.SCROLL_TO_POSITION);
        msg.arg1 = position;
        handler.sendMessage(msg);
    }
}
