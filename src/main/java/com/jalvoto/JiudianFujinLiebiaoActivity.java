/*
 * Shows a paged list of hotels near a position, with two sort buttons and four filter buttons, and
 * opens a detail screen for a tapped hotel. The check-in date, check-out date and city id come
 * from the launching intent. reloadList clears the list and asks loadPage for page 1. loadPage
 * packs the current sort, price, star, brand and radius fields into a request whose reply goes to
 * HotelListCallback. Sort buttons change sortType and reload at once, while filter buttons clear
 * filterItems, seed it with an unrestricted entry and request that filter's options for the shared
 * popup.
 */
package com.jalvoto;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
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
import com.jalvoto.pullableview.OnRefreshListener;
import com.jalvoto.pullableview.PullToRefreshLayout;
import com.jalvoto.requstservicemodel.Jiudian_ShaixuanRSM;
import com.jalvoto.requstservicemodel.Jiudianliebiao_GuoneiFujingRSM;
import com.jalvoto.requstservicemodel.Jiudianliebiao_PositionRSM;
import com.jalvoto.state.GlobalState;
import com.jalvoto.tools.LogUtil;
import com.jalvoto.tools.ToastUtils;
import com.jalvoto.ui.TitleBarUI;
import com.jalvoto.view.CustomRadioButton;
import com.jalvoto.view.MyListView;
import com.lidroid.xutils.BitmapUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 酒店附近列表
 */
