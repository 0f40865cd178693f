/*
 * Runs a sortable, filterable search list in one of two modes: searchMode 1 queries themes and
 * hides the filter bar, and any other value queries routes by keyword. The sort checkboxes and the
 * filter popup update the shared order, trip-day and price fields, reset pageIndex to 1 and rerun
 * the current mode's search, whose callback holds this view. showLines and showThemeItems turn
 * results into list rows. They clear the rows only when pageIndex is 1, so later pages append.
 */
package com.jalvoto.ui;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.jalvoto.R;
import com.jalvoto.cellview.TongYong_SouSuoJieGuo_Item;
import com.jalvoto.cellviewmodel.TongYong_SouSuoJieGuo_ItemVM;
import com.jalvoto.network.RequestApi;
import com.jalvoto.requstservicemodel.XianLu_SouSuo_RSM;
import com.jalvoto.servicemodel.GenTuanYouShuju;
import com.jalvoto.servicemodel.XianLu_SouSuo_Lines_Result_SM;
import com.jalvoto.tools.ImageUrlHelper;
import com.jalvoto.tools.UriPathUtil;
import com.jalvoto.view.DataFilterPopup;
import com.jalvoto.view.OnFilterChangeListener;
import com.prilevex.controls.ListBox;
import com.prilevex.tools.ViewUtil;

import java.util.ArrayList;
import java.util.List;

