/*
 * Lists the routes behind a home-page banner item. The banner id comes from the "id" extra, and
 * the screen configures a ListBox with pull and bottom refresh. It then requests one page through
 * RequestApi. Request results go to showLines, which maps each route to a list item view model,
 * replacing the list on page 1 and appending on later pages. Refresh, item-click and title
 * listeners are separate classes that receive this activity. onStop2 closes the screen.
 */
package com.jalvoto;

import android.content.Intent;
import android.os.Bundle;

import com.jalvoto.callback.LifecycleListener;
import com.jalvoto.cellview.TongYong_SouSuoJieGuo_Item;
import com.jalvoto.cellviewmodel.TongYong_SouSuoJieGuo_ItemVM;
import com.jalvoto.network.RequestApi;
import com.jalvoto.servicemodel.ShouYeLunBoListRSM;
import com.jalvoto.servicemodel.XianLu_SouSuo_Lines_Result_SM;
import com.jalvoto.tools.ImageUrlHelper;
import com.jalvoto.ui.TitleBarUI;
import com.prilevex.controls.ListBox;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页轮播列表页
 */
public class ShouYeLunBoListActivity extends BaseActivity implements LifecycleListener {

	private TitleBarUI titleBar;
	ListBox listBox;
	private String routeId;

	ArrayList<XianLu_SouSuo_Lines_Result_SM> routes;

	int totalCount;
	/**
	 * Package-private so the refresh listener and callback can change it; showLines reads it to
	 * choose between replacing and appending.
	 */
	int page = 1;
	private int pageSize = 10;

	List<TongYong_SouSuoJieGuo_ItemVM> items = null;

	/**
	 * 展示数据
	 */
	final void showLines(ArrayList<XianLu_SouSuo_Lines_Result_SM> resultList) {
		// A null result leaves the displayed list untouched.
		if (resultList != null) {
			if (items == null) {
				items = new ArrayList<TongYong_SouSuoJieGuo_ItemVM>();
			}
			// Page 1 replaces the current items, and later pages append. For example, page 2 with
			// 10 results grows 10 items to 20.
			if (items.size() > 0 && page == 1) {
				items.clear();
			}
			TongYong_SouSuoJieGuo_ItemVM item;
			XianLu_SouSuo_Lines_Result_SM lines;

			for (int i = 0; i < resultList.size(); i++) {
				lines = resultList.get(i);
				item = new TongYong_SouSuoJieGuo_ItemVM();
				item.id = "" + lines.Id;
				// Missing fields show as empty text, except satisfaction, which falls back to "0".
				item.titleText = lines.Title == null ? "" : lines.Title;
				item.priceText = lines.Awtripprice == null ? ""
						: ("" + lines.Awtripprice);
				item.chuyourenshuText = lines.Reservenum == null ? ""
						: ("" + lines.Reservenum);
				item.manyiduText = lines.Satisfied == null ? "0"
						: ("" + lines.Satisfied);
				item.imageViewSrc = ImageUrlHelper.toImageUrl(lines.Picture);
				items.add(item);
			}

			// The same items list instance is passed on every call.
			listBox.setItems(items);

		}
	}

	private void initTitleBar() {
		titleBar = (TitleBarUI) findViewById(R.id.titlebar_shijiandian);
		titleBar.setLeftImageResources(R.drawable.fanhui);
		titleBar.setZhongjianText("产品列表");
		titleBar.setListener(new ShouYeLunBoNavigationListener(this));
	}

	private void initData() {
		Intent intent = getIntent();
		if (intent != null) {
			// 轮播序号
			routeId = intent.getStringExtra("id");
		}

		listBox = (ListBox) findViewById(R.id.listBox);

		initList();
		loadRoutes();
	}

	private void initList() {
		listBox.setCellViewTypes(TongYong_SouSuoJieGuo_Item.class);
		listBox.setSupportsBottomRefresh(true);
		listBox.setSupportsPullRefresh(true);
		listBox.setRefreshListener(new ShouYeLunBoRefreshListener(this));

		listBox.setOnItemClickListener(new ShouYeLunBoItemClickListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_search);
		// initData looks up listBox and sends the first request, so it must follow setContentView.
		initData();
		initTitleBar();

	}


	@Override
	public void onStart2() {
	}

	@Override
	public void onStop2() {
		// Closes the activity whenever this stop hook fires.
		finish();
	}

	@Override
	public void onRefresh() {
	}

	/**
	 * 加载数据
	 */
	public void loadRoutes() {
		// After the first check creates it, the second check is always true, so routes is empty
		// whenever a request is sent.
		if (routes == null) {
			routes = new ArrayList<XianLu_SouSuo_Lines_Result_SM>();
		}
		if (routes != null) {
			routes.clear();
		}

		ShouYeLunBoListRSM rsm = new ShouYeLunBoListRSM();
		rsm.id = routeId;
		// Requests page number page with a fixed size of 10.
		rsm.PageIndex = page;
		rsm.PageSize = pageSize;
		// 调用接口进行查询线路列表
		RequestApi.listHomeBannerList("ads.play.index",
				rsm, new ShouYeLunBoSearchCallback(this));
	}
}
