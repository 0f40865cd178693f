/*
 * Lists products that can be bought with points, in four tabs, each with its own item list, loader
 * and callback. Every loader sends the same "gift.list" request and differs only in its Type value
 * (2, 1, 3 or 0) and callback class, and all of them read the shared page counter.
 * Pull-to-refresh, tab clicks and item clicks are handled by listener objects that are built with
 * this activity when its fields are initialised. onCreate loads the Type 2 list first.
 */
package com.jalvoto;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.jalvoto.adapter.PhotoListAdapter;
import com.jalvoto.listmodel.ProductItem;
import com.jalvoto.network.RequestApi;
import com.jalvoto.pullableview.PullRefreshListener;
import com.jalvoto.pullableview.PullToRefreshLayout;
import com.jalvoto.requstservicemodel.Jifenduihuanchanpinliebiao_RSM;
import com.jalvoto.tools.AccountPreferences;
import com.jalvoto.ui.TitleBarUI;
import com.jalvoto.view.MyListView;

import java.util.ArrayList;

public class Jibenxinxi_JifenduihuanActivity extends BaseActivity implements View.OnClickListener{

	private TitleBarUI titleBar;
	PhotoListAdapter adapter;
	private Jibenxinxi_DuihuanXiangqingActivity activity;
	/**
	 * Allocated and filled in initViews, so it stays null until onCreate has run it.
	 */
	MyListView[] listViews;
	TextView tabOneView;
	TextView tabTwoView;
	TextView tabThreeView;
	TextView tabFourView;
	/**
	 * Resolved once in initViews from resources. Both are 0 until then.
	 */
	int selectedColor;
	int normalColor;
	private Resources res;
	PullToRefreshLayout refreshLayout;

	/**
	 * One list per product Type, named after the Type value whose loader fills it.
	 */
	ArrayList<ProductItem> typeOneItems = new ArrayList<ProductItem>();
	ArrayList<ProductItem> typeTwoItems = new ArrayList<ProductItem>();
	ArrayList<ProductItem> typeThreeItems = new ArrayList<ProductItem>();
	ArrayList<ProductItem> typeZeroItems = new ArrayList<ProductItem>();
	
	/**
	 * page is shared by all four loaders. sortType is used only by the Type 0 loader; the others
	 * always send SortType 1.
	 */
	int page=1;
	int sortType = 0;
	/**
	 * These listeners are created during field initialisation, before onCreate, so they receive
	 * this activity before any view exists. They must touch views only when they are later
	 * invoked.
	 */
	PullRefreshListener listener = new ExchangePullListener(this);
	
	View.OnClickListener tabitemClickListener = new ExchangeTabClickListener(this);
	
	private AdapterView.OnItemClickListener onitemClickListener = new ExchangeItemClickListener(this);
	
	private void initTitleBar() {
		titleBar = (TitleBarUI) findViewById(R.id.title_bar);
		titleBar.setLeftImageResources(R.drawable.shouye_renyuan_07);
		titleBar.setZhongjianText("积分兑换");
		titleBar.setListener(new ExchangeLoadingListener(this));
		refreshLayout = (PullToRefreshLayout) findViewById(R.id.jibenxinxi_jifen_layout_refresh);
		// Makes the refresh item visible and registers the shared pull listener, so a refresh can
		// only start after the title bar is set up.
		findViewById(R.id.jibenxinxi_jifen_layout_refresh_item).setVisibility(View.VISIBLE);
		refreshLayout.setOnRefreshListener(listener);
	}
	
	private void finishWithResult() {
		// Returns result code 1 together with the intent that started this screen.
		setResult(1, getIntent());
		finish();
	}
	
