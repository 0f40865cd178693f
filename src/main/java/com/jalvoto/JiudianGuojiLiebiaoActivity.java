/*
 * Shows a paged, pull-to-refresh list of international hotels for the city and dates passed in the
 * Intent, and opens the detail screen for a tapped hotel. initViews reads the dates, the city and
 * an optional price or star limit, then calls refresh, which empties hotelList and requests page
 * 1. refresh and loadPage are package-visible, as are pageIndex and refreshing, and are open to
 * the listener and callback objects created here. The three bottom buttons highlight the tapped
 * one, record it in selectedFilterId and refill filterList for the popup through a request.
 * setViewValue binds the photo, rating and price cells of each row.
 */
package com.jalvoto;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.jalvoto.adapter.NameOptionAdapter;
import com.jalvoto.network.RequestApi;
import com.jalvoto.requstservicemodel.Jiudian_ShaixuanRSM;
import com.jalvoto.requstservicemodel.Jiudianliebiao_GuojiRSM;
import com.jalvoto.requstservicemodel.Jiudianliebiao_Guoji_RoomGroupRSM;
import com.jalvoto.ui.TitleBarUI;
import com.jalvoto.view.CustomRadioButton;
import com.jalvoto.view.XListView;
import com.lidroid.xutils.BitmapUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 酒店国际列表
 * 
 */
