/*
 * Builds the room screen from the chat room that EMChatManager already holds under the roomId
 * extra, showing its name and member grid, then starts FetchChatRoomTask on a worker thread.
 * Leaving the room goes through a confirm dialog whose callback calls leaveRoom, which shows a
 * progress dialog and runs LeaveChatRoomTask on another thread.
 */
package com.jalvoto;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMChatRoom;
import com.easemob.chatuidemo.widget.EaseAlertDialog;

/**
 * 聊天室详情: 名称和成员; 退出聊天室。Opened from ChatFragment with the extra "roomId"; after
 * leaving it returns RESULT_OK.
 */
public class ChatRoomDetailsActivity extends BaseActivity implements View.OnClickListener {

	String roomId;
	EMChatRoom chatRoom;
	RoomMemberAdapter memberAdapter;
	View loadingView;
	Button inviteButton;
	Button removeButton;
	ProgressDialog progressDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.em_activity_group_details);
		roomId = getIntent().getStringExtra("roomId");
		// getName is called on this result below, so the room must already be known to the chat
		// manager when the screen opens, or onCreate throws.
		chatRoom = EMChatManager.getInstance().getChatRoom(roomId);
		loadingView = findViewById(R.id.progressBar);
		removeButton = (Button) findViewById(R.id.btn_exit_grp);
		inviteButton = (Button) findViewById(R.id.btn_exitdel_grp);
		// Only the exit button has this activity as its click listener, so onClick needs no check
		// of which view was tapped.
		removeButton.setOnClickListener(this);
		((TextView) findViewById(R.id.group_name)).setText(chatRoom.getName());
		memberAdapter = new RoomMemberAdapter(this, this, R.layout.em_grid, chatRoom.getMembers());
		GridView memberGrid = (GridView) findViewById(R.id.gridview);
		memberGrid.setAdapter(memberAdapter);
		memberGrid.setOnTouchListener(new ChatRoomTouchListener(this));
		// The room is fetched again from the server on a worker thread.
		new Thread(new FetchChatRoomTask(this)).start();
	}

	/**
	 * 退出按钮: asks first; LeaveRoomDialogCallback calls leaveRoom on confirm.
	 */
	@Override
	public void onClick(View v) {
		new EaseAlertDialog(this, R.string.exit_group_hint, new LeaveRoomDialogCallback(this)).show();
	}

	void leaveRoom() {
		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage("正在退出聊天室...");
		// With this set, a tap outside cannot close the progress dialog while the leave request
		// runs.
		progressDialog.setCanceledOnTouchOutside(false);
		progressDialog.show();
		new Thread(new LeaveChatRoomTask(this)).start();
	}
}