	public void initViews() {
		listViews = new MyListView[4];

		listViews[0] = ((MyListView) findViewById(R.id.jibenxinxi_jifenduihuan_layout_listbox));
		listViews[1] = ((MyListView) findViewById(R.id.jibenxinxi_jifenduihuan_layout_listbox));
		listViews[2] = ((MyListView) findViewById(R.id.jibenxinxi_jifenduihuan_layout_listbox));
		listViews[3] = ((MyListView) findViewById(R.id.jibenxinxi_jifenduihuan_layout_listbox));

		listViews[0].setOnItemClickListener(onitemClickListener);
		listViews[1].setOnItemClickListener(onitemClickListener);
		listViews[2].setOnItemClickListener(onitemClickListener);
		listViews[3].setOnItemClickListener(onitemClickListener);
		
		tabOneView = ((TextView) findViewById(R.id.jibenxinxi_jifenduihuan_layout_tab_1));
		tabTwoView = ((TextView) findViewById(R.id.jibenxinxi_jifenduihuan_layout_tab_2));
		tabThreeView = ((TextView) findViewById(R.id.jibenxinxi_jifenduihuan_layout_tab_3));
		tabFourView = ((TextView) findViewById(R.id.jibenxinxi_jifenduihuan_layout_tab_4));

		tabOneView.setOnClickListener(tabitemClickListener);
		tabTwoView.setOnClickListener(tabitemClickListener);
		tabThreeView.setOnClickListener(tabitemClickListener);
		tabFourView.setOnClickListener(tabitemClickListener);

		activity = new Jibenxinxi_DuihuanXiangqingActivity();
		// Colors come from the base context's resources and are read once, not on each tab switch.
		res = getBaseContext().getResources();
		selectedColor = this.res.getColor(R.color.my_textcolor);
		normalColor = this.res.getColor(R.color.my_color);
	}
	
	public void loadProductsType2() {
		Jifenduihuanchanpinliebiao_RSM model = new Jifenduihuanchanpinliebiao_RSM();
		AccountPreferences preferences = AccountPreferences.getInstance(this);
		model.UserId = preferences.getUserId();
		model.Type = 2;
		// SortName and SortType are fixed at 1. The page comes from the shared counter, so if page
		// is set to 3, the next load of any type requests page 3.
		model.SortName = 1;
		model.SortType = 1;
		model.Page = page;
		RequestApi.listPointProducts("gift.list", model, 
				new ExchangeTabFirstCallback(this));
	}
	
	public void loadProductsType1() {
		Jifenduihuanchanpinliebiao_RSM model = new Jifenduihuanchanpinliebiao_RSM();
		AccountPreferences preferences = AccountPreferences.getInstance(this);
		model.UserId = preferences.getUserId();
		model.Type = 1;
		model.SortName = 1;
		model.SortType = 1;
		model.Page = page;
		RequestApi.listPointProducts("gift.list", model, 
				new ExchangeTabSecondCallback(this));
	}
	
	public void loadProductsType3() {
		Jifenduihuanchanpinliebiao_RSM model = new Jifenduihuanchanpinliebiao_RSM();
		AccountPreferences preferences = AccountPreferences.getInstance(this);
		model.UserId = preferences.getUserId();
		model.Type = 3;
		model.SortName = 1;
		model.SortType = 1;
		model.Page = page;
		RequestApi.listPointProducts("gift.list", model, 
				new ExchangeTabThirdCallback(this));
	}
	
	public void loadProductsType0() {
		Jifenduihuanchanpinliebiao_RSM model = new Jifenduihuanchanpinliebiao_RSM();
		AccountPreferences preferences = AccountPreferences.getInstance(this);
		model.UserId = preferences.getUserId();
		model.Type = 0;
		model.SortName = 1;
		// This is the only loader that sends the sortType field. It starts at 0, so the first Type
		// 0 load sends 0 unless the field is changed first.
		model.SortType = sortType;
		model.Page = page;
		RequestApi.listPointProducts("gift.list", model, 
				new ExchangeTabFourthCallback(this));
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
		setContentView(R.layout.jibenxinxi_jifenduihuan);
		// initViews must come first because it sets up the listViews and tabs the callbacks use. The
		// first load is the Type 2 list.
		initViews();
		// Must run after initViews and before the first load, so that the refresh listener is
		// attached to the inflated layout.
		initTitleBar();
		loadProductsType2();
	}
}
