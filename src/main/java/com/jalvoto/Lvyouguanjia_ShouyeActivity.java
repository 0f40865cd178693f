/*
 * Lists online guanjia entries, with three sort tabs and pull-to-refresh paging. onCreate builds
 * the title bar, tabs, list and refresh layout first, then reads an optional search keyword from
 * the intent extra "key" and opens the cache. loadData then shows the cached response stored under
 * "guanjian_liebiao" if there is one; otherwise it asks the "manager.search" service through
 * RequestApi. Responses come back through a callback built with this activity, and showGuanjiaList
 * turns them into guanjiaVM rows in the shared guanjiaList, which backs a StaffAdapter. Tapping a
 * tab restyles all three tabs, resets the keyword and page, picks a sort type and sends a new
 * request.
 */
package com.jalvoto;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.jalvoto.cellviewmodel.guanjiaVM;
import com.jalvoto.pullableview.PullRefreshListener;
import com.jalvoto.pullableview.PullToRefreshLayout;
import com.jalvoto.requstservicemodel.Dianping_Guanjia_SousuoRSM;
import com.jalvoto.servicemodel.Dianpingkongjian_LvyouguanjiaListSM;
import com.jalvoto.ui.TitleBarUI;
import com.jalvoto.view.CustomRadioButton;
import com.jalvoto.view.MyListView;
import com.prilevex.facade.UiHelper;
import com.geek.wjj.CacheUtils;

import java.util.ArrayList;

/**
 * @describle 在线管家列表界面
 * */
public class Lvyouguanjia_ShouyeActivity extends BaseActivity implements View.OnClickListener {

	private TitleBarUI titleBar; // 标题栏
	PullToRefreshLayout refreshLayout; // 管家列表刷新控件
	private MyListView listView; // 管家列表显示框

	/**
	 * The index order here must match tabIds, because selectTab and onClick address tabs by
	 * position: 0, 1 and 2.
	 */
	private CustomRadioButton[] tabButtons = new CustomRadioButton[3]; // 标签组
	private int[] tabIds = { R.id.tab_id_zonghe, R.id.tab_id_xiaoliang, R.id.tab_id_haophing };

	com.jalvoto.adapter.StaffAdapter adapter; // 列表适配器

	CacheUtils cache; // 缓存信息
	String keyword = ""; // 搜索关键字
	/**
	 * Used as is only when the first load goes to the network; each tab replaces it with its own
	 * sort string.
	 */
	String sortType = "default"; // 排序方式升降
	/**
	 * Package-private, so classes elsewhere in com.jalvoto can change it; showGuanjiaList reads it
	 * to decide whether to clear the list.
	 */
	int pageIndex = 1; // 索引
	boolean canLoadMore = true; // 是否加载更多
	ArrayList<guanjiaVM> guanjiaList = new ArrayList<guanjiaVM>(); // 管家列表
	/**
	 * Scratch reference used while copying one result; it is reset to null after each row is
	 * added.
	 */
	guanjiaVM currentGuanjia;

	/**
	 * Built when the field is initialised, and attached to the refresh layout in initTabs.
	 */
	PullRefreshListener refreshListener = new ShouyeRefreshListener(this);

	/**
	 * @describle 优先显示缓存中的管家列表，无缓存时从网络请求
	 * */
	private void loadData() {
		Dianpingkongjian_LvyouguanjiaListSM response = (Dianpingkongjian_LvyouguanjiaListSM) cache
				.getAsObject("guanjian_liebiao");

		// A cache hit skips the network request completely for this load.
		if (response != null) {
			showGuanjiaList(response);
			return;
		} else {
			fetchGuanjiaList(keyword, sortType, pageIndex);
		}
	}

	/**
	 * @describle 选项卡选择
	 * */
	private void selectTab(View view, int position) {
		// Exactly one tab gets the highlight colour and selected drawable; the other two are reset
		// to black with the normal drawable.
		for (int i = 0; i < tabButtons.length; i++) {
			if (i != position) {

				tabButtons[i].setTextColor(Color.parseColor("#000000"));
				tabButtons[i].setImageDrawable(getResources().getDrawable(R.drawable.tatgtian));
			} else {
				tabButtons[i].setTextColor(getResources().getColor(R.color.lanse));
				tabButtons[i].setImageDrawable(getResources().getDrawable(R.drawable.tatgtian_selsctor));
			}
		}
		// Each tab clears the keyword and goes back to page 1, so a tab switch always starts a
		// fresh, unfiltered first page.
		switch (position) {
		case 0:
			keyword = "";
			pageIndex = 1;
			sortType = "att-desc"; 
			break;
		case 1:
			keyword = "";
			pageIndex = 1;
			sortType = "pro-desc"; 
			break;
		case 2:
			keyword = "";
			sortType = "com-desc";
			pageIndex = 1;
			break;
		default:
			break;
		}
		fetchGuanjiaList(keyword, sortType, pageIndex);
	}

