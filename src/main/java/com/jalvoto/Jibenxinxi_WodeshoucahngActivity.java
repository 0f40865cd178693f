/*
 * Shows the user's favorites as a paged, swipeable list and reloads it when another screen returns
 * a chosen category. The fields category, sift and pageIndex hold the current query; onCreate
 * sends it once with category "-1", sift "7" and page 1, and onActivityResult changes category and
 * resets the page before sending it again. loadCollection owns the items list: it empties the list
 * only for page 1. Replies go to WodeshoucangCollectionLoadCallback, and a scroll listener is
 * attached to the list.
 */
package com.jalvoto;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.jalvoto.control.SwipeListView;
import com.jalvoto.adapter.SwipeDataAdapter;
import com.jalvoto.listmodel.FavoriteItem;
import com.jalvoto.network.RequestApi;
import com.jalvoto.requstservicemodel.Jibenxinxi_Wodeshoucang_RSM;
import com.jalvoto.tools.AccountPreferences;
import com.jalvoto.tools.ScreenUtils;
import com.jalvoto.tools.UriPathUtil;
import com.jalvoto.ui.TitleBarUI;

import java.util.ArrayList;

public class Jibenxinxi_WodeshoucahngActivity extends BaseActivity implements
		View.OnClickListener {

	private TitleBarUI titleBar;
	private RadioGroup tabGroup;
	private RadioButton radioFirst, radioSecond, radioThird, radioFourth;
	FavoriteItem itemHelper;
	SwipeListView listView;
	SwipeDataAdapter adapter;
	private TextView actionText;
	ArrayList<FavoriteItem> items = new ArrayList<FavoriteItem>();
	/**
	 * Current category code sent as Type; it starts at "-1" and only onActivityResult changes it.
	 */
	String category = "-1";
	/**
	 * Current sift value; onActivityResult passes it on unchanged, so a category change keeps the
	 * same sift.
	 */
	String sift = "7";
	/**
	 * Current page number; onActivityResult resets it to 1 before each reload.
	 */
	int pageIndex = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.jibenxinxi_wodeshoucang);

		bindViews();
		bindTabListeners();
		initTitleBar();
		loadCollection(category, sift, pageIndex);
	}

	private void bindViews() {
		tabGroup = (RadioGroup) findViewById(R.id.jibenxinxi_wodeshoucang_radiogroup_add_pic);
		radioFirst = (RadioButton) findViewById(R.id.jibenxinxi_wodeshoucang_radiobutton_first_one);
		radioSecond = (RadioButton) findViewById(R.id.jibenxinxi_wodeshoucang_radiobutton_second_one);
		radioThird = (RadioButton) findViewById(R.id.jibenxinxi_wodeshoucang_radiobutton_third_one);
		radioFourth = (RadioButton) findViewById(R.id.jibenxinxi_wodeshoucang_radiobutton_four_one);
		listView = (SwipeListView) findViewById(R.id.wodeshoucang_listview);
		actionText = (TextView) findViewById(R.id.wodeshoucang_actiontext);
		actionText.setOnClickListener(new WodeshoucangOpenTypeClickListener(this));
		// The scroll listener is attached here, once the list has been found.
		listView.setOnScrollListener(new WodeshoucangScrollListener(this));
	}

	/**
	 * Sets the left offset to the screen width less 90 dp, closes open rows when the list moves
	 * and animates swipes over 100 ms.
	 */
	final void configureSwipe() {
		listView.setSwipeMode(SwipeListView.SWIPE_MODE_LEFT);
		listView.setSwipeActionLeft(SwipeListView.SWIPE_ACTION_REVEAL);
		// If dpToPx gives 270 px for 90 dp, a 1080 px deviceWidth leaves an offset of 1080 - 270 =
		// 810.
		listView.setOffsetLeft(deviceWidth - ScreenUtils.dpToPx(this, 90.0F)); // left
																			// side
																			// offset
		listView.setSwipeOpenOnLongPress(false); // enable or disable
													// SwipeOpenOnLongPress
		listView.setSwipeCloseAllItemsWhenMoveList(true);
		listView.setAnimationTime(100);// 动画移动速时间
	}

	private void initTitleBar() {
		titleBar = (TitleBarUI) findViewById(R.id.main_title_bar);
		titleBar.setLeftImageResources(R.drawable.back);
		titleBar.setZhongjianText("我的收藏");
		titleBar.setRightText("类型");
		titleBar.setListener(new WodeshoucangCallback(this));
	}
	

	private void finishWithResult() {
		setResult(1, getIntent());
		finish();
	}


	public void bindTabListeners() {
		radioFirst.setOnClickListener(new WodeshoucangFilter7DaysClickListener(this));
		radioSecond.setOnClickListener(new WodeshoucangFilter30DaysClickListener(this));
		radioThird.setOnClickListener(new WodeshoucangFilter90DaysClickListener(this));
		radioFourth.setOnClickListener(new WodeshoucangFilter365DaysClickListener(this));
	}

	/**
	 * 分页加载收藏信息
	 */
	public void loadCollection(String type, String sift, int pageIndex) {
		// Only page 1 clears the list, so a reload from the start shows no stale rows while higher
		// pages keep what is already loaded.
		if (items != null) {
			if (pageIndex == 1) {
				items.clear();
			}
		}

		// The request takes its Type, Sift and PageIndex from the arguments, while PageSize stays
		// fixed at ten.
		Jibenxinxi_Wodeshoucang_RSM rsm = new Jibenxinxi_Wodeshoucang_RSM();
		rsm.UserId = AccountPreferences.getInstance(this).getUserId();
		rsm.Type = type;
		rsm.Sift = sift;
		rsm.PageIndex = pageIndex;
		rsm.PageSize = "10";

		RequestApi.listRouteFavorites("personal.collection", rsm,
				new WodeshoucangCollectionLoadCallback(this));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a reply with request code 100 and result code 101 is handled; anything else leaves
		// the list as it is.
		if (requestCode == 100 && resultCode == 101) {
			String shoucang = data.getStringExtra("shoucang");
			// A blank extra causes no reload. A non-numeric one makes Integer.parseInt throw
			// NumberFormatException, and a number outside 1 to 9 matches no case.
			if (!UriPathUtil.isBlank(shoucang)) {
				// Maps the chosen position to a category code; for example, choice 2 sets category
				// to "6" and reloads page 1 with the current sift.
				switch (Integer.parseInt(shoucang)) {
				case 1:
					category = "1";
					pageIndex = 1;
					loadCollection(category, sift, pageIndex);
					break;
				case 2:
					category = "6";
					pageIndex = 1;
					loadCollection(category, sift, pageIndex);
					break;
				case 3:
					category = "7";
					pageIndex = 1;
					loadCollection(category, sift, pageIndex);
					break;
				case 4:
					category = "8";
					pageIndex = 1;
					loadCollection(category, sift, pageIndex);
					break;
				case 5:
					category = "9";
					pageIndex = 1;
					loadCollection(category, sift, pageIndex);
					break;
				case 6:
					category = "10";
					pageIndex = 1;
					loadCollection(category, sift, pageIndex);
					break;
				case 7:
					category = "4";
					pageIndex = 1;
					loadCollection(category, sift, pageIndex);
					break;
				case 8:
					category = "12";
					pageIndex = 1;
					loadCollection(category, sift, pageIndex);
					break;
				case 9:
					category = "2";
					pageIndex = 1;
					loadCollection(category, sift, pageIndex);
					break;

				}
			}
		}
	}

	/**
	 * Only the back control id is handled; it returns result code 1 and closes.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.app_custom_back:
			finishWithResult();
			break;
		}		
	}
}
