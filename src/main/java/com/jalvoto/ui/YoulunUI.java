/*
 * Builds the cruise home screen, which has a carousel, a hot-recommendation list and a grid of up
 * to four recommended cities. At construction the views are looked up and the cache is opened.
 * Each of the three sections then shows its cached response if one exists; otherwise it sends a
 * network request whose callback is given this view. The handle methods check the response code
 * before drawing. The listener methods turn taps into launches of the search screen or the cruise
 * detail screen.
 */
package com.jalvoto.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.jalvoto.R;
import com.jalvoto.SousuoHouActivity;
import com.jalvoto.YouLunDetailActivity;
import com.jalvoto.bean.ZhuTiYou_ReMen_Item;
import com.jalvoto.callback.IntPairListener;
import com.jalvoto.network.RequestApi;
import com.jalvoto.pullableview.PullRefreshListener;
import com.jalvoto.pullableview.PullToRefreshLayout;
import com.jalvoto.requstservicemodel.YouLunLieBiaoRequest;
import com.jalvoto.servicemodel.YouLunLieBiao_Cruises_ResultSM;
import com.jalvoto.servicemodel.YouLunLieBiao_SM;
import com.jalvoto.servicemodel.YouLunTuiJianChengShi_Result_SM;
import com.jalvoto.servicemodel.YouLun_TuiJianChengShiSM;
import com.jalvoto.state.GlobalState;
import com.jalvoto.tools.ImageUrlHelper;
import com.jalvoto.tools.ScreenUtils;
import com.jalvoto.view.OnItemChosenListener;
import com.jalvoto.view.TuPianLunBoView;
import com.jalvoto.view.ZhuTiYou_QinZi_item;
import com.jalvoto.view.ZiYouXing_ReMenTuiJian_View;
import com.prilevex.tools.ViewUtil;
import com.geek.wjj.CacheUtils;

import java.util.ArrayList;
import java.util.List;

