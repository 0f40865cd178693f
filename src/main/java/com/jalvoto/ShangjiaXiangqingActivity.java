/*
 * Shows a merchant's details and a paged comment list that can be filtered by score tabs and
 * sorted by two order controls. onCreate reads the "id" and "RecmLevel" extras, builds the title
 * bar and views, and requests the details once. onStart requests the comments and the count
 * summary each time the screen becomes visible. A tab click first sets sumScoreType and then calls
 * selectTab, which resets page to 1 and reloads. Request callbacks and listeners are separate
 * classes that receive this activity and work through its package-private fields and the
 * showEmpty/showList helpers.
 */
package com.jalvoto;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvoto.adapter.ReviewListAdapter;
import com.jalvoto.network.RequestApi;
import com.jalvoto.pullableview.PullRefreshListener;
import com.jalvoto.pullableview.PullToRefreshLayout;
import com.jalvoto.requstservicemodel.PingluntongjiRSM;
import com.jalvoto.requstservicemodel.ShangjiaxiangqingRSM;
import com.jalvoto.requstservicemodel.shangjiaxiangqingpinglunRSM;
import com.jalvoto.servicemodel.ShangjiaxiangqingpinglunResultSM;
import com.jalvoto.tools.AccountPreferences;
import com.jalvoto.tools.BeanJson;
import com.jalvoto.tools.ToastUtils;
import com.jalvoto.ui.TitleBarUI;
import com.jalvoto.view.Item_Pinglun_Dafen_XiaoXingxing;
import com.jalvoto.view.XListView;
import com.prilevex.controls.ImageBox;
import com.prilevex.facade.UiHelper;

import java.util.ArrayList;

/**
 * 商家详情页
 */
