/*
 * Lists travel suppliers page by page, sorted by one of two tabs; each click on a tab flips that
 * tab's sort flag and reloads from page 1. loadSuppliers clears supplierList only for page 1 and
 * then sends the request. ShangjiaListCallback receives the reply along with the page number, and
 * ShangjiaPullListener handles pull-to-refresh. sortType, sortFlag, keyword and pageIndex are
 * package-visible fields, so those helpers can reuse the current sort when loading further pages.
 */
package com.jalvoto;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.jalvoto.adapter.ShangjiaAdapter;
import com.jalvoto.cellviewmodel.shangjiaVM;
import com.jalvoto.network.RequestApi;
import com.jalvoto.pullableview.PullRefreshListener;
import com.jalvoto.pullableview.PullToRefreshLayout;
import com.jalvoto.requstservicemodel.Dianpingkongjian_Shouye_LvyoushangjiaRSM;
import com.jalvoto.ui.TitleBarUI;
import com.jalvoto.view.CustomRadioButton;
import com.jalvoto.view.MyListView;

import java.util.ArrayList;
import java.util.HashMap;

public class ShangjiaActivity extends Activity
		implements View.OnClickListener {
	private TitleBarUI titleBar;
	MyListView listView;
	private CustomRadioButton sortTabRadio1;
	private CustomRadioButton sortTabRadio2;
	ShangjiaAdapter adapter;

	shangjiaVM selectedItem;
	ArrayList<shangjiaVM> supplierList = new ArrayList<shangjiaVM>();

	/**
	 * True while tab 1 is in its idle look. The next click sends sortFlag false, highlights the
	 * tab and sets this to false.
	 */
	private boolean sortAscending1 = true;
	private boolean sortAscending2 = true;
	/**
	 * Starts at 1; the first tab sets it to 2 and the second tab to 3.
	 */
	int sortType = 1;
	String keyword = "";
	Boolean sortFlag = true;
	int pageIndex = 1;
	boolean hasMore = true;

	HashMap<String, Object> requestParams = new HashMap<String, Object>();
	private int pageSize = 2;

	PullRefreshListener refreshListener = new ShangjiaPullListener(this);

	private void initViews() {

		listView = (MyListView) findViewById(R.id.listView1);

		sortTabRadio1 = (CustomRadioButton) findViewById(R.id.rb1);
		sortTabRadio2 = (CustomRadioButton) findViewById(R.id.rb2);

		listView.setOnItemClickListener(new ShangjiaItemClickListener(this));
	}

	/**
	 * For page 1 it empties the list before requesting. Later pages keep the existing entries, and
	 * the callback is told which page it is receiving.
	 */
	final void loadSuppliers(int sortType, Boolean sortFlag, String keyword, int pageIndex) {

		if (supplierList != null) {
			if(pageIndex == 1){
				supplierList.clear();
			}
		}

		Dianpingkongjian_Shouye_LvyoushangjiaRSM rsm = new Dianpingkongjian_Shouye_LvyoushangjiaRSM(sortType,sortFlag,keyword, pageIndex);
		RequestApi.getTravelMerchantHomeReview("Supplier.List",rsm,new ShangjiaListCallback(this, pageIndex));
	}

	private void initData() {
		Intent intent = getIntent();

		if (intent != null) {
			// An absent key extra leaves keyword null, and that null goes into the request.
			keyword = intent.getStringExtra("key");
			sortType = 1;
			sortFlag = true;

			loadSuppliers(sortType, sortFlag, keyword, pageIndex);
		} else {
			keyword = "";
		}

		this.titleBar = (TitleBarUI) findViewById(R.id.titleBar);
		titleBar.setZhongjianText("商家");
		titleBar.setLeftImageResources(R.drawable.back2);
		titleBar.setListener(new ShangjiaTitleListener(this));

		PullToRefreshLayout layout = (PullToRefreshLayout) findViewById(R.id.refresh_view);
		// Kept visible from the start.
		final View more = findViewById(R.id.moreView);
		more.setVisibility(View.VISIBLE);

		layout.setOnRefreshListener(refreshListener);

		
	}

	/**
	 * Returns tab 1 to its idle look and state only when it is active, so a click on tab 2 resets
	 * tab 1 without reloading it.
	 */
	private void resetFirstTab() {
		if (!this.sortAscending1) {
			this.sortTabRadio1.setTextColor(Color.parseColor("#000000"));
			this.sortTabRadio1.setImageDrawable(getResources().getDrawable(R.drawable.hdtubiao2));
			this.sortAscending1 = true;
		}
	}

	private void resetSecondTab() {
		if (!this.sortAscending2) {
			this.sortTabRadio2.setTextColor(Color.parseColor("#000000"));
			this.sortTabRadio2.setImageDrawable(getResources().getDrawable(R.drawable.hdtubiao2));
			this.sortAscending2 = true;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rb1:
			// Every tab click starts again at page 1, so the list is cleared and reloaded under
			// the new sort.
			pageIndex = 1;

			resetSecondTab();
			// First click: sortType 2, sortFlag false, red text. Second click: sortType 2,
			// sortFlag true, idle look. A third click repeats the first.
			if (this.sortAscending1) {
				this.sortType = 2;
				this.sortFlag = false;

				this.sortTabRadio1.setTextColor(getResources().getColor(R.color.line_red));
				this.sortTabRadio1.setImageDrawable(
						getResources().getDrawable(R.drawable.zhanshitu2));
				
				loadSuppliers(this.sortType, this.sortFlag, this.keyword, this.pageIndex);
				
				this.sortAscending1 = false;
			} else {
				this.sortType = 2;
				this.sortFlag = true;

				this.sortTabRadio1.setTextColor(Color.parseColor("#000000"));
				this.sortTabRadio1.setImageDrawable(getResources().getDrawable(R.drawable.hdtubiao2));
				this.sortAscending1 = true;
				
				loadSuppliers(this.sortType, this.sortFlag, this.keyword, this.pageIndex);
			}

			break;
		case R.id.rb2:
			pageIndex = 1;
			resetFirstTab();
			if (this.sortAscending2) {
				this.sortType = 3;
				this.sortFlag = false;

				this.sortTabRadio2.setTextColor(getResources().getColor(R.color.line_red));
				this.sortTabRadio2.setImageDrawable(
						getResources().getDrawable(R.drawable.zhanshitu2));

				loadSuppliers(this.sortType, this.sortFlag, this.keyword, this.pageIndex);
				
				this.sortAscending2 = false;
			} else if (!this.sortAscending2) {
				this.sortType = 3;
				this.sortFlag = true;

				this.sortTabRadio2.setTextColor(Color.parseColor("#000000"));
				this.sortTabRadio2.setImageDrawable(getResources().getDrawable(R.drawable.hdtubiao2));

				loadSuppliers(this.sortType, this.sortFlag, this.keyword, this.pageIndex);
				
				this.sortAscending2 = true;
			}

			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shangjia_layout);

		// initData runs first, so the first request is sent before the list and the tabs are
		// looked up. The tab click listeners come last because the tabs are found only in
		// initViews.
		initData();
		initViews();

		sortTabRadio1.setOnClickListener(this);
		sortTabRadio2.setOnClickListener(this);
	}
}
