/*
 * Shows a paged, pull-to-refresh list of hotels for one city and date range, with four filter
 * buttons that fill a popup option list and two sort buttons that re-query. The launching Intent
 * supplies the dates, the city and at most one starting criterion (brand, star or text query).
 * loadHotels copies those values and the current filter and sort fields into each hotel.list
 * request, whose callback receives this activity. onCreate must call initTitleBar, initViews and
 * bindListeners in that order: initViews builds the adapter and popup list before its first
 * reload, and the listeners need those views to exist. Tapping a row opens the detail screen for
 * that hotel.
 */
package com.jalvoto;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.SimpleAdapter;

import com.jalvoto.adapter.NameOptionAdapter;
import com.jalvoto.network.RequestApi;
import com.jalvoto.pullableview.PullRefreshListener;
import com.jalvoto.pullableview.PullToRefreshLayout;
import com.jalvoto.requstservicemodel.Jiudian_ShaixuanRSM;
import com.jalvoto.requstservicemodel.Jiudianliebiao_GuoneiRSM;
import com.jalvoto.tools.LogUtil;
import com.jalvoto.ui.TitleBarUI;
import com.jalvoto.view.CustomRadioButton;
import com.jalvoto.view.MyListView;
import com.lidroid.xutils.BitmapUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class JiudianLiebiaoActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener, SimpleAdapter.ViewBinder {

    private PullToRefreshLayout pullToRefreshLayout;
    private com.jalvoto.ui.TitleBarUI titleBar;
    private MyListView hotelListView;
    private ListView filterListView;

    LinearLayout filterContainer;
    private CustomRadioButton priceButton, starButton, areaButton, brandButton;
    private CustomRadioButton rateSortButton, starRankSortButton;
    SimpleAdapter hotelAdapter;
    /**
     * Rows behind hotelAdapter. Each map holds the keys bound in initViews plus HOTELID, which
     * onItemClick reads. The list is cleared in place so the adapter keeps pointing at the same
     * object.
     */
    List<HashMap<String, Object>> hotels = new ArrayList<HashMap<String, Object>>();

    NameOptionAdapter filterAdapter;
    /**
     * Options shown in the popup list. Each load*Filter method clears it and puts a "不限" row at
     * index 0 before requesting the rest.
     */
    List<HashMap<String, String>> filterOptions = new ArrayList<HashMap<String, String>>();
    /**
     * Id of the filter button tapped last, set in onClick before its options start loading.
     */
    int selectedFilterId;
    int[] selectedIndexes = new int[4];
    private String arrivalDate, departureDate, cityId;
    /**
     * True means the sort button is in its resting state, so the next tap on it picks RateDesc or
     * StarRankDesc.
     */
    private Boolean rateSortAsc = true, starSortDesc = true;

    //请求数据
    String brandId;
    String starRate;
    String queryText, searchKeyword;

    /**
     * Stays 0 until reload sets it to 1, which reload does before the first request.
     */
    int pageIndex = 0;
    boolean isFirstPage = true;
    //Intelligent(智能查询)、 HotelName(酒店名称)
    String queryType = "Intelligent";
    //RateAsc(价格升序)、 RateDesc(价格降序)、 StarRankDesc(星级降序)、 DistanceAsc(距离升序)
    String sortType = "StarRankDesc";
    /**
     * Price range sent with every request. Both default to 0, the same values the "不限" price row
     * carries.
     */
    int lowRate = 0, highRate = 0;


    PopupWindow filterPopup;
    private View popupView;

    PullRefreshListener refreshListener = new LiebiaoPullRefreshListener(this);

    private void bindListeners() {
        priceButton.setOnClickListener(this);
        starButton.setOnClickListener(this);
        areaButton.setOnClickListener(this);
        brandButton.setOnClickListener(this);

        rateSortButton.setOnClickListener(this);
        starRankSortButton.setOnClickListener(this);

        // Popup option taps go to a separate listener that gets this activity. Hotel row taps go
        // to onItemClick.
        filterListView.setOnItemClickListener(new LiebiaoFilterItemClickListener(this));
        hotelListView.setOnItemClickListener(this);
    }

    //请求数据
    final void loadHotels(int pageIndex) {
        // Page 1 means a fresh query, so the old rows are dropped and the adapter is told at once,
        // before any response arrives. Higher pages keep the rows already shown.
        if (hotels != null && pageIndex == 1) {
            hotels.clear();
            hotelAdapter.notifyDataSetChanged();
        }

        // Every field is read from the activity at call time, so a sort or filter change takes
        // effect on the next call.
        Jiudianliebiao_GuoneiRSM requestData = new Jiudianliebiao_GuoneiRSM();
        requestData.PageIndex = pageIndex;
        requestData.ArrivalDate = arrivalDate;
        requestData.DepartureDate = departureDate;
        requestData.CityId = cityId;
        requestData.QueryText = searchKeyword;
        requestData.QueryType = queryType;
        requestData.LowRate = lowRate;
        requestData.HighRate = highRate;
        requestData.StarRate = starRate;
        requestData.BrandId = brandId;
        requestData.Sort = sortType;
        LogUtil.debug("TAG", "---------------------->请求数据requestData = " + requestData);
        RequestApi.listDomesticHotels("hotel.list", requestData, new LiebiaoHotelListCallback(this));
    }

    private void loadThumbnail(View viewToLoadImage, String url) {
        // A new BitmapUtils is built for each thumbnail bound.
        BitmapUtils bitmapUtils = new BitmapUtils(this);
        bitmapUtils.display(viewToLoadImage, url);
    }

    // 重置“价格排序”按钮
    final void resetRateSortButton() {
        // Acts only while the button is highlighted (flag false). It restores black text and the
        // default caret and sets the flag back to true, so the next tap on this button starts
        // again at RateDesc.
        if (!rateSortAsc) {
            rateSortButton.setTextColor(Color.parseColor("#000000"));
            rateSortButton.setImageDrawable(getResources().getDrawable(R.drawable.icon_caret_selector));
            rateSortAsc = true;
        }
    }

    // 重置“星级排序”按钮
    final void resetStarSortButton() {
        // Same as resetRateSortButton for the star button: after this, its next tap yields
        // StarRankDesc.
        if (!starSortDesc) {
            starRankSortButton.setTextColor(Color.parseColor("#000000"));
            starRankSortButton.setImageDrawable(getResources().getDrawable(R.drawable.icon_caret_selector));
            starSortDesc = true;
        }
    }

    private void initViews() {
        hotelListView = (MyListView) findViewById(R.id.lv_hotels);
        filterContainer = (LinearLayout) findViewById(R.id.ll_button_container);
        priceButton = (CustomRadioButton) findViewById(R.id.button_price);
        starButton = (CustomRadioButton) findViewById(R.id.button_star);
        areaButton = (CustomRadioButton) findViewById(R.id.button_area);
        brandButton = (CustomRadioButton) findViewById(R.id.button_brand);
        rateSortButton = (CustomRadioButton) findViewById(R.id.button_rate_sort);
        starRankSortButton = (CustomRadioButton) findViewById(R.id.button_star_rank_sort);
        initPopup();
        pullToRefreshLayout = ((PullToRefreshLayout) findViewById(R.id.refresh_view));
        // The first_load view is made visible before the first request is sent.
        findViewById(R.id.first_load).setVisibility(View.VISIBLE);
        pullToRefreshLayout.setOnRefreshListener(refreshListener);

        // The key and id arrays pair by position. ThumbNailUrl goes to riv_thumbnail and is drawn
        // by setViewValue; the other three are set as text by SimpleAdapter.
        hotelAdapter = new SimpleAdapter(
                this, hotels,
                R.layout.jiudian_liebiao_cell_view,
                new String[]{"ThumbNailUrl", "HotelName", "LowRate", "Address"},
                new int[]{R.id.riv_thumbnail, R.id.tv_name, R.id.tv_low_rate, R.id.tv_hotel_address});
        hotelAdapter.setViewBinder(this);
        hotelListView.setAdapter(hotelAdapter);

        Intent intent = getIntent();
        arrivalDate = intent.getStringExtra("arrivalDate");
        departureDate = intent.getStringExtra("departureDate");
        cityId = intent.getStringExtra("cityId");
        queryText = intent.getStringExtra("queryText");
        // searchKeyword is the value loadHotels sends as QueryText; queryText only holds the raw
        // extra.
        searchKeyword = queryText;
        // selectedType picks the single criterion taken from the Intent. For example, "星级" sets
        // starRate and keeps queryType Intelligent, while null or "" switches to a HotelName
        // search. Any other value leaves the defaults.
        String selectedType = intent.getStringExtra("selectedType");
        if ("品牌".equals(selectedType)) {
            brandId = intent.getStringExtra("brandId");
        } else if ("星级".equals(selectedType)) {
            starRate = intent.getStringExtra("starRate");
        } else if ("商圈".equals(selectedType)) {
            queryType = intent.getStringExtra("queryType");
            queryText = intent.getStringExtra("queryText");
            searchKeyword = queryText;
        } else if (TextUtils.isEmpty(selectedType)) {
            queryType = "HotelName";
            queryText = intent.getStringExtra("queryText");
            searchKeyword = queryText;
        }
        // First fetch, made only after every request field is set and the adapter is attached.
        reload();
    }

    private void initPopup() {
        // The popup list and its adapter are built once and reused. Each filter button only
        // refills filterOptions.
        popupView = LayoutInflater.from(this).inflate(R.layout.popup_layout, null);
        filterListView = (ListView) popupView.findViewById(R.id.lv_filter);
        filterAdapter = new NameOptionAdapter(filterOptions, this);
        filterListView.setAdapter(filterAdapter);

        filterPopup = new PopupWindow(this);
        filterPopup.setWidth(LayoutParams.MATCH_PARENT);
        filterPopup.setHeight(LayoutParams.WRAP_CONTENT);
        filterPopup.setBackgroundDrawable(getResources().getDrawable(R.drawable.radio_button_active_bg));
        // Outside-touchable together with focusable lets a tap outside the popup close it.
        filterPopup.setOutsideTouchable(true);
        filterPopup.setAnimationStyle(android.R.style.Animation_Dialog);
        filterPopup.setContentView(popupView);
        filterPopup.update();
        filterPopup.setTouchable(true);
        filterPopup.setFocusable(true);
    }

    //加载区域的过滤数据
    private void loadAreaFilter() {
        // Seeds only a Name, unlike the other three filters, which also seed their request key
        // with an empty or zero value.
        filterOptions.clear();
        HashMap<String, String> all = new HashMap<String, String>();
        all.put("Name", "不限");
        filterOptions.add(all);
        Jiudian_ShaixuanRSM requestData = new Jiudian_ShaixuanRSM();
        requestData.City = cityId;
        requestData.Type = "Hotel";
        // Option selects which list the common.selection call returns: zone, Level, Price or
        // Brand.
        requestData.Option = "zone";
        RequestApi.filterHotelsByZone("common.selection", requestData, new LiebiaoZoneFilterLoaded(this));
    }

    //加载星级的过滤数据
    private void loadStarFilter() {
        filterOptions.clear();
        HashMap<String, String> all = new HashMap<String, String>();
        all.put("Name", "不限");
        all.put("StarRate", "");
        filterOptions.add(all);
        Jiudian_ShaixuanRSM requestData = new Jiudian_ShaixuanRSM();
        requestData.City = cityId;
        requestData.Type = "Hotel";
        requestData.Option = "Level";
        RequestApi.filterHotelsByLevel("common.selection", requestData, new LiebiaoLevelFilterLoaded(this));
    }

    //加载酒店价格的数据
    private void loadPriceFilter() {
        filterOptions.clear();
        HashMap<String, String> all = new HashMap<String, String>();
        all.put("Name", "不限");
        // "0" for Low and High matches the lowRate and highRate defaults.
        all.put("Low", "0");
        all.put("High", "0");
        filterOptions.add(all);
        Jiudian_ShaixuanRSM requestData = new Jiudian_ShaixuanRSM();
        requestData.City = cityId;
        requestData.Type = "Hotel";
        requestData.Option = "Price";
        RequestApi.filterHotelsByPrice("common.selection", requestData, new LiebiaoPriceFilterLoaded(this));
    }

    //加载酒店品牌的数据
    private void loadBrandFilter() {
        filterOptions.clear();
        HashMap<String, String> all = new HashMap<String, String>();
        all.put("Name", "不限");
        all.put("BrandId", "");
        filterOptions.add(all);
        Jiudian_ShaixuanRSM requestData = new Jiudian_ShaixuanRSM();
        requestData.City = cityId;
        requestData.Type = "Hotel";
        requestData.Option = "Brand";
        RequestApi.filterHotelsByBrand("common.selection", requestData, new LiebiaoBrandFilterLoaded(this));
    }

    //再次加载数据
    final void reload() {
        // Restarts paging at the first page. loadHotels then clears the rows again and notifies
        // the adapter.
        pageIndex = 1;
        isFirstPage = true;
        if (hotels != null && pageIndex == 1) {
            hotels.clear();
        }
        loadHotels(pageIndex);
    }

    private void initTitleBar() {
        titleBar = (TitleBarUI) findViewById(R.id.subpage_title_bar);
        titleBar.setZhongjianText("酒店列表");
        titleBar.setLeftImageResources(R.drawable.icon_lt);
        titleBar.setListener(new JiudianLiebiaoNavListener(this));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The four filter buttons take the first branch, which only loads popup options. The two
        // sort buttons take the else branch, which re-queries at once.
        if (R.id.button_star_rank_sort != id && R.id.button_rate_sort != id) {
            priceButton.setTextColor(Color.parseColor("#000000"));
            priceButton.setImageDrawable(getResources().getDrawable(
                    R.drawable.triangle_small_normal));
            starButton.setTextColor(Color.parseColor("#000000"));
            starButton.setImageDrawable(getResources().getDrawable(
                    R.drawable.triangle_small_normal));
            areaButton.setTextColor(Color.parseColor("#000000"));
            areaButton.setImageDrawable(getResources().getDrawable(
                    R.drawable.triangle_small_normal));
            brandButton.setTextColor(Color.parseColor("#000000"));
            brandButton.setImageDrawable(getResources().getDrawable(
                    R.drawable.triangle_small_normal));

            // The clicked view itself, restyled as the active filter after all four filter buttons
            // were reset.
            CustomRadioButton selectedButton = (CustomRadioButton) this.findViewById(id);
            selectedButton.setTextColor(getResources().getColor(R.color.title_text_color));
            selectedButton.setImageDrawable(getResources().getDrawable(
                    R.drawable.triangle_small));

            switch (v.getId()) {
                case R.id.button_price:
                    selectedFilterId = R.id.button_price;
                    loadPriceFilter();
                    break;
                case R.id.button_star:
                    selectedFilterId = R.id.button_star;
                    loadStarFilter();
                    break;
                case R.id.button_area:
                    selectedFilterId = R.id.button_area;
                    loadAreaFilter();
                    break;
                case R.id.button_brand:
                    selectedFilterId = R.id.button_brand;
                    loadBrandFilter();
                    break;
            }
        } else {
            switch (id) {
                case R.id.button_rate_sort:
                    // Resetting the other sort button first keeps at most one sort button
                    // highlighted. Trace: the first tap here with rateSortAsc true highlights the
                    // button, sets RateDesc and sets the flag to false; the second tap turns it
                    // black, sets RateAsc and sets the flag to true.
                    resetStarSortButton();
                    if (rateSortAsc) {
                        rateSortButton.setTextColor(getResources().getColor(R.color.title_text_color));
                        rateSortButton.setImageDrawable(getResources().getDrawable(R.drawable.caret_down));
                        sortType = "RateDesc";
                    } else {
                        rateSortButton.setTextColor(Color.parseColor("#000000"));
                        rateSortButton.setImageDrawable(getResources().getDrawable(R.drawable.icon_caret_selector));
                        sortType = "RateAsc";
                    }
                    rateSortAsc = !rateSortAsc;
                    break;
                case R.id.button_star_rank_sort:
                    resetRateSortButton();
                    if (starSortDesc) {
                        starRankSortButton.setTextColor(getResources().getColor(R.color.title_text_color));
                        starRankSortButton.setImageDrawable(getResources().getDrawable(R.drawable.caret_down));
                        sortType = "StarRankDesc";
                    } else {
                        starRankSortButton.setTextColor(Color.parseColor("#000000"));
                        starRankSortButton.setImageDrawable(getResources().getDrawable(R.drawable.icon_caret_selector));
                        // The star button's second state sends DistanceAsc, not an ascending star
                        // order.
                        sortType = "DistanceAsc";
                    }
                    starSortDesc = !starSortDesc;
                    break;
                default:
                    break;
            }
            // Every sort change restarts from page 1 with the new sortType.
            reload();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jiudian_liebiao);
        initTitleBar();
        initViews();
        bindListeners();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this, JiudianXiangqingActivity.class);
        intent.putExtra("ArrivalDate", arrivalDate);
        intent.putExtra("DepartureDate", departureDate);
        // Concatenating with "" turns the HOTELID value into a String; an absent key gives the
        // text "null".
        intent.putExtra("HotelId", hotels.get(position).get("HOTELID") + "");
        startActivity(intent);  //跳转详情页面
    }

    @Override
    public boolean setViewValue(View v, Object data, String textRepresentation) {
        // Returning false for every other view lets SimpleAdapter set their text itself. Only the
        // thumbnail is handled here.
        boolean handled = false;
        switch (v.getId()) {
            case R.id.riv_thumbnail:
                // The cast expects every ThumbNailUrl value to be a String.
                String imageUrl = (String) data;
                loadThumbnail(v, imageUrl);
                handled = true;
                break;
            default:
                break;
        }
        return handled;
    }

}
