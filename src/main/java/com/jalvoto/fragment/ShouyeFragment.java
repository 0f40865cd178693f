/*
 * Builds the home screen: a paged banner that advances itself every three seconds, six hot-sell
 * city slots, a list of suggested lines inside a pull-to-refresh layout, and a set of entry
 * buttons that open other activities. onCreateView inflates the layout. onActivityCreated then
 * finds the views, wires the listeners, prepares the banner pager and the cache, and fills the
 * screen from cached objects, falling back to a network request for the banner. Each section has a
 * load method that sends a request through RequestApi and a show method that rebuilds that section
 * from a response model. refreshAll cancels everything queued on the shared static handler and
 * reloads all three sections. Many of the search buttons set the static search fields on
 * GlobalState before they start an activity.
 */
package com.jalvoto.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvoto.DengLuActivity;
import com.jalvoto.Dianping_ShouyeActivity;
import com.jalvoto.HuoBiDuiHuanActivity;
import com.jalvoto.JipiaoyudingActivity;
import com.jalvoto.JiudianYudingActivity;
import com.jalvoto.LvYouGongLueActivity;
import com.jalvoto.Lvyouguanjia_ShouyeActivity;
import com.jalvoto.PublicChatRoomsActivity;
import com.jalvoto.R;
import com.jalvoto.RemensousuoActivity;
import com.jalvoto.ShouyeActivity;
import com.jalvoto.SousuoActivity;
import com.jalvoto.SousuoHouActivity;
import com.jalvoto.SousuoQianActivity;
import com.jalvoto.WanyouhaopingActivity;
import com.jalvoto.ZixunActivity;
import com.jalvoto.cellview.JingdianPageScrollCell;
import com.jalvoto.cellview.Shouye_wanyouCell;
import com.jalvoto.cellviewmodel.JingdianPageScrollCellVM;
import com.jalvoto.listmodel.LineItem;
import com.jalvoto.network.RequestApi;
import com.jalvoto.pullableview.PullRefreshListener;
import com.jalvoto.pullableview.PullToRefreshLayout;
import com.jalvoto.requstservicemodel.ShouyelunboRSM;
import com.jalvoto.requstservicemodel.ShouyetemaiRSM;
import com.jalvoto.requstservicemodel.ShouyewanyouhaopingRSM;
import com.jalvoto.servicemodel.ShouyelunboSM;
import com.jalvoto.servicemodel.Shouyelunbo_ResultSM;
import com.jalvoto.servicemodel.ShouyetemaiSM;
import com.jalvoto.servicemodel.Shouyetemai_resultSM;
import com.jalvoto.servicemodel.ShouyewanyouhaopingSM;
import com.jalvoto.servicemodel.Shouyewanyouhaoping_LineSM;
import com.jalvoto.state.GlobalState;
import com.jalvoto.tools.AccountPreferences;
import com.jalvoto.tools.ImageUrlHelper;
import com.jalvoto.tools.ToastUtils;
import com.jalvoto.view.CustomViewPager;
import com.prilevex.controls.ImageBox;
import com.prilevex.facade.UiHelper;
import com.geek.wjj.CacheUtils;
import com.lidroid.xutils.BitmapUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements OnClickListener so that one onClick, keyed on the view id, serves every view
 * registered in bindClickListeners.
 */
public class ShouyeFragment extends Fragment implements OnClickListener {

	private InputMethodManager inputManager;
	/**
	 * Loads hot-sell thumbnails into the city image slots; it stays null until initBitmapUtils
	 * runs in onActivityCreated, so showHotSell must not be reached before that.
	 */
	private BitmapUtils bitmapUtils;

	/**
	 * Empty public constructor, which the fragment framework needs when it re-creates the
	 * fragment.
	 */
	public ShouyeFragment() {
	}

	/** 自动翻页 */
	int pageIndex = 0;
	/**
	 * Self-reposting task that moves the banner forward; showBanner builds a new one each time it
	 * receives more than one page, and pageIndex holds the page the task last moved to.
	 */
	Runnable autoScrollTask;
	/**
	 * Static, so one handler is shared by every instance of this fragment; it queues the
	 * auto-scroll task and the delayed cache tasks, and onDestroyView sets it to null, which
	 * onActivityCreated checks for.
	 */
	static Handler handler = new Handler();

