/*
 * Lists hotels for one city and stay, either domestic or international as set by the launching
 * intent, and narrows the list through four filter popups. onCreate reads the extras and binds the
 * views. loadData then sends four option requests (price, level, zone or landmark, brand) and one
 * hotel search through RequestApi, each with a callback object that holds this activity. Picking a
 * popup item in onItemSelected resets paging to 1, sets one filter, clears the other three, and
 * reruns the search on the request object built at load time. addDomesticHotels and
 * addInternationalHotels append converted results to the shared hotels list that backs the
 * adapter.
 */
package com.jalvoto;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.jalvoto.bean.ActionItem;
import com.jalvoto.bean.ZiYouDingZhi_JiuDian_Entity;
import com.jalvoto.callback.IntListener;
import com.jalvoto.network.RequestApi;
import com.jalvoto.pullableview.PullRefreshListener;
import com.jalvoto.pullableview.PullToRefreshLayout;
import com.jalvoto.requstservicemodel.Jiudianliebiao_GuojiRSM;
import com.jalvoto.requstservicemodel.Jiudianliebiao_GuoneiRSM;
import com.jalvoto.requstservicemodel.XingJi_PinPai_WeiZhiRSM;
import com.jalvoto.servicemodel.JiaGe_result_SM;
import com.jalvoto.servicemodel.Jiudianliebiao_Guoji_GlobalHotelInfoSM;
import com.jalvoto.servicemodel.Jiudianliebiao_guonei_HotelSM;
import com.jalvoto.servicemodel.WeiZhi_result_SM;
import com.jalvoto.servicemodel.XingJi_result_SM;
import com.jalvoto.tools.ActionItemListener;
import com.jalvoto.tools.ActionPopup;
import com.jalvoto.view.BiaoTi_SouSuo_View;
import com.jalvoto.view.MyListView;

import java.util.ArrayList;
import java.util.List;

