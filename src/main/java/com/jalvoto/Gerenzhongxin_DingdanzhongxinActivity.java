/*
 * Shows the personal order centre as three swipeable pages: all orders, unfinished, and awaiting
 * review. Each page is a pull-to-refresh list inflated from one shared layout. onCreate builds the
 * pages and tab strip, wires each page's filter texts and list item clicks, then requests the
 * first page of all orders. Every request method fills the same list request model from the
 * logged-in user id and the given state, page, sort and period, and sends it to the order.list
 * endpoint with its own callback object. The fields orderState, pageIndex, orderBy and period hold
 * the query last set by selectTab, and the three ArrayLists hold the rows for each page.
 */
package com.jalvoto;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvoto.adapter.Gerenzhongxin_MyPagerAdapter;
import com.jalvoto.adapter.Gerenzhongxin_MyTabViewPaper;
import com.jalvoto.adapter.OnTabChangeListener;
import com.jalvoto.adapter.OrderAdapter;
import com.jalvoto.cellviewmodel.Gerenzhongxin_dingdanzhongxinVM;
import com.jalvoto.network.RequestApi;
import com.jalvoto.pullableview.PullRefreshListener;
import com.jalvoto.pullableview.PullToRefreshLayout;
import com.jalvoto.requstservicemodel.Gerenzhongxin_QuanbudingdanRSM;
import com.jalvoto.tools.AccountPreferences;
import com.jalvoto.ui.TitleBarUI;
import com.jalvoto.view.MyListView;

import java.util.ArrayList;

/**
 * 个人中心 -> 订单中心
 */
public class Gerenzhongxin_DingdanzhongxinActivity extends BaseActivity implements View.OnClickListener {

	private TitleBarUI titleBar;
	private Gerenzhongxin_MyTabViewPaper tabView;
	private Gerenzhongxin_MyPagerAdapter pagerAdapter;
	private ArrayList<View> pageViews;
	/**
	 * Holds the same three pages as pageViews, in an array so each page's child views can be
	 * looked up by index: 0 all, 1 unfinished, 2 awaiting review.
	 */
	private View[] pageViewArray;

	/**
	 * One list per page, with the index matching pageViewArray; filled in initViews and given item
	 * listeners in initListClicks.
	 */
	MyListView[] listViews;
	PullToRefreshLayout firstRefreshLayout;
	PullToRefreshLayout secondRefreshLayout;
	PullToRefreshLayout thirdRefreshLayout;

	/**
	 * Filter texts and icons of the first page. The three pages share one layout, so each set is
	 * looked up inside its own page view.
	 */
	TextView firstTabText1;
	TextView firstTabText2;
	TextView firstTabText3;
	ImageView firstTabIcon1;
	ImageView firstTabIcon2;
	ImageView firstTabIcon3;

	TextView secondTabText1;
	TextView secondTabText2;
	TextView secondTabText3;
	ImageView secondTabIcon1;
	ImageView secondTabIcon2;
	ImageView secondTabIcon3;

	TextView thirdTabText1;
	TextView thirdTabText2;
	TextView thirdTabText3;
	ImageView thirdTabIcon1;
	ImageView thirdTabIcon2;
	ImageView thirdTabIcon3;

	private Resources resources;
	/**
	 * Colour values resolved from resources in each of the three tab setup methods; every call
	 * loads the same two colours.
	 */
	int selectedTextColor;
	int normalTextColor;

	// 订单页面默认为 全部订单
	private int currentTab = 0;
	// 首次加载
	private boolean firstLaunch = true;
	// 判断跳转来源
	boolean fromOrder;
	
	// 选择的订单操作
	Gerenzhongxin_dingdanzhongxinVM selectedOrder;
	
	/**
	 * Current list query, shared by all pages and rewritten by selectTab: order state 0, 2 or 3
	 * per tab, page starting at 1, and sort 0 and period -1 by default.
	 */
	int orderState = 0;
	int pageIndex = 1;
	int orderBy = 0;
	int period = -1;
	
