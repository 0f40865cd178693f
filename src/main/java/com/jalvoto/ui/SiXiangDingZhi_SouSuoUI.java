/*
 * Shows a paged, sortable list of route-line search results and owns the request state behind it.
 * The constructor inflates the layout, binds the views, sets up the refreshable list and hooks the
 * four checkboxes to onClick. search copies the current keyword, area path, page, sort and filter
 * fields into an XianLu_SouSuo_RSM and hands it to RequestApi with a callback that holds this
 * view. showLines turns a page of result models into list item view models. Sort clicks and
 * accepted filter changes set pageIndex back to 1 before searching, so the next page shown
 * replaces the list.
 */
package com.jalvoto.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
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
import com.jalvoto.servicemodel.XianLu_SouSuo_Lines_Result_SM;
import com.jalvoto.tools.ImageUrlHelper;
import com.jalvoto.tools.UriPathUtil;
import com.jalvoto.view.DataFilterPopup;
import com.jalvoto.view.OnFilterChangeListener;
import com.prilevex.controls.ListBox;
import com.prilevex.tools.ViewUtil;

import java.util.ArrayList;
import java.util.List;

public class SiXiangDingZhi_SouSuoUI extends FrameLayout implements
		View.OnClickListener, OnFilterChangeListener {

	private CheckBox checkBoxFilter;
	private CheckBox checkBoxPrice;
	private CheckBox checkBoxStar;
	private CheckBox checkBoxReserve;
	private View filterView;
	private PopupWindow filterPopup;

	private LinearLayout filterBar;

	ListBox listBox;

	/**
	 * Created on the first showLines call and kept between calls, so pages after the first are
	 * appended to the same list.
	 */
	List<TongYong_SouSuoJieGuo_ItemVM> itemViews = null;
	ArrayList<XianLu_SouSuo_Lines_Result_SM> lineResults;

	/**
	 * One-based page number sent with every search; a value of 1 also tells showLines to replace
	 * rather than append.
	 */
	int pageIndex = 1;
	private int pageSize = 10;
	String keyWord = "";
	String areaPath = "";
	private String category = "Gty";
	private int defaultSort = 1;

	// request params
	String tripDays = "1-1000";// filter
	String priceRange = "1-100000";// filter
	/**
	 * Both stay null until the first sort checkbox click, so a search before that sends null sort
	 * fields.
	 */
	private String orderCol;
	private String orderType;
	int totalCount;

	public SiXiangDingZhi_SouSuoUI(Context context) {
		super(context);
		ViewUtil.inflateInto(this, R.layout.dingzhi_sousuo);
		bindViews();
		setupListBox();
		setListener();
	}

	final void showLines(ArrayList<XianLu_SouSuo_Lines_Result_SM> results) {
		if (results != null) {
			if (itemViews == null) {
				itemViews = new ArrayList<TongYong_SouSuoJieGuo_ItemVM>();
			}
			// For example, with 10 items shown and pageIndex 1, the old items are dropped and the
			// new page alone is shown; with pageIndex 2 the new 10 are appended, giving 20.
			if (itemViews.size() > 0 && pageIndex == 1) {
				itemViews.clear();
			}
			for (int i = 0; i < results.size(); i++) {
				XianLu_SouSuo_Lines_Result_SM line = results.get(i);
				TongYong_SouSuoJieGuo_ItemVM  itemView = new TongYong_SouSuoJieGuo_ItemVM();
                itemView.id = line.Id + "";
				// Null fields become empty text, except satisfaction, which falls back to "0".
				itemView.titleText = line.Title == null ? "" : line.Title;
				itemView.priceText = line.Awtripprice == null ? "" : line.Awtripprice + "";
				itemView.chuyourenshuText = line.Reservenum == null ? "" : line.Reservenum + "";
				itemView.manyiduText = line.Satisfied == null ? "0" : line.Satisfied + "";
				itemView.imageViewSrc = ImageUrlHelper.toImageUrl(line.Picture);

				itemViews.add(itemView);
			}
			// The whole accumulated list is passed each time, not just the new page.
			listBox.setItems(itemViews);
		}
	}

	private void bindViews() {
		
		checkBoxReserve = (CheckBox) findViewById(R.id.checkbox_reserve);
		checkBoxStar = (CheckBox) findViewById(R.id.checkbox_star);
		checkBoxPrice = (CheckBox) findViewById(R.id.checkbox_price);
		checkBoxFilter = (CheckBox) findViewById(R.id.checkbox_filter);
		filterBar = (LinearLayout) findViewById(R.id.filter_bar);
		listBox = (ListBox) findViewById(R.id.list_box);
	}

	private void setupListBox() {
		listBox.setCellViewTypes(TongYong_SouSuoJieGuo_Item.class);
	    listBox.setSupportsBottomRefresh(true);
	    listBox.setSupportsPullRefresh(true);
	    listBox.setRefreshListener(new SiXiangDingZhiSearchRefreshListener(this));
		listBox.setOnItemClickListener(new SiXiangDingZhiSearchItemClickListener(this));
	}

	private void showFilterPopup() {
		// The popup and its DataFilterPopup content are built on first use only and then reused;
		// the content gets the popup and this view, which receives the choice through
		// onFilterChanged.
		if (filterPopup == null) {

			filterPopup = new PopupWindow(LayoutParams.MATCH_PARENT,
					LayoutParams.WRAP_CONTENT);

			if (filterView == null) {
				filterView = new DataFilterPopup(getContext(), filterPopup,
						this);
			}
			filterPopup.setContentView(filterView);

			Drawable bg = this.getResources().getDrawable(
					R.drawable.popup_filter_bg);
			filterPopup.setBackgroundDrawable(bg);
			filterPopup.setAnimationStyle(android.R.style.Animation_Dialog);
			// With a background drawable set, outside-touchable and focusable let a touch outside
			// the popup or the back key dismiss it.
			filterPopup.setOutsideTouchable(true);
			filterPopup.setTouchable(true);
			filterPopup.setFocusable(true);
			filterPopup.update();

			filterPopup.showAsDropDown(filterBar);
		} else {
			filterPopup.showAsDropDown(filterBar);
		}
	}

	private void setListener() {
		checkBoxReserve.setOnClickListener(this);
		checkBoxStar.setOnClickListener(this);
		checkBoxPrice.setOnClickListener(this);
		checkBoxFilter.setOnClickListener(this);
	}

	// checkBox orderby
	@Override
	public void onClick(View view) {
		// The three sort boxes behave as one exclusive group: checking one unchecks the others,
		// and checked means Desc while unchecked means Asc. For example, tapping price once sends
		// Price Desc and tapping it again sends Price Asc. setChecked does not fire click
		// listeners, so clearing the other boxes causes no extra searches.
		switch (view.getId()) {
		case R.id.checkbox_reserve:
			CheckBox cb = (CheckBox) view;
			if (cb.isChecked()) {
				checkBoxStar.setChecked(false);
				checkBoxPrice.setChecked(false);
				checkBoxFilter.setChecked(false);
				orderType = "Desc";
			} else {
				orderType = "Asc";

			}
			pageIndex = 1;
			orderCol = "ReserveNum";
			break;
		case R.id.checkbox_star:
			if (((CheckBox) view).isChecked()) {
				checkBoxReserve.setChecked(false);
				checkBoxPrice.setChecked(false);
				checkBoxFilter.setChecked(false);
				orderType = "Desc";
			} else {
				orderType = "Asc";
			}
			pageIndex = 1;
			orderCol = "StarLevel";
			break;
		case R.id.checkbox_price:
			if (((CheckBox) view).isChecked()) {
				checkBoxStar.setChecked(false);
				checkBoxFilter.setChecked(false);
				checkBoxReserve.setChecked(false);
				orderType = "Desc";
			} else {
				orderType = "Asc";

			}
			pageIndex = 1;
			orderCol = "Price";
			break;
		// The filter box only clears the sort boxes and opens the popup; it leaves the sort fields
		// and page unchanged, and its search happens later through onFilterChanged.
		case R.id.checkbox_filter:

			if (((CheckBox) view).isChecked()) {
				checkBoxStar.setChecked(false);
				checkBoxPrice.setChecked(false);
				checkBoxReserve.setChecked(false);

			}

			showFilterPopup();
			break;
			
		}

		if (view.getId() != R.id.checkbox_filter) {
			search(keyWord, areaPath);
		}

	}

	/**
	 * The request uses the current pageIndex, so callers set the page before calling; the keyword
	 * and area path are stored for later sort and filter searches.
	 */
	public void search(String keyWord, String areaPath) {
		this.keyWord = keyWord;
		this.areaPath = areaPath;
		if (lineResults == null) {
			lineResults = new ArrayList<XianLu_SouSuo_Lines_Result_SM>();
		}
		if (lineResults != null) {
			lineResults.clear();
		}

		XianLu_SouSuo_RSM rsm = new XianLu_SouSuo_RSM();
		rsm.linestate="";
		rsm.LineType = 4;
		rsm.PageIndex = pageIndex;
		rsm.PageSize = pageSize;
		// The literal "全部" is sent as an empty keyword, and it is stored that way for later
		// searches too.
		this.keyWord = "全部".equals(this.keyWord) ? "" : this.keyWord;
		rsm.KeyWord = this.keyWord;
		rsm.OrderCol = orderCol;
		rsm.OrderType = orderType;
		rsm.TripDays = tripDays;
		rsm.Price = priceRange == null ? "" : priceRange;
		rsm.AreaPath = this.areaPath == null ? "" : this.areaPath;

		RequestApi.searchRoutesAlternate(
				"line.search",
				rsm,
				new SiXiangDingZhiSearchCallback(
						SiXiangDingZhi_SouSuoUI.this));
	}

	@Override
	public void onFilterChanged(String tripDays, String priceRange) {
		// A null trip range or a price of "-" is normalised first. A value that
		// UriPathUtil.isBlank reports blank keeps its earlier range. If both are blank, nothing
		// changes and no search is made; otherwise the search restarts at page 1.
		tripDays = (tripDays == null) ? "" : tripDays;
		priceRange = "-".equals(priceRange) ? "" : priceRange;
		if (!UriPathUtil.isBlank(tripDays) || !UriPathUtil.isBlank(priceRange)) {
			if (!UriPathUtil.isBlank(tripDays)) {
				this.tripDays = tripDays;
			}
			if (!UriPathUtil.isBlank(priceRange)) {
				this.priceRange = priceRange;
			}

			pageIndex = 1;
			search(keyWord, areaPath);
		}
	}

}
