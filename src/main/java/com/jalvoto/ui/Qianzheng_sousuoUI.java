/*
 * Shows visa search results with a clicks sort header and two filter headers, area and category,
 * each opening a popup window. The popups' dialogs report a choice through onValueReceived. That
 * method uses isAreaMode, set by whichever header opened the popup, to decide whether the value
 * fills area or category. loadList turns the shared area, category, sortType and pageIndex fields
 * into a QianzhengsousuoRSM with one key entry and passes both objects' string forms to the search
 * call. Opening a popup dims the window of the hosting Activity, so this view needs an Activity
 * context.
 */
package com.jalvoto.ui;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.jalvoto.R;
import com.jalvoto.callback.StringValueCallback;
import com.jalvoto.cellview.Qianzheng_gengduoCell;
import com.jalvoto.cellviewmodel.Qianzheng_gengduoCellVM;
import com.jalvoto.network.RequestApi;
import com.jalvoto.requstservicemodel.QianzhengsousuoRSM;
import com.jalvoto.requstservicemodel.Qianzhengsousuo_KeysRSM;
import com.jalvoto.view.Qianzheng_gengduo_fenleiDialog;
import com.jalvoto.view.Qianzheng_gengduo_mudidiDialog;
import com.prilevex.controls.ListBox;
import com.prilevex.tools.ViewUtil;

import java.util.ArrayList;