	/**
	 * Created during construction on the main thread, so work posted to it runs on the UI thread.
	 */
	Handler handler = new Handler();
	
	boolean dataLoaded;
	
	/** 全部订单 下拉刷新监听器 */
	PullRefreshListener firstRefreshListener = new OrderListPullListener(this);

	/** 未完成 下拉刷新监听器 */
	PullRefreshListener secondRefreshListener = new OrderPullRefreshListener(this);

	/** 待评价 下拉刷新监听器 */
	PullRefreshListener thirdRefreshListener = new OrderPullRefreshListenerB(this);

	/** 全部订单 */
	OrderAdapter orderAdapter;
	/**
	 * Row list for the all-orders page; several request methods clear it before sending a load.
	 */
	ArrayList<Gerenzhongxin_dingdanzhongxinVM> allOrders = new ArrayList<>();

	/** 未完成 */
	ArrayList<Gerenzhongxin_dingdanzhongxinVM> unpaidOrders = new ArrayList<>();
	
	/** 待评价 */
	ArrayList<Gerenzhongxin_dingdanzhongxinVM> commentOrders = new ArrayList<>();

	// 切换标签时，按默认条件请求对应列表的第一页
	final void selectTab(int tab) {
			// Each branch resets to page 1 with sort 0 and period -1; only the order state and
			// request method differ. For example, tab 1 sets state 2 and calls
			// requestUnpaidOrders(2, 1, 0, -1). A tab outside 0 to 2 changes nothing and sends no
			// request.
			if (tab == 0) {
				orderState = 0;
				pageIndex =1;
				orderBy = 0;
				period = -1;
				requestAllOrders(orderState, pageIndex, orderBy, period);
			} else if(tab == 1){
				orderState = 2;
				pageIndex =1;
				orderBy = 0;
				period = -1;
				requestUnpaidOrders(orderState, pageIndex, orderBy, period);
			} else if(tab == 2){
				orderState = 3;
				pageIndex =1;
				orderBy = 0;
				period = -1;
				requestCommentOrders(orderState, pageIndex, orderBy, period);
			}
	}

	private void loadIntentExtras() {
		// A missing extra leaves fromOrder false, and the null check covers a null getIntent
		// result.
		Intent intent = getIntent();
		if (intent != null) {
			// 判断从哪里而来
			fromOrder = intent.getBooleanExtra("isFromOrder", false);
		}
	}

	private void initViews() {
		tabView = (Gerenzhongxin_MyTabViewPaper) findViewById(R.id.viewpager_gerenzhongxin);
		// The same list layout is inflated three times, once per page, so every page has its own
		// list, refresh layout and filter texts, all with identical ids.
		pageViews = new ArrayList<View>();
		pageViewArray = new View[3];

		listViews = new MyListView[3];

		pageViewArray[0] = getLayoutInflater().inflate(R.layout.gerenzhongxin_dingdanzhongxin_liebiao, null);
		pageViewArray[1] = getLayoutInflater().inflate(R.layout.gerenzhongxin_dingdanzhongxin_liebiao, null);
		pageViewArray[2] = getLayoutInflater().inflate(R.layout.gerenzhongxin_dingdanzhongxin_liebiao, null);

		pageViews.add(pageViewArray[0]);
		pageViews.add(pageViewArray[1]);
		pageViews.add(pageViewArray[2]);

		// Looked up inside each page view rather than the activity, because the ids repeat across
		// the three pages.
		listViews[0] = (MyListView) pageViewArray[0].findViewById(R.id.listview_gerenzhongxin_dingdanzhongxin);
		listViews[1] = (MyListView) pageViewArray[1].findViewById(R.id.listview_gerenzhongxin_dingdanzhongxin);
		listViews[2] = (MyListView) pageViewArray[2].findViewById(R.id.listview_gerenzhongxin_dingdanzhongxin);

		pagerAdapter = new Gerenzhongxin_MyPagerAdapter(pageViews);

		// The labels must stay in the same order as pageViews. tabSelectListener is already set
		// here, since field initialisers run before onCreate.
		tabView.setTabs(new String[] { "全部订单", "未完成", "待评价" }, getWindowManager().getDefaultDisplay().getWidth(),
				pagerAdapter, tabSelectListener);

		initTitleBar();

		// Each page's refresh layout gets its own listener, created at construction, and the
		// page's arrow button is made visible.
		firstRefreshLayout = (PullToRefreshLayout) pageViewArray[0].findViewById(R.id.refresh_view);
		pageViewArray[0].findViewById(R.id.arrow_button).setVisibility(View.VISIBLE);
		firstRefreshLayout.setOnRefreshListener(firstRefreshListener);

		secondRefreshLayout = (PullToRefreshLayout) pageViewArray[1].findViewById(R.id.refresh_view);
		pageViewArray[1].findViewById(R.id.arrow_button).setVisibility(View.VISIBLE);
		secondRefreshLayout.setOnRefreshListener(secondRefreshListener);

		thirdRefreshLayout = (PullToRefreshLayout) pageViewArray[2].findViewById(R.id.refresh_view);
		pageViewArray[2].findViewById(R.id.arrow_button).setVisibility(View.VISIBLE);
		thirdRefreshLayout.setOnRefreshListener(thirdRefreshListener);

	}

