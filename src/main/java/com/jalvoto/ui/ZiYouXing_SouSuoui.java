/*
 * Shows free-travel search results in a paged ListBox. searchMode records which of two modes is
 * active: 1 for recommended routes from loadRecommend, which hides the sort and filter toolbar,
 * and 2 for custom package searches from searchCombos. Each request carries pageIndex and
 * pageSize, and both bind methods clear items on page 1 and append on later pages. The sort
 * headers and the filter popup change the sort, price and day state, reset to page 1 and search
 * again. The refresh, item-click, popup-dismiss and search callbacks are separate classes that are
 * given this view.
 */
package com.jalvoto.ui;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvoto.R;
import com.jalvoto.cellview.TongYong_SouSuoJieGuo_YouLun_Item;
import com.jalvoto.cellviewmodel.TongYong_SouSuoJieGuo_YouLun_ItemVM;
import com.jalvoto.network.RequestApi;
import com.jalvoto.requstservicemodel.XianLu_SouSuo_RSM;
import com.jalvoto.requstservicemodel.Ziyouxing_zizhutaocanRSM;
import com.jalvoto.servicemodel.GenTuanYouShuju;
import com.jalvoto.servicemodel.ZiYouXing_Combos_result_SM;
import com.jalvoto.tools.ImageUrlHelper;
import com.jalvoto.tools.UriPathUtil;
import com.prilevex.controls.ListBox;
import com.prilevex.facade.UiHelper;
import com.prilevex.tools.ViewUtil;

import java.util.ArrayList;
import java.util.List;

