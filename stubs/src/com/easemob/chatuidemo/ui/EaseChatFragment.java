package com.easemob.chatuidemo.ui;

import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMMessage;
import com.easemob.chat.FileMessageBody;
import com.easemob.chat.TextMessageBody;
import com.easemob.chatuidemo.widget.EaseChatMessageList;
import com.easemob.chatuidemo.widget.chatrow.EaseCustomChatRowProvider;
import com.easemob.exceptions.EaseMobException;

/**
 * Stand-in for EaseUI's chat fragment: a title with a details button, the conversation's
 * messages and a box whose text is sent as a text message (views built in code). Arguments:
 * "chatType" (1 single, 2 group, 3 chat room) and "userId" (the user or room). A chat room is
 * joined when the view is set up and left on back.
 */
public class EaseChatFragment extends Fragment {

	public interface EaseChatFragmentListener {

		void onSetMessageAttributes(EMMessage message);

		void onEnterToChatDetails();

		void onAvatarClick(String username);

		boolean onMessageBubbleClick(EMMessage message);

		void onMessageBubbleLongClick(EMMessage message);

		boolean onExtendMenuItemClick(int itemId, View view);

		EaseCustomChatRowProvider onSetCustomChatRowProvider();
	}

	protected int chatType;
	protected String toChatUsername;
	protected EMConversation conversation;
	protected EaseChatMessageList messageList;
	protected EMMessage contextMenuMessage;
	protected ClipboardManager clipboard;
	private EaseChatFragmentListener chatFragmentListener;
	private TextView titleView;
	private EditText inputView;

	public void setChatFragmentListener(EaseChatFragmentListener listener) {
		chatFragmentListener = listener;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Context context = getActivity();
		chatType = getArguments().getInt("chatType", 1);
		toChatUsername = getArguments().getString("userId");
		clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);

		LinearLayout root = new LinearLayout(context);
		root.setOrientation(LinearLayout.VERTICAL);
		LinearLayout titleBar = new LinearLayout(context);
		titleView = new TextView(context);
		titleBar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
		Button detailsButton = new Button(context);
		detailsButton.setText("详情");
		detailsButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (chatFragmentListener != null)
					chatFragmentListener.onEnterToChatDetails();
			}
		});
		titleBar.addView(detailsButton);
		root.addView(titleBar);

		messageList = new EaseChatMessageList(context);
		root.addView(messageList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

		LinearLayout inputBar = new LinearLayout(context);
		inputView = new EditText(context);
		inputBar.addView(inputView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
		Button sendButton = new Button(context);
		sendButton.setText("发送");
		sendButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String content = inputView.getText().toString();
				if (content.length() > 0) {
					inputView.setText("");
					sendTextMessage(content);
				}
			}
		});
		inputBar.addView(sendButton);
		root.addView(inputBar);
		return root;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setUpView();
	}

	protected void setUpView() {
		titleView.setText(toChatUsername);
		if (chatType == 3) {
			try {
				titleView.setText(EMChatManager.getInstance().joinChatRoom(toChatUsername).getName());
			} catch (EaseMobException e) {
				Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
			}
		}
		conversation = EMChatManager.getInstance().getConversation(toChatUsername);
		registerExtendMenuItem();
		messageList.init(conversation,
				chatFragmentListener == null ? null : chatFragmentListener.onSetCustomChatRowProvider(),
				new EaseChatMessageList.MessageListItemClickListener() {
					@Override
					public boolean onBubbleClick(EMMessage message) {
						return chatFragmentListener != null && chatFragmentListener.onMessageBubbleClick(message);
					}

					@Override
					public void onBubbleLongClick(EMMessage message) {
						contextMenuMessage = message;
						if (chatFragmentListener != null)
							chatFragmentListener.onMessageBubbleLongClick(message);
					}
				});
	}

	/**
	 * This stand-in has no extend menu (pictures, location, calls), so there is nothing to
	 * register.
	 */
	protected void registerExtendMenuItem() {
	}

	protected void sendTextMessage(String content) {
		EMMessage message = EMMessage.createSendMessage(EMMessage.Type.TXT);
		message.addBody(new TextMessageBody(content));
		sendMessage(message);
	}

	/**
	 * thumbPath and videoLength are ignored, so the body holds only the video path, unlike EaseUI,
	 * whose video message also carries the thumbnail and the length.
	 */
	protected void sendVideoMessage(String videoPath, String thumbPath, int videoLength) {
		EMMessage message = EMMessage.createSendMessage(EMMessage.Type.VIDEO);
		message.addBody(new FileMessageBody(videoPath));
		sendMessage(message);
	}

	protected void sendFileByUri(Uri uri) {
		EMMessage message = EMMessage.createSendMessage(EMMessage.Type.FILE);
		// uri.getPath() is taken as the file path whatever the URI scheme, with no check that the
		// file exists; EaseUI first looks up the file path of a content URI.
		message.addBody(new FileMessageBody(uri.getPath()));
		sendMessage(message);
	}

	protected void sendMessage(EMMessage message) {
		message.setReceipt(toChatUsername);
		if (chatFragmentListener != null)
			chatFragmentListener.onSetMessageAttributes(message);
		try {
			EMChatManager.getInstance().sendMessage(message);
		} catch (EaseMobException e) {
			Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
		}
		messageList.refresh();
	}

	public void onBackPressed() {
		if (chatType == 3)
			EMChatManager.getInstance().leaveChatRoom(toChatUsername);
		getActivity().finish();
	}
}
