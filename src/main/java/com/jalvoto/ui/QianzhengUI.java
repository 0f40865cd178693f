/*
 * Builds the visa home view: four grids for monthly picks, personal, family-visit and business
 * visas, and four headings that open SousuoHouActivity. All four grids come from one
 * QianzhengshouyeSM, read from the cache under "qianzheng_sousuoui" or requested from the network.
 * updateGrids turns each section into MonthItem objects behind a new ProductListAdapter. The four
 * item lists are shared by updateGrids and loadData, and both empty them first.
 */
package com.jalvoto.ui;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jalvoto.R;
import com.jalvoto.SousuoHouActivity;
import com.jalvoto.adapter.ProductListAdapter;
import com.jalvoto.listmodel.MonthItem;
import com.jalvoto.network.RequestApi;
import com.jalvoto.pullableview.PullRefreshListener;
import com.jalvoto.pullableview.PullToRefreshLayout;
import com.jalvoto.requstservicemodel.QianzhengshouyeRSM;
import com.jalvoto.servicemodel.QianzhengshouyeSM;
import com.jalvoto.servicemodel.Qianzhengshouye_MonthSM;
import com.jalvoto.view.MyGridView;
import com.prilevex.tools.ViewUtil;
import com.geek.wjj.CacheUtils;

import java.util.ArrayList;

public class QianzhengUI extends FrameLayout implements View.OnClickListener {
	/**
	 * initCache must come before loadCached, which dereferences cache; initViews must come before
	 * both so the grids exist when data arrives.
	 */
	public QianzhengUI(Context context) {
		super(context);
		ViewUtil.inflateInto(this, R.layout.view_qianzheng);
		initViews();
		initCache();
		loadCached();
	}

	public QianzhengUI(Context context, AttributeSet attrs) {
		super(context, attrs);
		ViewUtil.inflateInto(this, R.layout.view_qianzheng);
		initViews();
		initCache();
		loadCached();
	}

	private PullToRefreshLayout refreshLayout;

	/**
	 * Created by a field initializer, which runs before the constructor body, so initViews can
	 * register it.
	 */
	private PullRefreshListener refreshListener = new QianzhengRefreshListener(
			this);

	private TextView personalVisaTop;
	private TextView personalVisaBottom;
	private TextView relativeVisaText;
	private TextView businessVisaText;
	private MyGridView monthGrid;
	private MyGridView personalGrid;
	private MyGridView friendGrid;
	private MyGridView businessGrid;
	private ProductListAdapter monthAdapter;
	private ProductListAdapter personalAdapter;
	private ProductListAdapter friendAdapter;
	private ProductListAdapter businessAdapter;
	private Intent intent;
	CacheUtils cache;
	/**
	 * Package-private and reused across loads: updateGrids and loadData clear these lists instead
	 * of allocating new ones.
	 */
	ArrayList<MonthItem> monthItems = new ArrayList<MonthItem>();
	ArrayList<MonthItem> personalItems = new ArrayList<MonthItem>();
	ArrayList<MonthItem> friendItems = new ArrayList<MonthItem>();
	ArrayList<MonthItem> businessItems = new ArrayList<MonthItem>();

	/**
	 * Each section is handled on its own, filling and rebinding its grid only when its list is
	 * non-null and non-empty. Example: a response with three month entries and an empty business
	 * list gives monthGrid a new adapter over three items. businessGrid keeps whatever adapter it
	 * already had.
	 */
	final void updateGrids(QianzhengshouyeSM response) {
		monthItems.clear();
		personalItems.clear();
		friendItems.clear();
		businessItems.clear();
		// A null response or null result stops here, after the four lists have been cleared.
		if (response != null && response.result != null) {

			if (response.result.monthArrayList != null
					&& response.result.monthArrayList.size() > 0) {
				// Every section, whatever its kind, is read as Qianzhengshouye_MonthSM and wrapped
				// in MonthItem, so all grids share one item type and one adapter class.
				for (Qianzhengshouye_MonthSM monthSM : response.result.monthArrayList) {
					MonthItem monthItem = new MonthItem(monthSM);
					monthItems.add(monthItem);
				}
				monthAdapter = new ProductListAdapter(getContext(), monthItems);
				monthGrid.setAdapter(monthAdapter);
			}

			if (response.result.personalArrayList != null
					&& response.result.personalArrayList.size() > 0) {
				for (Qianzhengshouye_MonthSM monthSM : response.result.personalArrayList) {
					MonthItem monthItem = new MonthItem(monthSM);
					personalItems.add(monthItem);
				}
				personalAdapter = new ProductListAdapter(getContext(),
						personalItems);
				personalGrid.setAdapter(personalAdapter);
			}

			if (response.result.friendArrayList != null
					&& response.result.friendArrayList.size() > 0) {
				for (Qianzhengshouye_MonthSM monthSM : response.result.friendArrayList) {
					MonthItem monthItem = new MonthItem(monthSM);
					friendItems.add(monthItem);
				}
				friendAdapter = new ProductListAdapter(getContext(), friendItems);
				friendGrid.setAdapter(friendAdapter);
			}

			if (response.result.bussinessArrayList != null
					&& response.result.bussinessArrayList.size() > 0) {
				for (Qianzhengshouye_MonthSM monthSM : response.result.bussinessArrayList) {
					MonthItem monthItem = new MonthItem(monthSM);
					businessItems.add(monthItem);
				}
				businessAdapter = new ProductListAdapter(getContext(),
						businessItems);
				businessGrid.setAdapter(businessAdapter);
			}
		}
	}

