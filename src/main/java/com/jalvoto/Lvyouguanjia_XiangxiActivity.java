/*
 * Shows one guanjia's details and a paged, filterable list of their comments. onCreate inflates
 * the layout, and initData reads "guanjiaID", builds the title bar and an Item_Pinglun_Title
 * header whose child views hold the detail fields and filter tabs, sets up the image loader, and
 * then sends the detail request and the first comment request. Comments use two separate filters:
 * countFilter, set by the two category tabs, and scoreFilter, set by the six star tabs. Any change
 * to either resets page to 1 and reloads, and loadComments clears commentList for page 1 so the
 * results replace the old rows. The write-comment view opens the review screen for logged-in users
 * and the login screen for everyone else.
 */
package com.jalvoto;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.jalvoto.adapter.GuanjiaCommentAdapter;
import com.jalvoto.requstservicemodel.Dianpingkongjian_GuangjiaxiangqingRSM;
import com.jalvoto.requstservicemodel.GuangjiaxiangqingpinglunRSM;
import com.jalvoto.servicemodel.GuanjiaCommentDataSM;
import com.jalvoto.tools.AccountPreferences;
import com.jalvoto.tools.ToastUtils;
import com.jalvoto.ui.TitleBarUI;
import com.jalvoto.view.Item_Pinglun_Dafen_XiaoXingxing;
import com.jalvoto.view.Item_Pinglun_Title;
import com.prilevex.facade.UiHelper;
import com.lidroid.xutils.BitmapUtils;

import java.util.ArrayList;

/**
 * @describle 管家详细信息界面，显示详细内容与评论
 * */
public class Lvyouguanjia_XiangxiActivity extends BaseActivity implements View.OnClickListener {

	private TitleBarUI titleBar; // 标题栏

	ListView commentListView; // 评论列表显示框
	GuanjiaCommentAdapter commentAdapter; // 评论列表适配器
	/**
	 * Created in code in initHeader rather than taken from the activity layout; the detail and
	 * filter views are looked up inside it.
	 */
	Item_Pinglun_Title headerView; // listview标题 ,all 五星 四星 三星 二星 一星
	LinearLayout bottomBar; // listivew底部栏 写点评框
	private TextView writeCommentView; // listivew底部栏 中点评按钮

	/**
	 * Index 0 is tag_one and index 1 is tag_all, matched by position to tabLabelIds and
	 * tabIndicatorIds.
	 */
	private TextView[] tabLabels = new TextView[2]; // 点评分类标签

	private TextView[] tabIndicators = new TextView[2]; // 点评分类标签的指示线
	private TextView headerTipText;
	LinearLayout scoreBar; // 标签条
	private TextView tabOne, tabTwo, tabThree, tabFour, tabFive, tabAll; // listview上部第二六标签
	Item_Pinglun_Dafen_XiaoXingxing scoreStars; // 综合评分

	private int guanjiaId; // 管家id

	ImageView avatarImage; // 头像图片
	TextView nameText, levelText, areaText, jobText, timeText, countText, scoreSumText, talkScoreText,
			professionScoreText;
	BitmapUtils imageLoader; // 头像图片加载

	private int[] tabLabelIds = { R.id.tag_one, R.id.tag_all };
	private int[] tabIndicatorIds = { R.id.tagline_one, R.id.tagline_all };
	/**
	 * Starts at 0, matching tag_one, so tapping tag_one before any other tab does not reload.
	 */
	private int selectedTab = 0; // 当前选择点评类型

	/**
	 * -1 means all scores and 1 to 5 means that star count; the value is sent as SumScoreType.
	 */
	int scoreFilter = -1; // 评论分数
	/**
	 * Set to -1 by tag_one and to 1 by tag_all; the value is sent as CountType.
	 */
	int countFilter = -1; // 评论数

	ArrayList<GuanjiaCommentDataSM> commentList = new ArrayList<GuanjiaCommentDataSM>(); // 管家评论列表
	/**
	 * Index 0 is the all tab and indexes 1 to 5 are the five-star through one-star tabs, in that
	 * order.
	 */
	private TextView[] filterTabs = new TextView[6]; // 评分筛选标签
	/**
	 * Starts at 0, the all tab, which matches the initial scoreFilter of -1.
	 */
	private int currentFilter = 0; // 当前选择

	boolean isLoading = false;

	/**
	 * Reset to 1 on every filter change; these fields are package-private, so other classes in
	 * com.jalvoto can change them.
	 */
	int page = 1;
	boolean hasMore = true;

	/**
	 * @describle 成员初始化
	 * */
	private void initData() {
		// Read first because the header view and both requests are built with this id; it defaults
		// to 0 when the extra is missing.
		guanjiaId = getIntent().getIntExtra("guanjiaID", 0);
		initTitleBar();
		initHeader();
		initListeners();
		initImageLoader();
		loadGuanjiaDetail();
		loadComments(countFilter, scoreFilter, page);
	}