public class JiudianFujinLiebiaoActivity extends BaseActivity implements View.OnClickListener,
        AdapterView.OnItemClickListener, SimpleAdapter.ViewBinder {

    // #region 变量定义
    List<HashMap<String, Object>> hotels = new ArrayList<HashMap<String, Object>>();
    /**
     * Options for the popup list; filterAdapter is built over this same list object, so every
     * loader that clears and seeds it changes what the popup shows.
     */
    List<HashMap<String, String>> filterItems = new ArrayList<HashMap<String, String>>();

    NameOptionAdapter filterAdapter;

    /**
     * 入住日期
     */
    private String arrivalDate;
    /**
     * 离店日期
     */
    private String departureDate;
    /**
     * 城市编号
     */
    private String cityId;

    private TitleBarUI titleBar;
    private PullToRefreshLayout refreshLayout;
    private MyListView hotelList;

    private ListView popupListView;

    PopupWindow popupWindow;

    private View popupView;

    SimpleAdapter hotelAdapter;
    LinearLayout filterContainer;
    private CustomRadioButton rbPrice;
    private CustomRadioButton rbLevel;
    private CustomRadioButton rbDistance;
    private CustomRadioButton rbBrand;
    private CustomRadioButton rbRateSort;
    private CustomRadioButton rbStarSort;

    int[] selectedPositions = new int[4];

    /**
     * Id of the filter button whose options were last requested; onClick sets it just before
     * calling the matching loader.
     */
    int selectedFilterId;
    /**
     * When true the next price click picks RateDesc, when false RateAsc; resetPriceSort puts it
     * back to true whenever the star sort is used.
     */
    private Boolean priceAscending = true;
    /**
     * When true the next star click picks StarRankDesc, when false DistanceAsc; resetStarSort puts
     * it back to true whenever the price sort is used.
     */
    private Boolean starDescending = true;

    /**
     * Page last requested; reloadList sets it to 0 and pre-increments it, so the first request
     * after a reload is always page 1.
     */
    int pageIndex = 0;

    /**
     * Pull-to-refresh handler that receives this activity; initTitleBar attaches it to
     * refreshLayout.
     */
    OnRefreshListener refreshListener = new FujinPullRefreshListener(this);

    /**
     * 加载标志位。
     */
    boolean loadingMore = true;

    /**
     * 排序。
     */
    String sortType = "StarRankDesc";

    /**
     * 星级。
     */
    String starRate;

    /**
     * 低价。
     */
    int lowRate = 0;

    /**
     * 高价。
     */
    int highRate = 0;

    /**
     * 附近范围。
     */
    int radius = 5000;

    /**
     * 品牌编号。
     */
    String brandId;

    // #endregion

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jiudian_fujin_liebiao);
        initTitleBar();
        initViews();
        bindListeners();

    }

    /**
     * 初始化标题栏。
     */
    private void initTitleBar() {
        titleBar = (TitleBarUI) findViewById(R.id.titlebar_main);
        titleBar.setZhongjianText("酒店列表");
        titleBar.setLeftImageResources(R.drawable.ic_arrow_back_white_24dp);
        titleBar.setListener(new ListActionListener(this));

        refreshLayout = (PullToRefreshLayout) this.findViewById(R.id.refresh_view);
        View content = this.findViewById(R.id.content_view);
        content.setVisibility(View.VISIBLE);

        // 设置下拉刷新监听器
        refreshLayout.setOnRefreshListener(refreshListener);
    }

    /**
     * 初始化视图。
     */
    private void initViews() {
        hotelList = (MyListView) findViewById(R.id.hotel_list);

        filterContainer = (LinearLayout) findViewById(R.id.filter_container);
        rbPrice = (CustomRadioButton) findViewById(R.id.rb_price);
        rbLevel = (CustomRadioButton) findViewById(R.id.rb_level);
        rbDistance = (CustomRadioButton) findViewById(R.id.rb_distance);
        rbBrand = (CustomRadioButton) findViewById(R.id.rb_brand);
        rbRateSort = (CustomRadioButton) findViewById(R.id.rb_sort_rate);
        rbStarSort = (CustomRadioButton) findViewById(R.id.rb_sort_star);

        initPopup();

        // Each hotel map is bound by key, in matching array order: ThumbNailUrl to the snapshot
        // image, and HotelName, LowRate and Address to the three text views.
        hotelAdapter = new SimpleAdapter(this, hotels, R.layout.item_hotel, new String[] { "ThumbNailUrl",
                "HotelName", "LowRate", "Address" }, new int[] { R.id.iv_hotel_snapshot, R.id.hotel_name,
                R.id.hotel_price, R.id.hotel_address });

        // With this activity as binder, setViewValue loads the image itself and leaves the text
        // views to SimpleAdapter's default binding.
        hotelAdapter.setViewBinder(this);
        // 此处显示数据
        hotelList.setAdapter(hotelAdapter);

        // The dates and city id must be read before reloadList below, because loadPage and the
        // filter loaders copy them into every request.
        Intent intent = getIntent();
        // 获取入住、离店日期、城市编号
        this.arrivalDate = intent.getStringExtra("arrivalDate");
        this.departureDate = intent.getStringExtra("departureDate");
        this.cityId = intent.getStringExtra("cityId");

        // 加载附近酒店列表数据
        reloadList();
    }

    /**
     * Builds one popup over filterItems that all four filter buttons share; it matches the
     * parent's width and wraps its height to the list.
     */
    private void initPopup() {
        popupView = LayoutInflater.from(this).inflate(R.layout.popup_common_list, null);
        popupListView = (ListView) popupView.findViewById(R.id.lv_common_popup);
        // 使用自定义的Adapter
        filterAdapter = new NameOptionAdapter(filterItems, this);
        popupListView.setAdapter(filterAdapter);

        popupWindow = new PopupWindow(this);
        popupWindow.setWidth(LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(LayoutParams.WRAP_CONTENT);
        // 添加阴影背景
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_popup_round));
        // The background drawable, together with outside touchable and focusable, lets a touch
        // outside the window or the back key dismiss the popup.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        popupWindow.setContentView(popupView);
        popupWindow.update();
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
    }

    /**
     * 绑定监听器。
     */
    private void bindListeners() {
        rbPrice.setOnClickListener(this);
        rbLevel.setOnClickListener(this);
        rbDistance.setOnClickListener(this);
        rbBrand.setOnClickListener(this);
        rbRateSort.setOnClickListener(this);
        rbStarSort.setOnClickListener(this);
        // Taps in the popup go to FilterItemClickListener, while taps on the hotel list go to
        // onItemClick in this activity.
        popupListView.setOnItemClickListener(new FilterItemClickListener(this));
        hotelList.setOnItemClickListener(this);
    }

    /**
     * 加载指定页面酒店列表数据。
     * 
     * @param pageIndex
     *            页面索引。
     */
    final void loadPage(int pageIndex) {
        // 创建一个请求参数。
        Jiudianliebiao_GuoneiFujingRSM requestData = new Jiudianliebiao_GuoneiFujingRSM();

        // 创建位置参数。
        Jiudianliebiao_PositionRSM position = new Jiudianliebiao_PositionRSM();
        // 设置附近范围。
        position.Radius = radius;
        // When both styleConfig values are zero, a fixed fallback coordinate is sent; otherwise
        // marginLeft is sent as the latitude and marginTop as the longitude.
        if ((GlobalState.styleConfig.marginLeft == 0) && (GlobalState.styleConfig.marginTop == 0)) {
            // 设置位置的纬度。
            position.Latitude = 39.909603f;
            // 设置位置的经度。
            position.Longitude = 116.397224f;
        } else {
            // 设置位置的纬度。
            position.Latitude = GlobalState.styleConfig.marginLeft;
            // 设置位置的经度。
            position.Longitude = GlobalState.styleConfig.marginTop;
        }

        // 设置请求页面索引。
        requestData.PageIndex = pageIndex;
        // 设置入住日期。
        requestData.ArrivalDate = this.arrivalDate;
        // 设置离店时间。
        requestData.DepartureDate = this.departureDate;
        // 设置位置参数。
        requestData.position = position;

        // 设置最低房费。
        requestData.LowRate = lowRate;

        // 设置最高房费。
        requestData.HighRate = highRate;

        // 设置星级。
        requestData.StarRate = starRate;

        // 设置品牌编号。
        requestData.BrandId = brandId;

        // 设置排序类型。
        requestData.Sort = sortType;

        // Logs the loading flag and the request, then sends it as hotel.list; HotelListCallback
        // receives this activity to handle the reply.
        LogUtil.debug("TAG", "---------------------->jiazaiFlag = " + loadingMore + "requestData = " + requestData);
        // 调用国内酒店接口。
        RequestApi.listDomesticHotelsNearby("hotel.list", requestData, new HotelListCallback(this));

    }

    /**
     * 加载图片。
     * 
     * @param imageView
     *            图片。
     * @param imageUrl
     *            图片地址。
     */
    private void loadImage(View imageView, String imageUrl) {
        // A new BitmapUtils is created on every call, so each bound image row gets its own loader
        // instance.
        BitmapUtils bitmapUtils = new BitmapUtils(this);

        bitmapUtils.display(imageView, imageUrl);
    }

    /**
     * 复位排序为默认（升序）。
     */
    final void resetPriceSort() {
        // 查看是否已经升序。
        if (!priceAscending) {
            // 没有升序，则改成升序。
            rbRateSort.setTextColor(Color.parseColor("#000000"));
            // Reached only after a price click chose RateDesc; setting the flag back to true means
            // the next price click starts again at RateDesc.
            rbRateSort.setImageDrawable(getResources().getDrawable(R.drawable.bg_icon_rb_sort_both));
            // 设置标志位为可升序。
            priceAscending = true;
        }
    }

    /**
     * 复位星级排序为默认（降序）。
     */
    final void resetStarSort() {
        // 查看是否已经降序。
        if (!starDescending) {
            // 没有降序，则改成降序。
            rbStarSort.setTextColor(Color.parseColor("#000000"));
            // Reached only after a star click chose StarRankDesc; setting the flag back to true
            // means the next star click chooses StarRankDesc again.
            rbStarSort.setImageDrawable(getResources().getDrawable(R.drawable.bg_icon_rb_sort_both));
            // 设置标志位为可降序。
            starDescending = true;
        }
    }

    /**
     * 加载距离筛选。
     */
    private void loadDistanceFilter() {
        // Clearing before seeding keeps options from a previously opened filter out of this list;
        // the other three loaders follow the same pattern.
        filterItems.clear();

        HashMap<String, String> allFilter = new HashMap<String, String>();
        allFilter.put("Name", "不限");
        allFilter.put("Low", "0");
        // The unrestricted distance entry spans 0 to 5000, the same value the radius field starts
        // with.
        allFilter.put("High", "5000");

        filterItems.add(allFilter);

        // 创建一个请求参数。
        Jiudian_ShaixuanRSM requestData = new Jiudian_ShaixuanRSM();
        // 设置城市编号。
        requestData.City = this.cityId;
        // 设置类型。
        requestData.Type = "Hotel";
        // 设置筛选类型。
        requestData.Option = "Distance";

        // Sent as common.selection with Option Distance; DistanceFilterCallback receives this
        // activity to handle the reply.
        RequestApi.filterHotelsByDistance("common.selection", requestData, new DistanceFilterCallback(this));
    }

    /**
     * 加载星级筛选。
     */
    private void loadLevelFilter() {
        filterItems.clear();

        HashMap<String, String> allFilter = new HashMap<String, String>();
        allFilter.put("Name", "不限");
        allFilter.put("StarRate", "");

        filterItems.add(allFilter);

        // 创建一个请求参数。
        Jiudian_ShaixuanRSM requestData = new Jiudian_ShaixuanRSM();
        // 设置城市编号。
        requestData.City = this.cityId;
        // 设置类型。
        requestData.Type = "Hotel";
        // 设置筛选类型。
        requestData.Option = "Level";

        RequestApi.filterHotelsByLevel("common.selection", requestData, new StarLevelFilterCallback(this));
    }

    /**
     * 加载价格筛选。
     */
    private void loadPriceFilter() {
        filterItems.clear();

        HashMap<String, String> allFilter = new HashMap<String, String>();
        allFilter.put("Name", "不限");
        allFilter.put("Low", "0");
        // Low and High of 0 match the initial lowRate and highRate values of this activity.
        allFilter.put("High", "0");

        filterItems.add(allFilter);

        // 创建一个请求参数。
        Jiudian_ShaixuanRSM requestData = new Jiudian_ShaixuanRSM();
        // 设置城市编号。
        requestData.City = this.cityId;
        // 设置类型。
        requestData.Type = "Hotel";
        // 设置筛选类型。
        requestData.Option = "Price";

        RequestApi.filterHotelsByPrice("common.selection", requestData, new PriceFilterCallback(this));
    }

    /**
     * 加载品牌筛选。
     */
    private void loadBrandFilter() {
        filterItems.clear();

        HashMap<String, String> allFilter = new HashMap<String, String>();
        allFilter.put("Name", "不限");
        // The unrestricted brand entry carries an empty BrandId.
        allFilter.put("BrandId", "");

        filterItems.add(allFilter);

        // 创建一个请求参数。
        Jiudian_ShaixuanRSM requestData = new Jiudian_ShaixuanRSM();
        // 设置城市编号。
        requestData.City = this.cityId;
        // 设置类型。
        requestData.Type = "Hotel";
        // 设置筛选类型。
        requestData.Option = "Brand";

        RequestApi.filterHotelsByBrand("common.selection", requestData, new FujinBrandCallback(this));
    }

    /**
     * 重新加载列表。
     */
    final void reloadList() {

        // 清空酒店信息列表。
        hotels.clear();

        // 刷新界面。
        hotelAdapter.notifyDataSetChanged();

        // 清空页面索引。
        pageIndex = 0;

        // 设置加载标志位。
        loadingMore = true;

        // 加载新的一页。
        loadPage(++pageIndex);
    }

    @Override
    public boolean setViewValue(View view, Object data, String textRepresentation) {
        // Returning true tells SimpleAdapter this view is already bound; returning false for every
        // other id lets it set the text itself.
        switch (view.getId()) {
        // 加载图片。
        case R.id.iv_hotel_snapshot:
            // data is the ThumbNailUrl value of the row's map, cast to String.
            loadImage(view, (String) data);
            return true;

        default:
            break;
        }

        return false;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // hotels is read at position - 1, so list position 1 maps to the first hotel; its HOTELID
        // is turned into a String by appending it to an empty string.
        Intent hotelDetailIntent = new Intent(this, JiudianXiangqingActivity.class);

        // 设置入住日期
        hotelDetailIntent.putExtra("ArrivalDate", this.arrivalDate);
        // 设置离店参数
        hotelDetailIntent.putExtra("DepartureDate", this.departureDate);
        // 设置酒店编号
        hotelDetailIntent.putExtra("HotelId", hotels.get(position - 1).get("HOTELID") + "");
        startActivity(hotelDetailIntent);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        // The two sort buttons reload the list right away, whereas the four filter buttons only
        // highlight themselves and request their options.
        if ((R.id.rb_sort_star == id) || (R.id.rb_sort_rate == id)) {
            // Each sort button alternates on every click: star gives StarRankDesc, then
            // DistanceAsc, then StarRankDesc again; price gives RateDesc, then RateAsc. Before
            // that, each click resets the other sort button to its default state.
            switch (id) {
            // 如果点击的是星级。
            case R.id.rb_sort_star:
                // 状态复位。
                resetPriceSort();
                // 查看是否降序。
                if (starDescending) {
                    // 选中。
                    rbStarSort.setTextColor(getResources().getColor(R.color.btn_color));
                    rbStarSort.setImageDrawable(getResources().getDrawable(R.drawable.bg_icon_rb_sort_down_active));

                    // 显示提示信息。
                    ToastUtils.showToast(this, "综合降序");
                    // 设置排序类型为星级降序。
                    sortType = "StarRankDesc";
                } else {
                    // 没有选中。
                    rbStarSort.setTextColor(Color.parseColor("#000000"));
                    rbStarSort.setImageDrawable(getResources().getDrawable(R.drawable.bg_icon_rb_sort_both));

                    // 显示提示信息。
                    ToastUtils.showToast(this, "综合升序");
                    // 设置排序类型为距离升序。
                    sortType = "DistanceAsc";
                }

                // 切换标志位。
                starDescending = !starDescending;
                // The flag flips after it is used, so it always describes the next click rather
                // than the order now applied.
                break;

            // 如果点击的是价格。
            case R.id.rb_sort_rate:
                // 状态复位。
                resetStarSort();
                // 查看是否升序。
                if (priceAscending) {
                    // 选中。
                    rbRateSort.setTextColor(getResources().getColor(R.color.btn_color));
                    rbRateSort.setImageDrawable(getResources().getDrawable(R.drawable.bg_icon_rb_sort_down_active));

                    // 显示提示信息。
                    ToastUtils.showToast(this, "价格降序");
                    // 设置排序类型为价格降序。
                    sortType = "RateDesc";
                } else {
                    // 没有选中。
                    rbRateSort.setTextColor(Color.parseColor("#000000"));
                    rbRateSort.setImageDrawable(getResources().getDrawable(R.drawable.bg_icon_rb_sort_both));

                    // 显示提示信息。
                    ToastUtils.showToast(this, "价格升序");
                    // 设置排序类型为价格升序。
                    sortType = "RateAsc";
                }

                // 切换标志位。
                priceAscending = !priceAscending;
                break;
            default:
                break;
            }

            // 重新加载列表。
            reloadList();

        } else {
            // All four filter buttons first go back to the neutral look, so at most one stays
            // highlighted after this click.
            rbPrice.setTextColor(Color.parseColor("#000000"));
            rbPrice.setImageDrawable(getResources().getDrawable(R.drawable.bg_icon_rb_filter_both));

            rbLevel.setTextColor(Color.parseColor("#000000"));
            rbLevel.setImageDrawable(getResources().getDrawable(R.drawable.bg_icon_rb_filter_both));

            rbDistance.setTextColor(Color.parseColor("#000000"));
            rbDistance.setImageDrawable(getResources().getDrawable(R.drawable.bg_icon_rb_filter_both));

            rbBrand.setTextColor(Color.parseColor("#000000"));
            rbBrand.setImageDrawable(getResources().getDrawable(R.drawable.bg_icon_rb_filter_both));

            // The clicked view is looked up again by its id so that it alone gets the active look.
            CustomRadioButton crb = ((CustomRadioButton) findViewById(id));
            crb.setTextColor(getResources().getColor(R.color.btn_color));
            crb.setImageDrawable(getResources().getDrawable(R.drawable.bg_icon_rb_filter_active));

            if ("".equals(cityId) && (cityId == null)) {
                return;
            }

            // v.getId() equals id here; each case records the button in selectedFilterId before
            // starting its request.
            switch (v.getId()) {
            case R.id.rb_price:
                selectedFilterId = R.id.rb_price;
                loadPriceFilter();
                break;
            case R.id.rb_level:
                selectedFilterId = R.id.rb_level;
                loadLevelFilter();
                break;
            case R.id.rb_distance:
                selectedFilterId = R.id.rb_distance;
                loadDistanceFilter();
                break;
            case R.id.rb_brand:
                selectedFilterId = R.id.rb_brand;
                loadBrandFilter();
                break;
            default:
                break;
            }
        }
    }
}
