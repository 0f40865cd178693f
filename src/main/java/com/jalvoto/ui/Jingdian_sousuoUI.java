/*
 * Shows scenic-spot search results in a ListBox with pull and bottom refresh, plus three sort
 * headers for price, sales and level. Two request builders share the sort and paging fields:
 * loadRecommend asks for the recommended list (mode 1) and search runs a keyword search (mode 2).
 * Each hands its response to a callback built with this view. A header click flips that header's
 * own direction flag, resets the other two headers' visuals, returns to page 1 and reruns search
 * with the stored keyword.
 */
package com.jalvoto.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.jalvoto.R;
import com.jalvoto.cellview.jingdian_fujinJingdianListBoxCell;
import com.jalvoto.cellviewmodel.Jingdian_fujinJingdianListBoxCellVM;
import com.jalvoto.network.RequestApi;
import com.jalvoto.requstservicemodel.JingdiansousuoRSM;
import com.jalvoto.requstservicemodel.TuijianjingdianRSM;
import com.prilevex.controls.ListBox;
import com.prilevex.tools.ViewUtil;

import java.util.ArrayList;

public class Jingdian_sousuoUI extends FrameLayout implements View.OnClickListener {
	/**
	 * initList uses resultListBox, which initViews assigns, so the two calls must stay in this
	 * order.
	 */
	public Jingdian_sousuoUI(Context context) {
		super(context);
		ViewUtil.inflateInto(this, R.layout.view_sousuo_jingdianlist);
		initViews();
		initList();
	}

	public Jingdian_sousuoUI(Context context, AttributeSet attrs) {
		super(context, attrs);
		ViewUtil.inflateInto(this, R.layout.view_sousuo_jingdianlist);
		initViews();
		initList();
	}
	
	 /**
	  * Package-private, like cellViewModels, requestMode, keyword and pageIndex, so other classes
	  * in this package can reach it.
	  */
	 ListBox resultListBox;
	 
	private LinearLayout footerLayout;
	private RelativeLayout priceLayout;
	private RelativeLayout salesLayout;
	private RelativeLayout levelLayout;

	private CheckBox priceCheckBox;
	private CheckBox salesCheckBox;
	private CheckBox levelCheckBox;

	private ImageView priceArrow;
	private ImageView salesArrow;
	private ImageView levelArrow;

	private void initViews() {
		resultListBox = (ListBox) findViewById(R.id.sousuo_result_listbox);
		footerLayout = (LinearLayout) findViewById(R.id.product_sort_footer);
		priceLayout = (RelativeLayout) findViewById(R.id.product_sort_price);
		salesLayout = (RelativeLayout) findViewById(R.id.product_sort_sales);
		levelLayout = (RelativeLayout) findViewById(R.id.jingdian_sort_level);

		priceCheckBox = (CheckBox) findViewById(R.id.jingdian_sort_price_checkbox);
		salesCheckBox = (CheckBox) findViewById(R.id.product_sort_sales_checkbox);
		levelCheckBox = (CheckBox) findViewById(R.id.jingdian_sort_level_checkbox);

		priceArrow = (ImageView) findViewById(R.id.jingdian_filtrate_price);
		salesArrow = (ImageView) findViewById(R.id.product_filtrate_sales);
		levelArrow = (ImageView) findViewById(R.id.jingdian_filtrate_level);

		priceLayout.setOnClickListener(this);
		salesLayout.setOnClickListener(this);
		levelLayout.setOnClickListener(this);
	}

	private void initList() {
		resultListBox
				.setCellViewTypes(jingdian_fujinJingdianListBoxCell.class);
		resultListBox.setSupportsBottomRefresh(true);
		resultListBox.setSupportsPullRefresh(true);
		resultListBox.setRefreshListener(new JingdianSearchRefreshListener(this));
		resultListBox
				.setOnItemClickListener(new JingdianSearchItemClickListener(this));
	}