	private void initBitmapUtils(Context context) {
		String currentDiskCacheDir = context.getCacheDir().getAbsolutePath();
		// Images are cached in memory and on disk under the app cache directory, decoded at most
		// 300 by 300, shown as the zanwupic drawable while loading and after a failure, and
		// fetched by up to five threads.
		bitmapUtils = new BitmapUtils(context, currentDiskCacheDir)
				.configMemoryCacheEnabled(true)
				.configDefaultBitmapMaxSize(300, 300)
				.configDefaultBitmapConfig(Bitmap.Config.ALPHA_8)
				.configDefaultLoadingImage(R.drawable.zanwupic)
				.configDefaultLoadFailedImage(R.drawable.zanwupic)
				.configThreadPoolSize(5);
	}

	/**
	 * Rebuilds the banner from a response: old pages, ids and indicator buttons are discarded,
	 * then one page cell, one id and one radio button are made per result in result order, so the
	 * three lists stay index-aligned with the pager.
	 */
	void showBanner(ShouyelunboSM shouyelunboSM) {

		// A null or empty response returns before anything is cleared, so the banner already on
		// screen stays as it was.
		if (shouyelunboSM == null || shouyelunboSM.result == null
				|| shouyelunboSM.result.size() < 1)
			return;

		// 每次加载前清理数据
		if (indicatorButtons != null)
			indicatorButtons.clear();
		if (bannerIds != null)
			bannerIds.clear();
		// Each old page is removed from the pager before the list is cleared, so no detached view
		// stays inside the pager.
		if (bannerViews != null) {
			for (View view : bannerViews)
				bannerPager.removeView(view);
			bannerViews.clear();
		}
		if (bannerIndicators != null)
			bannerIndicators.removeAllViews();

		// From here on the three lists and bannerIndicators are used without null checks, so
		// initBannerPager must have run before this method.
		for (Shouyelunbo_ResultSM sm : shouyelunboSM.result) {
			// 设置viewpager里面每项的数据
			final JingdianPageScrollCellVM item = new JingdianPageScrollCellVM(
					sm);

			// bannerIds keeps each item Id at the same index as its page.
			bannerIds.add(item.Id);

			JingdianPageScrollCell cell = new JingdianPageScrollCell(
					getActivity());
			cell.bind(item);

			// indicator
			RadioButton button = createIndicatorButton();
			// Each button joins both the list and the RadioGroup, so updateBanner can check the
			// first one by index.
			indicatorButtons.add(button);
			bannerIndicators.addView(button);

			// cell
			bannerViews.add(cell);
		}

		// 开启自动翻页
		if (bannerViews.size() > 1) {
			// Auto-scroll starts only with two or more pages; with a single page there is nothing
			// to move to.
			autoScrollTask = new Runnable() {
				@Override
				public void run() {
					// While bannerPending is true the task returns without reposting itself, so
					// the cycle ends until showBanner builds and posts a new task.
					if (bannerPending)
						return;

					++pageIndex;
					// Wraps past the last page: with three pages, pageIndex 2 becomes 3, which is
					// above 2, so it goes back to 0.
					if (pageIndex > bannerViews.size() - 1) {
						pageIndex = 0;
					}
					bannerPager.setCurrentItem(pageIndex);

					// Reposting from inside run keeps the cycle going every 3000 ms on the shared
					// handler; refreshAll and onDestroyView end it by clearing that handler.
					handler.postDelayed(this, 3000);
				}
			};

			// The first step comes 3000 ms after the banner is built, so page 0 is shown for a
			// full interval.
			handler.postDelayed(autoScrollTask, 3000);
		}

		// The adapter is set or notified only after every page exists, and it returns the pager to
		// page 0.
		updateBanner();

		// Cleared last, so the auto-scroll task posted above can advance the pages when it fires.
		bannerPending = false;

	}

	/**
	 * Fills the city slots in order from the hot-sell response, result i going to slot i: with
	 * eight results items 6 and 7 are ignored, and with four results slots 4 and 5 keep what they
	 * showed before.
	 */
	void showHotSell(ShouyetemaiSM shouyetemaiSM) {
		if (shouyetemaiSM == null || shouyetemaiSM.Result == null
				|| shouyetemaiSM.Result.size() < 1) {
			return;
		}

		for (int i = 0; i < shouyetemaiSM.Result.size(); ++i) {
			Shouyetemai_resultSM item = shouyetemaiSM.Result.get(i);
			if (i < cityImages.size()) {
				// The thumbnail path is turned into a full URL by ImageUrlHelper and loaded
				// asynchronously into the slot's ImageBox.
				bitmapUtils.display(cityImages.get(i),
						ImageUrlHelper.toImageUrl(item.Thumbnail));
				cityNames.get(i).setText(item.Name);
			}
		}
	}

