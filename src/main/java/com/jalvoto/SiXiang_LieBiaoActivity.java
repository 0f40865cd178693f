/*
 * Lists the user's private custom orders page by page. onCreate runs initViews, which wires the
 * title bar and the pull-to-refresh layout, requests page 1 through loadOrders and attaches an
 * item click listener. Each page request carries the stored user id and goes to ListLoadCallback
 * along with its page number.
 */
package com.jalvoto;

import android.os.Bundle;
import android.view.View;

import com.jalvoto.adapter.RouteAdapter;
import com.jalvoto.network.RequestApi;
import com.jalvoto.pullableview.PullRefreshListener;
import com.jalvoto.pullableview.PullToRefreshLayout;
import com.jalvoto.servicemodel.SiXiangDingdanSM;
import com.jalvoto.servicemodel.SixaingDingdanRSM;
import com.jalvoto.tools.AccountPreferences;
import com.jalvoto.ui.TitleBarUI;
import com.jalvoto.view.MyListView;

import java.util.ArrayList;
import java.util.Map;

public class SiXiang_LieBiaoActivity extends BaseActivity {
	private TitleBarUI titleBar;
	int pageIndex=1;
	MyListView listView;
	ArrayList<Map<String,String>> orderList = new ArrayList<>();

	RouteAdapter adapter;
	private void initViews() {
		titleBar = (TitleBarUI) findViewById(R.id.title_sixiang_liebiao_huoqu);
		listView = (MyListView) findViewById(R.id.sixiang_listview);

		initTitleAndRefresh();

		loadOrders(pageIndex,pageSize);

		listView.setOnItemClickListener(new LieBiaoItemClickListener(this));
	}
	int pageSize = 10;
	/**
	 * The parameters shadow the fields: the values passed in, not the pageIndex and pageSize
	 * fields, go into the request and to ListLoadCallback.
	 */
	final void loadOrders(int pageIndex,int pageSize)
	{
		SixaingDingdanRSM listRSM = new SixaingDingdanRSM();
		listRSM.PageIndex = pageIndex;
		listRSM.PageSize = pageSize;
		listRSM.UserId = AccountPreferences.getInstance(SiXiang_LieBiaoActivity.this).getUserId();
		RequestApi.getInstance().send("order.custom",listRSM,
				new ListLoadCallback(this,pageIndex),SiXiangDingdanSM.class);
	}
	PullToRefreshLayout refreshLayout;
	private void initTitleAndRefresh()
	{
		titleBar.setLeftImageResources(R.drawable.back);
		titleBar.setZhongjianText("私享订单");
		titleBar.setListener(new LieBiaoNavListener(this));

		refreshLayout = ((PullToRefreshLayout) findViewById(R.id.refresh_view));
		findViewById(R.id.load_more_view).setVisibility(View.VISIBLE);
		refreshLayout.setOnRefreshListener(refreshListener);
	}
	/**
	 * Built with this activity in a field initializer, so it already exists when
	 * initTitleAndRefresh registers it.
	 */
	PullRefreshListener refreshListener = new PullRefreshListener2(this);
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.siren_liebiao_activity);
		initViews();
	}
}