public class ShangjiaXiangqingActivity extends BaseActivity implements
		View.OnClickListener {
	PullToRefreshLayout refreshLayout;
	XListView commentList;
	private TitleBarUI titleBar;
	private TextView emptyText;

	boolean loadingMore;

	ReviewListAdapter commentAdapter;

	LinearLayout listContainer;
	TextView commentEntry;

	TextView tabPics;
	TextView tabAll;
	TextView tabGood;
	TextView tabMid;
	TextView tabBad;
	TextView tabOther;
	TextView tabExtra;
	
	/**
	 * Score filter sent with every comment request: -1 for the first tab, then 5 down to 1 as
	 * assigned in onClick(View).
	 */
	int sumScoreType = -1;
	/**
	 * Page sent by loadComments. selectTab sets it back to 1, but onStart reuses whatever value it
	 * holds.
	 */
	int page = 1;
	ArrayList<ShangjiaxiangqingpinglunResultSM> comments;
	/**
	 * tabViews[i] is looked up from tabIds[i], so both arrays must keep the same length and order.
	 * Each case in onClick(View) passes the matching index i to selectTab, for example text5 →
	 * index 2.
	 */
	TextView[] tabViews = new TextView[6];
	private int[] tabIds = { R.id.text_type, R.id.text1, R.id.text5,
			R.id.text4, R.id.text3, R.id.text2 };

	private PingluntongjiRSM countRequest;
	private TextView tabLeft;
	private TextView tabRight;

	/**
	 * 初始化视图控件，并为指定控件设置监听器
	 */
	private void initViews() {
		refreshLayout = (PullToRefreshLayout) findViewById(R.id.pull_refresh_shijiandian);
		refreshLayout.setOnRefreshListener(refreshListener);
		tabLeft = (TextView) findViewById(R.id.text_zimu);
		tabBad = (TextView) findViewById(R.id.fuwurexianTextView);
		tabRight = (TextView) findViewById(R.id.text_time);
		scoreView = (Item_Pinglun_Dafen_XiaoXingxing) findViewById(R.id.pinglun_dafen_xiaoxingxing);
		tabAll = (TextView) findViewById(R.id.gongsijianchengTextView);
		tabGood = (TextView) findViewById(R.id.farendaibiaoTextView);
		tabMid = (TextView) findViewById(R.id.jingyingfanweiTextView);
		tabPics = (TextView) findViewById(R.id.zhucezibenTextView);
		tabOther = (TextView) findViewById(R.id.gongsijianjieTextView);
		tabExtra = (TextView) findViewById(R.id.pinglunrenshu_TextView);
		commentList = (XListView) findViewById(R.id.listview_pinglun);
		emptyText = (TextView) findViewById(R.id.text_empty);
		supplierImage = (ImageBox) findViewById(R.id.imagebox);
		commentEntry = (TextView) findViewById(R.id.text_pinglun);
		listContainer = (LinearLayout) findViewById(R.id.layout_pic);
		commentList.setFocusable(false);
		for (int i = 0; i < tabViews.length; i++) {
			tabViews[i] = (TextView) findViewById(tabIds[i]);
		}
		for (int i = 0; i < tabViews.length; i++) {
			tabViews[i].setOnClickListener(this);
		}
		// The list is created only when absent, so an existing list is never replaced here.
		if (comments == null) {
			comments = new ArrayList<ShangjiaxiangqingpinglunResultSM>();
		}
	}

	/**
	 * 加载指定序号的商家详情信息
	 */
	private void loadDetail() {
		ShangjiaxiangqingRSM rsm = new ShangjiaxiangqingRSM(supplierId);
		com.jalvoto.tools.LogUtil.info("lvyou",
				"----shangjiaxiangqing-->" + BeanJson.toJson(rsm));
		RequestApi.getMerchantDetail("Supplier.Detail", rsm,
				new XiangqingLoadCallback(this));
	}

	/**
	 * 加载某个标签下的对应的评论列表信息
	 */
	final void loadComments(int countType) {
		shangjiaxiangqingpinglunRSM rsm = new shangjiaxiangqingpinglunRSM();
		// Type 2 is also sent with the count request, so both requests for this screen use the
		// same value.
		rsm.Type = 2;
		rsm.MId = supplierId;
		rsm.SumScoreType = sumScoreType;
		rsm.CountType=countType;
		rsm.Page = page;
		RequestApi.listMerchantComments("dianping.comment", rsm,
				new ShangjiaCommentCallback(this));
	}

	/**
	 * 初始化标题栏对象
	 */
	private void initTitleBar() {
		titleBar = (TitleBarUI) findViewById(R.id.titlebar_shijiandian);
		titleBar.setZhongjianText("商家");
		titleBar.setLeftImageResources(R.drawable.fanhui);
		titleBar.setListener(new XiangqingTitleListener(this));
	}

	/**
	 * Besides hiding the list, this turns off the refresh layout's more-data flag and hides its
	 * load-more view.
	 */
	final void showEmpty() {
		commentList.setVisibility(View.GONE);
		emptyText.setVisibility(View.VISIBLE);
		refreshLayout.setHasMoreData(false);
		refreshLayout.findViewById(R.id.load_more_view).setVisibility(
				View.INVISIBLE);
	}

	/**
	 * Restores the list and load-more view visibility only. It leaves the more-data flag as it is.
	 */
	final void showList() {
		commentList.setVisibility(View.VISIBLE);
		emptyText.setVisibility(View.GONE);
		refreshLayout.findViewById(R.id.load_more_view).setVisibility(
				View.VISIBLE);
	}

	/**
	 * When true, CountType -1 is sent, otherwise 1. selectTab, onStart and loadCommentCount all
	 * make this same choice.
	 */
	boolean allCounts = true;

	/**
	 * 获取商家下所有评论的汇总信息
	 */
	private void loadCommentCount() {
		// A single request object is reused. Every field it carries is overwritten before each
		// send.
		if (countRequest == null) {
			countRequest = new PingluntongjiRSM();
		}
		countRequest.Type = 2;
		countRequest.MId = supplierId;
		countRequest.CountType = allCounts ? -1: 1;
		RequestApi.getCommentStatistics("dianping.comment.count",
				countRequest, new ShangjiaStarCountCallback(this));
	}

	private int selectedTab = 0;

	/**
	 * 根据索引选中指定的标签
	 */
	public void selectTab(int index) {
		// A click on the current tab or an out-of-range index does nothing. Because selectedTab
		// starts at 0, tapping the first tab before any other triggers no reload.
		if (index != selectedTab && index >= 0 && index < tabViews.length) {
			selectedTab = index;
			for (int i = 0; i < tabViews.length; i++) {
				if (i == index) {
					// The selected tab gets the highlight colour and frame; all others are reset
					// to the plain pair.
					tabViews[i].setTextColor(0xff00b0e3);
					tabViews[i].setBackgroundResource(R.drawable.bg_kuang6);
				} else {
					tabViews[i].setTextColor(0xffcfcbc6);
					tabViews[i].setBackgroundResource(R.drawable.bg_kuang5);
				}
			}
			// Starts the new filter from its first page, so results from the previous tab's later
			// pages are not requested.
			page = 1;
			loadComments(allCounts?-1:1);
		}
	}

	/**
	 * 绑定标签的点击事件
	 */
	public void onClick() {
		// This no-argument overload is separate from onClick(View). It is called once from
		// onCreate to bind the two sort controls.
		tabLeft.setOnClickListener(new ShangjiaOrderDescClickListener(this));
		tabRight.setOnClickListener(new ShangjiaOrderAscClickListener(this));
	}

	PullRefreshListener refreshListener = new XiangqingPullListener(this);
	private int supplierId = 0;
	Item_Pinglun_Dafen_XiaoXingxing scoreView;
	ImageBox supplierImage;
	int recmLevel;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shangjia_xiangqing);
		Bundle bundle = getIntent().getExtras();
		// The starting Intent must carry extras. getInt yields 0 for a missing "id" or "RecmLevel"
		// key.
		supplierId = bundle.getInt("id");
		recmLevel=bundle.getInt("RecmLevel");
		initTitleBar();
		initViews();
		// Details load once here, while comments and counts load in onStart on every visit.
		loadDetail();
		onClick();
	}

	protected void onStart() {
		super.onStart();
		loadComments(allCounts?-1:1);
		loadCommentCount();
	};

	@Override
	public void onClick(View v) {
		// Each case sets the score filter before selectTab reloads. For example, text1 gives
		// sumScoreType 5 and tab 1, and text2 gives 1 and tab 5.
		switch (v.getId()) {
		case R.id.text_type:
			sumScoreType = -1;
			selectTab(0);
			break;
		case R.id.text1:
			sumScoreType = 5;
			selectTab(1);
			break;
		case R.id.text5:
			sumScoreType = 4;
			selectTab(2);
			break;
		case R.id.text4:
			sumScoreType = 3;
			selectTab(3);
			break;
		case R.id.text3:
			sumScoreType = 2;
			selectTab(4);
			break;
		case R.id.text2:
			sumScoreType = 1;
			selectTab(5);
			break;
		}
	}

	public void textViewClick(View view) {
		switch (view.getId()) {
		case R.id.text_pinglun:
			// A logged-out user gets a toast and is sent to the login screen instead of the review
			// screen.
			if (!AccountPreferences.getInstance(this).isLoggedIn()) {
				ToastUtils.showToast(this, "请先登录");
				UiHelper.startActivity(DengLuActivity.class);
				return;
			}
			Intent intent = new Intent(this, ShangjiaDianpingActivity.class);
			startActivity(intent);
			break;
		}
	}
	
	
}