	/**
	 * Rebuilds the suggestion list in wanyouContainer from a search response.
	 */
	void showSuggestions(ShouyewanyouhaopingSM shouyewanyouhaopingSM) {
		// A null response or a null Result returns before clearing, keeping the current list.
		if (shouyewanyouhaopingSM == null
				|| shouyewanyouhaopingSM.Result == null)
			return;

		if (suggestionItems != null)
			suggestionItems.clear();
		// The container is emptied even when the response has no lines, so an empty Lines list
		// leaves the section blank.
		if (wanyouContainer != null)
			wanyouContainer.removeAllViews();

		if (shouyewanyouhaopingSM.Result.Lines != null
				&& shouyewanyouhaopingSM.Result.Lines.size() > 0) {
			for (Shouyewanyouhaoping_LineSM line : shouyewanyouhaopingSM.Result.Lines) {
				final LineItem data = new LineItem(line);

				Shouye_wanyouCell cell = new Shouye_wanyouCell(getActivity());
				cell.bindData(data);

				wanyouContainer.addView(cell);

				// Each cell is followed by a divider inflated from xml_dividerline and set to full
				// width and 1 px height, so five lines give ten children.
				View divider = LayoutInflater.from(getActivity()).inflate(
						R.layout.xml_dividerline, null);
				divider.setLayoutParams(new LayoutParams(
						LayoutParams.MATCH_PARENT, 1));
				wanyouContainer.addView(divider);
			}
			// Tells the pull layout there is nothing more to load; this runs only when at least
			// one line arrived.
			refreshLayout.setHasMoreData(false);// 无更多
		}
	}

	/** 加载缓存数据 */
	private void loadCachedData() {

		// Cached objects are read under fixed keys and cast to their response types; cacheUtils
		// must already be set by initCache.
		ShouyelunboSM lunbo = (ShouyelunboSM) cacheUtils.getAsObject("main_looper_obj");
		ShouyetemaiSM hot = (ShouyetemaiSM) cacheUtils.getAsObject("main_hot_obj");
		ShouyewanyouhaopingSM suggest = (ShouyewanyouhaopingSM) cacheUtils.getAsObject("main_suggest_obj");

		// Only the banner falls back to the network when its cache is empty; the hot-sell and
		// suggestion tasks are queued even when their cached object is null.
		if (lunbo != null) {
			showBanner(lunbo);
		} else {
			loadBanner();
		}

		// Delays of 200 and 500 ms stagger this work on the shared handler; refreshAll removes
		// these tasks if it runs before they fire.
		handler.postDelayed(new ShouyeTemaiTask(this, hot), 200);
		handler.postDelayed(new ShouyeSuggestTask(this, suggest), 500);
	}

	/** 初始化缓存器 */
	private void initCache() {
		// Gets the CacheUtils instance for the hosting activity; loadCachedData reads from it.
		cacheUtils = CacheUtils.getInstance(getActivity());
	}

	/** 绑定点击事件 */
	private void bindClickListeners() {
		// Every view must already be found by findViews, since each registration dereferences its
		// field; all of them route to onClick.
		drawerButton.setOnClickListener(this);
		searchBar.setOnClickListener(this);
		hotSearchButton.setOnClickListener(this);
		groupTourButton.setOnClickListener(this);
		freeTourButton.setOnClickListener(this);
		themeTourButton.setOnClickListener(this);
		cruiseButton.setOnClickListener(this);
		flightButton.setOnClickListener(this);
		hotelButton.setOnClickListener(this);
		sceneryButton.setOnClickListener(this);
		visaButton.setOnClickListener(this);
		reviewButton.setOnClickListener(this);
		travelAssistantButton.setOnClickListener(this);
		cityEntryLayout0.setOnClickListener(this);
		cityEntryLayout1.setOnClickListener(this);
		cityEntryLayout2.setOnClickListener(this);
		cityEntryLayout3.setOnClickListener(this);
		cityEntryLayout4.setOnClickListener(this);
		cityEntryLayout5.setOnClickListener(this);
		searchEntry.setOnClickListener(this);
		wanyouButton.setOnClickListener(this);

		strategyButton.setOnClickListener(this);
		chatButton.setOnClickListener(this);
		consultButton.setOnClickListener(this);
		currencyButton.setOnClickListener(this);
	}

	/** 获取输入法管理器 */
	private void initInputMethod() {
		// Needs the fragment attached, since getActivity supplies the system service.
		inputManager = (InputMethodManager) getActivity()
				.getSystemService(Context.INPUT_METHOD_SERVICE);
	}