	/**
	 * @describle 加载显示评论信息
	 * @param countType
	 *            评论类型
	 * @param scoreType
	 *            评论分数
	 * @param pageNo
	 *            页码
	 * */
	final void loadComments(int countType, int scoreType, int pageNo) {
		// Only page 1 clears the list, so later pages append to the rows already loaded.
		if (commentList != null && pageNo == 1)
			commentList.clear();
		GuangjiaxiangqingpinglunRSM rsm = new GuangjiaxiangqingpinglunRSM();
		rsm.Type = 3;
		rsm.MId = guanjiaId;
		rsm.SumScoreType = scoreType;
		rsm.CountType = countType;
		rsm.Page = pageNo;
		// The callback is given the page number the request was made for.
		com.jalvoto.network.RequestApi.listGuideComments("dianping.comment", rsm, new XiangxiCommentCallback(this, pageNo));

	}

	/**
	 * @describle 初始化imageloader
	 * */
	private void initImageLoader() {
		String cachePath = this.getCacheDir().getAbsolutePath();
		// Images are limited to 100 by 100 with a memory cache and a pool of five threads, and the
		// same drawable is shown both while loading and when loading fails.
		imageLoader = new BitmapUtils(this, cachePath).configMemoryCacheEnabled(true)
				.configDefaultBitmapMaxSize(100, 100).configDefaultBitmapConfig(Bitmap.Config.ALPHA_8)
				.configDefaultLoadingImage(R.drawable.anjiimage).configDefaultLoadFailedImage(R.drawable.anjiimage)
				.configThreadPoolSize(5);
	}

	/**
	 * @describle 更新点评分类标签的选中状态
	 * */
	private void updateTabState(int type) {
		// Exactly one of the two tabs is highlighted and shows its indicator line; the other is
		// reset.
		for (int i = 0; i < 2; i++) {
			if (i == type) {
				tabLabels[i].setTextColor(0xff00b0e3);
				tabIndicators[i].setVisibility(View.VISIBLE);
			} else {
				tabLabels[i].setTextColor(Color.BLACK);
				tabIndicators[i].setVisibility(View.GONE);
			}
		}
	}

	/**
	 * @describle 标题栏初始化
	 * */
	private void initTitleBar() {
		titleBar = (TitleBarUI) findViewById(R.id.activity_title);
		titleBar.setLeftImageResources(R.drawable.back);
		titleBar.setZhongjianText("管家详情");
		titleBar.setListener(new XiangxiLifecycleListener(this));
	}

	/**
	 * @describle 初始化头部信息
	 * */
	private void initHeader() {
		bottomBar = (LinearLayout) findViewById(R.id.pinglun_bottombar);
		// The write-comment bar starts hidden, and nothing in this class shows it again.
		bottomBar.setVisibility(View.GONE);
		writeCommentView = (TextView) findViewById(R.id.writepinglun);
		commentListView = (ListView) findViewById(R.id.comment_listView);
		headerView = new Item_Pinglun_Title(this, guanjiaId);

		// These views belong to the header, so they are looked up through headerView rather than
		// through the activity.
		headerTipText = (TextView) headerView.findViewById(R.id.text_guanjia_pinglun_tip);
		scoreBar = (LinearLayout) headerView.findViewById(R.id.btnstar);

		scoreStars = (Item_Pinglun_Dafen_XiaoXingxing) headerView.findViewById(R.id.pinglun_xingxing);

		tabAll = (TextView) headerView.findViewById(R.id.text_guanjia_pinglun_all);
		tabFive = (TextView) headerView.findViewById(R.id.text_guanjia_pinglun_five);
		tabFour = (TextView) headerView.findViewById(R.id.text_guanjia_pinglun_four);
		tabThree = (TextView) headerView.findViewById(R.id.text_guanjia_pinglun_three);
		tabTwo = (TextView) headerView.findViewById(R.id.text_guanjia_pinglun_two);
		tabOne = (TextView) headerView.findViewById(R.id.text_guanjia_pinglun_one);

		tabAll.setOnClickListener(this);
		tabFive.setOnClickListener(this);
		tabFour.setOnClickListener(this);
		tabThree.setOnClickListener(this);
		tabTwo.setOnClickListener(this);
		tabOne.setOnClickListener(this);

		filterTabs[0] = tabAll;
		filterTabs[1] = tabFive;
		filterTabs[2] = tabFour;
		filterTabs[3] = tabThree;
		filterTabs[4] = tabTwo;
		filterTabs[5] = tabOne;

		// Scroll events go to a listener built around this activity.
		commentListView.setOnScrollListener(new XiangxiScrollListener(this));

		avatarImage = (ImageView) headerView.findViewById(R.id.imageAvatar);
		nameText = (TextView) headerView.findViewById(R.id.txtName);
		levelText = (TextView) headerView.findViewById(R.id.pinglun_leibie_iv);
		areaText = (TextView) headerView.findViewById(R.id.textArea);
		jobText = (TextView) headerView.findViewById(R.id.txtJob);
		timeText = (TextView) headerView.findViewById(R.id.serving_time);
		countText = (TextView) headerView.findViewById(R.id.pinglun_countcomment);
		scoreSumText = (TextView) headerView.findViewById(R.id.pinglun_zonghepingfen);
		talkScoreText = (TextView) headerView.findViewById(R.id.pinglun_goutongpingfen);
		professionScoreText = (TextView) headerView.findViewById(R.id.pinglun_zhuanyepingfen);

		for (int i = 0; i < 2; i++) {
			tabLabels[i] = (TextView) headerView.findViewById(tabLabelIds[i]);
			tabIndicators[i] = (TextView) headerView.findViewById(tabIndicatorIds[i]);
		}

	}