	/**
	 * @param response
	 *            返回服务器响应
	 * @describle 显示在线管家列表
	 * */
	final void showGuanjiaList(Dianpingkongjian_LvyouguanjiaListSM response) {

		// An empty result does not touch the existing rows. If rows are already shown (for
		// example, page 2 comes back empty after 10 rows), refresh is told there is no more data.
		// If nothing is shown, the wait box stops with a "not found" message.
		if (response.Result == null || response.Result.size() < 1) {
			if (pageIndex >= 1 && guanjiaList.size() > 0) {
				refreshLayout.setHasMoreData(false);// 没有更多的数据
			} else {
				UiHelper.stopWaitBox("未找到相关数据");
				return;
			}
		} else {
			// A non-empty page re-enables loading more, then on page 1 clears the old rows so that
			// later pages append.
			refreshLayout.setHasMoreData(true);
			if (guanjiaList != null && pageIndex == 1)
				guanjiaList.clear();

				if (response.Result != null && response.Result.size() > 0) {
					for (int i = 0; i < response.Result.size(); i++) {
						// A new view model is built for each result and its fields are copied one
						// by one.
						currentGuanjia = new guanjiaVM();
						currentGuanjia.Id = response.Result.get(i).Id;
						currentGuanjia.AttitudeScore = response.Result.get(i).AttitudeScore;
						currentGuanjia.Avatar = response.Result.get(i).Avatar;
						currentGuanjia.JobLevel = response.Result.get(i).JobLevel;
						currentGuanjia.Name=response.Result.get(i).Name;
						currentGuanjia.ProfessionScore=response.Result.get(i).ProfessionScore;
						currentGuanjia.ResponsibleArea=response.Result.get(i).ResponsibleArea;
						currentGuanjia.SumScore=response.Result.get(i).SumScore;
						currentGuanjia.TalkScore=response.Result.get(i).TalkScore;
						currentGuanjia.TotalC=response.Result.get(i).TotalC;
						currentGuanjia.WorkingTime=response.Result.get(i).WorkingTime;
	
						guanjiaList.add(currentGuanjia);
						currentGuanjia = null;
					}
			}

			// The first successful response creates the adapter over guanjiaList; later ones only
			// notify it.
			if (adapter == null) {
				adapter = new com.jalvoto.adapter.StaffAdapter(this, guanjiaList);
				listView.setAdapter(adapter);
			} else {
				adapter.notifyDataSetChanged();
			}
		}

	}

	/**
	 * @param keyword
	 *            关键字
	 * @param sortType
	 *            排序方式
	 * @param pageIndex
	 *            页索引
	 * @describle 从网络中请求管家列表
	 * */
	final void fetchGuanjiaList(String keyword, String sortType, int pageIndex) {
		Dianping_Guanjia_SousuoRSM rsm = new Dianping_Guanjia_SousuoRSM(keyword, sortType, pageIndex);
		// The callback receives this activity, so the response ends up in showGuanjiaList.
		com.jalvoto.network.RequestApi.listTravelGuidesByCriteria("manager.search", rsm,
				new ShouyeListLoadCallback(this));
	}

	/**
	 * @describle 缓存初始化
	 * */
	private void initCache() {
		cache = CacheUtils.getInstance(this);
	}

	/**
	 * @describle 加载搜索关键字
	 * */
	private void readKeywordFromIntent() {
		Intent intent = getIntent();
		if (intent != null) {
			keyword = intent.getStringExtra("key");
		}
		// A missing intent or missing extra both end with an empty keyword, never null.
		keyword = keyword == null ? "" : keyword;
	}

	/**
	 * @describle 标题栏初始化
	 * */
	private void initTitleBar() {
		titleBar = (TitleBarUI) findViewById(R.id.activity_title);
		titleBar.setLeftImageResources(R.drawable.back);
		titleBar.setZhongjianText("在线管家");
		titleBar.setListener(new ShouyeLifecycleListener(this));
	}

	/**
	 * @describle 初始化管家排序方式
	 * */
	private void initTabs() {
		for (int i = 0; i < tabButtons.length; i++) {
			// tabIds gives the view id for each position, and the activity itself handles every
			// tab click through onClick.
			tabButtons[i] = (CustomRadioButton) findViewById(tabIds[i]);
			tabButtons[i].setOnClickListener(this);
		}

		listView = (MyListView) findViewById(R.id.guanjia_listview);
		refreshLayout = (PullToRefreshLayout) findViewById(R.id.pulltorefresh);
		View noData = findViewById(R.id.nodata_tip);
		noData.setVisibility(View.VISIBLE);
		refreshLayout.setOnRefreshListener(refreshListener);

	}

	/**
	 * @describle 监听listitem事件
	 * */
	private void initListListener() {
		listView.setOnItemClickListener(new ShouyeItemClickListener(this));
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.tab_id_zonghe:
			selectTab(view, 0);
			break;
		case R.id.tab_id_xiaoliang:
			selectTab(view, 1);
			break;
		case R.id.tab_id_haophing:
			selectTab(view, 2);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Order matters: initTabs looks up listView and refreshLayout, which showGuanjiaList uses;
		// the keyword and cache are set before loadData reads them; and the item listener is
		// attached only once listView exists.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_lvyouguanjia_shouye);
		this.initTitleBar();
		initTabs();
		readKeywordFromIntent();
		initCache();
		loadData();
		initListListener();

	}
}
