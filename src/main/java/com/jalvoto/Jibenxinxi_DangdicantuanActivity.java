/*
 * Shows the user's favorites in a list whose rows swipe left to reveal actions. onCreate finds the
 * views, gives each of the four tab buttons its own listener object, sets up the title bar, and
 * requests the first page of favorites. The request uses fixed Type and Sift values, page index 1
 * and page size "10", and hands the result to a callback that is given this activity.
 * configureSwipeList sets the list's left offset from the shared static swipeOffset.
 */
package com.jalvoto;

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
import com.jalvoto.ui.TitleBarUI;

import java.util.ArrayList;

public class Jibenxinxi_DangdicantuanActivity extends BaseActivity implements View.OnClickListener {

	
	
	/**
	 * 列表左滑偏移量的基准值
	 */
	public static int swipeOffset;
	/**
	 * 标题栏相关
	 */
	private TitleBarUI titleBar;
	/**
	 * RadioGroup部分
	 */
	private RadioGroup radioGroup;
	private RadioButton tabButtonOne;
	private RadioButton tabButtonTwo;
	private RadioButton tabButtonThree;
	private RadioButton tabButtonFour;
	/*收藏列表*/
	SwipeListView collectionList;
	SwipeDataAdapter collectionAdapter;
	
	
	// 分类按钮
	private TextView editButton;
	
	
	private void bindViews() {
		radioGroup = (RadioGroup) findViewById(R.id.radio_group);
		tabButtonOne = (RadioButton) findViewById(R.id.tab_button0);
		tabButtonTwo = (RadioButton) findViewById(R.id.tab_button1);
		tabButtonThree = (RadioButton) findViewById(R.id.tab_button2);
		tabButtonFour = (RadioButton) findViewById(R.id.tab_button3);
		collectionList = (SwipeListView) findViewById(R.id.wodeshoucang_leixing_listview);
		editButton = (TextView) findViewById(R.id.jibenxinxi_dangdicantuan_edit);
		
		// The category button's listener is given this activity, like the other listeners in this
		// class.
		editButton.setOnClickListener(new DangdicantuanOpenCategoryClickListener(this));
	}
	
	/**
	 * Returns the display width in physical pixels from the current resources.
	 */
	final int screenWidth() {
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	final void configureSwipeList() {
		collectionList.setSwipeMode(SwipeListView.SWIPE_MODE_LEFT);
		collectionList.setSwipeActionLeft(SwipeListView.SWIPE_ACTION_REVEAL);
		// The left offset is half of swipeOffset, e.g. 720 gives 360, using integer division.
		collectionList.setOffsetLeft(swipeOffset * 1 / 2);
		collectionList.setAnimationTime(0L);
		collectionList.setSwipeOpenOnLongPress(false);
	}
	
	// 标题栏
    private void initTitleBar() {
		titleBar = (TitleBarUI) findViewById(R.id.common_titleBar);
		titleBar.setLeftImageResources(R.drawable.common_back);
		titleBar.setZhongjianText("我的收藏");
		titleBar.setRightText("类型");
		titleBar.setListener(new DangdicantuanLoadingListener(this));
	}
    
    private void closeWithResult() {
    	// Sends result code 1 back with the intent this activity was started with, then closes.
    	setResult(1, getIntent());
    	finish();
    }
    
    
	/**
	 * 所有的加入收藏的列表
	 */
	ArrayList<FavoriteItem> favorites = new ArrayList<FavoriteItem>();
	
	public void loadCollections() {
		Jibenxinxi_Wodeshoucang_RSM rsm = new Jibenxinxi_Wodeshoucang_RSM();
		rsm.UserId = AccountPreferences.getInstance(this).getUserId();
		rsm.Type = "6";
		rsm.Sift = "7";
		rsm.PageIndex = 1;
		rsm.PageSize = "10";
		// The response arrives asynchronously at the callback, so bindViews must already have run.
		RequestApi.listRouteFavorites("personal.collection", rsm, new DangdicantuanFavoritesLoadCallback(this));
	}
	
	public void bindTabListeners() {
		tabButtonOne.setOnClickListener(new DangdicantuanNoOpClickListener1(this));
		tabButtonTwo.setOnClickListener(new DangdicantuanNoOpClickListener2(this));
		tabButtonThree.setOnClickListener(new DangdicantuanNoOpClickListener3(this));
		tabButtonFour.setOnClickListener(new DangdicantuanNoOpClickListener4(this));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.common_backButton:
			closeWithResult();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_jibenxinxi_dangdicantuan);
		
		// The views are found before bindTabListeners uses the four buttons.
		bindViews();
		bindTabListeners();
		initTitleBar();
		loadCollections();
	}

}
