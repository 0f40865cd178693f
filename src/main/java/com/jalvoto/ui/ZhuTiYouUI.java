/*
 * Builds the theme-tour home screen, which has a hot-theme list and a group-tour pager. Each
 * section is filled from the cache at construction, or from a network request whose callback holds
 * this view when the cache entry is missing. Both handlers and both request methods clear and
 * refill the one shared entities list, so whichever runs last decides its contents. Callbacks from
 * the two child views open either the search screen, with GlobalState.pageSize set to 3, or the
 * product detail screen with the chosen id.
 */
package com.jalvoto.ui;

import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;

import com.jalvoto.ChanPinDetailActivity;
import com.jalvoto.R;
import com.jalvoto.SousuoHouActivity;
import com.jalvoto.bean.ViewPager_linear_valueEntity;
import com.jalvoto.callback.IntPairListener;
import com.jalvoto.callback.ValueListener;
import com.jalvoto.cellviewmodel.Gentuanyoutitle;
import com.jalvoto.network.RequestApi;
import com.jalvoto.pullableview.PullRefreshListener;
import com.jalvoto.pullableview.PullToRefreshLayout;
import com.jalvoto.requstservicemodel.XianLu_SouSuo_RSM;
import com.jalvoto.requstservicemodel.ZhuTiYou_ReMenZhuTi_RSM;
import com.jalvoto.servicemodel.GenTuanYouShuju;
import com.jalvoto.servicemodel.ZhuTiYou_ReMenZhuTi_ResultSM;
import com.jalvoto.servicemodel.ZhuTiYou_ReMenZhuTi_SM;
import com.jalvoto.state.GlobalState;
import com.jalvoto.view.GenTuanYou_ItemView;
import com.jalvoto.view.ZiYouXing_ReMenTuiJian_View;
import com.prilevex.tools.ViewUtil;
import com.geek.wjj.CacheUtils;

import java.util.ArrayList;
import java.util.List;