public class YoulunUI extends FrameLayout implements
		View.OnClickListener, IntPairListener, OnItemChosenListener {

	public YoulunUI(Context context) {
		super(context);
		ViewUtil.inflateInto(this, R.layout.youlun_fragment);
		// findViews must run before loadCache, because the handle and show methods draw into the
		// views it looks up; initCache must also run before loadCache, which reads from
		// cacheUtils.
		findViews();
		initCache();
		loadCache();
		setListener();
	}

	/**
	 * Each section is decided on its own: a section with a cache entry is drawn at once and sends
	 * no request during construction, while a missing entry triggers only that section's request.
	 */
	private void loadCache() {
		YouLunLieBiao_SM listSm = (YouLunLieBiao_SM) cacheUtils
				.getAsObject("youlun_liebiao");
		YouLunLieBiao_SM lunboSm = (YouLunLieBiao_SM) cacheUtils
				.getAsObject("youlun_lunbo");
		YouLun_TuiJianChengShiSM cityRSM = (YouLun_TuiJianChengShiSM) cacheUtils
				.getAsObject("youlun_chengshi");
		if (listSm != null) {
			handleListResult(listSm);
		} else {
			requestList();
		}
		if (lunboSm != null) {
			handleLunboResult(lunboSm);
		} else {
			requestLunbo();
		}
		if (cityRSM != null) {
			handleCitiesResult(cityRSM);
		} else {
			requestCities();
		}
	}

	/**
	 * Returns without drawing when the response is null or its Code is not "0"; a missing or empty
	 * cruise list also draws nothing, leaving the list as it was.
	 */
	void handleListResult(YouLunLieBiao_SM listSm) {
		if (listSm == null || !listSm.Code.equals("0"))
			return;
		if (listSm.result == null || listSm.result.Cruises == null
				|| listSm.result.Cruises.size() <= 0) {

		} else {
			showCruiseItems(listSm.result.Cruises);
		}
	}

	void handleCitiesResult(YouLun_TuiJianChengShiSM cityRSM) {
		if (cityRSM == null || !cityRSM.Code.equals("0"))
			return;
		if (cityRSM.Result == null) {

		} else {
			showCruiseCities(cityRSM.Result);
		}
	}

	/**
	 * Lays out at most four cities, two per row, so the table ends up with at most two rows.
	 */
	private void showCruiseCities(ArrayList<YouLunTuiJianChengShi_Result_SM> cities) {
		if (tableLayout != null) {
			tableLayout.removeAllViewsInLayout();
		}
		// Each cell is half the screen width minus twice the margin; for example, a 1080-pixel
		// screen with a 20-pixel margin gives 540 - 40 = 500 wide, and the line below makes it 333
		// high.
		int width = ScreenUtils.getScreenWidth(getContext()) / 2 - getResources()
				.getDimensionPixelOffset(R.dimen.viewpagerr_margin) * 2;
		TableRow tableRow = new TableRow(getContext());// 创建行
		int i = cities.size();
		if (cities.size() > 4) {
			i = 4;
		}
		for (int j = 0; j < i; j++) {
			String itemTitle = cities.get(j).City;
			ZhuTiYou_QinZi_item qinziItem = new ZhuTiYou_QinZi_item(
					getContext(), itemTitle, cities.get(j).ImgUrl);

			qinziItem.getChildAt(0).getLayoutParams().width = width;
			qinziItem.getChildAt(0).getLayoutParams().height = width * 2 / 3;
			// Each cell carries its city name as its tag and gets its own click listener, which
			// holds this view.
			qinziItem.setTag(cities.get(j).City);
			qinziItem.setOnClickListener(new YoulunSearchClickListener(this));
			tableRow.addView(qinziItem);
			// With three cities, j=1 attaches the first row and starts a new one, and j=2 equals
			// i-1, so the second row holds one cell; with two cities, j=1 attaches the only row
			// and the new empty row is never added.
			if (j == 1) {
				tableLayout.addView(tableRow);
				tableRow = new TableRow(getContext());// 创建行
			} else if (j == i - 1) {
				tableLayout.addView(tableRow);
				tableRow = null;
			}
		}
	}

	/**
	 * Appends one item per cruise to the items field, then clears the recommendation view and
	 * hands it the whole list with type 1; items is emptied only in requestList.
	 */
	private void showCruiseItems(List<YouLunLieBiao_Cruises_ResultSM> canjuSms) {
		if (canjuSms != null) {
			for (int i = 0; i < canjuSms.size(); i++) {
				ZhuTiYou_ReMen_Item item = new ZhuTiYou_ReMen_Item(
						canjuSms.get(i).Picture, canjuSms.get(i).Price, "", "",
						canjuSms.get(i).Title, canjuSms.get(i).Id);
				items.add(item);
			}
			if (hotRecommendView != null) {
				hotRecommendView.clearItems();
			}
			hotRecommendView.addItems(items, 1, null);
		}
	}

	private void initCache() {
		cacheUtils = CacheUtils.getInstance(getContext());
	}

	void handleLunboResult(YouLunLieBiao_SM lunboSm) {
		if (lunboSm == null || !lunboSm.Code.equals("0"))
			return;
		if (lunboSm.result == null || lunboSm.result.Cruises == null
				|| lunboSm.result.Cruises.size() <= 0) {

		} else {
			showLunbo(lunboSm.result.Cruises);
		}
	}

	/**
	 * Rebuilds the carousel by filling image URLs and ids in two lists in the same order, so index
	 * k of each refers to the same cruise; the view is updated only when at least one image was
	 * collected.
	 */
	private void showLunbo(List<YouLunLieBiao_Cruises_ResultSM> canjuSms) {
		if (canjuSms != null) {
			if (lunBoImages != null) {
				lunBoImages.clear();
			}
			for (int k = 0; k < canjuSms.size(); k++) {
				String imageName = canjuSms.get(k).Picture;
				imageName = ImageUrlHelper.toImageUrl(imageName);
				lunBoImages.add(imageName);
			}

			List<String> ids = new ArrayList<String>();
			for (int k = 0; k < canjuSms.size(); k++) {
				ids.add(canjuSms.get(k).Id);
			}

			if (lunBoImages != null && lunBoImages.size() > 0) {
				lunBoView.setLunBo_TuPian(GlobalState.searchCategory, lunBoImages, ids);
			}
		}
	}

	/************************ Request ***********************************/

	private PullRefreshListener refreshListener = new YoulunPullListener(this);

	/**
	 * Empties items before asking for page 1 of six cruises, because showCruiseItems appends to
	 * items rather than replacing it.
	 */
	final void requestList() {
		if (items != null) {
			items.clear();
		}
		YouLunLieBiaoRequest rsm = new YouLunLieBiaoRequest();
		rsm.OrderCol = "Default";
		rsm.PageIndex = 1;
		rsm.PageSize = 6;
		RequestApi
				.listCruises("cruises.list", rsm, new YoulunListLoadCallback(
						this));
	}

	/**
	 * Sends the same page-1, six-item, "Default"-ordered request as requestList; only the callback
	 * differs.
	 */
	final void requestLunbo() {
		YouLunLieBiaoRequest rsm = new YouLunLieBiaoRequest();
		rsm.OrderCol = "Default";
		rsm.PageIndex = 1;
		rsm.PageSize = 6;
		RequestApi.listCruises("cruises.list", rsm,
				new YoulunCarouselCallback(this));
	}

	/**
	 * Requests the recommended cities, passing an empty string as the request argument.
	 */
	final void requestCities() {
		RequestApi.listRecommendedCruiseCities("cruises.sug.city", new String(),
				new YoulunCityCallback(this));
	}

	/****************** View ******************************/
	private PullToRefreshLayout pullRefreshLayout;

	private TextView titleView;
	private TuPianLunBoView lunBoView;
	private ZiYouXing_ReMenTuiJian_View hotRecommendView;
	private List<ZhuTiYou_ReMen_Item> items;

	private TableLayout tableLayout;
	private List<String> lunBoImages;

	/**
	 * Package-visible cache handle; initCache sets it before loadCache reads from it.
	 */
	CacheUtils cacheUtils;

	private void findViews() {
		pullRefreshLayout = (PullToRefreshLayout) findViewById(R.id.refresh_view);
		// refreshListener is a field initializer, so it has already been assigned by the time the
		// constructor body calls findViews.
		pullRefreshLayout.setOnRefreshListener(refreshListener);
		pullRefreshLayout.setIsInterceptTouch(true);

		titleView = (TextView) findViewById(R.id.edittext_youlun);
		lunBoView = (TuPianLunBoView) findViewById(R.id.tupian_lunbo_view);
		hotRecommendView = (ZiYouXing_ReMenTuiJian_View) findViewById(R.id.zhutiyou_remechanpin_view);
		tableLayout = (TableLayout) findViewById(R.id.youlun_qinzixing_view);
		// Both lists are created once here and reused by every later load and request.
		lunBoImages = new ArrayList<String>();
		items = new ArrayList<ZhuTiYou_ReMen_Item>();
	}

	private void setListener() {
		lunBoView.setListenerOfTuPian(this);
		hotRecommendView.setListener(this);
		titleView.setOnClickListener(this);
	}

	/************* interface *****************/
	@Override
	public void onItemChosen(int viewType, Boolean researchData,
			String input) {
		// Only viewType 1 is acted on: input is passed as the cruise id to the detail screen, and
		// any other type is ignored.
		switch (viewType) {
		case 1:
			Intent intent = new Intent(getContext(), YouLunDetailActivity.class);
			intent.putExtra("id", input);
			getContext().startActivity(intent);
			break;
		}
	}

	@Override
	public void onPairSelected(int fuctionType, int input) {
		// Type 1 opens the search screen and ignores input; type 2 opens cruise detail with the
		// integer id as text, so 42 becomes "42"; any other type does nothing.
		switch (fuctionType) {
		case 1:
			Intent intent = new Intent(getContext(), SousuoHouActivity.class);
			getContext().startActivity(intent);
			break;
		case 2:
			intent = new Intent(getContext(), YouLunDetailActivity.class);
			intent.putExtra("id", input + "");
			getContext().startActivity(intent);
			break;
		}
	}

	@Override
	public void onClick(View v) {
		// Every clicked view opens the search screen; in this class, only titleView is registered
		// with this listener.
		Intent intent = new Intent(getContext(), SousuoHouActivity.class);
		switch (v.getId()) {
		default:
			getContext().startActivity(intent);
			break;
		}
	}

}