	/** 查找组件 */
	private void findViews() {

		// All lookups go through rootView, which onCreateView sets, so this cannot run before
		// onActivityCreated.
		refreshLayout = (PullToRefreshLayout) rootView
				.findViewById(R.id.refresh_view);
		refreshLayout.setOnRefreshListener(refreshListener);
		refreshLayout.setIsInterceptTouch(true);
		// Starts with no more data to load; showSuggestions sets the same flag again after filling
		// the list.
		refreshLayout.setHasMoreData(false);

		drawerButton = (ImageView) rootView.findViewById(R.id.tb_left);
		searchBar = (TextView) rootView.findViewById(R.id.search_bar);
		hotSearchButton = (TextView) rootView.findViewById(R.id.hot_search);
		wanyouContainer = (LinearLayout) rootView
				.findViewById(R.id.wanyou_container);

		groupTourButton = (TextView) rootView.findViewById(R.id.group_tour);
		freeTourButton = (TextView) rootView.findViewById(R.id.free_tour);
		themeTourButton = (TextView) rootView.findViewById(R.id.theme_tour);
		cruiseButton = (TextView) rootView.findViewById(R.id.cruise);
		flightButton = (TextView) rootView.findViewById(R.id.flight);
		hotelButton = (TextView) rootView.findViewById(R.id.hotel);
		sceneryButton = (TextView) rootView.findViewById(R.id.scenery);
		visaButton = (TextView) rootView.findViewById(R.id.visa);
		reviewButton = (TextView) rootView.findViewById(R.id.review);
		travelAssistantButton = (TextView) rootView
				.findViewById(R.id.travel_assistant);
		wanyouButton = (TextView) rootView.findViewById(R.id.wanyou);
		searchEntry = (TextView) rootView.findViewById(R.id.search_entry);

		cityImage0 = (ImageBox) rootView.findViewById(R.id.city_image0);
		cityName0 = (TextView) rootView.findViewById(R.id.city_name0);
		citySubtitle0 = (TextView) rootView.findViewById(R.id.city_subtitle0);

		cityImage1 = (ImageBox) rootView.findViewById(R.id.city_image1);
		cityName1 = (TextView) rootView.findViewById(R.id.city_name1);
		citySubtitle1 = (TextView) rootView.findViewById(R.id.city_subtitle1);

		cityImage2 = (ImageBox) rootView.findViewById(R.id.city_image2);
		cityName2 = (TextView) rootView.findViewById(R.id.city_name2);
		citySubtitle2 = (TextView) rootView.findViewById(R.id.city_subtitle2);

		cityImage3 = (ImageBox) rootView.findViewById(R.id.city_image3);
		cityName3 = (TextView) rootView.findViewById(R.id.city_name3);
		citySubtitle3 = (TextView) rootView.findViewById(R.id.city_subtitle3);

		cityImage4 = (ImageBox) rootView.findViewById(R.id.city_image4);
		cityName4 = (TextView) rootView.findViewById(R.id.city_name4);
		citySubtitle4 = (TextView) rootView.findViewById(R.id.city_subtitle4);

		cityImage5 = (ImageBox) rootView.findViewById(R.id.city_image5);
		cityName5 = (TextView) rootView.findViewById(R.id.city_name5);
		citySubtitle5 = (TextView) rootView.findViewById(R.id.city_subtitle5);

		cityEntryLayout0 = (RelativeLayout) rootView
				.findViewById(R.id.city_entry0);
		cityEntryLayout1 = (RelativeLayout) rootView
				.findViewById(R.id.city_entry1);
		cityEntryLayout2 = (RelativeLayout) rootView
				.findViewById(R.id.city_entry2);
		cityEntryLayout3 = (RelativeLayout) rootView
				.findViewById(R.id.city_entry3);
		cityEntryLayout4 = (RelativeLayout) rootView
				.findViewById(R.id.city_entry4);
		cityEntryLayout5 = (RelativeLayout) rootView
				.findViewById(R.id.city_entry5);

		strategyButton = (TextView) rootView.findViewById(R.id.strategy);
		chatButton = (TextView) rootView.findViewById(R.id.chat);
		consultButton = (TextView) rootView.findViewById(R.id.consult);
		currencyButton = (TextView) rootView.findViewById(R.id.currency);

		// These lists are fields that outlive the view, so they are emptied before refilling;
		// without this a second findViews would leave twelve entries and index 0 would point at a
		// stale view.
		cityImages.clear();
		cityNames.clear();
		citySubtitles.clear();
		cityImages.add(cityImage0);
		cityImages.add(cityImage1);
		cityImages.add(cityImage2);
		cityImages.add(cityImage3);
		cityImages.add(cityImage4);
		cityImages.add(cityImage5);

		// Center-crop fills each slot and trims whatever overflows instead of letterboxing.
		for (ImageBox cityImage : cityImages) {
			cityImage.setScaleType(ScaleType.CENTER_CROP);
		}

		// cityNames and citySubtitles follow the same 0 to 5 order as city_entry0 to city_entry5,
		// which openCitySearch relies on.
		cityNames.add(cityName0);
		cityNames.add(cityName1);
		cityNames.add(cityName2);
		cityNames.add(cityName3);
		cityNames.add(cityName4);
		cityNames.add(cityName5);

		citySubtitles.add(citySubtitle0);
		citySubtitles.add(citySubtitle1);
		citySubtitles.add(citySubtitle2);
		citySubtitles.add(citySubtitle3);
		citySubtitles.add(citySubtitle4);
		citySubtitles.add(citySubtitle5);

	}