public class ZiYouDingZhi_GengHuanJiuDian_Activity extends BaseActivity implements
        View.OnClickListener, IntListener, ActionItemListener {

    private BiaoTi_SouSuo_View searchBar;
    MyListView hotelListView;
    private RadioButton priceRadio, levelRadio, zoneRadio, brandRadio;
    private View filterBar;
    /**
     * Created with the first batch of results and kept afterwards; later batches reach it through
     * setData.
     */
    private HotelListAdapter hotelAdapter;
    /**
     * Holds the most recently built filter popup; onClick shows it below filterBar.
     */
    private ActionPopup popup;
    /*地点、入住时间、离店时间*/
    private String city = "", checkInDate = "", checkOutDate = "";
    //入住的是国际的还是国内的
    private boolean domestic = false;
    /**
     * Rows for every loaded page so far. The same list object is handed to the adapter, and it is
     * emptied whenever a search starts on page 1.
     */
    List<ZiYouDingZhi_JiuDian_Entity> hotels = new ArrayList<ZiYouDingZhi_JiuDian_Entity>();
    /**
     * Option lists read by the four show*Popup methods; an empty list yields a popup with no
     * items.
     */
    List<JiaGe_result_SM> priceList = new ArrayList<JiaGe_result_SM>();
    List<XingJi_result_SM> levelList = new ArrayList<XingJi_result_SM>();
    List<XingJi_result_SM> brandList = new ArrayList<XingJi_result_SM>();
    List<WeiZhi_result_SM> zoneList = new ArrayList<WeiZhi_result_SM>();

    /**
     * 1-based page number copied into each new hotel request, with 10 rows asked for per page;
     * every filter choice sets it back to 1.
     */
    int pageIndex = 1, pageSize = 10;

    /**
     * 请求国内酒店时的请求参数
     *
     */
    private Jiudianliebiao_GuoneiRSM domesticRequest;
    /**
     * 请求国际酒店时的请求参数
     *
     */
    private Jiudianliebiao_GuojiRSM internationalRequest;

    //查询的关键字
    private String queryText = "";
    //酒店的品牌ID/名称
    private String brandId = "", propertyName = "";
    //酒店的星级
    private int maxStarRating;
    //价格在low ~ high之间的酒店范围
    private int highRate = 0, lowRate = 0;
    //酒店的星级范围
    private String starRate = "";

    PullToRefreshLayout refreshLayout;

    /**
     * Pull-to-refresh handler, attached to refreshLayout in initViews.
     */
    PullRefreshListener refreshListener = new HotelPullRefreshListener(this);

    /**
     * Loads the filter options and the first page of hotels.
     */
    final void loadData() {
        // The price options request goes out first, then the level, zone and brand options.
        loadPriceOptions();
        loadLevelOptions();
        loadZoneOptions();
        loadBrandOptions();
        if (domestic) {
            loadDomesticHotels(city, "Default", "");
        } else {
            loadInternationalHotels(city, "", "");
        }
    }

    /**
     * Copies the international filter fields onto the request before sending it; the page number
     * on the request is left as the caller set it.
     */
    private void searchInternationalHotels(Jiudianliebiao_GuojiRSM request) {
        request.maxRate = highRate;
        request.minRate = lowRate;
        request.maxStarRating = maxStarRating;
        request.propertyName = propertyName;

        // Page 1 replaces the current results, as in the domestic search.
        if (pageIndex == 1 && hotels != null)
            hotels.clear();

        // The method name "ghotel.search.list" selects the international search, where the
        // domestic search uses "hotel.list".
        RequestApi.listInternationalHotels("ghotel.search.list", request,
                new GlobalHotelListCallback(this));
    }

    /**
     * Copies the domestic filter fields onto the request; because StarRate comes from the starRate
     * field, it replaces whatever loadDomesticHotels stored there.
     */
    private void searchDomesticHotels(Jiudianliebiao_GuoneiRSM request) {
        request.QueryText = queryText;
        request.HighRate = highRate;
        request.LowRate = lowRate;
        request.BrandId = brandId;
        request.StarRate = starRate;

        // Page 1 means a new search, so earlier rows are dropped; on later pages they are kept and
        // new rows are appended after them.
        if (pageIndex == 1 && hotels != null)
            hotels.clear();

        RequestApi.listDomesticHotels("hotel.list", request, new DomesticHotelListCallback(
                this));
    }

    /**
     * Builds a fresh popup of type 1 whose items carry JiaGe_result_SM objects. Case 1 of
     * onItemSelected casts item.obj back to that type, so the two must stay in step.
     */
    private void showPricePopup(String title) {
        popup = new ActionPopup(this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        popup.setItemClickListener(this);

        List<ActionItem> items = new ArrayList<ActionItem>();
        for (int i = 0; i < priceList.size(); i++) {
            // Each item shows the option Name and keeps the option object itself in obj, for use
            // when it is picked.
            ActionItem item = new ActionItem(title, this, priceList.get(i).Name, false);
            item.obj = priceList.get(i);
            items.add(item);
        }


        for (int i = 0; i < items.size(); i++) {
            popup.addItem(items.get(i));
        }
    }

    /**
     * Builds a new international request for the current pageIndex and clears the price range, so
     * this search has no rate bounds; the star cap and property name are sent as they stand.
     */
    private void loadInternationalHotels(String city, String sort, String starRate) {
        internationalRequest = new Jiudianliebiao_GuojiRSM();
        internationalRequest.checkInDate = this.checkInDate;
        internationalRequest.checkOutDate = this.checkOutDate;
        internationalRequest.destinationId = city;
        internationalRequest.pageIndex = pageIndex;
        internationalRequest.pageSize = pageSize;
        highRate = 0;
        lowRate = 0;
        searchInternationalHotels(internationalRequest);
    }

    /**
     * Wraps each domestic result in the shared row entity and appends it. The first call creates
     * the adapter and attaches it to the list view; later calls hand the same list back to the
     * existing adapter.
     */
    void addDomesticHotels(ArrayList<Jiudianliebiao_guonei_HotelSM> hotelList) {
        for (int i = 0; i < hotelList.size(); i++) {
            ZiYouDingZhi_JiuDian_Entity hotel = new ZiYouDingZhi_JiuDian_Entity(hotelList.get(i));
            hotels.add(hotel);
        }

        if (hotelAdapter == null) {
            hotelAdapter = new HotelListAdapter(this, hotels);
            hotelListView.setAdapter(hotelAdapter);
        } else {
            hotelAdapter.setData(hotels);
        }
    }

    /**
     * Same flow as addDomesticHotels but for international results, so both kinds end up as
     * ZiYouDingZhi_JiuDian_Entity rows in one list.
     */
    void addInternationalHotels(List<Jiudianliebiao_Guoji_GlobalHotelInfoSM> hotelList) {
        for (int i = 0; i < hotelList.size(); i++) {
            ZiYouDingZhi_JiuDian_Entity hotel = new ZiYouDingZhi_JiuDian_Entity(
                    hotelList.get(i));
            hotels.add(hotel);
        }

        if (hotelAdapter == null) {
            hotelAdapter = new HotelListAdapter(this, hotels);
            hotelListView.setAdapter(hotelAdapter);
        } else {
            hotelAdapter.setData(hotels);
        }
    }

    /**
     * Asks the common.selection service for price options. Type picks the domestic ("Hotel") or
     * international ("GHotel") catalogue, and Option names the list wanted.
     */
    private void loadPriceOptions() {
        XingJi_PinPai_WeiZhiRSM request = new XingJi_PinPai_WeiZhiRSM();
        request.City = city;

        if (domestic)
            request.Type = "Hotel";
        else
            request.Type = "GHotel";

        request.Option = "Price";


        RequestApi.getPriceList("common.selection", request, new HotelPriceCallback(
                this));
    }

    /**
     * Popup type 2 for star levels; its items carry XingJi_result_SM objects, which case 2 of
     * onItemSelected reads back.
     */
    private void showLevelPopup(String title) {
        popup = new ActionPopup(this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 2);
        popup.setItemClickListener(this);

        List<ActionItem> items = new ArrayList<ActionItem>();
        for (int i = 0; i < levelList.size(); i++) {
            ActionItem item = new ActionItem(title, this, levelList.get(i).Name, false);
            item.obj = levelList.get(i);
            items.add(item);
        }


        for (int i = 0; i < items.size(); i++) {
            popup.addItem(items.get(i));
        }
    }

    /**
     * Builds the domestic request from the stay dates, city id, sort order and paging; loadData
     * passes the sort "Default".
     */
    private void loadDomesticHotels(String city, String sort, String starRate) {
        domesticRequest = new Jiudianliebiao_GuoneiRSM();
        domesticRequest.ArrivalDate = this.checkInDate;
        domesticRequest.DepartureDate = this.checkOutDate;
        domesticRequest.CityId = city;
        domesticRequest.Sort = sort;
        domesticRequest.StarRate = starRate;
        domesticRequest.PageIndex = pageIndex;
        domesticRequest.PageSize = pageSize;

        searchDomesticHotels(domesticRequest);
    }

    /**
     * Level options use the same request shape as prices, with Option "Level".
     */
    final void loadLevelOptions() {
        XingJi_PinPai_WeiZhiRSM request = new XingJi_PinPai_WeiZhiRSM();
        request.City = city;

        if (domestic)
            request.Type = "Hotel";
        else
            request.Type = "GHotel";

        request.Option = "Level";


        RequestApi.getStarBrands("common.selection", request, new StarLevelListCallback(
                this));
    }

    /**
     * Popup type 3 for zones; its items carry WeiZhi_result_SM objects, which case 3 of
     * onItemSelected reads back.
     */
    private void showZonePopup(String title) {
        popup = new ActionPopup(this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 3);
        popup.setItemClickListener(this);

        List<ActionItem> items = new ArrayList<ActionItem>();
        for (int i = 0; i < zoneList.size(); i++) {
            ActionItem item = new ActionItem(title, this, zoneList.get(i).Name, false);
            item.obj = zoneList.get(i);
            items.add(item);
        }


        for (int i = 0; i < items.size(); i++) {
            popup.addItem(items.get(i));
        }
    }

    /**
     * Brand options also go through getStarBrands, so brands and levels share the XingJi_result_SM
     * type but are handled by different callbacks.
     */
    final void loadBrandOptions() {
        XingJi_PinPai_WeiZhiRSM request = new XingJi_PinPai_WeiZhiRSM();
        request.City = city;

        if (domestic)
            request.Type = "Hotel";
        else
            request.Type = "GHotel";

        request.Option = "Brand";


        RequestApi.getStarBrands("common.selection", request, new StarLevelFilterCallback2(
                this));
    }

    /**
     * Popup type 4 for brands. When a brand is picked, onItemSelected sends its Id (domestic) or
     * its Name (international).
     */
    private void showBrandPopup(String title) {
        popup = new ActionPopup(this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 4);
        popup.setItemClickListener(this);

        List<ActionItem> items = new ArrayList<ActionItem>();
        for (int i = 0; i < brandList.size(); i++) {
            ActionItem item = new ActionItem(title, this, brandList.get(i).Name, false);
            item.obj = brandList.get(i);
            items.add(item);
        }


        for (int i = 0; i < items.size(); i++) {
            popup.addItem(items.get(i));
        }
    }

    final void loadZoneOptions() {
        XingJi_PinPai_WeiZhiRSM request = new XingJi_PinPai_WeiZhiRSM();
        request.City = city;

        // Domestic cities are filtered by zone and international ones by landmark, so the Option
        // changes along with the Type.
        if (domestic) {
            request.Type = "Hotel";
            request.Option = "Zone";
        } else {
            request.Type = "GHotel";
            request.Option = "Landmark";
        }

        RequestApi.getLocationList("common.selection", request, new LocationListCallback(
                this));
    }

    /**
     * Finds the views before calling bindListeners, which would otherwise call methods on null
     * references. It then shows the loading layout and attaches pull-to-refresh.
     */
    private void initViews() {
        filterBar = findViewById(R.id.filterBar);
        searchBar = (BiaoTi_SouSuo_View) findViewById(R.id.titleBar);
        priceRadio = (RadioButton) findViewById(R.id.priceRadio);
        levelRadio = (RadioButton) findViewById(R.id.levelRadio);
        zoneRadio = (RadioButton) findViewById(R.id.zoneRadio);
        brandRadio = (RadioButton) findViewById(R.id.brandRadio);
        hotelListView = (MyListView) findViewById(R.id.hotelListView);

        bindListeners();

        refreshLayout = (PullToRefreshLayout) findViewById(R.id.refresh_view);
        findViewById(R.id.loading_layout).setVisibility(View.VISIBLE);
        refreshLayout.setOnRefreshListener(refreshListener);
    }

    private void bindListeners() {
        searchBar.setInterface_click(this);
        priceRadio.setOnClickListener(this);
        levelRadio.setOnClickListener(this);
        zoneRadio.setOnClickListener(this);
        brandRadio.setOnClickListener(this);
        hotelListView.setOnItemClickListener(new HotelItemClickListener(this));
    }

    /*接口回调*/
    @Override
    public void onIndexChanged(int position) {
        // Position 1 from the title bar closes the screen; all other positions are ignored.
        switch (position) {
            case 1:
                finish();
                break;
            default:
                break;
        }
    }

    // 筛选的条件的时候会用到的回调
    @Override
    public void onItemSelected(ActionItem item, int position, int type) {
        // Each case starts a fresh search at page 1 and clears the filters of the other kinds, so
        // only one filter is active at a time. If no request of the current kind has been built
        // yet, the null checks skip the search.
        switch (type) {
            case 1://价格筛选
                pageIndex = 1;
                JiaGe_result_SM priceSM = (JiaGe_result_SM) item.obj;

                if (domestic) {
                    if (domesticRequest != null) {
                        // A price option with Low 150 and High 300 sends LowRate 150 and HighRate
                        // 300, with QueryText, StarRate and BrandId left empty.
                        highRate = priceSM.High;
                        lowRate = priceSM.Low;
                        queryText = "";
                        starRate = "";
                        brandId = "";
                        domesticRequest.PageIndex = 1;
                        searchDomesticHotels(domesticRequest);
                    }
                } else {
                    if (internationalRequest != null) {
                        highRate = priceSM.High;
                        lowRate = priceSM.Low;
                        propertyName = "";
                        // The international star cap goes back to 5 in every case except the level
                        // case.
                        maxStarRating = 5;
                        internationalRequest.pageIndex = 1;
                        searchInternationalHotels(internationalRequest);
                    }
                }
                break;

            case 2://等级筛选
                pageIndex = 1;
                XingJi_result_SM levelSM = (XingJi_result_SM) item.obj;
                if (domestic) {
                    if (domesticRequest != null) {
                        queryText = "";
                        highRate = 0;
                        lowRate = 0;
                        brandId = "";
                        domesticRequest.PageIndex = 1;
                        // The level Id is sent as text, so Id 4 becomes StarRate "4".
                        starRate = levelSM.Id + "";
                        searchDomesticHotels(domesticRequest);
                    }
                } else {
                    if (internationalRequest != null) {
                        highRate = 0;
                        lowRate = 0;
                        propertyName = "";
                        // International searches take the level Id as a numeric maximum star
                        // rating instead.
                        maxStarRating = levelSM.Id;
                        internationalRequest.pageIndex = 1;
                        searchInternationalHotels(internationalRequest);
                    }
                }

                break;

            case 3://位置筛选
                pageIndex = 1;
                WeiZhi_result_SM zoneSM = (WeiZhi_result_SM) item.obj;
                if (domestic) {
                    if (domesticRequest != null) {
                        starRate = "";
                        highRate = 0;
                        lowRate = 0;
                        brandId = "";
                        domesticRequest.PageIndex = 1;
                        // A domestic zone is applied as a keyword search on the zone's name.
                        queryText = zoneSM.Name;
                        searchDomesticHotels(domesticRequest);
                    }
                } else {
                    if (internationalRequest != null) {
                        // In this international branch every filter goes back to its default
                        // (rates 0, star cap 5, empty property name), and page 1 is requested
                        // again.
                        highRate = 0;
                        lowRate = 0;
                        propertyName = "";
                        maxStarRating = 5;
                        internationalRequest.pageIndex = 1;
                        searchInternationalHotels(internationalRequest);
                    }
                }
                break;

            case 4://品牌筛选
                pageIndex = 1;
                XingJi_result_SM brandSM = (XingJi_result_SM) item.obj;
                if (domestic) {
                    if (domesticRequest != null) {
                        queryText = "";
                        starRate = "";
                        highRate = 0;
                        lowRate = 0;
                        domesticRequest.PageIndex = 1;
                        // Domestic brand filtering sends the brand Id as text, while the
                        // international branch below matches the brand Name as the property name.
                        brandId = brandSM.Id + "";
                        searchDomesticHotels(domesticRequest);
                    }
                } else {
                    if (internationalRequest != null) {
                        highRate = 0;
                        lowRate = 0;
                        maxStarRating = 5;
                        internationalRequest.pageIndex = 1;
                        propertyName = brandSM.Name;
                        searchInternationalHotels(internationalRequest);
                    }
                }
                break;
        }
    }

    /*
     * 四个选项的点击事件
     */
    @Override
    public void onClick(View v) {
        // Only a checked button builds its popup. The other three buttons are then unchecked by
        // hand, so only one filter tab appears checked.
        switch(v.getId()){
        case R.id.priceRadio:
            if(priceRadio.isChecked()){
                showPricePopup(((RadioButton)v).getText().toString());
                zoneRadio.setChecked(false);
                levelRadio.setChecked(false);
                brandRadio.setChecked(false);
            }
            break;
            
        case R.id.levelRadio:
            if(levelRadio.isChecked()){
                showLevelPopup(((RadioButton)v).getText().toString());
                zoneRadio.setChecked(false);
                priceRadio.setChecked(false);
                brandRadio.setChecked(false);
            }
            break;
            
        case R.id.zoneRadio:
            if(zoneRadio.isChecked()){
                showZonePopup(((RadioButton)v).getText().toString());
                priceRadio.setChecked(false);
                levelRadio.setChecked(false);
                brandRadio.setChecked(false);
            }
            break;
            
        case R.id.brandRadio:
            if(brandRadio.isChecked()){
                showBrandPopup(((RadioButton)v).getText().toString());
                zoneRadio.setChecked(false);
                levelRadio.setChecked(false);
                priceRadio.setChecked(false);
            }
            break;
        }
        // Shows whichever popup was built last, anchored to the filter bar. If the clicked button
        // was not checked, that is the previous popup; before any popup has been built, nothing is
        // shown.
        if (popup != null) {
            popup.show(filterBar);
        }
        
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jiudianliebiao);
        // "bool" selects domestic, "city" gives the city id, and "ruzhushijian" and
        // "lidianshijian" give the check-in and check-out dates. Without extras the screen stays
        // international with an empty city. A missing string key yields null, not the empty
        // default.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            domestic = bundle.getBoolean("bool");
            city = bundle.getString("city");
            checkInDate = bundle.getString("ruzhushijian");
            checkOutDate = bundle.getString("lidianshijian");
        }
        // initViews runs before loadData so that hotelListView is set before addDomesticHotels or
        // addInternationalHotels can attach an adapter to it.
        initViews();
        loadData();
    }
}
