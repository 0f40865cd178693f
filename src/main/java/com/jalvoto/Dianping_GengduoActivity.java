/*
 * Shows a pull-to-refresh list of trip reviews that can be filtered by star level, trip length,
 * city and category. Current filter and sort choices are kept in fields, and searchTrips builds
 * each request from its arguments plus the stored day range. Two popups serve the filter bar. One
 * is a shared drop-down whose frame is refilled with a fresh list for each menu. The other is a
 * fixed three-item menu that sets the search scope and relabels the title bar search field.
 * onCreate builds both popups before the first search. Any click handler that shows a popup
 * therefore finds it ready. The city filter uses a separate picker activity whose result triggers
 * a new search.
 */
package com.jalvoto;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.FrameLayout.LayoutParams;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.jalvoto.adapter.DestinationListAdapter;
import com.jalvoto.cellviewmodel.Dianpingkongjian_mudidiVM;
import com.jalvoto.network.RequestApi;
import com.jalvoto.pullableview.PullRefreshListener;
import com.jalvoto.pullableview.PullToRefreshLayout;
import com.jalvoto.requstservicemodel.DianpingkongjianmudidiRSM;
import com.jalvoto.requstservicemodel.MudidishaixuanRSM;
import com.jalvoto.ui.TitleBarUI;
import com.jalvoto.view.MyListView;

import java.util.ArrayList;
import java.util.List;