	/** 刷新UI */
	final void refreshAll() {
		// Clears every pending task and message on the shared handler, which stops banner
		// auto-scroll and any queued cache tasks before fresh requests are sent.
		handler.removeCallbacksAndMessages(null);

		// The three requests go out back to back, each with its own callback built with this
		// fragment.
		loadBanner();
		loadHotSell();
		loadSuggestions();
	}

	/**
	 * bannerPager shows bannerViews through bannerAdapter, and bannerIndicators holds one radio
	 * button per page.
	 */
	CustomViewPager bannerPager;
	private RadioGroup bannerIndicators;
	/**
	 * Created once in updateBanner and kept across reloads.
	 */
	PagerAdapter bannerAdapter;
	/** 标识, 是否正在初始化或加载中 */
	boolean bannerPending;

	/** 更新轮播UI */
	private void updateBanner() {
		// The first call creates the adapter; if the pager holds a different adapter, ours is set
		// again; otherwise the existing adapter is told the page list changed.
		if (bannerAdapter == null) {
			bannerAdapter = new ShouyePagerAdapter(this);
			bannerPager.setAdapter(bannerAdapter);
		} else if (bannerPager.getAdapter() != bannerAdapter) {
			bannerPager.setAdapter(bannerAdapter);
		} else {
			bannerAdapter.notifyDataSetChanged();
		}
		// Always returns to page 0 and checks the first indicator; showBanner calls this only when
		// at least one page exists, so get(0) is in range.
		bannerPager.setCurrentItem(0);
		indicatorButtons.get(0).setChecked(true);
	}

