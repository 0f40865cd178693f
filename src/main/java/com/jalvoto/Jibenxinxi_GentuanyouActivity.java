/*
 * Shows the user's saved route favorites in a swipeable list under four radio tabs. onCreate finds
 * the views, attaches a click listener to each tab, sets up the title bar with the "类型" right-hand
 * text, and then requests the first page of favorites through RequestApi with a callback that
 * holds this activity. getScreenWidth and configureSwipe are not called from this class's own
 * lifecycle methods.
 */
package com.jalvoto;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.jalvoto.adapter.SwipeDataAdapter;
import com.jalvoto.control.SwipeListView;
import com.jalvoto.listmodel.FavoriteItem;
import com.jalvoto.network.RequestApi;
import com.jalvoto.requstservicemodel.Jibenxinxi_Wodeshoucang_RSM;
import com.jalvoto.tools.AccountPreferences;
import com.jalvoto.ui.TitleBarUI;

import java.util.ArrayList;

public class Jibenxinxi_GentuanyouActivity extends BaseActivity implements View.OnClickListener {

	private TitleBarUI titleBar;
	private RadioGroup tabGroup;
	private RadioButton tab1;
	private RadioButton tab2;
	private RadioButton tab3;
	private RadioButton tab4;
	SwipeListView listBox;
	SwipeDataAdapter adapter;
	private TextView rightText;
	/**
	 * Static and shared by every instance. configureSwipe uses half of it as the left offset,
	 * using integer division: offsetBase 721 gives 721 * 1 / 2 = 360 pixels.
	 */
	public static int offsetBase;
	ArrayList<FavoriteItem> favorites = new ArrayList<FavoriteItem>();


	private void initViews() {
		tabGroup = (RadioGroup) findViewById(R.id.jibenxinxi_gentuanyou_layout_tab);
		tab1 = (RadioButton) findViewById(R.id.jibenxinxi_gentuanyou_layout_tab_1);
		tab2 = (RadioButton) findViewById(R.id.jibenxinxi_gentuanyou_layout_tab_2);
		tab3 = (RadioButton) findViewById(R.id.jibenxinxi_gentuanyou_layout_tab_3);
		tab4 = (RadioButton) findViewById(R.id.jibenxinxi_gentuanyou_layout_tab_4);
		listBox = ((SwipeListView) findViewById(R.id.jibenxinxi_gentuanyou_layout_listbox));
		rightText = (TextView) findViewById(R.id.jibenxinxi_wodeshoucang_zhongjian_text);
		rightText.setOnClickListener(new GentuanyouOpenCategoryClickListener(this));
	}

	final int getScreenWidth() {
		return getResources().getDisplayMetrics().widthPixels;
	}

	final void configureSwipe() {
		listBox.setSwipeMode(SwipeListView.SWIPE_MODE_LEFT);
		listBox.setSwipeActionLeft(SwipeListView.SWIPE_ACTION_REVEAL);
		listBox.setOffsetLeft(offsetBase * 1 / 2);
		// An animation time of 0 makes swiped rows jump straight to their open or closed position.
		listBox.setAnimationTime(0L);
		listBox.setSwipeOpenOnLongPress(false);
	}

	private void initTitleBar() {
		titleBar = (TitleBarUI) findViewById(R.id.title_bar);
		titleBar.setLeftImageResources(R.drawable.shouye_renyuan_07);
		titleBar.setZhongjianText("我的收藏");
		titleBar.setRightText("类型");
		titleBar.setListener(new GentuanyouLoadingListener(this));
	}

	private void finishWithResult() {
		// Returns result code 1 with the intent this screen was started with, so the caller
		// receives its own extras back.
		setResult(1, getIntent());
		finish();
	}

	public void loadCollection() {
		Jibenxinxi_Wodeshoucang_RSM model = new Jibenxinxi_Wodeshoucang_RSM();
		AccountPreferences preferences = AccountPreferences.getInstance(this);
		model.UserId = preferences.getUserId();
		// The query is fixed: Type "1", Sift "7", page 1 and a page size of "10". Only this first
		// page is requested here.
		model.Type = "1";
		model.Sift = "7";
		model.PageIndex = 1;
		model.PageSize = "10";
		RequestApi.listRouteFavorites("personal.collection", model, 
				new GentuanyouFavoritesLoadCallback(this));
	}

	public void bindTabListeners() {
		tab1.setOnClickListener(new GentuanyouNoOpClickListener1(this));
		tab2.setOnClickListener(new GentuanyouNoOpClickListener2(this));
		tab3.setOnClickListener(new GentuanyouNoOpClickListener3(this));
		tab4.setOnClickListener(new GentuanyouNoOpClickListener4(this));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.jibenxinxi_duihuanxiangqing_buy_button:
			finishWithResult();
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.jibenxinxi_gentuanyou);
		// initViews must run before bindTabListeners, because the tab fields it assigns are the
		// ones that receive listeners.
		initViews();
		bindTabListeners();
		initTitleBar();
		loadCollection();
	}
}