public class JiudianGuojiLiebiaoActivity extends BaseActivity implements
		View.OnClickListener, AdapterView.OnItemClickListener, SimpleAdapter.ViewBinder {
	private TitleBarUI titleBar;
	LinearLayout bottomBar;
	private CustomRadioButton priceFilterButton, starFilterButton, locationButton;
	private View popupView;
	private ListView popupListView;
	PopupWindow sortPopup;
	XListView hotelListView;

	SimpleAdapter hotelAdapter;
	/**
	 * Hotel rows. The adapter maps ThumbNailUrl, Name, LowRate, PropertyRating and Location, and
	 * onItemClick additionally reads HotelId.
	 */
	List<HashMap<String, String>> hotelList = new ArrayList<HashMap<String, String>>();
	/**
	 * Popup rows: "不限" first, then the entries for whichever filter button was tapped last.
	 */
	List<HashMap<String, String>> filterList = new ArrayList<HashMap<String, String>>();
	NameOptionAdapter filterAdapter;

	String arrivalDate;
	private String departureDate;
	String cityId, searchCityId;
	private String productType;
	int guestCounts[] = new int[4];
	/**
	 * Id of the last filter button tapped; onClick sets it before starting that filter's request.
	 */
	int selectedFilterId;
	/**
	 * Page sent by loadPage; refresh resets it to 1 and sets refreshing to true before requesting.
	 */
	int pageIndex = 1;
	boolean refreshing = true;
	/**
	 * Both stay 0 unless a price range comes in the Intent, and they are sent unchanged with every
	 * page request.
	 */
	int minRate = 0;// 外部传进来的价格范围
	int maxRate = 0;
	int maxStarRating = 0;
	int pendingCount = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.setContentView(R.layout.jiudian_guoji_liebiao_layout);
		initTitleBar();
		// initViews already fires the first hotel request through refresh, before bindListeners
		// attaches the list and button listeners.
		initViews();
		bindListeners();
	}

	/**
	 * Titlebar
	 */
	private void initTitleBar() {
		titleBar = (TitleBarUI) this.findViewById(R.id.titulebar);
		titleBar.setZhongjianText("酒店列表");
		titleBar.setLeftImageResources(R.drawable.titlebar_left_btn);
		titleBar.setListener(new GuojiListNavigationListener(this));
	}

	/**
	 * findViewById
	 */
	private void initViews() {
		hotelListView = (XListView) findViewById(R.id.hotel_list);
		bottomBar = (LinearLayout) findViewById(R.id.bottombar);
		priceFilterButton = (CustomRadioButton) findViewById(R.id.filter_price);
		starFilterButton = (CustomRadioButton) findViewById(R.id.filter_star);
		locationButton = (CustomRadioButton) findViewById(R.id.location);
		initPopup();
		// The from and to arrays pair by index: ThumbNailUrl→photo, Name→item_hotel_name,
		// LowRate→low_rate, PropertyRating→rating, Location→item_address. The view binder sees
		// each cell first.
		hotelAdapter = new SimpleAdapter(this, hotelList,
				R.layout.jiudian_guoji_liebiao_list_item, new String[] {
						"ThumbNailUrl", "Name", "LowRate", "PropertyRating",
						"Location" },
				new int[] { R.id.photo, R.id.item_hotel_name, R.id.low_rate,
						R.id.rating, R.id.item_address });
		hotelAdapter.setViewBinder(this);
		hotelListView.setAdapter(hotelAdapter);

		Intent data = getIntent();
		arrivalDate = data.getStringExtra("arrivalDate");
		departureDate = data.getStringExtra("departureDate");
		cityId = data.getStringExtra("cityId");
		searchCityId = cityId;
		// Sent as the Type of every filter request from this screen.
		productType = "GHotel";
		/*
		 * 若选择了价格，则先获取到价格范围，若选择了星级，则获取星级
		 */
		String selectedType = data.getStringExtra("selectedType");
		// Only one limit is read, chosen by selectedType. Integer.parseInt throws
		// NumberFormatException if the matching extra is missing or not an integer; "0" gives 0,
		// the no-limit value.
		if ("价格".equals(selectedType)) {
			minRate = Integer.parseInt(data.getStringExtra("minRate"));
			maxRate = Integer.parseInt(data.getStringExtra("maxRate"));
		} else if ("星级".equals(selectedType)) {
			maxStarRating = Integer.parseInt(data.getStringExtra("maxStarRating"));
		}
		refresh();
	}

	private void initPopup() {
		LayoutInflater inflater = LayoutInflater.from(this);
		popupView = inflater.inflate(R.layout.jiudian_list_popup_view, null);
		popupListView = (ListView) popupView.findViewById(R.id.list);
		filterAdapter = new NameOptionAdapter(filterList, this);
		popupListView.setAdapter(filterAdapter);

		sortPopup = new PopupWindow(this);
		// Full width; the popup's contents come from filterList through filterAdapter.
		sortPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		sortPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		sortPopup.setBackgroundDrawable(this.getResources().getDrawable(
				R.drawable.bg_dropdown_btn));
		sortPopup.setOutsideTouchable(true);
		sortPopup.setAnimationStyle(android.R.style.Animation_Dialog);
		sortPopup.setContentView(popupView);
		sortPopup.update();
		sortPopup.setTouchable(true);
		sortPopup.setFocusable(true);
	}

	private void loadPriceFilter() {
		filterList.clear();
		HashMap<String, String> All = new HashMap<String, String>();
		All.put("Name", "不限");
		All.put("Low", "0");
		All.put("High", "0");
		filterList.add(All);

		Jiudian_ShaixuanRSM rsq_ShaixuanData = new Jiudian_ShaixuanRSM();
		rsq_ShaixuanData.City = cityId;
		rsq_ShaixuanData.Type = productType;
		rsq_ShaixuanData.Option = "Price";
		RequestApi.filterHotelsByPrice("common.selection", rsq_ShaixuanData,
				new GuojiPriceFilterLoaded(this));
	}

	private void loadStarFilter() {
		filterList.clear();
		HashMap<String, String> All = new HashMap<String, String>();
		All.put("Name", "不限");
		// The star "不限" row uses "0", the same no-limit value that maxStarRating starts with.
		All.put("maxStarRating", "0");
		filterList.add(All);

		Jiudian_ShaixuanRSM rsq_ShaixuanData = new Jiudian_ShaixuanRSM();
		rsq_ShaixuanData.City = cityId;
		rsq_ShaixuanData.Type = productType;
		rsq_ShaixuanData.Option = "Level";
		RequestApi.filterHotelsByLevel("common.selection", rsq_ShaixuanData,
				new GuojiLevelFilterLoaded(this));
	}

	private void loadLandmarkFilter() {
		filterList.clear();
		HashMap<String, String> All = new HashMap<String, String>();
		All.put("Name", "不限");
		filterList.add(All);

		Jiudian_ShaixuanRSM rsq_ShaixuanData = new Jiudian_ShaixuanRSM();
		rsq_ShaixuanData.City = cityId;
		rsq_ShaixuanData.Type = productType;
		rsq_ShaixuanData.Option = "Landmark";
		RequestApi.filterHotelsByLandmark("common.selection",
				rsq_ShaixuanData, new GuojiLandmarkFilterLoaded(this));
	}

	private void bindListeners() {
		priceFilterButton.setOnClickListener(this);
		starFilterButton.setOnClickListener(this);
		locationButton.setOnClickListener(this);
		// 过滤事件
		popupListView.setOnItemClickListener(new GuojiFilterItemClickListener(this));
		hotelListView.setOnItemClickListener(this);
		// 刷新事件
		hotelListView.setPullLoadEnable(true);
		hotelListView.setPullRefreshEnable(true);
		hotelListView.setXListViewListener(new GuojiLoadMoreListener(this));
	}

	final void refresh() {
		// The adapter is notified right after clearing so the previous results disappear before
		// the new page 1 request is sent.
		hotelList.clear();
		hotelAdapter.notifyDataSetChanged();// 移除之前查询的结果
		pageIndex = 1;
		refreshing = true;
		loadPage(pageIndex);
	}

	final void loadPage(int pieceindex) {
		// Builds a new request each time, carrying the stay dates, city, rate and star limits and
		// the given page. The request gets one room with one adult and no children.
		Jiudianliebiao_GuojiRSM rsq_GuojiListData = new Jiudianliebiao_GuojiRSM();
		rsq_GuojiListData.checkInDate = arrivalDate;
		rsq_GuojiListData.checkOutDate = departureDate;
		rsq_GuojiListData.destinationId = cityId;
		rsq_GuojiListData.minRate = minRate;
		rsq_GuojiListData.maxRate = maxRate;
		rsq_GuojiListData.maxStarRating = maxStarRating;
		rsq_GuojiListData.pageIndex = pieceindex;
		Jiudianliebiao_Guoji_RoomGroupRSM room = new Jiudianliebiao_Guoji_RoomGroupRSM();
		room.numberOfAdults = 1;
		room.numberOfChildren = 0;
		rsq_GuojiListData.RoomGroup.add(room);
		RequestApi.listInternationalHotels("ghotel.search.list",
				rsq_GuojiListData, new GuojiHotelListCallback(this));
	}

	/**
	 * Stays 0 until formatLastUpdate first runs, which makes that first call return "第一次".
	 */
	private long lastUpdateTime;

	/**
	 * Elapsed time since the previous call picks the label: 30 s gives "刚刚", 90 s gives "一分钟前" and
	 * 4 min gives "五分钟前". Beyond five minutes it prints the previous time as year-month-day
	 * hour:minute:second without zero padding, so 9:05:03 comes out as 9:5:3.
	 */
	public String formatLastUpdate() {
		Calendar calendar = Calendar.getInstance();
		long curTime = calendar.getTimeInMillis();
		// The label is chosen from the previous update time, then the current time is stored.
		calendar.setTime(new Date(lastUpdateTime));
		String label = lastUpdateTime == 0 ? "第一次" : curTime - lastUpdateTime < 60 * 1000 ? "刚刚"
				: curTime - lastUpdateTime < 60 * 1000 * 2 ? "一分钟前"
						: curTime - lastUpdateTime < 60 * 1000 * 5
								? "五分钟前"
								: calendar.get(Calendar.YEAR) + "-"
										+ (calendar.get(Calendar.MONTH) + 1)
										+ "-"
										+ calendar.get(Calendar.DATE) + " "
										+ calendar.get(Calendar.HOUR_OF_DAY)
										+ ":"
										+ calendar.get(Calendar.MINUTE) + ":"
										+ calendar.get(Calendar.SECOND);
		lastUpdateTime = curTime;
		return label;
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		// Resets all three buttons to black text and the plain background, then highlights the
		// tapped one. findViewById(id) finds it because only these three buttons use this click
		// listener.
		priceFilterButton.setTextColor(Color.parseColor("#000000"));
		priceFilterButton.setImageDrawable(this.getResources().getDrawable(
				R.drawable.dingdan_orderby_bg));
		starFilterButton.setTextColor(Color.parseColor("#000000"));
		starFilterButton.setImageDrawable(this.getResources().getDrawable(
				R.drawable.dingdan_orderby_bg));
		locationButton.setTextColor(Color.parseColor("#000000"));
		locationButton.setImageDrawable(this.getResources().getDrawable(
				R.drawable.dingdan_orderby_bg));
		CustomRadioButton selected = (CustomRadioButton) findViewById(id);
		selected.setTextColor(this.getResources().getColor(
				R.color.hightlight_blue));
		selected.setImageDrawable(this.getResources().getDrawable(
				R.drawable.dingdan_orderby_bg_selected));

		switch (id) {
		case R.id.filter_price:
			selectedFilterId = R.id.filter_price;
			loadPriceFilter();
			break;
		case R.id.filter_star:
			selectedFilterId = R.id.filter_star;
			loadStarFilter();
			break;
		case R.id.location:
			selectedFilterId = R.id.location;
			loadLandmarkFilter();
			break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent i = new Intent(this, JiudianXiangqingGuojiActivity.class);
		i.putExtra("ArrivalDate", arrivalDate);
		i.putExtra("DepartureDate", departureDate);
		i.putExtra("HotelId",
				hotelList.get(position - 1).get("HotelId")
						+ "");
		startActivity(i);
	}

	private void showImage(View v, String imageUrl) {
		// BitmapUtils loads the image from imageUrl and displays it in the view.
		BitmapUtils bitmapUtils = new BitmapUtils(this);
		bitmapUtils.display(v, imageUrl);
	}

	@Override
	public boolean setViewValue(View view, Object data,
			String textRepresentation) {
		// Returning true tells SimpleAdapter the cell is handled. For the name and address cells
		// it returns false, so the adapter sets their text itself.
		boolean result = true;
		switch (view.getId()) {
		case R.id.photo:
			showImage(view, (String) data);
			break;
		case R.id.rating:
			((RatingBar) view).setRating(Float.parseFloat((String) data));
			break;
		case R.id.low_rate:
			// A LowRate of "420" renders as orange "¥420" followed by " 起".
			String temp = "<font color='#FFA31E'>¥" + (String) data
					+ "</font> 起";
			((TextView) view).setText(Html.fromHtml(temp));
			break;
		default:
			result = false;
			break;
		}
		return result;
	}
}