	ArrayList<Jingdian_fujinJingdianListBoxCellVM> cellViewModels = new ArrayList<Jingdian_fujinJingdianListBoxCellVM>();
	/**
	 * Each header keeps its own flag while sortType is shared. Example: a price click sets
	 * priceDesc true and "desc", and a sales click then sets salesDesc true and "desc". Clicking
	 * price again flips priceDesc to false and sends "asc", even though the sales click had
	 * unchecked the price checkbox.
	 */
	private boolean priceDesc = false;
	private boolean salesDesc = false;
	private boolean levelDesc = false;
	
	// 1 = recommended list, 2 = keyword search
	int requestMode;	
	String keyword = "";
	int pageIndex = 1;
	/**
	 * The default is price descending from page 1; only search sends pageSize.
	 */
	private int pageSize = 10;
	private String sortName = "price";
	private String sortType = "desc";
	
	public void loadRecommend() {
		requestMode = 1;
		// The sort footer is hidden in recommended mode, and nothing in this class shows it again.
		footerLayout.setVisibility(View.GONE);
		TuijianjingdianRSM sm = new TuijianjingdianRSM();
		sm.Key = keyword;
		 sm.SortName = sortName;
		 sm.SortType = sortType;
		 sm.PageIndex = pageIndex;
		RequestApi.listRecommendedAttractions("scenic.recommend", sm,
				new JingdianSearchNullSafeCallback(this));
	}

	public void search(String keyword) {
		// The keyword is stored so later sort clicks repeat the same query. pageIndex is not reset
		// here, so a caller that wants page 1 must set it first, as onClick does.
		this.keyword = keyword;
		requestMode = 2;
		JingdiansousuoRSM sm = new JingdiansousuoRSM();
		sm.Key = this.keyword;
		sm.SortName = sortName;
		sm.SortType = sortType;
		sm.Page = pageIndex;
		sm.PageSize = pageSize;
		
		RequestApi.searchAttractions("scenic.search", sm,
				new JingdianSearchCallback(this));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Sort clicks always go through search, so a view showing the recommended list switches to
		// keyword-search mode on the first sort click.
		case R.id.product_sort_sales:
			salesDesc = !salesDesc;
			if (salesDesc) {
				salesArrow.setImageResource(R.drawable.product_filtrate_down_2);
				sortType = "desc";
			} else {
				salesArrow.setImageResource(R.drawable.product_filtrate_down_1);
				sortType = "asc";
			}	
			// The clicked header's checkbox mirrors its direction. The other two are unchecked and
			// get the down_1 arrow, but their own direction flags keep their values.
			salesCheckBox.setChecked(salesDesc);

			priceCheckBox.setChecked(false);
			levelCheckBox.setChecked(false);

			priceArrow.setImageResource(R.drawable.product_filtrate_down_1);
			levelArrow.setImageResource(R.drawable.product_filtrate_down_1);
			pageIndex = 1;
			sortName = "sales";
			search(keyword);
			break;
		case R.id.product_sort_price:
			priceDesc = !priceDesc;
			if (priceDesc) {
				priceArrow.setImageResource(R.drawable.product_filtrate_down_2);
				sortType = "desc";
			} else {
				priceArrow.setImageResource(R.drawable.product_filtrate_down_1);
				sortType = "asc";
			}
			priceCheckBox.setChecked(priceDesc);
			salesCheckBox.setChecked(false);
			levelCheckBox.setChecked(false);

			salesArrow.setImageResource(R.drawable.product_filtrate_down_1);
			levelArrow.setImageResource(R.drawable.product_filtrate_down_1);
			pageIndex = 1;
			sortName = "price";
			search(keyword);
			break;
		case R.id.jingdian_sort_level:
			levelDesc = !levelDesc;
			if (levelDesc) {
				levelArrow
						.setImageResource(R.drawable.product_filtrate_down_2);
				sortType = "desc";
			} else {
				levelArrow
						.setImageResource(R.drawable.product_filtrate_down_1);
				sortType = "asc";
			}
			levelCheckBox.setChecked(levelDesc);
			priceCheckBox.setChecked(false);
			salesCheckBox.setChecked(false);

			priceArrow.setImageResource(R.drawable.product_filtrate_down_1);
			salesArrow.setImageResource(R.drawable.product_filtrate_down_1);
			pageIndex = 1;
			sortName = "level";
			search(keyword);
			break;
		default:
			break;
		}
	}
}
