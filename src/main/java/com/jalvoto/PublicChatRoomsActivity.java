/*
 * Screen that lists public chat rooms, with a search box and a load-more footer. onCreate wires
 * the views and passes this activity to separate helper classes for text changes, the search
 * button, item clicks, scrolling and room-change events. It then fetches rooms on a background
 * thread. The package-private fields are visible to those helpers in the same package, and the
 * room-change listener stays registered from onCreate until onDestroy.
 */
package com.jalvoto;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMChatRoom;

import java.util.ArrayList;
import java.util.List;

/**
 * 公共聊天室列表
 * 
 */
public class PublicChatRoomsActivity extends BaseActivity {
	private final int pageSize = 50;

	ProgressBar progressBar;
	ListView listView;
	boolean isLoading;
	boolean isFirstLoading = true;
	boolean hasMore = true;

	// 下方加载更多
	LinearLayout footerLayout;
	ProgressBar footerProgressBar;
	TextView footerText;
	ChatRoomAdapter adapter;
	private ImageView bannerImage;

	// 上方搜索框
	EditText searchInput;
	ImageButton searchButton;
	String cursor;

	// 输入法控制
	private InputMethodManager inputMethodManager;

	private TextView titleView;
	/**
	 * 返回
	 * 
	 * @param v
	 */
	public void back(View v) {
		finish();
	}

	// 房间列表
	List<EMChatRoom> rooms;

	// 搜索结果列表
	List<EMChatRoom> searchResults;

	private PublicChatRoomsChangeListener chatRoomChangeListener;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_title_listview_3);

		bannerImage = (ImageView) findViewById(R.id.img_banner);
		bannerImage.setImageResource(R.drawable.btn_right);
		searchInput = (EditText) findViewById(R.id.edit_text_search);
		searchButton = (ImageButton) findViewById(R.id.button_search);

		searchInput.setHint(R.string.search_for_charpter);

		// 获取输入法控制句柄
		inputMethodManager = (InputMethodManager) this
				.getSystemService(INPUT_METHOD_SERVICE);
		progressBar = (ProgressBar) findViewById(R.id.progress_bar);
		listView = (ListView) findViewById(R.id.list);
		titleView = (TextView) findViewById(R.id.title_label);
		titleView.setText(getResources().getString(R.string.my_game));
		rooms = new ArrayList<EMChatRoom>();
		searchResults = new ArrayList<EMChatRoom>();

		// 上拉加载更多布局
		View footer = getLayoutInflater().inflate(
				R.layout.listview_footer_group, null);
		footerLayout = (LinearLayout) footer.findViewById(R.id.footer_layout);
		footerProgressBar = (ProgressBar) footer
				.findViewById(R.id.footer_progress_bar);
		footerText = (TextView) footer.findViewById(R.id.footer_text);
		// 将上拉加载更多布局添加到ListView
		listView.addFooterView(footer, null, false);
		// The footer was attached above as non-selectable, and before this method sets any
		// adapter, which older Android releases require. Its inner layout starts hidden.
		footerLayout.setVisibility(View.GONE);

		// 监听搜索输入框
		searchInput.addTextChangedListener(new PublicChatRoomsSearchWatcher(this));

		// 监听搜索按钮
		searchButton.setOnClickListener(new PublicChatRoomsClearClickListener(this));

		// 加载聊天室列表
		loadRooms();

		// Kept in a field so onDestroy can remove this same instance. It is registered only after
		// loadRooms has already started its thread.
		chatRoomChangeListener = new PublicChatRoomsChangeListener(this);
		EMChatManager.getInstance().addChatRoomChangeListener(
				chatRoomChangeListener);

		// 监听ListView的Item点击
		listView.setOnItemClickListener(new PublicChatRoomsItemClickListener(this));

		// 上拉加载更多
		listView.setOnScrollListener(new PublicChatRoomsScrollListener(this));
	}

	/**
	 * 加载聊天室列表
	 */
	final void loadRooms() {
		// Each call starts a fresh thread that runs the fetch runnable with this activity, so
		// onCreate returns without waiting for the list.
		new Thread(new PublicChatRoomsFetchRunnable(this)).start();
	}

	@Override
	protected void onDestroy() {
		// Unregistering before super.onDestroy stops the chat manager from holding a reference to
		// this finished activity.
		EMChatManager.getInstance().removeChatRoomChangeListener(
				chatRoomChangeListener);
		super.onDestroy();
	}

	/**
	 * 隐藏软键盘
	 */
	void hideKeyboard() {
		// Does nothing when the window's soft input mode is already hidden or when no view has
		// focus, since the window token comes from the focused view. HIDE_NOT_ALWAYS leaves alone
		// a keyboard the user opened explicitly.
		if (getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
			if (getCurrentFocus() != null) {
				inputMethodManager.hideSoftInputFromWindow(getCurrentFocus()
						.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
			}
		}
	}

}