public class Qianzheng_sousuoUI extends FrameLayout implements
		View.OnClickListener, StringValueCallback {
	/**
	 * initPopups runs last and registers this view as the StringValueCallback of both dialogs;
	 * initList relies on resultListBox from initViews.
	 */
	public Qianzheng_sousuoUI(Context context) {
		super(context);
		ViewUtil.inflateInto(this, R.layout.view_qianzheng_sousuo);
		initViews();
		initList();
		initPopups();
	}

	public Qianzheng_sousuoUI(Context context, AttributeSet attrs) {
		super(context, attrs);
		ViewUtil.inflateInto(this, R.layout.view_qianzheng_sousuo);
		initViews();
		initList();
		initPopups();
	}

	ListBox resultListBox;
	private RelativeLayout clicksLayout;
	private RelativeLayout areaLayout;
	private RelativeLayout categoryLayout;

	private CheckBox clicksCheckBox;
	CheckBox areaCheckBox;
	CheckBox categoryCheckBox;

	private ImageView clicksArrow;
	ImageView areaArrow;
	ImageView categoryArrow;

	private void initViews() {
		resultListBox = (ListBox) findViewById(R.id.sousuo_result_listbox);
		clicksLayout = (RelativeLayout) findViewById(R.id.product_sort_sales);
		areaLayout = (RelativeLayout) findViewById(R.id.qianzheng_sousuo_area_layout);
		categoryLayout = (RelativeLayout) findViewById(R.id.qianzheng_sousuo_category_layout);

		clicksArrow = (ImageView) findViewById(R.id.product_filtrate_sales);
		areaArrow = (ImageView) findViewById(R.id.qianzheng_sousuo_area_arrow);
		categoryArrow = (ImageView) findViewById(R.id.qianzheng_sousuo_category_arrow);

		clicksCheckBox = (CheckBox) findViewById(R.id.product_sort_sales_checkbox);
		areaCheckBox = (CheckBox) findViewById(R.id.qianzheng_sousuo_area_checkbox);
		categoryCheckBox = (CheckBox) findViewById(R.id.qianzheng_sousuo_category_checkbox);

		clicksLayout.setOnClickListener(this);
		areaLayout.setOnClickListener(this);
		categoryLayout.setOnClickListener(this);
	}

	private void initList() {
		resultListBox.setCellViewTypes(Qianzheng_gengduoCell.class);
		resultListBox
				.setOnItemClickListener(new QianzhengItemClickListener(this));
		resultListBox.setSupportsBottomRefresh(true);
		resultListBox.setSupportsPullRefresh(true);
		resultListBox.setRefreshListener(new QianzhengRefreshListener2(this));
	}

	/**
	 * Created lazily by loadList and not cleared there.
	 */
	ArrayList<Qianzheng_gengduoCellVM> cellViewModels;
	private String area = "";
	private String category = "";
	/**
	 * "Desc" matches clicksDesc starting true, so the initial state is clicks descending, page 1.
	 */
	private String sortType = "Desc";
	int pageIndex = 1;
	int pageCount = 0;
	private boolean areaDesc;
	private boolean categoryDesc;
	private PopupWindow areaPopup;
	private PopupWindow categoryPopup;
	/**
	 * Both popups are wrap-content, focusable and close on outside touches; update() applies these
	 * settings to each window.
	 */
	private void initPopups() {
		Qianzheng_gengduo_mudidiDialog dialog = new Qianzheng_gengduo_mudidiDialog(getContext());
		dialog.setListener(this);
		if (areaPopup == null) {
			areaPopup = new PopupWindow(dialog, LayoutParams.WRAP_CONTENT,
					LayoutParams.WRAP_CONTENT);
		}
		areaPopup
				.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_search_all_pop));
		areaPopup.setAnimationStyle(android.R.style.Animation_Dialog);
		areaPopup.setOutsideTouchable(true);
		areaPopup.setTouchable(true);
		areaPopup.setFocusable(true);
		areaPopup.update();
		
		Qianzheng_gengduo_fenleiDialog categoryDialog = new Qianzheng_gengduo_fenleiDialog(getContext());
		categoryDialog.setListener(this);
		if (categoryPopup == null) {
			categoryPopup = new PopupWindow(categoryDialog, LayoutParams.WRAP_CONTENT,
					LayoutParams.WRAP_CONTENT);
		}
		categoryPopup
				.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_search_all_pop));
		categoryPopup.setAnimationStyle(android.R.style.Animation_Dialog);
		categoryPopup.setOutsideTouchable(true);
		categoryPopup.setTouchable(true);
		categoryPopup.setFocusable(true);
		categoryPopup.update();
	}

	/**
	 * The sort field is always "Clicks"; only the direction varies. Each call builds a new request
	 * with a single Qianzhengsousuo_KeysRSM, so keys holds exactly one entry: the current area and
	 * category.
	 */
	public void loadList() {
		if (cellViewModels == null) {
			cellViewModels = new ArrayList<Qianzheng_gengduoCellVM>();
		}
		QianzhengsousuoRSM cRSM = new QianzhengsousuoRSM();
		cRSM.sortName = "Clicks";
		cRSM.sortType = sortType;
		cRSM.page = pageIndex;
		Qianzhengsousuo_KeysRSM kRSM = new Qianzhengsousuo_KeysRSM(area, category);
		cRSM.keys.add(kRSM);
			
		// The second argument is cRSM.toString() followed by kRSM.toString(); the response goes to
		// a QianzhengSearchCallback holding this view.
		RequestApi.searchVisa("visa.search", cRSM.toString() + kRSM.toString(),
				new QianzhengSearchCallback(this));
	}

	@Override
	public void onValueReceived(String data) {
		// "不限" (no limit) clears the filter
		if (data != null && "不限".equals(data)) {
			data = "";
		}
		// Values other than "不限", null included, pass through unchanged; the popups are closed
		// before the filter is applied.
		dismissPopups();
		// isAreaMode was set by the header click that opened the popup, so the choice lands in the
		// matching filter.
		if (isAreaMode) {
			area = data;
		} else {
			category = data;
		}
		// A new filter always restarts at page 1 with "Desc", whatever direction the header arrows
		// show.
		pageIndex = 1;
		sortType = "Desc";
		loadList();
	}

	/**
	 * Works as a toggle: calling it while the popup is showing only dismisses it. Before showing,
	 * the Activity window alpha is set to 0.5 and a new dismiss listener is attached. The
	 * getContext() cast throws ClassCastException outside an Activity.
	 */
	public void showAreaPopup() {
		if (areaPopup != null) {
			if (areaPopup.isShowing()) {
				areaPopup.dismiss();
			} else {
				WindowManager.LayoutParams lp = ((Activity) getContext()).getWindow()
						.getAttributes();
				lp.alpha = 0.5f;
				((Activity) getContext()).getWindow().setAttributes(lp);
				areaPopup
						.setOnDismissListener(new QianzhengPopupDismissListener(this));
				areaPopup.showAsDropDown(areaLayout);
			}
		}
	}

	/**
	 * Same toggle and dimming as showAreaPopup, anchored below categoryLayout and using a
	 * QianzhengFilterDismissListener.
	 */
	public void showCategoryPopup() {
		if (categoryPopup != null) {
			if (categoryPopup.isShowing()) {
				categoryPopup.dismiss();
			} else {
				WindowManager.LayoutParams lp = ((Activity) getContext()).getWindow()
						.getAttributes();
				lp.alpha = 0.5f;
				((Activity) getContext()).getWindow().setAttributes(lp);
				categoryPopup
						.setOnDismissListener(new QianzhengFilterDismissListener(this));
				categoryPopup.showAsDropDown(categoryLayout);
			}
		}
	}

	/**
	 * Only a popup that is currently showing is dismissed, so this can be called at any time.
	 */
	public void dismissPopups() {
		if (areaPopup != null && areaPopup.isShowing()) {
			areaPopup.dismiss();
		}
		if (categoryPopup != null && categoryPopup.isShowing()) {
			categoryPopup.dismiss();
		}
	}

	/**
	 * Starts true, so the first clicks-header click flips it to false and sends "Asc" with the
	 * down_1 arrow; a second click returns to "Desc" and down_2.
	 */
	private boolean clicksDesc = true;
	// true when the area popup supplies the selected value, false for the category popup
	private boolean isAreaMode;

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.product_sort_sales:
			clicksDesc = !clicksDesc;
			if (clicksDesc) {
				sortType = "Desc";
				clicksArrow.setImageResource(R.drawable.product_filtrate_down_2);
			} else {
				sortType = "Asc";
				clicksArrow.setImageResource(R.drawable.product_filtrate_down_1);
			}
			clicksCheckBox.setChecked(clicksDesc);

			areaCheckBox.setChecked(false);
			categoryCheckBox.setChecked(false);

			areaArrow.setImageResource(R.drawable.product_filtrate_down_3);
			categoryArrow.setImageResource(R.drawable.product_filtrate_down_3);
			// Only the clicks header reloads at once, from page 1 with the current area and
			// category.
			pageIndex = 1;
			loadList();
			break;
		case R.id.qianzheng_sousuo_area_layout:
			// Set before showAreaPopup so that onValueReceived routes the popup's value to area.
			isAreaMode = true;
			areaDesc = !areaDesc;
			if (areaDesc) {
				sortType = "Desc";
				areaArrow.setImageResource(R.drawable.product_filtrate_down_4);
			} else {
				sortType = "Asc";
				areaArrow.setImageResource(R.drawable.product_filtrate_down_3);
			}
			areaCheckBox.setChecked(areaDesc);
			clicksCheckBox.setChecked(false);
			categoryCheckBox.setChecked(false);

			categoryArrow.setImageResource(R.drawable.product_filtrate_down_3);
			clicksArrow.setImageResource(R.drawable.product_filtrate_down_1);
			// The toggled sortType is not sent from here. loadList runs only once the popup
			// delivers a value, and onValueReceived then resets sortType to "Desc".
			showAreaPopup();
			break;
		case R.id.qianzheng_sousuo_category_layout:
			isAreaMode = false;
			categoryDesc = !categoryDesc;
			if (categoryDesc) {
				sortType = "Desc";
				categoryCheckBox.setChecked(false);
				categoryArrow
						.setImageResource(R.drawable.product_filtrate_down_4);
			} else {
				sortType = "Asc";
				categoryArrow
						.setImageResource(R.drawable.product_filtrate_down_3);
			}
			categoryCheckBox.setChecked(categoryDesc);
			clicksCheckBox.setChecked(false);
			areaCheckBox.setChecked(false);

			areaArrow.setImageResource(R.drawable.product_filtrate_down_3);
			clicksArrow.setImageResource(R.drawable.product_filtrate_down_1);
			showCategoryPopup();
			break;
		default:
			break;
		}
	}

	/**
	 * Sets both filters at once and reloads, keeping the current pageIndex and sortType.
	 */
	public void setdiqu(String Diqu,String Fenlei) {
		this.area=Diqu;
		this.category=Fenlei;
		loadList();
	}
}
