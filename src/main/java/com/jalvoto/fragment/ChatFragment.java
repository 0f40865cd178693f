/*
 * Customizes the inherited chat screen by registering itself as its listener and reacting to taps,
 * extend-menu items and returned activity results. setUpView decides once whether a single chat
 * (chatType 1) is with a registered robot, and onSetMessageAttributes tags outgoing messages to
 * match. Request codes tie outgoing intents to onActivityResult: 12 for the file picker, 14 for
 * the message context menu, 13 for chat room details, and 11 for video results that carry a path
 * and duration.
 */
package com.jalvoto.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.jalvoto.ChatRoomDetailsActivity;
import com.easemob.DemoHelper;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMGroup;
import com.easemob.chat.EMGroupManager;
import com.easemob.chat.EMMessage;
import com.easemob.chat.TextMessageBody;
import com.easemob.chatuidemo.domain.RobotUser;
import com.jalvoto.ContextMenuActivity;
import com.jalvoto.R;
import com.easemob.chatuidemo.ui.EaseChatFragment;
import com.easemob.chatuidemo.ui.EaseChatFragment.EaseChatFragmentListener;
import com.easemob.chatuidemo.widget.chatrow.EaseCustomChatRowProvider;
import com.easemob.util.PathUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

/**
 * 聊天界面Fragment
 *
 */
public class ChatFragment extends EaseChatFragment implements EaseChatFragmentListener{

	// 是否是机器人聊天
	private boolean isRobotChat;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	@Override
	protected void setUpView() {
		// The listener and the robot flag are set before super.setUpView, so both are already in
		// place when the base setup runs.
		setChatFragmentListener(this);
		if(chatType == 1){
			Map<String, RobotUser> robotMap = DemoHelper.getInstance().getRobotList();
			// The robot map may be null. Only a username found among its keys marks the chat as a
			// robot chat, and nothing here clears the flag again.
			if(robotMap!=null && robotMap.containsKey(toChatUsername)){
				isRobotChat = true;
			}
		}
		super.setUpView();
	}
	
	/**
	 * 设置自定义的chatrow
	 */
	@Override
	public EaseCustomChatRowProvider onSetCustomChatRowProvider() {
		//返回自定义chatrow的provider
		return new ChatRowProvider(this);
	}

	/**
	 * 触发进入群组详情
	 */
	@Override
	public void onEnterToChatDetails() {
		// For a group (2) the only work is a lookup: a missing group shows a toast and returns,
		// and a found group needs no further step here. A chat room (3) opens its details screen
		// with request code 13.
		if (chatType == 2) {
			EMGroup group = EMGroupManager.getInstance().getGroup(toChatUsername);
			if (group == null) {
				Toast.makeText(getActivity(), R.string.gorup_not_found, Toast.LENGTH_SHORT).show();
				return;
			}
		}else if(chatType == 3){
			startActivityForResult(new Intent(getActivity(), ChatRoomDetailsActivity.class).putExtra("roomId", toChatUsername), 13);
		}
		
	}
	
	@Override
	public void onAvatarClick(String username) {
		// 头像点击事件
	}
	
	@Override
	public boolean onMessageBubbleClick(EMMessage message) {
		// 消息框点击事件，demo这里不做覆盖，如需覆盖，return true
		return false;
	}
	
	@Override
	public void onMessageBubbleLongClick(EMMessage message) {
		// 消息框长按
		startActivityForResult(new Intent(getActivity(), ContextMenuActivity.class).putExtra("message", message), 
				14);
	}
	
	@Override
	public boolean onExtendMenuItemClick(int itemId, View view) {
		// Item ids match request codes used elsewhere: 12 opens the picker, while 13 and 14 only
		// warn when offline. The method returns false for every id, matched or not.
		switch (itemId) {
		case 12:
			// demo这里不覆盖，如需覆盖，return true
			openFilePicker();
			break;
		case 13:
			// demo这里不覆盖，如需覆盖，return true
			showOfflineToast();
			break;
        case 14:
            // demo这里不覆盖，如需覆盖，return true
            showOfflineToastForCall();
            break;
		}
		return false;
	}

   @Override
    public void onSetMessageAttributes(EMMessage message) {
        // The attribute is written only for robot chats, so ordinary messages carry no such key
        // rather than a false value.
        if (isRobotChat) {
            message.setAttribute("em_robot_message", isRobotChat);
        }
    }

	@Override
	protected void registerExtendMenuItem() {
		super.registerExtendMenuItem();
	}
	
	/**
	 * 打开图片
	 */
	protected void openFilePicker() {
		Intent intent ;
        // Below API 19 a generic openable-content chooser accepts any MIME type; from 19 on, the
        // picker lists external image media. Either way the chosen Uri comes back under request
        // code 12.
        if(Build.VERSION.SDK_INT<19){
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("*/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
        }else
        	intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		startActivityForResult(intent, 12);
	}
	
    /**
     * 弹出离线提示
     */
	protected void showOfflineToast() {
        if(!EMChatManager.getInstance().isConnected())
            Toast.makeText(getActivity(), R.string.not_connect_to_server, Toast.LENGTH_SHORT).show();
    }

   /**
     * 弹出离线提示
     */
	protected void showOfflineToastForCall() {
        if(!EMChatManager.getInstance().isConnected())
            Toast.makeText(getActivity(), R.string.not_connect_to_server, Toast.LENGTH_SHORT).show();
    }

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Context-menu results are checked outside the RESULT_OK branch because they use the
		// custom codes 1 and 2, which never equal RESULT_OK.
		if (requestCode == 14) {
		    switch (resultCode) {
		    case 1:
				// Expects the menu to have been opened on a text message, since the body is cast
				// to TextMessageBody.
				clipboard.setText(((TextMessageBody) contextMenuMessage.getBody()).getMessage());
		        break;
		    case 2:
		        // Removes the message from the conversation and then refreshes the list so its row
		        // disappears.
		        conversation.removeMessage(contextMenuMessage.getMsgId());
		        messageList.refresh();
		        break;

		    default:
		        break;
		    }
		}
		// Only RESULT_OK results reach the video (11) and file (12) handling; a cancelled pick is
		// ignored.
		if (resultCode == Activity.RESULT_OK) { 
		    switch (requestCode) {
			case 11:
			    if(data != null){
			        int duration = data.getIntExtra("dur", 0);
			        String videoPath = data.getStringExtra("path");
					// The current time in milliseconds is appended to thvideo, so each video gets
					// its own thumbnail file in the image path.
					File file = new File(PathUtil.getInstance().getImagePath(), "thvideo" + System.currentTimeMillis());
					FileOutputStream fos = null;
					try {
						fos = new FileOutputStream(file);
						Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(videoPath, MediaStore.Images.Thumbnails.MICRO_KIND);
						// The stream is closed before sending, so the thumbnail is fully written
						// when its path is passed to sendVideoMessage. Any exception skips the
						// send, and the finally block closes the stream again if one was opened.
						bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
						fos.close();
						sendVideoMessage(videoPath, file.getAbsolutePath(), duration);
						
					} catch (Exception e) {
						e.printStackTrace();
					} finally {
						if (fos != null) {
							try {
								fos.close();
							} catch (Exception ignored) {
							}
						}
					}
			    }
				break;
			case 12:
			    if (data != null) {
			        Uri selectedFileUri = data.getData();
			        // A result without a Uri sends nothing.
			        if (selectedFileUri != null) {
			            sendFileByUri(selectedFileUri);
			        }
			    }
				break;
	
			default:
				break;
			}
		}
	}
}