public class ZiYouXing_SouSuoui extends FrameLayout implements
		View.OnClickListener {

	/**
	 * 1 after loadRecommend, 2 after searchCombos, and 0 until either has run.
	 */
	int searchMode;
	ListBox listBox;

	private View toolbar;
	private TextView filterButton;
	private RelativeLayout priceSortLayout;
	private RelativeLayout saleSortLayout;
	private TextView priceSortText;
	private TextView saleSortText;
	private ImageView priceSortArrow;
	private ImageView saleSortArrow;
	/**
	 * Row models shared across pages; a bind method creates the list on its first call.
	 */
	List<TongYong_SouSuoJieGuo_YouLun_ItemVM> items;
	private PopupWindow filterPopup;
	private EditText minPriceInput;
	private EditText maxPriceInput;
	private RadioButton dayRangeOne;
	private RadioButton dayRangeTwo;
	private RadioButton dayRangeThree;
	private RadioButton dayRangeFour;
	/**
	 * Page number starting at 1, sent with each request; rows are replaced only when it is 1.
	 */
	int pageIndex = 1;
	int pageSize = 10;

	String keyWord = "";
	/**
	 * -1 marks an unset bound, and a typed 0 is also stored as -1.
	 */
	int minPrice = -1;
	int maxPrice = -1;
	/**
	 * Day range written as "min,max", e.g. "4,6"; empty means no day filter.
	 */
	private String tripDay = "";
	/**
	 * Remembered from the last loadRecommend call, together with recommendType.
	 */
	int recommendFrom;

	/**
	 * The initial sort is by sales, descending, which matches saleDesc starting as true.
	 */
	private String sortField = "Sale";
	private String sortOrder = "Desc";
	private boolean priceDesc = false;
	private boolean saleDesc = true;

	String recommendType = "";


	public ZiYouXing_SouSuoui(Context context) {
		super(context);

		ViewUtil.inflateInto(this, R.layout.activity_zizhujiangzhutaocan_listbox);
		initViews();

	}

	/**
	 * Inflates and wires the same layout as the one-argument constructor.
	 */
	public ZiYouXing_SouSuoui(Context context, AttributeSet attributes) {
		super(context, attributes);

		ViewUtil.inflateInto(this, R.layout.activity_zizhujiangzhutaocan_listbox);
		initViews();

	}

	private void initViews() {
		// toolbar is the popup's anchor and is hidden in recommend mode.
		toolbar = (LinearLayout) findViewById(R.id.zizhujiangzhutaocan_layout_01);
		listBox = (ListBox) findViewById(R.id.sousuojieguo_listBox_01);
		saleSortLayout = (RelativeLayout) findViewById(R.id.sousuojieguo_rl_01);
		priceSortLayout = (RelativeLayout) findViewById(R.id.sousuojieguo_rl_02);
		filterButton = (TextView) findViewById(R.id.sousuojieguo_rl_034);
		priceSortArrow = (ImageView) findViewById(R.id.jiangjiafanpai_01);
		priceSortText = (TextView) findViewById(R.id.sousuojieguo_02);
		saleSortArrow = (ImageView) findViewById(R.id.xiaoliangmorenfanpai_01);
		saleSortText = (TextView) findViewById(R.id.sousuojieguo_05);

		priceSortLayout.setOnClickListener(this);
		saleSortLayout.setOnClickListener(this);
		filterButton.setOnClickListener(this);

		// Sets the row cell type, refresh support and the row and refresh listeners on the
		// ListBox.
		setSousuojieguo_listbox();

	}

	/**
	 * 自主打造套餐的搜索
	 * @param results
	 */
	void bindComboResults(ArrayList<ZiYouXing_Combos_result_SM> results) {
		// Created here if neither bind method has run yet.
		if (items == null) {
			items = new ArrayList<TongYong_SouSuoJieGuo_YouLun_ItemVM>();
		}
		// Page 1 replaces the rows, e.g. after a new sort; later pages append.
		if (pageIndex == 1) {
			items.clear();
		}
		// results must be non-null here; it is read without a null check.
		for (int i = 0; i < results.size(); i++) {
			TongYong_SouSuoJieGuo_YouLun_ItemVM itemVM = new TongYong_SouSuoJieGuo_YouLun_ItemVM();
			// Numbers become text by concatenation; a null entry yields empty strings for these
			// fields.
			itemVM.id = results.get(i) == null ? "" : ""
					+ results.get(i).ComboId;
			itemVM.titleText = results.get(i) == null ? ""
					: results.get(i).Title;
			itemVM.priceText = results.get(i) == null ? "" : ""
					+ results.get(i).Price2;
			// For example, TripDay 5 and SleepNights 4 give "天数:5天4夜".
			itemVM.tianshu = results.get(i) == null ? "" : "天数:"
					+ results.get(i).TripDay + "天"
					+ results.get(i).SleepNights + "夜";
			// For example, People 2 gives "2人出游".
			itemVM.tuanqi = results.get(i) == null ? "" : ""
					+ results.get(i).People + "人出游";
			itemVM.imageViewSrc = ImageUrlHelper.toImageUrl(results.get(i).Cover);
			items.add(itemVM);
		}
		// 设置控件显示数据
		listBox.setItems(items);

	}

	/**
	 * 显示过滤popwindow
	 */
	private void showFilterPopup() {
		// The popup and its inputs are built once and reused, so typed prices and checked days
		// stay between openings.
		if (filterPopup == null) {
			View connectView = LayoutInflater.from(getContext()).inflate(
					R.layout.activity_include_shaixuanlan, null);
			minPriceInput = (EditText) connectView
					.findViewById(R.id.rangeprice_et_001);
			maxPriceInput = (EditText) connectView
					.findViewById(R.id.rangeprice_et_002);
			dayRangeOne = (RadioButton) connectView
					.findViewById(R.id.rangeday_rad_01);
			dayRangeTwo = (RadioButton) connectView
					.findViewById(R.id.rangeday_rad_03);
			dayRangeThree = (RadioButton) connectView
					.findViewById(R.id.rangeday_rad_05);
			dayRangeFour = (RadioButton) connectView
					.findViewById(R.id.rangeday_rad_07);
			Button submit = (Button) connectView.findViewById(R.id.button_01);
			submit.setBackgroundResource(2130838059);
			dayRangeOne.setOnClickListener(this);
			dayRangeThree.setOnClickListener(this);
			dayRangeTwo.setOnClickListener(this);
			dayRangeFour.setOnClickListener(this);
			submit.setOnClickListener(this);
			filterPopup = new PopupWindow(connectView,
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			filterPopup.setBackgroundDrawable(getResources().getDrawable(
					2130838113));
			filterPopup.setAnimationStyle(android.R.style.Animation_Dialog);
			filterPopup.setOutsideTouchable(true);
			filterPopup.setTouchable(true);
			filterPopup.setFocusable(true);
			filterPopup.update();
		}
		// Dims the host window to half opacity while the popup shows; getContext() must be an
		// Activity, or the cast throws.
		WindowManager.LayoutParams params = ((Activity) getContext())
				.getWindow().getAttributes();
		params.alpha = 0.5f;
		((Activity) getContext()).getWindow().setAttributes(params);
		// The dismiss listener is set again on every opening.
		filterPopup
				.setOnDismissListener(new ZiYouXingPopupDismissListener(this));
		// Drops the popup below the toolbar, 1 pixel lower, with no horizontal offset.
		filterPopup.showAsDropDown(toolbar, 0, 1);

	}

	final void bindLineResults(ArrayList<GenTuanYouShuju> results) {
		// A null list is ignored and the rows stay as they are.
		if (results != null) {
			if (items == null) {
				items = new ArrayList<TongYong_SouSuoJieGuo_YouLun_ItemVM>();
			}
			if (pageIndex == 1) {
				items.clear();
			}
			for (int i = 0; i < results.size(); i++) {
				TongYong_SouSuoJieGuo_YouLun_ItemVM itemVM = new TongYong_SouSuoJieGuo_YouLun_ItemVM();
				// Route rows get no day text, and Reservenum is shown as the traveller count.
				itemVM.id = "" + results.get(i).autoid;
				itemVM.titleText = results.get(i).Title;
				itemVM.priceText = "" + results.get(i).Price;
				itemVM.tianshu = "";
				itemVM.tuanqi = results.get(i).Reservenum + "人出游";
				itemVM.imageViewSrc = ImageUrlHelper.toImageUrl(results.get(i).Picture);
				items.add(itemVM);
			}
			// 设置控件显示数据
			listBox.setItems(items);
		}
	}

	/**
	 * 设置搜索结果集合listbox
	 */
	private void setSousuojieguo_listbox() {
		// 设置可查看的list items的type
		listBox.setCellViewTypes(TongYong_SouSuoJieGuo_YouLun_Item.class);
		// 设置list向下拉更多
		listBox.setSupportsBottomRefresh(true);
		// 设置list 向上刷新
		listBox.setSupportsPullRefresh(true);
		// 设置刷新事件的监听
		listBox.setRefreshListener(new ZiYouXingRefreshListener(this));

		// 设置点击事件
		listBox.setOnItemClickListener(new ZiYouXingItemClickListener(this));

	}

	/**
	 * The sort and filter handlers also call this, passing back the stored keyWord.
	 */
	public void searchCombos(String keyword) {
		this.keyWord = keyword;
		searchMode = 2;
		// Built from the current paging, sort and filter fields, so callers must set pageIndex
		// before calling.
		Ziyouxing_zizhutaocanRSM requestSM = new Ziyouxing_zizhutaocanRSM();
		requestSM.PageIndex = pageIndex;
		requestSM.PageSize = pageSize;
		requestSM.KeyWord = this.keyWord;
		requestSM.Sort = sortField;
		// Price and Priced carry the lower and upper bound; -1 is sent for a bound that was not
		// set or was typed as 0.
		requestSM.Price = minPrice;
		requestSM.Priced = maxPrice;
		requestSM.TripDay = tripDay;
		requestSM.Sort = sortField;
		requestSM.Desc = sortOrder;
		requestSM.Type = "none";

		RequestApi.listCustomFreeTourPackages("package.search.list",
				requestSM, new ZiYouXingSearchCallback(this));
	}

	public void loadRecommend(String requestType, int from) {
		recommendType = requestType;
		recommendFrom = from;
		searchMode = 1;
		// Hiding the toolbar makes sorting and filtering unreachable in recommend mode.
		toolbar.setVisibility(View.GONE);
		XianLu_SouSuo_RSM requestSM = new XianLu_SouSuo_RSM();
		requestSM.type = requestType;
		requestSM.from = from;
		requestSM.PageIndex = pageIndex;
		requestSM.PageSize = pageSize;
		RequestApi.searchGroupTourTitles("line.player.recommend",
				requestSM, new ZiYouXingListCallback(this));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// 根据天数搜索
		case R.id.rangeday_rad_01:
			// Each day button stores its range and checks only itself, which keeps the four
			// buttons exclusive.
			tripDay = "1,3";
			dayRangeOne.setChecked(true);
			dayRangeTwo.setChecked(false);
			dayRangeThree.setChecked(false);
			dayRangeFour.setChecked(false);
			break;
		case R.id.rangeday_rad_03:
			tripDay = "4,6";
			dayRangeOne.setChecked(false);
			dayRangeTwo.setChecked(true);
			dayRangeThree.setChecked(false);
			dayRangeFour.setChecked(false);
			break;
		case R.id.rangeday_rad_05:
			tripDay = "7,10";
			dayRangeOne.setChecked(false);
			dayRangeTwo.setChecked(false);
			dayRangeThree.setChecked(true);
			dayRangeFour.setChecked(false);
			break;
		case R.id.rangeday_rad_07:
			tripDay = "10,100";
			dayRangeOne.setChecked(false);
			dayRangeTwo.setChecked(false);
			dayRangeThree.setChecked(false);
			dayRangeFour.setChecked(true);
			break;
		case R.id.button_01:

			// Both parses share one try block; a non-number shows the message and breaks before
			// any dismiss or search.
			String minpricestring = minPriceInput.getText().toString().trim();
			try {
			if (!UriPathUtil.isBlank(minpricestring)) {
				minPrice = Integer.parseInt(minpricestring);
				// A blank field keeps the previous value; a typed 0 counts as no bound, e.g. 0 and
				// 500 become -1 and 500.
				minPrice = minPrice == 0 ? -1 : minPrice;

			}
			String maxpricestring = maxPriceInput.getText().toString().trim();
			if (!UriPathUtil.isBlank(maxpricestring)) {
				maxPrice = Integer.parseInt(maxpricestring);
				maxPrice = maxPrice == 0 ? -1 : maxPrice;
			}
			} catch (NumberFormatException e) {
				UiHelper.showMessage("请填写正确的价格区间");
				break;
			}
			// 判断最低价格是否大于最高价格
			if (maxPrice != -1 && minPrice > maxPrice) {
				UiHelper.showMessage("请填写正确的价格区间");
			} else if (minPrice == -1 && maxPrice == -1
					&& UriPathUtil.isBlank(tripDay)) {
				filterPopup.dismiss();
			} else {
				filterPopup.dismiss();
				searchCombos(keyWord);
			}
			break;

		// 根据价格排序
		case R.id.sousuojieguo_rl_02:
			// Each tap flips the price order and turns the sales order off, then reloads page 1
			// sorted by "Price2". The sales header is greyed only when the price order becomes
			// descending.
			priceDesc = !priceDesc;
			saleDesc = false;
			if (priceDesc) {
				priceSortText.setTextColor(getResources().getColor(
						R.color.default_tab_on));
				priceSortArrow.setImageResource(R.drawable.icon_sort_up_on);
				saleSortText.setTextColor(getResources().getColor(
						R.color.default_tab_off));
				saleSortArrow.setImageResource(R.drawable.icon_sort_up_off);
				sortOrder = "Desc";
			} else {
				priceSortText.setTextColor(getResources().getColor(
						R.color.default_tab_off));
				priceSortArrow.setImageResource(R.drawable.icon_sort_up_off);
				sortOrder = "Asc";
			}
			pageIndex = 1;
			sortField = "Price2";
			searchCombos(keyWord);
			break;

		// 根据销量排序
		case R.id.sousuojieguo_rl_01:
			// Flips the sales order, clears priceDesc and reloads page 1 sorted by "Sale".
			saleDesc = !saleDesc;
			priceDesc = false;
			if (saleDesc) {
				saleSortText.setTextColor(getResources().getColor(
						R.color.default_tab_on));
				saleSortArrow.setImageResource(R.drawable.icon_sort_up_on);
				priceSortText.setTextColor(getResources().getColor(
						R.color.default_tab_off));
				priceSortArrow.setImageResource(R.drawable.icon_sort_up_off);
				sortOrder = "Desc";
			} else {
				saleSortText.setTextColor(getResources().getColor(
						R.color.default_tab_off));
				saleSortArrow.setImageResource(R.drawable.icon_sort_up_off);
				sortOrder = "Asc";
			}
			sortField = "Sale";
			pageIndex = 1;
			searchCombos(keyWord);
			break;
		// 根据价格区间筛选
		case R.id.sousuojieguo_rl_034:
			// Reset when the popup opens, so a search submitted from it starts at page 1.
			pageIndex = 1;
			showFilterPopup();
			break;
		}
	}
}
