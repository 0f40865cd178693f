package com.jalvoto;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.easemob.EMEventListener;
import com.easemob.EMNotifierEvent;
import com.easemob.chat.EMChatManager;
import com.jalvoto.fragment.FenleiFragment;
import com.jalvoto.fragment.RemenmudidiFragment;
import com.jalvoto.fragment.ShouyeFragment;
import com.jalvoto.state.GlobalState;
import com.jalvoto.tools.AccountPreferences;
import com.jalvoto.tools.ToastUtils;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.tencent.android.tpush.XGPushManager;

import java.util.Timer;

/**
 * 首页: 底部三个标签(首页、热门目的地、分类)和左侧滑动菜单(个人中心、工具箱、设置)。
 * An intent with a true "conflict" or "account_removed" extra shows the matching dialog, whose
 * button leads to the login screen.
 */
public class ShouyeActivity extends BaseActivity implements View.OnClickListener,
		RadioGroup.OnCheckedChangeListener, EMEventListener {

	/** 0 首页, 1 热门目的地, 2 分类 */
	int tabIndex;
	/** Set by the first back press; ShouyeResetTimerTask clears it two seconds later. */
	boolean backPressed;
	/** Whether the menu's tool list is expanded. */
	boolean toolsExpanded;
	SlidingMenu slidingMenu;
	TextView menuButton;
	View menuItemView;
	View menuFooterView;
	AlertDialog.Builder conflictDialogBuilder;
	AlertDialog.Builder userRemovedDialogBuilder;
	private TextView unreadLabel;
	private TextView usernameText;
	private ShouyeReceiver receiver;
	private final Fragment[] fragments = { new ShouyeFragment(), new RemenmudidiFragment(), new FenleiFragment() };

	public SlidingMenu getSlidingMenu() {
		return slidingMenu;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shouye);
		// The menu lies over the content, hidden until toggled.
		slidingMenu = new SlidingMenu(this);
		getLayoutInflater().inflate(R.layout.slidingmenumain, slidingMenu);
		addContentView(slidingMenu, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		unreadLabel = (TextView) findViewById(R.id.shouye_unread_count);
		usernameText = (TextView) findViewById(R.id.denglu_username);
		menuButton = (TextView) findViewById(R.id.gongjuxiang_TextView);
		menuItemView = findViewById(R.id.gongjuxiang_LinearLayout);
		menuFooterView = findViewById(R.id.lvyouzi_LinearLayout);
		menuButton.setOnClickListener(new ShouyeToggleClickListener(this));
		int[] menuIds = { R.id.shouye_touxiang, R.id.btn_dengluhou, R.id.denglu_TextView, R.id.zhuce_TextView,
				R.id.gerenzhongxin_TextView, R.id.jipiaoChaxun_TextView, R.id.jiudianChaxun_TextView,
				R.id.huobiChaxun_TextView, R.id.tianqiChaxun_TextView, R.id.qianzheng_TextView,
				R.id.baoxian_TextView, R.id.shezhi_TextView, R.id.lianxiwomen_TextView };
		for (int id : menuIds)
			findViewById(id).setOnClickListener(this);
		RadioGroup tabs = (RadioGroup) findViewById(R.id.main_bottom_rg);
		tabs.check(R.id.shouye);
		tabs.setOnCheckedChangeListener(this);
		onCheckedChanged(tabs, R.id.shouye);
		receiver = new ShouyeReceiver(this);
		LocalBroadcastManager.getInstance(this).registerReceiver(receiver, new IntentFilter("action_group_changed"));
		XGPushManager.registerPush(getApplicationContext(), new ShouyePushCallback(this));
		showAccountDialog(getIntent());
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		showAccountDialog(intent);
	}

	@Override
	protected void onResume() {
		super.onResume();
		usernameText.setText(AccountPreferences.getInstance(this).isLoggedIn()
				? AccountPreferences.getInstance(this).getUserName() : "");
		updateUnreadBadge();
		refreshUnreadDisplay();
		EMChatManager.getInstance().registerEventListener(this, new EMNotifierEvent.Event[] {
				EMNotifierEvent.Event.EventNewMessage, EMNotifierEvent.Event.EventOfflineMessage,
				EMNotifierEvent.Event.EventConversationListChanged });
	}

	@Override
	protected void onStop() {
		EMChatManager.getInstance().unregisterEventListener(this);
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
		super.onDestroy();
	}

	@Override
	public void onEvent(EMNotifierEvent event) {
		switch (ShouyeEventSwitchMap.EVENT_CASES[event.getEvent().ordinal()]) {
		case 1:
		case 2:
		case 3:
			runOnUiThread(new ShouyeRefreshTask(this));
			break;
		}
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		tabIndex = checkedId == R.id.shouye ? 0 : checkedId == R.id.remenmudidi ? 1 : 2;
		// 隐藏/显示而不是替换: 标签页保留自己的视图和已加载的数据
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		for (Fragment fragment : fragments)
			if (fragment.isAdded())
				transaction.hide(fragment);
		if (fragments[tabIndex].isAdded())
			transaction.show(fragments[tabIndex]);
		else
			transaction.add(R.id.main_content_linear, fragments[tabIndex]);
		transaction.commit();
	}

	@Override
	public void onClick(View v) {
		Intent intent = null;
		switch (v.getId()) {
		case R.id.denglu_TextView:
			intent = new Intent(this, DengLuActivity.class);
			break;
		case R.id.zhuce_TextView:
			intent = new Intent(this, Zhuce_WangjimimaActivity.class).putExtra("name", "zhuce");
			break;
		case R.id.shouye_touxiang:
		case R.id.btn_dengluhou:
		case R.id.gerenzhongxin_TextView:
			intent = new Intent(this, Gerenzhongxin_ShouyeActivity.class);
			break;
		case R.id.jipiaoChaxun_TextView:
			intent = new Intent(this, JipiaoyudingActivity.class);
			break;
		case R.id.jiudianChaxun_TextView:
			intent = new Intent(this, JiudianYudingActivity.class);
			break;
		case R.id.huobiChaxun_TextView:
			intent = new Intent(this, HuoBiDuiHuanActivity.class);
			break;
		case R.id.tianqiChaxun_TextView:
			intent = new Intent(this, WeatherInfoActivity.class);
			break;
		case R.id.qianzheng_TextView: // 签证, as the home page's visa button
			GlobalState.searchCategory = "签证";
			GlobalState.searchHint = "请输入签证国家/地区";
			GlobalState.searchType = 8;
			intent = new Intent(this, SousuoQianActivity.class);
			break;
		case R.id.baoxian_TextView:
			intent = new Intent(this, BaoXianActivity.class);
			break;
		case R.id.shezhi_TextView:
			intent = new Intent(this, ShezhiActivity.class);
			break;
		case R.id.lianxiwomen_TextView:
			intent = new Intent(this, GuanyuWomenActivity.class);
			break;
		}
		startActivity(intent);
		// The menu closes behind the opened screen.
		baseHandler.postDelayed(new ShouyeRefreshRunnable(this), 500);
	}

	/**
	 * Back twice within two seconds leaves the app.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode != KeyEvent.KEYCODE_BACK)
			return super.onKeyDown(keyCode, event);
		if (backPressed) {
			finish();
		} else {
			backPressed = true;
			ToastUtils.showToast(this, "再按一次退出程序");
			new Timer(true).schedule(new ShouyeResetTimerTask(this), 2000);
		}
		return true;
	}

	/** 未读聊天消息数显示在首页标签上 */
	void updateUnreadBadge() {
		int count = EMChatManager.getInstance().getUnreadMsgsCount();
		unreadLabel.setText(String.valueOf(count));
		unreadLabel.setVisibility(count > 0 ? View.VISIBLE : View.INVISIBLE);
	}

	void refreshUnreadDisplay() {
		runOnUiThread(new ShouyeCheckTask(this));
	}

	/** 未读的好友邀请数: Easemob keeps invitations in the conversation "item_new_friends". */
	int getInviteUnreadCount() {
		return EMChatManager.getInstance().getConversation("item_new_friends").getUnreadMsgCount();
	}

	/**
	 * Logs the user out and opens the login screen; a true conflict makes its back key lead home.
	 */
	void navigateToLogin(boolean conflict) {
		AccountPreferences.getInstance(this).logout();
		finish();
		startActivity(new Intent(this, DengLuActivity.class).putExtra("conflict", conflict));
	}

	private void showAccountDialog(Intent intent) {
		if (intent.getBooleanExtra("conflict", false) && conflictDialogBuilder == null) {
			conflictDialogBuilder = new AlertDialog.Builder(this);
			conflictDialogBuilder.setTitle(R.string.Logoff_notification).setMessage(R.string.connect_conflict)
					.setPositiveButton(R.string.ok, new ShouyeConflictClickListener(this)).setCancelable(false).show();
		} else if (intent.getBooleanExtra("account_removed", false) && userRemovedDialogBuilder == null) {
			userRemovedDialogBuilder = new AlertDialog.Builder(this);
			userRemovedDialogBuilder.setTitle(R.string.Remove_the_notification).setMessage(R.string.em_user_remove)
					.setPositiveButton(R.string.ok, new ShouyeUserRemovedClickListener(this)).setCancelable(false).show();
		}
	}
}