	/**
	 * @describle 加载管家详细信息
	 * */
	private void loadGuanjiaDetail() {
		Dianpingkongjian_GuangjiaxiangqingRSM rsm = new Dianpingkongjian_GuangjiaxiangqingRSM();
		rsm.MId = guanjiaId;
		com.jalvoto.network.RequestApi.getGuideDetailForReview("manager.detail", rsm,
				new XiangxiDetailCallback(this));
	}

	/**
	 * @describle 添加监听器，监听点评按钮和标签
	 * */
	private void initListeners() {
		writeCommentView.setOnClickListener(this);
		for (int i = 0; i < 2; i++) {
			tabLabels[i].setOnClickListener(this);
		}
	}

	/**
	 * @describle 切换评分筛选标签的选中样式
	 * */
	public void selectFilterTab(int position) {
		// Same-position or out-of-range calls change nothing. At start, choosing the all tab (0)
		// leaves the styling as it is, yet onClick still reloads.
		if (position != currentFilter && position >= 0 && position < filterTabs.length) {
			currentFilter = position;
			for (int i = 0; i < filterTabs.length; i++) {
				if (i == position) {
					filterTabs[i].setTextColor(0xff00b0e3);
					filterTabs[i].setBackgroundResource(R.drawable.tab_selected_selector);
				} else {
					filterTabs[i].setTextColor(0xffcfcbc6);
					filterTabs[i].setBackgroundResource(R.drawable.tab_normal_selector);
				}
			}
		}

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tag_one:
			// A category tab reloads only when it changes the selection; it keeps the current
			// scoreFilter, so the two filters combine.
			if (selectedTab != 0) {
				selectedTab = 0;
				updateTabState(selectedTab);
				countFilter = -1;
				page = 1;
				loadComments(countFilter, scoreFilter, page);
			}
			break;
		case R.id.tag_all:
			if (selectedTab != 1) {
				selectedTab = 1;
				updateTabState(selectedTab);
				// For example, tag_all followed by the five-star tab sends CountType 1 with
				// SumScoreType 5.
				countFilter = 1;
				page = 1;
				loadComments(countFilter, scoreFilter, page);
			}
			break;
		case R.id.writepinglun:// 写点评
			// A logged-in user goes to the review form with this guanjia's id; anyone else sees a
			// "please log in" toast and is sent to the login screen.
			if (AccountPreferences.getInstance(this).isLoggedIn()) {
				Intent intent = new Intent(this, Lvyouguanjia_PinglunActivity.class);
				intent.putExtra("guanjiaID", guanjiaId);
				startActivity(intent);
			} else {
				ToastUtils.showToast(this, "请先登录");
				UiHelper.startActivity(DengLuActivity.class);
			}
			break;
		case R.id.text_guanjia_pinglun_all:// 全部选项
			// Unlike the category tabs, every star tab reloads even when it is already selected,
			// and each keeps the current countFilter.
			scoreFilter = -1;
			selectFilterTab(0);
			page = 1;
			loadComments(countFilter, scoreFilter, page);
			break;
		case R.id.text_guanjia_pinglun_five:// 5星点评
			scoreFilter = 5;
			selectFilterTab(1);
			page = 1;
			loadComments(countFilter, scoreFilter, page);
			break;
		case R.id.text_guanjia_pinglun_four:// 4星点评
			scoreFilter = 4;
			selectFilterTab(2);
			page = 1;
			loadComments(countFilter, scoreFilter, page);
			break;
		case R.id.text_guanjia_pinglun_three:// 3星点评
			scoreFilter = 3;
			selectFilterTab(3);
			page = 1;
			loadComments(countFilter, scoreFilter, page);
			break;
		case R.id.text_guanjia_pinglun_two:// 2星点评
			scoreFilter = 2;
			selectFilterTab(4);
			page = 1;
			loadComments(countFilter, scoreFilter, page);
			break;
		case R.id.text_guanjia_pinglun_one:// 1星点评
			scoreFilter = 1;
			selectFilterTab(5);
			page = 1;
			loadComments(countFilter, scoreFilter, page);
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_lvyouguanjia_xiangxi);
		initData();
	}

}
