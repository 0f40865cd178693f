/*
 * Personal-centre home screen. bindViews finds the avatar and nine LinearLayout rows and registers
 * this activity as the click listener for all ten views. onClick maps each view id to the screen
 * it opens. The avatar is refreshed in onStart rather than onCreate. It therefore reloads each
 * time the screen becomes visible, including after returning from the profile editor, and a login
 * or picture change shows up without recreating the activity.
 */
package com.jalvoto;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jalvoto.tools.AccountPreferences;
import com.jalvoto.ui.TitleBarUI;
import com.prilevex.facade.UiHelper;
import com.lidroid.xutils.BitmapUtils;

public class Gerenzhongxin_ShouyeActivity extends BaseActivity implements
		View.OnClickListener {
	private TitleBarUI titleBar;
	private ImageView avatarView;
	/**
	 * Created lazily on the first logged-in avatar load and then reused, so its memory cache
	 * survives repeated onStart calls.
	 */
	private BitmapUtils bitmapUtils;
	private LinearLayout headerOrderLayout, orderLayout, infoLayout,
			travelNotesLayout, accountLayout, favoriteLayout, historyLayout,
			passwordLayout, privateMessageLayout;
	/**
	 * Both values are re-read from AccountPreferences on every loadAvatar call; they are not kept
	 * in sync otherwise.
	 */
	private boolean loggedIn;
	private String avatarUrl;

	/**
	 * If the user is logged in, the stored image URL is shown through BitmapUtils; otherwise the
	 * default head photo is set directly. Any exception is swallowed, and the avatar then keeps
	 * whatever it showed before.
	 */
	private void loadAvatar() {
		try {
			loggedIn = AccountPreferences.getInstance(this).isLoggedIn();
			avatarUrl = AccountPreferences.getInstance(this).getUserImage();
			if (loggedIn) {
				if (bitmapUtils == null) {
					// Configured once: memory cache on, bitmaps capped at 300×300, ALPHA_8 pixel
					// config, the head-photo drawable as both the loading and failure image, and a
					// pool of five loader threads.
					bitmapUtils = new BitmapUtils(this)
							.configMemoryCacheEnabled(true)
							.configDefaultBitmapMaxSize(300, 300)
							.configDefaultBitmapConfig(Bitmap.Config.ALPHA_8)
							.configDefaultLoadingImage(R.drawable.icon_headphoto)
							.configDefaultLoadFailedImage(
									R.drawable.icon_headphoto)
							.configThreadPoolSize(5);
				}
				// A null URL is replaced with an empty string so display always receives a
				// non-null address.
				bitmapUtils.display(avatarView,
						avatarUrl == null ? "" : avatarUrl);
			} else {
				avatarView.setImageResource(R.drawable.icon_headphoto);
			}
		} catch (Exception e) {
			// 头像加载失败时忽略
		}
	}

	private void initTitleBar() {
		titleBar = (TitleBarUI) findViewById(R.id.titleBar);
		titleBar.setLeftImageResources(R.drawable.nav_back_selector);
		titleBar.setZhongjianText("个人中心");
		titleBar.setListener(new ShouyeActionListener(this));
	}

	/**
	 * Both the avatar and the basic-info row lead to JibenxinxiEditActivity. The avatar goes
	 * through UiHelper.startActivity, while the row uses a plain Intent.
	 */
	public void bindViews() {
		avatarView = (ImageView) findViewById(R.id.c_shouye_imadvto);
		headerOrderLayout = (LinearLayout) findViewById(R.id.header_order_layout);
		travelNotesLayout = (LinearLayout) findViewById(R.id.header_travel_notes_layout);
		infoLayout = (LinearLayout) findViewById(R.id.basic_info_layout);
		accountLayout = (LinearLayout) findViewById(R.id.account_layout);
		orderLayout = (LinearLayout) findViewById(R.id.history_order_layout);
		privateMessageLayout = (LinearLayout) findViewById(R.id.my_private_message_layout);
		favoriteLayout = (LinearLayout) findViewById(R.id.favorite_layout);
		historyLayout = (LinearLayout) findViewById(R.id.history_layout);
		passwordLayout = (LinearLayout) findViewById(R.id.change_password_layout);
		privateMessageLayout.setOnClickListener(this);
		avatarView.setOnClickListener(this);
		headerOrderLayout.setOnClickListener(this);
		travelNotesLayout.setOnClickListener(this);
		infoLayout.setOnClickListener(this);
		accountLayout.setOnClickListener(this);
		orderLayout.setOnClickListener(this);
		favoriteLayout.setOnClickListener(this);
		historyLayout.setOnClickListener(this);
		passwordLayout.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// An id with no matching case does nothing.
		switch (v.getId()) {
		case R.id.c_shouye_imadvto:
			UiHelper.startActivity(JibenxinxiEditActivity.class);
			break;
		// The view held in headerOrderLayout opens the order centre for a result, with request code 1.
		case R.id.header_order_layout:
			startActivityForResult(new Intent(Gerenzhongxin_ShouyeActivity.this,
					Gerenzhongxin_DingdanzhongxinActivity.class), 1);
			break;
		case R.id.header_travel_notes_layout:
			startActivity(new Intent(Gerenzhongxin_ShouyeActivity.this,
					Gerenzhongxin_WodeyoujiActivity.class));
			break;
		case R.id.basic_info_layout:
			startActivity(new Intent(Gerenzhongxin_ShouyeActivity.this,
					JibenxinxiEditActivity.class));
			break;
		case R.id.account_layout:
			startActivity(new Intent(Gerenzhongxin_ShouyeActivity.this,
					Jibenxinxi_ZhanghuzichanActivity.class));
			break;
		case R.id.history_order_layout:
			startActivity(new Intent(Gerenzhongxin_ShouyeActivity.this,
					Jibenxinxi_InfoActivity.class));
			break;
		case R.id.favorite_layout:
			startActivity(new Intent(Gerenzhongxin_ShouyeActivity.this,
					Jibenxinxi_WodeshoucahngActivity.class));
			break;
		case R.id.my_private_message_layout:
			startActivity(new Intent(Gerenzhongxin_ShouyeActivity.this,
					SiXiang_LieBiaoActivity.class));
			break;
		case R.id.history_layout:
			startActivity(new Intent(Gerenzhongxin_ShouyeActivity.this,
					Jibenxinxi_LishiziliaoActivity.class));
			break;
		case R.id.change_password_layout:
			startActivity(new Intent(Gerenzhongxin_ShouyeActivity.this,
					Jibenxinxi_XiugaimimaActivity.class));
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_gerenzhongxin_shouye);
		// The avatar is not loaded here. onStart follows onCreate on first launch and does it
		// then.
		bindViews();
		initTitleBar();

	}

	@Override
	protected void onStart() {
		super.onStart();
		loadAvatar();
	}
}
