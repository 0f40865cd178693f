/*
 * Hosts a chat fragment for the conversation id in the "userId" extra, passing it all of the
 * intent extras. The static activityInstance points at the live chat page. onNewIntent keeps a
 * single page by restarting it when a different conversation arrives, and back presses go to the
 * fragment.
 */
package com.jalvoto;

import android.content.Intent;
import android.os.Bundle;

import com.jalvoto.fragment.ChatFragment;
import com.easemob.chatuidemo.ui.EaseChatFragment;

/**
 * 聊天页面
 * 
 */
public class ChatActivity extends BaseActivity {
	public static ChatActivity activityInstance = null;
	private EaseChatFragment chatFragment;
	String userId;


	@Override
	public void onBackPressed() {
		// super.onBackPressed is not called, so leaving the page is left entirely to the fragment.
		chatFragment.onBackPressed();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_chat);
		activityInstance = this;
		// 聊天人或群id
		userId = getIntent().getExtras().getString("userId");
		chatFragment = new ChatFragment();
		// 传入参数
		chatFragment.setArguments(getIntent().getExtras());
		getSupportFragmentManager().beginTransaction().add(R.id.container, chatFragment).commit();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		// 点击notification bar进入聊天页面，保证只有一个聊天页面
		String username = intent.getStringExtra("userId");
		// When the same conversation arrives, the existing page stays. A different conversation
		// finishes this page and starts a new one with the incoming intent.
		if (userId.equals(username))
			super.onNewIntent(intent);
		else {
			finish();
			startActivity(intent);
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The new page may set activityInstance before the old page's onDestroy runs, so the field
		// is cleared only when it still points at this instance.
		if (activityInstance == this)
			activityInstance = null;
	}

}
