/*
 * Runs the landing page for custom tours: two tab buttons, a picture carousel and a hot route
 * list. Construction inflates the layout, binds views and the pull refresh listener, gets the
 * CacheUtils instance and then calls loadFromCache. For each of the carousel and the hot list, a
 * cached search result is shown if found; otherwise a route search is sent with a callback object
 * holding this view. Taps on tabs, carousel pictures and hot items arrive here through the click,
 * pair and item listener methods.
 */
package com.jalvoto.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jalvoto.ChanPinDetailActivity;
import com.jalvoto.R;
import com.jalvoto.SiRenDingZhiActivity;
import com.jalvoto.SousuoHouActivity;
import com.jalvoto.ZiYouXing_ZiYouDingZhiActivity;
import com.jalvoto.bean.ZhuTiYou_ReMen_Item;
import com.jalvoto.callback.IntPairListener;
import com.jalvoto.state.GlobalState;
import com.jalvoto.network.RequestApi;
import com.jalvoto.pullableview.PullRefreshListener;
import com.jalvoto.pullableview.PullToRefreshLayout;
import com.jalvoto.requstservicemodel.XianLu_SouSuo_RSM2;
import com.jalvoto.servicemodel.XianLu_SouSuo_Lines_Result_SM;
import com.jalvoto.servicemodel.XianLu_SouSuo_SM;
import com.jalvoto.view.OnItemChosenListener;
import com.jalvoto.view.TuPianLunBoView;
import com.jalvoto.view.ZiYouXing_ReMenTuiJian_View;
import com.prilevex.tools.ViewUtil;
import com.prilevex.facade.UiHelper;
import com.geek.wjj.CacheUtils;

import java.util.ArrayList;
import java.util.List;