public class ZhuTiYouUI extends FrameLayout implements ValueListener,
		IntPairListener {
	public ZhuTiYouUI(Context context) {
		super(context);
		ViewUtil.inflateInto(this, R.layout.zhutiyou_fragment);
		// findViews must come first, because the listener setup and both cache loaders use
		// genTuanView and hotView; initCache sets cacheUtils before either loader reads it.
		findViews();
		initCache();
		setKongJianChushi_Value();
		loadSearchCache();
		loadSugCache();

	}

	private void loadSearchCache() {
		ZhuTiYou_ReMenZhuTi_SM cache = (ZhuTiYou_ReMenZhuTi_SM) cacheUtils
				.getAsObject("zhutiyou_sousuoqian");
		if (cache != null) {
			handleThemeResult(cache);
		} else {
			requestThemes();
		}
	}

	/**
	 * Draws group tours only when the response Code is "0"; any other code leaves the pager
	 * untouched.
	 */
	void handleSugResult(Gentuanyoutitle sugResult) {
		if (sugResult == null || !sugResult.Code.equals("0"))
			return;
		showGenTuanItems(sugResult.Result.Items);
	}

	/**
	 * Clears entities even when the response is empty, so an empty result leaves entities empty
	 * without touching hotView; this handler checks no response code.
	 */
	void handleThemeResult(ZhuTiYou_ReMenZhuTi_SM searchResult) {
		if (entities == null) {
			entities = new ArrayList<ViewPager_linear_valueEntity>();
		}
		entities.clear();
		if (searchResult == null || searchResult.result == null
				|| searchResult.result.size() <= 0) {

		} else {
			List<ZhuTiYou_ReMenZhuTi_ResultSM> resultSms = searchResult.result;
			ViewPager_linear_valueEntity entity = null;
			for (ZhuTiYou_ReMenZhuTi_ResultSM item : resultSms) {
				entity = new ViewPager_linear_valueEntity(item);
				entities.add(entity);
			}
			if (hotView != null) {
				hotView.clearItems();
			}
			hotView.addItems(null, 2, entities);
		}
	}

	/**
	 * Turns each group tour into an entity, converting the numeric price, reservation count,
	 * market price, satisfaction and id to strings, then hands the refilled shared list to
	 * genTuanView.
	 */
	private void showGenTuanItems(ArrayList<GenTuanYouShuju> Items) {
		if (Items != null) {
			if (entities == null) {
				entities = new ArrayList<ViewPager_linear_valueEntity>();
			}
			entities.clear();
			for (int i = 0; i < Items.size(); i++) {
				GenTuanYouShuju item = Items.get(i);
				entity = new ViewPager_linear_valueEntity(
						item.Title, item.Price + "", item.Reservenum + "",
						item.Marketprice + "", item.Satisfaction + "",
						item.Picture, item.autoid + "");
				entities.add(entity);
				// entity is a field used only as a scratch slot in this loop, and it is reset to
				// null after each add.
				entity = null;
			}
			genTuanView.setValueOfViewPager(entities, null);
		}
	}

	private void loadSugCache() {
		Gentuanyoutitle sugCache = (Gentuanyoutitle) cacheUtils
				.getAsObject("zhutiyou_sug_sousuoqian");
		if (sugCache != null) {
			handleSugResult(sugCache);
		} else {
			requestSug();
		}
	}

	private void initCache() {
		cacheUtils = CacheUtils.getInstance(getContext());
	}

	/************* views ************************/
	private PullToRefreshLayout pullRefreshLayout;
	private GenTuanYou_ItemView genTuanView;
	private ZiYouXing_ReMenTuiJian_View hotView;
	private ViewPager_linear_valueEntity entity;
	/**
	 * Shared by the theme and group-tour paths, and created lazily by whichever handler or request
	 * runs first.
	 */
	private List<ViewPager_linear_valueEntity> entities;

	CacheUtils cacheUtils;

	private void findViews() {
		pullRefreshLayout = (PullToRefreshLayout) findViewById(R.id.refresh_view);
		// refreshListener is a field initializer, so it is already set when the constructor body
		// calls findViews.
		pullRefreshLayout.setOnRefreshListener(refreshListener);
		pullRefreshLayout.setIsInterceptTouch(true);

		genTuanView = (GenTuanYou_ItemView) findViewById(R.id.zhutiyou_msgItemClick);
		hotView = (ZiYouXing_ReMenTuiJian_View) findViewById(R.id.zhutiyou_remechanpin_view);

	}

	/***************** Request *****************************/
	private PullRefreshListener refreshListener = new ZhuTiYouPullListener(
			this);
	/**
	 * Reused across requestSug calls; only type and from are reassigned each time.
	 */
	private XianLu_SouSuo_RSM searchRequest;

	/**
	 * Empties entities, then asks for the top six hot themes.
	 */
	final void requestThemes() {
		if (entities == null) {
			entities = new ArrayList<ViewPager_linear_valueEntity>();
		}
		entities.clear();
		ZhuTiYou_ReMenZhuTi_RSM rsm = new ZhuTiYou_ReMenZhuTi_RSM();
		rsm.Top = 6;
		RequestApi.listPopularThemeTours("theme.hot.list", rsm,
				new ZhuTiYouHotSearchCallback(this));
	}

	final void requestSug() {
		if (entities != null) {
			entities.clear();
		}
		if (searchRequest == null) {
			searchRequest = new XianLu_SouSuo_RSM();
		}
		searchRequest.type = "Theme";
		searchRequest.from = 1;
		RequestApi.searchGroupTourTitles("line.player.recommend",
				searchRequest, new ZhuTiYouSuggestCallback(this));
	}

	/**************** value-changed listeners ***************************/
	private void setKongJianChushi_Value() {
		genTuanView.setValueOfListener(this);
		hotView.setListener(this);
	}

	/********************* value change interface **************/

	@Override
	public void onRangeChanged(int firstrang, int lastrang) {
		// Only a negative first value acts: it sets the shared page size to 3 and opens search
		// with isWanjiaTuijian set to true; non-negative ranges are ignored.
		if (firstrang < 0) {
			GlobalState.pageSize = 3;
			Intent intent = new Intent(getContext(), SousuoHouActivity.class);
			intent.putExtra("isWanjiaTuijian", true);
			getContext().startActivity(intent);
		}
	}

	@Override
	public void onTextChanged(String text) {
		// 跳转到详情页
		Intent intent = new Intent(getContext(), ChanPinDetailActivity.class);
		intent.putExtra("id", text);
		getContext().startActivity(intent);
	}

	@Override
	public void onPairSelected(int fuctionType, int input) {
		switch (fuctionType) {
		case 1:
			// Only input -1 opens search, with the same page size of 3 as onRangeChanged but
			// without the isWanjiaTuijian extra.
			if (input == -1) {
				GlobalState.pageSize = 3;
				Intent intent = new Intent(getContext(),
						SousuoHouActivity.class);
				getContext().startActivity(intent);
			}
			break;
		case 2:
			// Type 2 opens product detail with the integer id converted to text.
			Intent intent = new Intent(getContext(), ChanPinDetailActivity.class);
			intent.putExtra("id", input + "");
			getContext().startActivity(intent);
			break;
		}
	}

}
