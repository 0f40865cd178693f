/*
 * Shows a Baidu map with a list of nearby places and a separate list of keyword search results.
 * onCreate initialises the map SDK, binds the views, installs the map status and click listeners
 * and calls locate(). Every listener and callback object is built with a reference to this
 * activity. Search results live in the static locations list given to SearchPoiAdapter, and
 * switchPanel decides which of the two panels is visible. onDestroy drops views, lists, adapters
 * and the map one by one.
 */
package com.jalvoto;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.jalvoto.location.AroundPoiAdapter;
import com.jalvoto.location.BaiduMapUtilByRacer;
import com.jalvoto.location.LocationBean;
import com.jalvoto.location.SearchPoiAdapter;
import com.jalvoto.tools.ToastUtils;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;

import java.util.List;

public class BDNearlyLocActivity extends BaseActivity
{
	/**
	 * Static, so it is shared by every instance of this activity; switchPanel(0) empties it and
	 * onDestroy also sets it to null, so readers must allow for null.
	 */
	static List<LocationBean> locations;
	static Animation slideAnimation = null;
	Marker marker = null;
	/**
	 * Set to this activity in onCreate and replaced by the application context in onDestroy;
	 * adapters and locate() take it as their context.
	 */
	static Context appContext;
	private Button searchButton; // 搜索
	private Button locateButton; // 获取当前位置
	private ImageButton clearButton; // 清除
	MapView mapView;
	BaiduMap baiduMap;
	List<PoiInfo> poiList;
	EditText searchInput; // 输入搜索关键词信息栏
	TextView tipText; // 搜索栏上方提示文字
	private AroundPoiAdapter aroundAdapter;
	private SearchPoiAdapter searchAdapter;
	ListView aroundList;
	private ListView searchList;
	LocationBean selectedLocation;
	ImageView loadingView;
	BaiduMap.OnMapClickListener mapClickListener = new BDMapClickListener(this);
	boolean g_IsMoveMap = true;
	BaiduMap.OnMapStatusChangeListener mapStatusListener = new NearbyMapStatusListener(this);
	Handler handler = new BDNearlyLocHandler(this);
	private LinearLayout aroundLayout;

	/**
	 * Type 1 shows the search list and hides the nearby panel; any other value does the reverse
	 * and also empties the shared search results.
	 */
	void switchPanel(int type)
	{
		if (type == 1)// 搜索
		{
			aroundLayout.setVisibility(View.GONE);
			searchList.setVisibility(View.VISIBLE);
		} else
		// 显示地图
		{
			searchList.setVisibility(View.GONE);
			aroundLayout.setVisibility(View.VISIBLE);
			if (locations != null)
				locations.clear();
		}

	}

	@Override
	public void onBackPressed()
	{
		// The nearby panel is GONE only while the search list shows, so Back first returns to the
		// nearby panel and closes the activity only from there.
		if (aroundLayout.getVisibility() == View.GONE)
		{
			switchPanel(0);
		} else
			finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		try
		{
			// If initialisation throws, onCreate returns before setContentView, leaving every view
			// field null; the null checks in onPause, onResume and onDestroy cover this path.
			SDKInitializer.initialize(this.getApplicationContext());
		} catch (Exception e)
		{
			ToastUtils.showToast(this.getApplicationContext(), "地图api初始化失败");
			return;
		}

		setContentView(R.layout.bdnearly);

		// Must be set before locate() runs below, because locate() passes appContext to the
		// locating helper.
		BDNearlyLocActivity.appContext = BDNearlyLocActivity.this;
		View returnView = findViewById(R.id.left_top_btn);
		returnView.setOnClickListener(new FinishOnClickListener(this));

		clearButton = (ImageButton) findViewById(R.id.clear_button);
		searchInput = (EditText) findViewById(R.id.search_edit);
		tipText = (TextView) findViewById(R.id.around_text);
		aroundList = (ListView) findViewById(R.id.mylist);
		searchList = (ListView) findViewById(R.id.searchlist);
		loadingView = (ImageView) findViewById(R.id.mylist_loading_ani);

		searchButton = (Button) findViewById(R.id.search_btn);
		locateButton = (Button) findViewById(R.id.around_locate_btn);
		aroundLayout = (LinearLayout) findViewById(R.id.id_nearly_layout);
		mapView = (MapView) findViewById(R.id.mapView);

		BaiduMapUtilByRacer.goneMapViewChild(mapView, true, true);

		baiduMap = mapView.getMap();

		baiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(16));
		baiduMap.setOnMapStatusChangeListener(mapStatusListener);
		baiduMap.setOnMapClickListener(mapClickListener);

		baiduMap.getUiSettings().setZoomGesturesEnabled(true);

		baiduMap.setMyLocationEnabled(true);

		locate();