public class ZhuTiYou_SouSuoUI extends FrameLayout implements View.OnClickListener,
		OnFilterChangeListener {

	public ZhuTiYou_SouSuoUI(Context context) {
		super(context);
		ViewUtil.inflateInto(this, R.layout.zhutiyou_sousuo);

		// findViews must run before setupList and setListener, which configure the views it finds.
		findViews();
		setupList();
		setListener();
	}

	/********************** view *******************************/
	private CheckBox sortReserveBox;
	private CheckBox sortStarBox;
	private CheckBox sortPriceBox;
	private CheckBox filterBox;

	private LinearLayout filterBar;
	/**
	 * Package-visible list box; the refresh and item-click listeners built in setupList are each
	 * given this view.
	 */
	ListBox listBox;
	/** filter data popup **/
	private View filterView;
	private PopupWindow filterPopup;

	private void findViews() {
		sortReserveBox = (CheckBox) findViewById(R.id.zhutiyou_sort_reserve);
		sortStarBox = (CheckBox) findViewById(R.id.zhutiyou_sort_star);
		sortPriceBox = (CheckBox) findViewById(R.id.zhutiyou_sort_price);
		filterBox = (CheckBox) findViewById(R.id.zhutiyou_filter);
		filterBar = (LinearLayout) findViewById(R.id.zhutiyou_sort_layout);
		listBox = (ListBox) findViewById(R.id.fund_list);
	}

	/************************* Request & Response **********************************/
	int pageIndex = 1;
	/**
	 * Both search kinds send this page size; pageIndex is the page to request and is set back to 1
	 * by every sort or filter change.
	 */
	int pageSize = 10;
	/** 关键字 */
	String keyWord = "";
	/** 时间范围，eg：8-9（8~9天） */
	String tripDays = "1-1000";
	/**
	 * 价格范围，eg：1-100000
	 * 
	 * @see com.jalvoto.view.DataFilterPopup
	 */
	String price = "1-100000";
	/** Asc或Desc */
	private String orderType;
	/** 排序列，eg: ReserveNum、StarLevel、Price */
	private String orderCol;

	ArrayList<XianLu_SouSuo_Lines_Result_SM> searchResults;
	/**
	 * Set to 1 by searchTheme and 2 by searchLines; the default 0 takes the same branch as 2, so a
	 * sort click before any search runs searchLines with the current keyword.
	 */
	int searchMode;

	/**
	 * Rows built from results, kept across pages and handed to the list box after each result.
	 */
	List<TongYong_SouSuoJieGuo_ItemVM> items;
	int totalCount;

	void showLines(
			ArrayList<XianLu_SouSuo_Lines_Result_SM> searchResult) {
		if (searchResult != null) {
			// reset and add items
			if (items == null) {
				items = new ArrayList<TongYong_SouSuoJieGuo_ItemVM>();
			}
			// Rows are cleared only on page 1; for any other page the new rows are appended, so a
			// second page of 10 after a first page of 10 gives 20 rows.
			if (items.size() > 0 && pageIndex == 1) {
				items.clear();
			}
			XianLu_SouSuo_Lines_Result_SM aLine = null;
			for (int i = 0; i < searchResult.size(); i++) {
				aLine = searchResult.get(i);
				TongYong_SouSuoJieGuo_ItemVM item = new TongYong_SouSuoJieGuo_ItemVM();
				item.id = aLine.Id + "";
				// Null text fields become empty strings and a null satisfaction becomes "0", so no
				// row field is left null.
				item.titleText = aLine.Title == null ? "" : aLine.Title;
				item.priceText = aLine.Awtripprice == null ? "" : aLine.Awtripprice
						+ "";
				item.chuyourenshuText = aLine.Reservenum == null ? ""
						: aLine.Reservenum + "";
				item.manyiduText = aLine.Satisfied == null ? "0"
						: aLine.Satisfied + "";
				item.imageViewSrc = ImageUrlHelper.toImageUrl(aLine.Picture);

				items.add(item);
			}
			listBox.setItems(items);
		}
	}

	/**
	 * Follows the same reset-or-append rule as showLines, for group-tour results; here the id
	 * comes from autoid and the numeric fields are turned into text with + "".
	 */
	final void showThemeItems(ArrayList<GenTuanYouShuju> themeResult) {
		if (themeResult != null) {
			// reset and add
			if (items == null) {
				items = new ArrayList<TongYong_SouSuoJieGuo_ItemVM>();
			}
			if (items.size() > 0 && pageIndex == 1) {
				items.clear();
			}
			GenTuanYouShuju aTheme = null;
			for (int i = 0; i < themeResult.size(); i++) {
				aTheme = themeResult.get(i);
				TongYong_SouSuoJieGuo_ItemVM item = new TongYong_SouSuoJieGuo_ItemVM();
				item.id = aTheme.autoid + "";
				item.titleText = aTheme.Title == null ? "" : aTheme.Title;
				item.priceText = aTheme.Price + "";
				item.chuyourenshuText = aTheme.Reservenum + "";
				item.manyiduText = aTheme.Satisfaction == 0 ? "0"
						: aTheme.Satisfaction + "";
				item.imageViewSrc = ImageUrlHelper.toImageUrl(aTheme.Picture);

				items.add(item);
			}
			listBox.setItems(items);
		}
	}

	/************************** list box ***************************/
	private void setupList() {
		listBox.setCellViewTypes(TongYong_SouSuoJieGuo_Item.class);
		listBox.setSupportsBottomRefresh(true);
		listBox.setSupportsPullRefresh(true);
		listBox.setRefreshListener(new ZhuTiYouSearchRefreshListener(this));
		listBox.setOnItemClickListener(new ZhuTiYouItemClickListener(this));
	}

	/************************** filter ******************************/
	private void showFilter() {
		// The popup and its DataFilterPopup content are built only on the first call; later calls
		// just show the same popup below filterBar.
		if (filterPopup == null) {
			filterPopup = new PopupWindow(LayoutParams.MATCH_PARENT,
					LayoutParams.WRAP_CONTENT);
			if (filterView == null) {
				// This view is passed to the popup as its OnFilterChangeListener.
				filterView = new DataFilterPopup(getContext(), filterPopup, this);
			}
			filterPopup.setContentView(filterView);
			filterPopup.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.search_layout_bg));
			filterPopup.setAnimationStyle(android.R.style.Animation_Dialog);
			filterPopup.setOutsideTouchable(true);
			filterPopup.setTouchable(true);
			filterPopup.setFocusable(true);
			filterPopup.update();
		}
		filterPopup.showAsDropDown(filterBar);
	}

	/*************************** Listeners ************************************/
	private void setListener() {
		sortReserveBox.setOnClickListener(this);
		sortStarBox.setOnClickListener(this);
		sortPriceBox.setOnClickListener(this);
		filterBox.setOnClickListener(this);
	}

	/** 专题搜索 */
	public void searchTheme() {
		// Uses the stored keyWord instead of taking one, and hides the sort and filter bar while
		// in theme mode.
		filterBar.setVisibility(View.GONE);
		searchMode = 1;

		XianLu_SouSuo_RSM rsm = new XianLu_SouSuo_RSM();
		rsm.type = "Theme";
		rsm.PageIndex = pageIndex;
		rsm.PageSize = pageSize;
		rsm.KeyWord = keyWord;
		rsm.OrderCol = orderCol;
		rsm.OrderType = orderType;
		rsm.TripDays = tripDays;
		rsm.Price = price == null ? "" : price;
		rsm.Theme = "自营";
		RequestApi.searchGroupTourTitles("line.player.recommend", rsm,
				new ZhuTiYouGroupTourCallback(this));
	}

	public void searchLines(String keyWord) {
		// A null keyword is stored as empty; sort clicks and filter changes pass this stored value
		// back in.
		this.keyWord = keyWord == null ? "" : keyWord;

		searchMode = 2;
		// reset data list
		if (searchResults == null) {
			searchResults = new ArrayList<XianLu_SouSuo_Lines_Result_SM>();
		}
		if (searchResults != null) {
			// searchResults is emptied here but not filled by this method.
			searchResults.clear();
		}
		XianLu_SouSuo_RSM rsm = new XianLu_SouSuo_RSM();
		rsm.PageIndex = pageIndex;
		rsm.PageSize = pageSize;
		// 点击全部时，不传关键字
		this.keyWord = "全部".equals(this.keyWord) ? ""
				: this.keyWord;
		rsm.KeyWord = this.keyWord;
		rsm.OrderCol = orderCol;
		rsm.OrderType = orderType;
		rsm.TripDays = tripDays;
		rsm.Price = price == null ? "" : price;
		rsm.Theme = "自营";
		// Route search goes to "line.search" while theme search goes to "line.player.recommend";
		// both send the same order, trip-day, price and Theme fields.
		RequestApi
				.searchRoutesAlternate("line.search", rsm,
						new ZhuTiYouSearchResultCallback(this));
	}

	@Override
	public void onFilterChanged(String tripDays, String price) {
		if (tripDays == null) {
			tripDays = "";
		}
		// A price of "-" has both range ends empty and is treated as blank.
		if ("-".equals(price)) {
			price = "";
		}
		// both are blank, do not search
		if (UriPathUtil.isBlank(tripDays) && UriPathUtil.isBlank(price)) {

		} else {
			// Only non-blank values replace the stored ones: with tripDays "" and price "1-500",
			// tripDays stays "1-1000" and price becomes "1-500".
			if (!UriPathUtil.isBlank(tripDays)) {
				this.tripDays = tripDays;
			}
			if (!UriPathUtil.isBlank(price)) {
				this.price = price;
			}
			// The changed filter restarts at page 1 in whichever mode is current.
			pageIndex = 1;
			if (searchMode == 1) {
				searchTheme();
			} else {
				searchLines(keyWord);
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.zhutiyou_sort_reserve: // 根据保留余位排序
			// Checking a sort box unchecks the other three and sorts descending; unchecking it
			// sorts ascending on the same column.
			if (((CheckBox) v).isChecked()) {
				sortStarBox.setChecked(false);
				sortPriceBox.setChecked(false);
				filterBox.setChecked(false);

				orderType = "Desc";
			} else {
				orderType = "Asc";

			}
			pageIndex = 1;
			orderCol = "ReserveNum";
			break;
		case R.id.zhutiyou_sort_star:// 根据星级排序
			if (((CheckBox) v).isChecked()) {
				sortReserveBox.setChecked(false);
				sortPriceBox.setChecked(false);
				filterBox.setChecked(false);
				orderType = "Desc";
			} else {
				orderType = "Asc";
			}
			pageIndex = 1;
			orderCol = "StarLevel";
			break;
		case R.id.zhutiyou_sort_price:// 根据价格排序
			if (((CheckBox) v).isChecked()) {
				sortStarBox.setChecked(false);
				filterBox.setChecked(false);
				sortReserveBox.setChecked(false);

				orderType = "Desc";
			} else {
				orderType = "Asc";
			}
			pageIndex = 1;
			orderCol = "Price";
			break;
		case R.id.zhutiyou_filter:
			// Checking the filter box unchecks the sort boxes but leaves orderCol and orderType as
			// they were, so later searches keep the last sort.
			if (((CheckBox) v).isChecked()) {
				sortStarBox.setChecked(false);
				sortPriceBox.setChecked(false);
				sortReserveBox.setChecked(false);
			}

			showFilter();
			
			break;
		}
		// Sort clicks search at once; the filter click only opens the popup, and its search runs
		// from onFilterChanged.
		if (v.getId() != R.id.zhutiyou_filter) {
			if (searchMode == 1) {
				searchTheme();
			} else {
				searchLines(keyWord);
			}
		}
	}
}