	private void initTitleBar() {
		titleBar = (TitleBarUI) findViewById(R.id.title_dingdanxiangqing);
		titleBar.setLeftImageResources(R.drawable.btn_blue_selector);
		titleBar.setZhongjianText("全部订单");

		titleBar.setListener(new OrderNavigateCallback(this));
	}



	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.iv_zuojian:
			finishWithResult();
			break;
		default:
			break;
		}
	}

	/**
	 * Hands back the launching intent unchanged with result code 1 before closing, so a caller
	 * using startActivityForResult sees code 1.
	 */
	private void finishWithResult() {
		Intent data = getIntent();
		setResult(1, data);
		finish();
	}
	

	/** 全部订单 */
	final void requestAllOrdersSimple(int orderState, int pageIndex, int orderBy, int period) {
			// Only a first-page load clears the list, so loads for page 2, 3 and on keep the
			// earlier rows. With PageSize 10, page 3 asks for the third block of ten orders.
			if (allOrders != null && pageIndex == 1)
				allOrders.clear();
			
			Gerenzhongxin_QuanbudingdanRSM model = new Gerenzhongxin_QuanbudingdanRSM();
			AccountPreferences preferences = AccountPreferences.getInstance(this);
			model.UserId = preferences.getUserId();
			model.OrderState = orderState;
			model.PageIndex = pageIndex;
			model.PageSize = 10;
			model.OrderBy = orderBy;
			model.Period = period;
			// The reply goes to AllOrdersLoadCallback; requestAllOrders sends an identical model
			// but routes the reply to TabOrdersLoadCallback.
			RequestApi.listAllPersonalOrders("order.list", model,
					new AllOrdersLoadCallback(this));

	}

	public void initFirstTab() {
		// Must run after initViews, which fills pageViewArray.
		firstTabText1 = (TextView) pageViewArray[0].findViewById(R.id.txt_tab_gerenzhongxin_dingdanzhongxin_dysc);
		firstTabText2 = (TextView) pageViewArray[0].findViewById(R.id.txt_tab_gerenzhongxin_dingdanzhongxin_ljxd);
		firstTabText3 = (TextView) pageViewArray[0].findViewById(R.id.txt_tab_gerenzhongxin_dingdanzhongxin_dppj);
		
		firstTabIcon1 = (ImageView) pageViewArray[0].findViewById(R.id.image_tab_gerenzhongxin_dingdanzhongxin_dysc);
		firstTabIcon2 = (ImageView) pageViewArray[0].findViewById(R.id.image_tab_gerenzhongxin_dingdanzhongxin_ljxd);
		firstTabIcon3 = (ImageView) pageViewArray[0].findViewById(R.id.image_tab_gerenzhongxin_dingdanzhongxin_dppj);

		// Colours are read here and again in the other two tab setups, giving the same values each
		// time.
		resources = getBaseContext().getResources();
		selectedTextColor = resources.getColor(R.color.body_text_2_selected);
		normalTextColor = resources.getColor(R.color.body_text_2_normal);
		
		// One listener instance serves all three filter texts of this page.
		OrderListTabOneClickListener tabOneClickListener = new OrderListTabOneClickListener(this);
		firstTabText1.setOnClickListener(tabOneClickListener);
		firstTabText2.setOnClickListener(tabOneClickListener);
		firstTabText3.setOnClickListener(tabOneClickListener);
	}

	/** 全部订单 */
	public void requestAllOrders(int orderState, int pageIndex, int orderBy, int period) {
		// Same first-page rule as requestAllOrdersSimple: allOrders is cleared only when pageIndex
		// is 1.
		if (allOrders != null && pageIndex == 1)

			allOrders.clear();

		Gerenzhongxin_QuanbudingdanRSM model = new Gerenzhongxin_QuanbudingdanRSM();

		AccountPreferences preferences = AccountPreferences.getInstance(this);
		model.UserId = preferences.getUserId();
		model.OrderState = orderState;
		model.PageIndex = pageIndex;
		model.PageSize = 10;
		model.OrderBy = orderBy;
		model.Period = period;

		RequestApi.listAllPersonalOrders("order.list", model, new TabOrdersLoadCallback(this));
	}

	public void initSecondTab() {
		// Same lookups as initFirstTab, but inside the second page view.
		secondTabText1 = (TextView) pageViewArray[1].findViewById(R.id.txt_tab_gerenzhongxin_dingdanzhongxin_dysc);
		secondTabText2 = (TextView) pageViewArray[1].findViewById(R.id.txt_tab_gerenzhongxin_dingdanzhongxin_ljxd);
		secondTabText3 = (TextView) pageViewArray[1].findViewById(R.id.txt_tab_gerenzhongxin_dingdanzhongxin_dppj);
		
		secondTabIcon1 = (ImageView) pageViewArray[1].findViewById(R.id.image_tab_gerenzhongxin_dingdanzhongxin_dysc);
		secondTabIcon2 = (ImageView) pageViewArray[1].findViewById(R.id.image_tab_gerenzhongxin_dingdanzhongxin_ljxd);
		secondTabIcon3 = (ImageView) pageViewArray[1].findViewById(R.id.image_tab_gerenzhongxin_dingdanzhongxin_dppj);

		resources = getBaseContext().getResources();
		selectedTextColor = resources.getColor(R.color.body_text_2_selected);
		normalTextColor = resources.getColor(R.color.body_text_2_normal);
		
		OrderListTabTwoClickListener tabTwoClickListener = new OrderListTabTwoClickListener(this);
		secondTabText1.setOnClickListener(tabTwoClickListener);
		secondTabText2.setOnClickListener(tabTwoClickListener);
		secondTabText3.setOnClickListener(tabTwoClickListener);
	}

	/** 全部订单 */
	public void requestSecondTabOrders(int orderState, int pageIndex, int orderBy, int period) {
		// On a first-page call this clears allOrders before sending; the reply goes to
		// TabOrdersLoadCallbackB.
		if (allOrders != null && pageIndex == 1)
			allOrders.clear();
		Gerenzhongxin_QuanbudingdanRSM model = new Gerenzhongxin_QuanbudingdanRSM();
		AccountPreferences preferences = AccountPreferences.getInstance(this);
		model.UserId = preferences.getUserId();
		model.OrderState = orderState;
		model.PageIndex = pageIndex;
		model.PageSize = 10;
		model.OrderBy = orderBy;
		model.Period = period;
		
		RequestApi.listAllPersonalOrders("order.list", model, new TabOrdersLoadCallbackB(this));
		
	}
	

	public void initThirdTab() {
		// Same lookups as initFirstTab, but inside the third page view.
		thirdTabText1 = (TextView) pageViewArray[2].findViewById(R.id.txt_tab_gerenzhongxin_dingdanzhongxin_dysc);
		thirdTabText2 = (TextView) pageViewArray[2].findViewById(R.id.txt_tab_gerenzhongxin_dingdanzhongxin_ljxd);
		thirdTabText3 = (TextView) pageViewArray[2].findViewById(R.id.txt_tab_gerenzhongxin_dingdanzhongxin_dppj);
		
		thirdTabIcon1 = (ImageView) pageViewArray[2].findViewById(R.id.image_tab_gerenzhongxin_dingdanzhongxin_dysc);
		thirdTabIcon2 = (ImageView) pageViewArray[2].findViewById(R.id.image_tab_gerenzhongxin_dingdanzhongxin_ljxd);
		thirdTabIcon3 = (ImageView) pageViewArray[2].findViewById(R.id.image_tab_gerenzhongxin_dingdanzhongxin_dppj);
		
		resources = getBaseContext().getResources();
		selectedTextColor = resources.getColor(R.color.body_text_2_selected);
		normalTextColor = resources.getColor(R.color.body_text_2_normal);
		
		DingdanTabClickListener tabThreeClickListener = new DingdanTabClickListener(this);
		thirdTabText1.setOnClickListener(tabThreeClickListener);
		thirdTabText2.setOnClickListener(tabThreeClickListener);
		thirdTabText3.setOnClickListener(tabThreeClickListener);
	}

	/** 全部订单 */
	public void requestThirdTabOrders(int orderState, int pageIndex, int orderBy, int period) {
		// Unlike the page-1 rule in the other list requests, allOrders is cleared on every call,
		// whatever the page index.
		allOrders.clear();
		Gerenzhongxin_QuanbudingdanRSM model = new Gerenzhongxin_QuanbudingdanRSM();
		AccountPreferences preferences = AccountPreferences.getInstance(this);
		model.UserId = preferences.getUserId();
		model.OrderState = orderState;
		model.PageIndex = pageIndex;
		model.PageSize = 10;
		model.OrderBy = orderBy;
		model.Period = period;
		
		RequestApi.listAllPersonalOrders("order.list", model, new TabOrdersLoadCallbackC(this));

	}

	/** 设置三个列表的点击事件 */
	public void initListClicks() {
		// Each list gets its own item listener. This needs initViews to have filled listViews
		// first.
		listViews[0].setOnItemClickListener(new OrderItemNavigateListener(this));

		listViews[1].setOnItemClickListener(new OrderItemClickListener(this));

		listViews[2].setOnItemClickListener(new OrderItemClickListenerB(this));
	}

	/** 未完成 */
	public void requestUnpaidOrders(int orderState, int pageIndex, int orderBy, int period) {
		// Only page 1 clears the unfinished list, so later pages keep the rows already held.
		if(unpaidOrders != null && pageIndex == 1){
			unpaidOrders.clear();
		}
		Gerenzhongxin_QuanbudingdanRSM model = new Gerenzhongxin_QuanbudingdanRSM();
		AccountPreferences preferences = AccountPreferences.getInstance(this);
		model.UserId = preferences.getUserId();
		model.OrderState = orderState;
		model.PageIndex = pageIndex;
		model.PageSize = 10;
		model.OrderBy = orderBy;
		model.Period = period;
		
		RequestApi.listAllPersonalOrders("order.list", model, new TabOrdersLoadCallbackD(this));
	}
	
	public void refreshUnpaidOrders(int orderState, int pageIndex, int orderBy, int period) {
		// Always clears unpaidOrders, even for later pages, then routes the reply to
		// OrderListTabOneLoadHandler.
		unpaidOrders.clear();
		Gerenzhongxin_QuanbudingdanRSM model = new Gerenzhongxin_QuanbudingdanRSM();
		AccountPreferences preferences = AccountPreferences.getInstance(this);
		model.UserId = preferences.getUserId();
		model.OrderState = orderState;
		model.PageIndex = pageIndex;
		model.PageSize = 10;
		model.OrderBy = orderBy;
		model.Period = period;
		
		RequestApi.listAllPersonalOrders("order.list", model, new OrderListTabOneLoadHandler(this));
	}


	/** 未完成-固定条件请求第一页 */
	public void requestUnpaidDefault(int orderState, int pageIndex, int orderBy, int period) {
		// Sends the fixed query state 2, page 1, sort 0, period 90 after clearing unpaidOrders.
		// Unlike selectTab's default of -1, the period here is 90.
		unpaidOrders.clear();
		Gerenzhongxin_QuanbudingdanRSM model = new Gerenzhongxin_QuanbudingdanRSM();
		AccountPreferences preferences = AccountPreferences.getInstance(this);
		model.UserId = preferences.getUserId();
		model.OrderState = 2;
		model.PageIndex = 1;
		model.PageSize = 10;
		model.OrderBy = 0;
		model.Period = 90;
		
		RequestApi.listAllPersonalOrders("order.list", model, new OrderListTabOneRetryHandler(this));
	}

	/** 待评价 */
	public void requestCommentOrders(int orderState, int pageIndex, int orderBy, int period) {
		// Page 1 clears the awaiting-review list; selectTab's tab 2 calls this with state 3.
		if(commentOrders != null && pageIndex == 1){
			commentOrders.clear();
		}
		Gerenzhongxin_QuanbudingdanRSM model = new Gerenzhongxin_QuanbudingdanRSM();
		AccountPreferences preferences = AccountPreferences.getInstance(this);
		model.UserId = preferences.getUserId();
		model.OrderState = orderState;
		model.PageIndex = pageIndex;
		model.PageSize = 10;
		model.OrderBy = orderBy;
		model.Period = period;
		
		RequestApi.listAllPersonalOrders("order.list", model, new OrderListTabTwoLoadHandler(this));
		
	}
	
	public void refreshCommentOrders(int orderState, int pageIndex, int orderBy, int period) {
		// Always clears commentOrders whatever the page, then routes the reply to
		// OrderListTabTwoRetryHandler.
		commentOrders.clear();
		Gerenzhongxin_QuanbudingdanRSM model = new Gerenzhongxin_QuanbudingdanRSM();
		AccountPreferences preferences = AccountPreferences.getInstance(this);
		model.UserId = preferences.getUserId();
		model.OrderState = orderState;
		model.PageIndex = pageIndex;
		model.PageSize = 10;
		model.OrderBy = orderBy;
		model.Period = period;
		
		RequestApi.listAllPersonalOrders("order.list", model, new OrderListTabTwoRetryHandler(this));
	}
	
	/** 待评价-固定条件请求第一页 */
	public void requestCommentDefault(int orderState, int pageIndex, int orderBy, int period) {
		
		// Fixed query: state 3, page 1, sort 0, period 90, with commentOrders cleared first.
		commentOrders.clear();
		Gerenzhongxin_QuanbudingdanRSM model = new Gerenzhongxin_QuanbudingdanRSM();
		AccountPreferences preferences = AccountPreferences.getInstance(this);
		model.UserId = preferences.getUserId();
		model.OrderState = 3;
		model.PageIndex = 1;
		model.PageSize = 10;
		model.OrderBy = 0;
		model.Period = 90;
		
		RequestApi.listAllPersonalOrders("order.list", model, new OrderListTabTwoAltLoadHandler(this));
	}

	/**
	 * Initialised at construction, before onCreate, so it is ready when initViews hands it to
	 * setTabs.
	 */
	private OnTabChangeListener tabSelectListener = new PageSelectListener(this);
	
	int currentPage = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The layout must be set first, since initViews looks up the pager and title bar in it.
		setContentView(R.layout.gerenzhongxin_dingdanzhongxin_list);

		loadIntentExtras();
		
		// initViews must come before the three tab setups and initListClicks, which read
		// pageViewArray and listViews.
		initViews();
		
		initFirstTab();
		
		initSecondTab();
		
		initThirdTab();

		// Loads the first page of all orders with the field defaults, that is requestAllOrders(0,
		// 1, 0, -1).
		requestAllOrders(orderState, pageIndex, orderBy, period);
		
		initListClicks();
	}
}