public class SiXiangDingZhiUI extends FrameLayout implements View.OnClickListener,
		IntPairListener, OnItemChosenListener {
	private PullToRefreshLayout refreshLayout;
	private TextView customTourButton;
	private TextView privateCustomButton;
	private TuPianLunBoView carouselView;
	private ZiYouXing_ReMenTuiJian_View hotRecommendView;
	private List<ZhuTiYou_ReMen_Item> hotItems;
	CacheUtils cacheUtils;
	/**
	 * A field initializer runs before the constructor body, so the listener already exists when
	 * initViews registers it.
	 */
	private PullRefreshListener refreshListener = new SiXiangDingZhiPullListener(this);

	public SiXiangDingZhiUI(Context context) {
		super(context);
		ViewUtil.inflateInto(this, R.layout.sixiangdingzhi_main_ui);
		initViews();
		initCache();
		loadFromCache();
	}

	/**
	 * A null argument does nothing at all. A result object with a null result shows a not-found
	 * message instead.
	 */
	void showHotItems(XianLu_SouSuo_SM sousuoSm) {
		if (sousuoSm != null) {
			if (sousuoSm.result != null) {
				setHotItems(sousuoSm.result.Lines);
			} else {
				UiHelper.showMessage("没有找到您要找到数据");
			}
		}
	}

	private void setCarouselItems(
			ArrayList<XianLu_SouSuo_Lines_Result_SM> lines) {
		// Builds two lists with matching indexes: a picture URL and its route Id. For example,
		// Picture "a.jpg" becomes HttpUtils.SERVER + "/a.jpg".
		List<String> pictures = new ArrayList<String>();
		List<String> ids = new ArrayList<String>();
		for (int i = 0; i < lines.size(); i++) {
			pictures.add(com.jalvoto.tools.HttpUtils.SERVER + "/" + lines.get(i).Picture);
			ids.add(lines.get(i).Id);
		}
		carouselView.setLunBo_TuPian("", pictures, ids);
	}

	void showCarousel(XianLu_SouSuo_SM sousuoSm) {
		if (sousuoSm != null) {
			if (sousuoSm.result != null) {
				setCarouselItems(sousuoSm.result.Lines);
			} else {
				UiHelper.showMessage("没有找到您要找到数据");
			}
		}
	}

	/**
	 * Appends to hotItems rather than replacing it, then clears the view and adds the whole list.
	 * requestHotItems empties the list before fetching, so a fresh fetch does not show old items
	 * twice.
	 */
	private void setHotItems(ArrayList<XianLu_SouSuo_Lines_Result_SM> lines) {
		for (int i = 0; i < lines.size(); i++) {
			ZhuTiYou_ReMen_Item item = new ZhuTiYou_ReMen_Item(lines.get(i).Picture,lines.get(i).Awtripprice,lines.get(i).Reservenum,lines.get(i).Satisfied,
					lines.get(i).Title,lines.get(i).Id);
			hotItems.add(item);
		}
		if (hotRecommendView != null) {
			hotRecommendView.clearItems();
		}
		if (hotItems != null && hotItems.size() > 0) {
			hotRecommendView.addItems(hotItems, 3, null);
		}
	}

	private void initCache() {
		cacheUtils = CacheUtils.getInstance(getContext());
	}

	private void initViews() {
		refreshLayout = (PullToRefreshLayout) findViewById(R.id.refresh_view);
		refreshLayout.setOnRefreshListener(refreshListener);
		// Turns on touch interception in the refresh layout; its exact effect lives inside
		// PullToRefreshLayout.
		refreshLayout.setIsInterceptTouch(true);
		customTourButton = (TextView) findViewById(R.id.tab1);
		privateCustomButton = (TextView) findViewById(R.id.tab2);
		carouselView = (TuPianLunBoView) findViewById(R.id.sixiang_lunbo_view);
		hotRecommendView = (ZiYouXing_ReMenTuiJian_View) findViewById(R.id.remen_line);
		hotItems = new ArrayList<ZhuTiYou_ReMen_Item>();
		bindClickListeners();
	}

	/**
	 * Asks for page 1 with 6 routes for the carousel. The hot list uses the same search with 10
	 * routes, and both use the current GlobalState.searchType.
	 */
	final void requestCarouselData() {
		XianLu_SouSuo_RSM2 rsm = new XianLu_SouSuo_RSM2();
		rsm.Type = GlobalState.searchType;
		rsm.PageIndex = 1;
		rsm.PageSize = 6;
		RequestApi.searchRoutes("line.search", rsm,
				new SiXiangDingZhiBannerCallback(this));

	}

	private void bindClickListeners() {
		customTourButton.setOnClickListener(this);
		privateCustomButton.setOnClickListener(this);
		hotRecommendView.setListener(this);
		carouselView.setListenerOfTuPian(this);
	}

	/**
	 * Reads each cache entry on its own, so one key can come from cache while the other is fetched
	 * from the network.
	 */
	public void loadFromCache() {
		XianLu_SouSuo_SM carouselResult = (XianLu_SouSuo_SM) cacheUtils
				.getAsObject("sixiang_lunbo");
		XianLu_SouSuo_SM hotResult = (XianLu_SouSuo_SM) cacheUtils
				.getAsObject("sixiang_remen");
		if (carouselResult != null) {
			showCarousel(carouselResult);
		} else {
			requestCarouselData();
		}
		if (hotResult != null) {
			showHotItems(hotResult);
		} else {
			requestHotItems();
		}
	}

	@Override
	public void onItemChosen(int source, Boolean mode, String value) {
		switch (source) {
		case 1:
			Intent intent = new Intent(getContext(), ChanPinDetailActivity.class);
			intent.putExtra("id", value);
			getContext().startActivity(intent);
			break;

		default:
			break;
		}

	}

	public void requestHotItems() {
		if (hotItems != null) {
			hotItems.clear();
		}
		XianLu_SouSuo_RSM2 rsm = new XianLu_SouSuo_RSM2();
		rsm.Type = GlobalState.searchType;
		rsm.PageIndex = 1;
		rsm.PageSize = 10;
		RequestApi.searchRoutes("line.search", rsm, new SiXiangDingZhiHotCallback(this));
	}

	@Override
	public void onPairSelected(int source, int value) {
		switch (source) {
		case 1:
			Intent searchIntent = new Intent(getContext(), SousuoHouActivity.class);
			getContext().startActivity(searchIntent);
			break;
		case 2:
			Intent toLineDetail = new Intent(getContext(), ChanPinDetailActivity.class);
			toLineDetail.putExtra("id",""+value);
			getContext().startActivity(toLineDetail);
			break;
		default:
			break;
		}

	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.tab1:
			UiHelper.startActivity(ZiYouXing_ZiYouDingZhiActivity.class);
			break;
		case R.id.tab2:
			UiHelper.startActivity(SiRenDingZhiActivity.class);
			break;
		default:
			break;
		}

	}

}