	/**
	 * Makes one banner indicator that uses the shouyelunboyuan drawable as its button image, with
	 * 5 px of horizontal padding.
	 */
	private RadioButton createIndicatorButton() {
		RadioButton button = new RadioButton(getActivity());
		button.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT));
		button.setPadding(5, 0, 5, 0);
		button.setButtonDrawable(R.drawable.shouyelunboyuan);
		// setBackground exists from API 16, so older devices take the deprecated
		// setBackgroundDrawable to clear the background the same way.
		if (Build.VERSION.SDK_INT >= 16)
			button.setBackground(null); // 去除阴影
		else
			button.setBackgroundDrawable(null); // 去除阴影
		return button;
	}

	/** 加载热销 */
	final void loadHotSell() {
		// Asks the ads.play.list service with the IndexHotSell argument; loadBanner uses the same
		// service with Index.
		ShouyetemaiRSM shouyetemaiRSM = new ShouyetemaiRSM("IndexHotSell");

		// The reply is parsed into ShouyetemaiSM and given to a ShouyeHotCallback constructed with
		// this fragment.
		RequestApi.getInstance().send("ads.play.list", shouyetemaiRSM,
				new ShouyeHotCallback(this), ShouyetemaiSM.class);

	}

	/** 加载我有好评 */
	final void loadSuggestions() {
		ShouyewanyouhaopingRSM shouyewanyouhaopingRSM = new ShouyewanyouhaopingRSM(
				"Clicks", "Desc", 1, 6, "", "");
		// The reply is parsed into ShouyewanyouhaopingSM and given to a ShouyeSuggestCallback
		// constructed with this fragment.
		RequestApi.getInstance().send("line.search", shouyewanyouhaopingRSM,
				new ShouyeSuggestCallback(this), ShouyewanyouhaopingSM.class);
	}

	/**
	 * Finds the banner pager and its indicator group and prepares the lists that showBanner fills;
	 * it casts the host to ShouyeActivity, so any other host throws ClassCastException.
	 */
	public void initBannerPager() {
		bannerPager = (CustomViewPager) rootView
				.findViewById(R.id.bannerPager);
		bannerIndicators = (RadioGroup) rootView.findViewById(R.id.indicators);
		// The pager is passed on only when the host's sliding menu exists, which avoids a
		// NullPointerException.
		if(((ShouyeActivity)getActivity()).getSlidingMenu() !=null ){
			((ShouyeActivity)getActivity()).getSlidingMenu().a(bannerPager);
		}
		// Lists are created only when null, so a later call keeps the existing objects; showBanner
		// clears them itself.
		if (indicatorButtons == null)
			indicatorButtons = new ArrayList<RadioButton>();
		if (bannerViews == null)
			bannerViews = new ArrayList<View>();
		if (bannerIds == null)
			bannerIds = new ArrayList<String>();

		// Page changes and touches are handled by helper objects constructed with this fragment.
		bannerPager.setOnPageChangeListener(new ShouyePageChangeListener(this));
		bannerPager.setOnTouchListener(bannerTouchListener);
	}

	int currentBannerIndex = 0; // 分页轮播当前图片索引
	int touchStartX;
	int touchStartY;
	int lastBannerIndex;
	/**
	 * bannerViews, indicatorButtons and bannerIds hold one entry per banner page in the same
	 * order; initBannerPager creates them and showBanner refills them.
	 */
	List<View> bannerViews;
	List<RadioButton> indicatorButtons;
	List<String> bannerIds;

	/** 到指定城市的搜索页 */
	public void openCitySearch(int index) {
		// Uses the same category, hint and type 1 as the group tour button, then passes the
		// trimmed city name shown in the slot as the dizhi extra.
		GlobalState.searchCategory = "跟团游";
		GlobalState.searchHint = "请输入城市或景点名称";
		GlobalState.searchType = 1;

		Intent intent = new Intent(getActivity(), SousuoHouActivity.class);
		// index must be 0 to 5, matching the six entries in cityNames; onClick only passes those
		// values.
		intent.putExtra("dizhi", cityNames.get(index).getText().toString()
				.trim());

		startActivity(intent);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// 上一次 onDestroyView 会把共享的 handler 置空
		if (handler == null)
			handler = new Handler();

		// Order matters: views are found before the listeners and the banner pager use them, and
		// bitmapUtils and cacheUtils exist before loadCachedData reaches them.
		findViews();
		bindClickListeners();
		initBitmapUtils(getActivity());
		initBannerPager(); // 分页
		initInputMethod();
		initCache();
		// Runs last because it can call showBanner, which needs the pager, the lists and the
		// indicator group set up above.
		loadCachedData();
	}

	public void setSearchText(String searchText) {
		// A null argument or a missing view leaves the current text unchanged.
		if (searchBar != null && searchText != null)
			searchBar.setText(searchText);
	}

	/**
	 * 收起软键盘.
	 */
	public void hideKeyboard() {
		// Acts only when the input method reports active and some view in the activity has focus;
		// that view's window token tells the manager which window's keyboard to hide.
		if (inputManager != null && inputManager.isActive()) {
			try {
				View view = getActivity().getCurrentFocus();
				if (view != null)
					inputManager.hideSoftInputFromWindow(view.getWindowToken(),
							InputMethodManager.HIDE_NOT_ALWAYS);
			} catch (Exception e) {
				// Any exception, such as a NullPointerException when getActivity returns null
				// after detach, is printed and swallowed, so the back key is still reported as
				// consumed.
				e.printStackTrace();
			}
		}
	}
	
	
	/**
	 * 请Activity将返回键的事件转移过来.
	 * 
	 * @return true表示消费了, false表示未消费.
	 */
	public boolean onBackKeyPressed(int keyCode, KeyEvent event) {
		// Every back key press is consumed after the keyboard is hidden; any other key code
		// returns false, leaving it to the activity.
		boolean consumed = false;

		if (keyCode == KeyEvent.KEYCODE_BACK) {
			hideKeyboard(); // 收起键盘
			consumed = true;
		}

		return consumed;
	}

	public void loadBanner() {
		// Requests the banner list from ads.play.list with the Index argument; the ShouyelunboSM
		// reply goes to a ShouyeLunboCallback built with this fragment.
		ShouyelunboRSM shouyelunboRSM = new ShouyelunboRSM("Index");

		RequestApi.getInstance().send("ads.play.list", shouyelunboRSM,
				new ShouyeLunboCallback(this), ShouyelunboSM.class);
	}

	private View rootView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		rootView = inflater.inflate(R.layout.fragment_shouye, container, false);
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself; findViews later searches this rootView.
		return rootView;
	}

	@Override
	public void onClick(View v) {
		Intent intent;
		// Dispatches on the clicked view's id; each case either calls the host's sliding menu,
		// sets the GlobalState search fields and starts a search activity, or starts another
		// activity directly.
		switch (v.getId()) {
		case R.id.tb_left:
			((ShouyeActivity) getActivity()).getSlidingMenu().b();
			break;

		// The search bar opens SousuoActivity with isLocation false and leaves GlobalState
		// unchanged.
		case R.id.search_bar:
			intent = new Intent(getActivity(), SousuoActivity.class);
			intent.putExtra("isLocation", false);
			startActivity(intent);
			break;

		case R.id.hot_search:
			GlobalState.searchCategory = "跟团游";
			GlobalState.searchHint = "请输入城市或景点名称";
			GlobalState.searchType = 1;

			intent = new Intent(getActivity(), RemensousuoActivity.class);
			startActivity(intent);
			break;

		// Search buttons set category, hint and type in GlobalState before startActivity; the
		// types used are group 1, free 3, theme 6, cruise 7, visa 8 and scenery 9.
		case R.id.group_tour: // 跟团游按钮
			GlobalState.searchCategory = "跟团游";
			GlobalState.searchHint = "请输入城市或景点名称";

			GlobalState.searchType = 1;
			intent = new Intent(getActivity(), SousuoQianActivity.class);
			startActivity(intent);
			break;

		case R.id.free_tour:// 自由行按钮
			GlobalState.searchType = 3;
			GlobalState.searchCategory = "自由行";
			GlobalState.searchHint = "请输入目的地或关键字";
			intent = new Intent(getActivity(), SousuoQianActivity.class);
			startActivity(intent);

			break;

		case R.id.theme_tour: // 主题游按钮
			GlobalState.searchCategory = "主题游";
			GlobalState.searchHint = "请输入城市或景点名称";
			GlobalState.searchType = 6;
			intent = new Intent(getActivity(), SousuoQianActivity.class);
			startActivity(intent);

			break;

		case R.id.cruise: // 邮轮按钮
			GlobalState.searchCategory = "邮轮";
			GlobalState.searchHint = "请输入目的地或关键字";
			GlobalState.searchType = 7;
			intent = new Intent(getActivity(), SousuoQianActivity.class);
			startActivity(intent);

			break;

		// Flight and hotel start their activities directly without touching GlobalState.
		case R.id.flight: // 机票按钮
			startActivity(new Intent(getActivity(), JipiaoyudingActivity.class));
			break;

		case R.id.hotel: // 酒店按钮
			startActivity(new Intent(getActivity(), JiudianYudingActivity.class));
			break;

		case R.id.scenery: // 景点

			GlobalState.searchCategory = "景点";
			GlobalState.searchHint = "请输入目的地或关键字";
			GlobalState.searchType = 9;
			intent = new Intent(getActivity(), SousuoQianActivity.class);
			startActivity(intent);

			break;

		case R.id.visa: // 签证按钮
			GlobalState.searchCategory = "签证";
			GlobalState.searchHint = "请输入签证国家/地区";
			GlobalState.searchType = 8;
			
			intent = new Intent(getActivity(), SousuoQianActivity.class);
			startActivity(intent);
			break;

		case R.id.review: // 点评按钮
			// UiHelper.startActivity receives only a class, so no extras are attached on this
			// path.
			UiHelper.startActivity(Dianping_ShouyeActivity.class);
			break;

		case R.id.travel_assistant: // 旅游管家按钮
			UiHelper.startActivity(Lvyouguanjia_ShouyeActivity.class);
			break;

		// Each city entry passes its own slot number to openCitySearch.
		case R.id.city_entry0:
			openCitySearch(0);
			break;
		case R.id.city_entry1:
			openCitySearch(1);
			break;
		case R.id.city_entry2:
			openCitySearch(2);
			break;
		case R.id.city_entry3:
			openCitySearch(3);
			break;
		case R.id.city_entry4:
			openCitySearch(4);
			break;
		case R.id.city_entry5:
			openCitySearch(5);
			break;

		case R.id.search_entry: // 点击搜索入口

			// Same search fields as the group tour button, but this opens SousuoActivity without
			// the isLocation extra.
			GlobalState.searchCategory = "跟团游";
			GlobalState.searchHint = "请输入城市或景点名称";
			GlobalState.searchType = 1;
			intent = new Intent(getActivity(), SousuoActivity.class);
			startActivity(intent);
			break;

		case R.id.wanyou: // 点击万友专属
			UiHelper.startActivity(WanyouhaopingActivity.class);
			break;

		case R.id.strategy:
			UiHelper.startActivity(LvYouGongLueActivity.class);
			break;

		case R.id.chat:
			// 跳转到聊天室, 未登录时先去登录
			if (AccountPreferences.getInstance(getActivity()).isLoggedIn()) {

				// The chat room requires a login; without one, a toast is shown and the login
				// activity opens instead.
				UiHelper.startActivity(PublicChatRoomsActivity.class);

			} else {
				ToastUtils.showToast(getActivity(), "请您先登录");
				UiHelper.startActivity(DengLuActivity.class);
			}

			break;

		case R.id.consult:
			UiHelper.startActivity(ZixunActivity.class);
			break;

		case R.id.currency:// 币种兑换
			UiHelper.startActivity(HuoBiDuiHuanActivity.class);

			break;

		default:
			break;
		}
	}

	/**
	 * Set by initCache and read by loadCachedData.
	 */
	CacheUtils cacheUtils;
	// 下拉刷新
	PullToRefreshLayout refreshLayout;
	/**
	 * Built when the fragment is constructed, and attached to refreshLayout in findViews.
	 */
	PullRefreshListener refreshListener = new ShouyePullListener(this);

	// 触摸事件
	private OnTouchListener bannerTouchListener = new ShouyeTouchListener(this);

	// 顶部
	private ImageView drawerButton; // 抽屉按钮
	private TextView searchBar; // 搜索条
	private TextView hotSearchButton; // 搜索按钮

	// 跟团游按钮
	private TextView groupTourButton;
	private TextView freeTourButton;// 自由行
	private TextView themeTourButton;// 主题游
	private TextView cruiseButton;// 邮轮
	private TextView flightButton;// 机票
	private TextView hotelButton;// 酒店

	private TextView sceneryButton;// 景点
	private TextView visaButton;// 签证
	private TextView reviewButton;// 点评
	private TextView travelAssistantButton;// 旅游管家
	private TextView strategyButton;// 旅游攻略
	private TextView chatButton;// 聊天室
	private TextView consultButton;// 资讯
	private TextView currencyButton;// 币种

	// 热销

	private ArrayList<ImageBox> cityImages = new ArrayList<ImageBox>();
	/**
	 * cityImages, cityNames and citySubtitles are parallel lists indexed by slot 0 to 5, filled in
	 * findViews and read by showHotSell and openCitySearch.
	 */
	private ArrayList<TextView> cityNames = new ArrayList<TextView>();
	private ArrayList<TextView> citySubtitles = new ArrayList<TextView>();

	private RelativeLayout cityEntryLayout0;
	private RelativeLayout cityEntryLayout1;
	private RelativeLayout cityEntryLayout2;
	private RelativeLayout cityEntryLayout3;
	private RelativeLayout cityEntryLayout4;
	private RelativeLayout cityEntryLayout5;
	private ImageBox cityImage0;
	private TextView cityName0;
	private TextView citySubtitle0;
	private ImageBox cityImage1;
	private TextView cityName1;
	private TextView citySubtitle1;
	private ImageBox cityImage2;
	private TextView cityName2;
	private TextView citySubtitle2;
	private ImageBox cityImage3;
	private TextView cityName3;
	private TextView citySubtitle3;
	private ImageBox cityImage4;
	private TextView cityName4;
	private TextView citySubtitle4;
	private ImageBox cityImage5;
	private TextView cityName5;
	private TextView citySubtitle5;

	private TextView searchEntry;

	// 猜你还爱
	private LinearLayout wanyouContainer;
	private ArrayList<LineItem> suggestionItems = new ArrayList<LineItem>();
	private TextView wanyouButton;// 点击万友专享按钮业务

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Pending work is cleared before the handler is dropped, so neither the auto-scroll task
		// nor the cache tasks run against a destroyed view; because the handler is static, this
		// also clears work queued by other instances.
		if (handler != null)
			handler.removeCallbacksAndMessages(null);
		// Leaving it null is why onActivityCreated creates a new Handler when it finds none.
		handler = null;
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onStart() {
		super.onStart();

		AccountPreferences account = AccountPreferences.getInstance(getActivity());

		// On every start the search bar shows the location city stored in AccountPreferences; a
		// null city leaves the previous text.
		setSearchText(account.getLocationCity());
	}
}