	private void initCache() {
		cache = CacheUtils.getInstance(getContext());
	}

	private void initViews() {
		refreshLayout = (PullToRefreshLayout) findViewById(R.id.container_ptrlayout);
		refreshLayout.setOnRefreshListener(refreshListener);

		personalVisaTop = (TextView) findViewById(R.id.qianzheng_personal_top);
		personalVisaBottom = (TextView) findViewById(R.id.qianzheng_personal_bottom);
		relativeVisaText = (TextView) findViewById(R.id.qianzheng_relative);
		businessVisaText = (TextView) findViewById(R.id.qianzheng_business);

		monthGrid = (MyGridView) findViewById(R.id.qianzheng_personal_top_grid);
		personalGrid = (MyGridView) findViewById(R.id.qianzheng_personal_bottom_grid);
		friendGrid = (MyGridView) findViewById(R.id.qianzheng_relative_grid);
		businessGrid = (MyGridView) findViewById(R.id.qianzheng_business_grid);

		personalVisaTop.setOnClickListener(this);
		personalVisaBottom.setOnClickListener(this);
		relativeVisaText.setOnClickListener(this);
		businessVisaText.setOnClickListener(this);

		// Each grid gets its own listener class, and each listener is given this view.
		monthGrid.setOnItemClickListener(new QianzhengFirstListClickListener(this));
		personalGrid.setOnItemClickListener(new QianzhengSecondListClickListener(this));
		friendGrid.setOnItemClickListener(new QianzhengThirdListClickListener(this));
		businessGrid.setOnItemClickListener(new QianzhengFourthListClickListener(this));
	}

	// Uses the cached visa home data when available, otherwise requests it.
	public void loadCached() {
		// The cast assumes the key holds a QianzhengshouyeSM; any other stored type raises
		// ClassCastException.
		QianzhengshouyeSM cachedData = (QianzhengshouyeSM) cache
				.getAsObject("qianzheng_sousuoui");
		if (cachedData != null) {
			updateGrids(cachedData);
		} else {
			loadData("", "");
		}
	}

	/**
	 * Clears the four lists, then sends the home request without waiting; the response goes to a
	 * QianzhengDataCallback holding this view.
	 */
	public void loadData(String keyWord, String city) {
		monthItems.clear();
		personalItems.clear();
		friendItems.clear();
		businessItems.clear();
		RequestApi.getVisaHome("visa.index", new QianzhengshouyeRSM(),
				new QianzhengDataCallback(this));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Both personal headings send the same category extra. Each click builds a new Intent,
		// stores it in the shared intent field and starts SousuoHouActivity from this view's
		// context.
		case R.id.qianzheng_personal_top:
			intent = new Intent(getContext(), SousuoHouActivity.class);
			// The "qianzhengfenlei" extra carries a visa category label in Chinese: personal
			// tourist, family visit or business.
			intent.putExtra("qianzhengfenlei", "个人旅游签证");
			getContext().startActivity(intent);
			break;
		case R.id.qianzheng_personal_bottom:
			intent = new Intent(getContext(), SousuoHouActivity.class);
			intent.putExtra("qianzhengfenlei", "个人旅游签证");
			getContext().startActivity(intent);
			break;
		case R.id.qianzheng_relative:
			intent = new Intent(getContext(), SousuoHouActivity.class);
			intent.putExtra("qianzhengfenlei", "探亲签证");
			getContext().startActivity(intent);
			break;
		case R.id.qianzheng_business:
			intent = new Intent(getContext(), SousuoHouActivity.class);
			intent.putExtra("qianzhengfenlei", "商务签证");
			getContext().startActivity(intent);
			break;
		default:
			break;
		}
	}
}