public class Dianping_GengduoActivity extends BaseActivity implements
		View.OnClickListener {
	
	private TitleBarUI titleBar;
	PullToRefreshLayout refreshLayout;
	MyListView listView;
	RadioGroup tabGroup;
	PopupWindow dropdownPopup;
	PopupWindow sortPopup;
	
	DestinationListAdapter listAdapter;

	ArrayList<Dianpingkongjian_mudidiVM> items = new ArrayList<Dianpingkongjian_mudidiVM>();	
	int[] filterValues = new int[6] ;
	String[] filterLabels = new String[10];
	int[] dayHighs = new int[10];
	int[] dayLows = new int[10];
	
	/**
	 * Together with daysEnd, this is the default trip length range, 1 to 100 days. searchTrips
	 * reads these fields instead of taking them as arguments.
	 */
	int daysStart =1;	
	int daysEnd =100;	
	/**
	 * Passed as the direction id of the search. The initial value of -1 goes out with the first
	 * search in onCreate.
	 */
	int filterType = -1;	
	String sortKey = "Default";  	
	int pageNumber = 1;
	String selectedCity = "";	
	/**
	 * Set to 1, 2 or 3 by the three items of the sort popup. The starting value 1 matches the
	 * title bar label set in initTitleBar.
	 */
	int selectedScope = 1;
	
	PullRefreshListener refreshListener = new GengduoRefreshHandler(this);
	private View anchorView;
	private FrameLayout popupContainer;
	
	RadioGroup.OnCheckedChangeListener checkedListener = new CheckedChangeListener(this);

	private BaseAdapter createMenuAdapter(List<String> optionList)
	{
		return new StringArrayAdapter(this,optionList);
	}
	
	private void createDropdownPopup() 
	{
		// This frame is the popup's only content. Each menu method clears it and adds its own
		// list, so one popup instance can show any of the three menus.
		popupContainer = new FrameLayout(this);
		popupContainer.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
		dropdownPopup = new PopupWindow(popupContainer, LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);	
		dropdownPopup.setBackgroundDrawable(getResources().getDrawable(R.drawable.popupwindow_shadow_up));
		dropdownPopup.setOutsideTouchable(true);
		dropdownPopup.setAnimationStyle(android.R.style.Animation_Dialog);
		dropdownPopup.setTouchable(true);
		// Focusable with outside touch enabled, the popup takes key events and closes on a touch
		// outside it. The background drawable set above gives it its shadow.
		dropdownPopup.setFocusable(true);
		dropdownPopup.update();

	}

	
	final void searchTrips(String cityName,int directionId,String sort,int pageNumber)
	{
		DianpingkongjianmudidiRSM trip = new DianpingkongjianmudidiRSM(cityName,directionId,sort,pageNumber);
		// The constructor already gets the sort key. It is assigned again here together with the
		// stored day range, so every request carries the current daysStart and daysEnd.
		trip.Sort = sort;
		trip.DaysEnd = daysEnd;
		trip.DaysStart = daysStart;
		// The page number goes to the callback, so the response handler knows which page it
		// received.
		RequestApi.getDestinationReviewSearch("trip.search.list", trip, new TripListCallback(this,pageNumber));
	}

	private AdapterView.OnItemClickListener itemClickListener = new TripItemClickListener(this);

	private void createSortPopup() 
	{
		View popupMenu = layoutInflater.inflate(R.layout.popup_menu, null);
		TextView destinationItem = (TextView)popupMenu.findViewById(R.id.tv_lxjl_pm_mdd);
		TextView merchantItem = (TextView)popupMenu.findViewById(R.id.tv_lxjl_pm_lxsj);
		TextView guideItem = (TextView)popupMenu.findViewById(R.id.tv_lxjl_pm_yd);
		
		destinationItem.setOnClickListener(this);
		merchantItem.setOnClickListener(this);
		guideItem.setOnClickListener(this);		
		// The width is 30% of deviceWidth, truncated to an int. On a 1080 px wide screen that
		// gives 324 px, and the height wraps the three items.
		sortPopup = new PopupWindow(popupMenu, (int) (deviceWidth * 0.3),LayoutParams.WRAP_CONTENT);
		sortPopup.setBackgroundDrawable(getResources().getDrawable(R.drawable.popupwindow_shadow_up));
		sortPopup.setOutsideTouchable(true);
		sortPopup.setAnimationStyle(android.R.style.Animation_Dialog);
		sortPopup.setTouchable(true);
		sortPopup.setFocusable(true);
		sortPopup.update();
	}	

	private void bindViews() 
	{
		refreshLayout = (PullToRefreshLayout) findViewById(R.id.refresh_view);
		refreshLayout.setOnRefreshListener(refreshListener);
		listView = (MyListView) findViewById(R.id.contentListView);
		tabGroup = (RadioGroup) findViewById(R.id.rgMain);
		anchorView = findViewById(R.id.anchorView);	
		findViewById(R.id.tv_lxjl_f_xj).setOnClickListener(this);
		findViewById(R.id.tv_lxjl_f_days).setOnClickListener(this);
		findViewById(R.id.tv_lxjl_f_location).setOnClickListener(this);
		findViewById(R.id.tv_lxjl_f_product).setOnClickListener(this);	
		listView.setOnItemClickListener(itemClickListener);
		tabGroup.setOnCheckedChangeListener(checkedListener);
	}
	
	private void initTitleBar()
	{
		titleBar = (TitleBarUI) findViewById(R.id.title_bar);
		titleBar.setLeftImageResources(R.drawable.fanhuishangyiyeanniu);
 		// Uses the same labels as scope 1 in onClick, so the starting state matches the first sort
 		// popup item.
 		titleBar.setShaixuan("目的地", "", "请输入关键字");
		titleBar.setListener(new DefaultRequestListener(this));
		titleBar.setShaixuanListener(new SearchInputListener(this));
	}
	
	private void loadSelection()
	{
		RequestApi.filterDestinations("common.selection", new MudidishaixuanRSM("DianPing"), new FilterDataCallback(this));
	}
	
	private void showStarMenu() 
	{
		ListView startView = new ListView(this);
		startView.setSelector(R.drawable.list_selector_background);
		startView.setLayoutParams(new AbsListView.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		List<String> optionList = new ArrayList<String>();
		optionList.add("不限");
		optionList.add("5星");
		optionList.add("4星");
		optionList.add("3星");
		optionList.add("2星");
		optionList.add("1星");
		startView.setAdapter(createMenuAdapter(optionList));		
		// Clears whatever menu was shown last before adding this one, so the shared frame holds
		// one list at a time.
		popupContainer.removeAllViews();
		popupContainer.addView(startView);
		dropdownPopup.showAsDropDown(anchorView);
		startView.setOnItemClickListener(new LevelItemClickListener(this));
	}

	private void showDaysMenu() {

		ListView daysView = new ListView(this);
		daysView.setSelector(R.drawable.list_selector_background);
		daysView.setLayoutParams(new AbsListView.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		List<String> optionList = new ArrayList<String>();
		optionList.add("不限");
		optionList.add("1~3天");
		optionList.add("4~6天");
		optionList.add("7~9天");
		optionList.add("10天以上");
		daysView.setAdapter(createMenuAdapter(optionList));		
		
		popupContainer.removeAllViews();
		popupContainer.addView(daysView);
		dropdownPopup.showAsDropDown(anchorView);
		daysView.setOnItemClickListener(new DayItemClickListener(this));

		
	}

	/**
	 * Used for the city picker launch and checked in onActivityResult to recognise that picker's
	 * result.
	 */
	private final int requestCode = 0x1003;
	private void openCityPicker() 
	{
		startActivityForResult(new Intent(this,JipiaoChengshiActivity.class),
				requestCode);
	}

	private void showCategoryMenu() {
		ListView categoryView = new ListView(this);
		categoryView.setSelector(R.drawable.list_selector_background);
		categoryView.setLayoutParams(new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		List<String> optionList = new ArrayList<String>();
		optionList.add("不限");
		optionList.add("价格");
		optionList.add("行程");
		optionList.add("住宿");
		optionList.add("餐饮");
		optionList.add("旅游服务");
		categoryView.setAdapter(createMenuAdapter(optionList));
		
		popupContainer.removeAllViews();
		popupContainer.addView(categoryView);
		dropdownPopup.showAsDropDown(anchorView);
		categoryView.setOnItemClickListener(new SortItemClickListener(this));
	}

	@Override
	protected void onActivityResult(
			int requestCode, int resultCode, Intent data) 
	{
		super.onActivityResult(
				requestCode, resultCode, data);
		// Backing out of the picker keeps the old city and does not search
		// again.
		if (resultCode != RESULT_CANCELED) 
		{
			// this. is required because the method parameter of the same name hides the field.
			if (requestCode == this.requestCode) 
			{
				selectedCity = data.getStringExtra("CityName");
				// The new city is searched together with the current filter type, sort key and
				// page number.
				searchTrips(selectedCity,filterType,sortKey,pageNumber);
			} 
		}
	}

	@Override
	public void onClick(View view) 
	{
		
		switch (view.getId()) 
		{
		case R.id.tv_lxjl_pm_mdd:
			selectedScope = 1;
			titleBar.setShaixuan("目的地", "", "请输入关键字");
			// Each scope item closes the popup after relabelling the title bar. None of them
			// starts a search.
			sortPopup.dismiss();
			break;
		case R.id.tv_lxjl_pm_yd:
			selectedScope = 2;			
			titleBar.setShaixuan("旅游管家", "", "请输入关键字");
			sortPopup.dismiss();
			break;

		case R.id.tv_lxjl_pm_lxsj:
			selectedScope = 3;
			titleBar.setShaixuan("旅游商家", "", "请输入关键字");
			sortPopup.dismiss();
			break;

		case R.id.tv_lxjl_f_xj:
			showStarMenu();
			break;
		case R.id.tv_lxjl_f_days:
			showDaysMenu();
			break;
		case R.id.tv_lxjl_f_location:
			openCityPicker();
			break;
		case R.id.tv_lxjl_f_product:
			showCategoryMenu();
			break;
		default:
			break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dianping_gengduo);
		initTitleBar();		
		bindViews();
		createSortPopup() ;
		createDropdownPopup() ;
		loadSelection() ;
		// The first search uses the defaults: empty city, filter type -1, sort "Default" and page
		// 1.
		searchTrips(selectedCity,filterType,sortKey,pageNumber);
	}
}