		// 绑定控件监听
		bindListeners();
	}

	void hideKeyboard(Context c)
	{
		InputMethodManager imm = (InputMethodManager) c
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm.isActive())
		{
			imm.hideSoftInputFromWindow(searchInput.getWindowToken(), 0);
		}

	}

	/**
	 * Stops and hides the loading spinner first. The first call builds the adapter from pois and
	 * ignores showCount; later calls pass both to setNewList on the existing adapter.
	 */
	void showPois(List<PoiInfo> pois, int showCount)
	{
		loadingView.clearAnimation();
		loadingView.setVisibility(View.GONE);
		if (aroundList != null)
		{

			aroundList.setVisibility(View.VISIBLE);
			if (this.aroundAdapter == null)
			{
				this.aroundAdapter = new AroundPoiAdapter(appContext, pois);
				aroundList.setAdapter(this.aroundAdapter);
			} else
			{
				this.aroundAdapter.setNewList(pois, showCount);
			}
		}
	}

	// 绑定控件监听
	private void bindListeners()
	{
		searchInput.setOnClickListener(new SearchClickListener(this));
		searchInput.addTextChangedListener(new SearchTextWatcher(this));
		clearButton.setOnClickListener(new NearbyLocateClickListener(
				BDNearlyLocActivity.this));

		searchButton
				.setOnClickListener(new BaiduNearbyZoomClickListener(this));

		locateButton
				.setOnClickListener(new BDNearlyLocZoomOutListener(this));

		// 列表条目
		aroundList
				.setOnItemClickListener(new BDNearlyLocItemClickListener(this));
		searchList
				.setOnItemClickListener(new NearbyLocItemClickListener(this));

	}

	// 显示搜索出来的列表
	final void showSearchResults()
	{
		// The adapter is built once from the static locations list, so later calls only notify it
		// and rely on that list having been updated in place.
		if (this.searchAdapter == null)
		{
			this.searchAdapter = new SearchPoiAdapter(appContext, locations);
			searchList.setAdapter(this.searchAdapter);
		} else
		{
			this.searchAdapter.notifyDataSetChanged();
		}

		switchPanel(1);
	}

	public void locate()
	{
		// The result arrives through a NearlyLocateListener that holds this activity.
		BaiduMapUtilByRacer.locateByBaiduMap(appContext,
				20000,
				new NearlyLocateListener(this));
	}

	public void reverseGeocode(LatLng point, boolean drawFlag)
	{
		// drawFlag is not used here; it is handed on to LocationSearchCallback along with the
		// point's latitude and longitude.
		BaiduMapUtilByRacer.getPoisByGeoCode(point.latitude, point.longitude,
				new LocationSearchCallback(this, drawFlag));
	}

	public void searchPois()
	{
		// The search needs the city of the selected location, so until one is set this does
		// nothing; the keyword is the trimmed contents of the search field.
		if (this.selectedLocation != null)
		{
			BaiduMapUtilByRacer.getPoiByPoiSearch(
					this.selectedLocation.getCity(), searchInput.getText()
							.toString().trim(), 0,
					new NearlyPoiSearchListener(this));
		}
	}

	@Override
	protected void onPause()
	{
		// mapView stays null when onCreate returned early after a failed SDK initialisation.
		if (mapView != null)
			mapView.onPause();
		super.onPause();

	}

	@Override
	protected void onResume()
	{
		if (mapView != null)
			mapView.onResume();
		super.onResume();
	}

	@Override
	protected void onDestroy()
	{
		// Because locations is static, clearing it below also empties the results seen by any
		// other instance of this activity.
		selectedLocation = null;
		aroundList = null;
		searchList = null;

		if (searchButton != null)
		{
			searchButton.setBackgroundResource(0);
			searchButton = null;
		}

		if (locateButton != null)
		{
			locateButton.setBackgroundResource(0);
			locateButton = null;
		}

		if (clearButton != null)
		{
			clearButton.setImageBitmap(null);
			clearButton.setImageResource(0);
			clearButton = null;
		}

		if (poiList != null)
		{
			poiList.clear();
			poiList = null;
		}

		aroundAdapter = null;
		if (locations != null)
		{
			locations.clear();
			locations = null;
		}

		searchAdapter = null;

		if (baiduMap != null)
		{
			// The location layer is switched off before the map reference is dropped, and
			// mapView.onDestroy runs after that.
			baiduMap.setMyLocationEnabled(false);
			baiduMap = null;
		}

		if (mapView != null)
		{
			mapView.destroyDrawingCache();
			mapView.onDestroy();
			mapView = null;
		}

		if (searchInput != null)
		{
			searchInput.setBackgroundResource(0);
			searchInput = null;
		}

		marker = null;

		// Late map/search callbacks still toast with appContext, so it falls back to the application.
		if (appContext == this)
			appContext = getApplicationContext();

		super.onDestroy();
		System.gc();
	}

}
