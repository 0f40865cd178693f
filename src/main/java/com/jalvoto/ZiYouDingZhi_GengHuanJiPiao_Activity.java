/*
 * Lists replacement flights for an outbound or return leg, loaded from "flight.search" page by
 * page with a sort key. onCreate reads the trip from the intent and searches the outbound leg; the
 * radio buttons switch legs and reuse the cached outbounds or returns list when it is non-empty.
 * The price and time buttons toggle their sort direction and search again from page 1. Picking a
 * carrier from the popup adds its code to the last built searchRSM and resends it, so a successful
 * searchFlights call must come first.
 */
package com.jalvoto;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.Toast;

import com.jalvoto.bean.ActionItem;
import com.jalvoto.bean.ZiYouDingZhi_JiPiao_Entity;
import com.jalvoto.callback.IntListener;
import com.jalvoto.network.RequestApi;
import com.jalvoto.pullableview.PullRefreshListener;
import com.jalvoto.pullableview.PullToRefreshLayout;
import com.jalvoto.requstservicemodel.Jipiao_HangbanSousuoRSM;
import com.jalvoto.requstservicemodel.Jipiao_HangkongGongsiRSM;
import com.jalvoto.servicemodel.Jipiao_HangbanSM;
import com.jalvoto.servicemodel.Jipiao_HangkongGongsi_Result_Item;
import com.jalvoto.tools.ActionItemListener;
import com.jalvoto.tools.ActionPopup;
import com.jalvoto.tools.LogUtil;
import com.jalvoto.view.BiaoTi_SouSuo_View;
import com.jalvoto.view.MyListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 更换机票
 */
public class ZiYouDingZhi_GengHuanJiPiao_Activity extends BaseActivity implements View.OnClickListener,
						CompoundButton.OnCheckedChangeListener, IntListener, ActionItemListener {
	
	Context context;
	private BiaoTi_SouSuo_View searchBar;
	RadioButton outWardRadioButton;
	RadioButton backBoundRadioButton;
	private RadioButton shaixuanFlightRadio;
	private RadioButton shaixuanMorningRadio;
	private RadioButton shaixuanEveningRadio;
	private MyListView itemListView;
	private View xiulanView;

	private String fromCity = "";
	private String toCity = "";
	private String scheduledDate = "";
	private String toDate = "";
	private String flightCategory = "";
	private RadioButton priceFilter;
	private RadioButton timeFilter;
	private int adultCount;
	private int childCount;
	private FlightListAdapter adapter;
	/**
	 * Cached results per leg; fillFlightList appends to whichever list it is given and clears it
	 * when pageIndex is 1.
	 */
	List<ZiYouDingZhi_JiPiao_Entity> outbounds = new ArrayList<ZiYouDingZhi_JiPiao_Entity>();
	List<ZiYouDingZhi_JiPiao_Entity> returns = new ArrayList<ZiYouDingZhi_JiPiao_Entity>();
	/**航空公司*/
	List<Jipiao_HangkongGongsi_Result_Item> carriers = new ArrayList<Jipiao_HangkongGongsi_Result_Item>();
	private boolean isInternal;//国内航班 false 国际航班
	int pageIndex = 1;//页数
	private int pageSize=10;
	/**
	 * Starts as "Price-desc", which matches the "1" tag that setListeners gives the price button.
	 */
	String sortKey="Price-desc";//默认按照价格降序排序
	boolean IsOutbound = true;
	private ActionPopup carrierActionPopup;
	/**
	 * Last request built by searchFlights, kept so that onItemSelected can add a carrier and
	 * resend it.
	 */
	private Jipiao_HangbanSousuoRSM searchRSM;
	String destinationDate = "";
	PullToRefreshLayout pullToRefreshLayout;
	PullRefreshListener refreshListener = new FlightPullRefreshListener(this);
	
	void searchFlights(String destinationDate,boolean IsOutbound,String sortKey) {
		LogUtil.error("", "this is log of shijian "+destinationDate);
		// A null or empty date shows a toast and returns before any request is built, so searchRSM
		// keeps its previous value; this happens in onCreate when the intent has no extras.
		if(destinationDate==null||destinationDate.equals("")){
			Toast.makeText(this, "您选择的飞机起飞时间有误", Toast.LENGTH_SHORT).show();
			return;
		}
		searchRSM = new Jipiao_HangbanSousuoRSM();
		searchRSM.Sort =sortKey ;//"Price-desc"  "Price-asc" Time-asc Time-desc
		// The parameter, not the field, picks the direction; the return leg swaps the cities, so
		// for example fromCity A and toCity B search B to A.
		if(IsOutbound){
			searchRSM.OrgCityCode = fromCity;
			searchRSM.DstCityCode = toCity;
		}else{
			LogUtil.error("", "asd "+toCity);
			searchRSM.OrgCityCode = toCity;
			searchRSM.DstCityCode = fromCity;
		}
		searchRSM.DepDate = destinationDate;
		searchRSM.FlightCat = flightCategory;//Inland //Inter //ALL
		// Paging comes from the fields, 10 results per page starting at pageIndex.
		searchRSM.PageIndex = pageIndex;
		searchRSM.PageSize = pageSize;
		searchRSM.Adults = adultCount;
		searchRSM.Kids = childCount;
		requestFlights(searchRSM);
	}
	private void requestFlights(Jipiao_HangbanSousuoRSM searchRSM) {
		RequestApi.searchFlights("flight.search", searchRSM, new FlightChangeSearchCallback(this));
		
	}

	private void showCarrierPopup(String key) {
		carrierActionPopup = new ActionPopup(this,
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,1);
		carrierActionPopup.setItemClickListener(this);
		List<ActionItem> actionItems = new ArrayList<ActionItem>();
		for (int i = 0; i < carriers.size(); i++) {
			ActionItem item = new ActionItem(key, this,
					carriers.get(i).CarrierName, false);
			item.obj = carriers.get(i);
			actionItems.add(item);
		}
		for (int i = 0; i < actionItems.size(); i++) {
			carrierActionPopup.addItem(actionItems.get(i));
		}
	}
	/**
	 * 填充航班列表信息
	 * @param carrierInfoList 航班列表List参数
	 * @param flightList 航班列表显示的list
	 */
	final void fillFlightList(List<Jipiao_HangbanSM> carrierInfoList,List<ZiYouDingZhi_JiPiao_Entity> flightList) {
		// Page 1 replaces the list and later pages append to it.
		if (flightList != null && pageIndex == 1) {
			flightList.clear();
		}
		for (int i = 0; i < carrierInfoList.size(); i++) {
			// Identity comparison with returns picks the city order, so only the returns list gets
			// toCity as origin; AdultPrice must parse as a float or Float.valueOf throws.
			flightList.add(new ZiYouDingZhi_JiPiao_Entity(flightList == returns ? toCity : fromCity,
					flightList == returns ? fromCity : toCity,
					carrierInfoList.get(i).OrgTime, carrierInfoList.get(i).DstTime,
					carrierInfoList.get(i).OrgAirportName,
					carrierInfoList.get(i).DstAirportName,carrierInfoList.get(i).AirlineName,carrierInfoList.get(i).CabinTypeName,
					Float.valueOf(carrierInfoList.get(i).AdultPrice),carrierInfoList.get(i).FlightNo));
		}

		// The first call creates the adapter and attaches it to the list; later calls only swap
		// its data.
		if (adapter == null) {
			adapter = new FlightListAdapter(this, flightList);//航班列表Adapter
			itemListView.setAdapter(adapter);
		} else {
			adapter.setData(flightList);
		}
	}
	
	/**
	 * 初始化控件
	 */
	private void initViews() {
		xiulanView = findViewById(R.id.xiulan_view);
		searchBar = (BiaoTi_SouSuo_View) findViewById(R.id.fanhui_biaoti_geng);
		outWardRadioButton = (RadioButton) findViewById(R.id.new_shaixuan_chufang);
		outWardRadioButton.setChecked(true);
		backBoundRadioButton = (RadioButton) findViewById(R.id.new_shaixuan_fanhuifang);
		priceFilter = (RadioButton) findViewById(R.id.jipiao_shaixuan_price);
		timeFilter = (RadioButton) findViewById(R.id.jipiao_shaixuan_times);
		shaixuanFlightRadio = (RadioButton) findViewById(R.id.new_jipiao_geng_shaixuan_hangban);
		shaixuanMorningRadio = (RadioButton) findViewById(R.id.jipiao_shaixuan_shangwu);
		shaixuanEveningRadio = (RadioButton) findViewById(R.id.jipiao_shaixuan_xiawu);
		itemListView = (MyListView) findViewById(R.id.geng_huan_listView);
		
		setListeners();
		this.pullToRefreshLayout = (PullToRefreshLayout) findViewById(R.id.jiudian_refresh_view);
		View bottomView = findViewById(R.id.bottom);
		bottomView.setVisibility(View.VISIBLE);
		pullToRefreshLayout.setOnRefreshListener(this.refreshListener);
	}

	private void setListeners() {
		searchBar.setInterface_click(this);
		outWardRadioButton.setOnCheckedChangeListener(this);
		backBoundRadioButton.setOnCheckedChangeListener(this);
		priceFilter.setOnClickListener(this);
		timeFilter.setOnClickListener(this);
		// Tags hold each sort button's state: "1" means the next click sorts ascending, and the
		// price button starts at "1" to match the default descending sort.
		priceFilter.setTag("1");
		timeFilter.setTag("0");
		shaixuanFlightRadio.setOnCheckedChangeListener(this);
		shaixuanMorningRadio.setOnCheckedChangeListener(this);
		shaixuanEveningRadio.setOnCheckedChangeListener(this);
		itemListView
				.setOnItemClickListener(new FlightItemClickListener(this));
	}

	/**
	 * Asks "flight.aircarrier" for the carriers of this route and date; isInternal picks "Inland"
	 * or "Inter".
	 */
	protected void loadCarriers() {
		Jipiao_HangkongGongsiRSM carrierRequest = new Jipiao_HangkongGongsiRSM(fromCity, toCity, scheduledDate,
				"All","");
		if (isInternal)
			carrierRequest.FlightCat = "Inland";
		else
			carrierRequest.FlightCat = "Inter";
		RequestApi.listAirlines("flight.aircarrier", carrierRequest, new FlightCompanyCallback(this));
	}

	@Override
	public void onIndexChanged(int index) {
		// Called by the title search bar; index 1 closes the screen and other indexes do nothing.
		switch (index) {
		case 1:
			finish();
			break;
		}
	}

	@Override
	public void onItemSelected(ActionItem item, int position, int actionType) {
		switch (actionType) {
		case 1:
			// Only action type 1 is handled; the item carries its carrier in obj, and the date
			// comes from whichever leg is checked.
			Jipiao_HangkongGongsi_Result_Item carrier = (Jipiao_HangkongGongsi_Result_Item) item.obj;
			searchRSM.DepAirlineCode = carrier.CarrierCode;
			if(outWardRadioButton.isChecked()){
				searchRSM.DepDate = scheduledDate;
			}else{
				searchRSM.DepDate = toDate;
			}
			requestFlights(searchRSM);
			break;

		}
	}
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		switch (buttonView.getId()) {
		case R.id.new_shaixuan_chufang:
			// Unchecking one leg fires this listener with false, which breaks at once, so the
			// setChecked calls below do not recurse.
			if(!isChecked) break;
			backBoundRadioButton.setChecked(false);
			outWardRadioButton.setChecked(true);
			IsOutbound =true;//出发
			destinationDate = scheduledDate;
			if(isChecked){
				// An empty cache triggers a network search; otherwise the cached list is shown
				// without a request.
				if(outbounds.size()==0){
					this.searchFlights(destinationDate, IsOutbound, sortKey);
					return;
				}
				adapter.setData(outbounds);
			}
			break;
		case R.id.new_shaixuan_fanhuifang:
			if(!isChecked) break;
			outWardRadioButton.setChecked(false);
			backBoundRadioButton.setChecked(true);
			IsOutbound =false;//返回
			destinationDate = toDate;
			if(isChecked){
				if(returns.size()==0){
					this.searchFlights(destinationDate, IsOutbound, sortKey);
					return;
				}
				adapter.setData(returns);
			}
			break;
		case R.id.new_jipiao_geng_shaixuan_hangban:
			if(isChecked){
				shaixuanMorningRadio.setChecked(false);
				shaixuanEveningRadio.setChecked(false);
				// The button's own text becomes the key of every popup item, and the popup is
				// shown anchored to xiulanView.
				showCarrierPopup(((RadioButton) buttonView).getText().toString());
				if (carrierActionPopup != null)
					carrierActionPopup.show(xiulanView);
			}
			break;
		case R.id.jipiao_shaixuan_shangwu:
			// The morning and afternoon buttons only uncheck the other filters and send no
			// request.
			if(isChecked){
			shaixuanEveningRadio.setChecked(false);
			shaixuanFlightRadio.setChecked(false);
			}
			break;
		case R.id.jipiao_shaixuan_xiawu:
			if(isChecked){
			shaixuanFlightRadio.setChecked(false);
			shaixuanMorningRadio.setChecked(false);
			}
			break;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.jipiao_shaixuan_price:
			pageIndex = 1;
			timeFilter.setChecked(false);
			timeFilter.setTag("0");
			// Each click flips the direction: with the tag at "1" the sort becomes ascending and
			// the tag goes to "0", and the next click returns to descending and "1".
			if("1".equals(priceFilter.getTag())){
				sortKey="Price-asc";//按照价格从低到高
				priceFilter.setChecked(false);
				priceFilter.setTag("0");
			}else{
				sortKey="Price-desc";//按照价格从高到低
				priceFilter.setChecked(true);
				priceFilter.setTag("1");
			}
			this.searchFlights(destinationDate, IsOutbound, sortKey);
			break;
		case R.id.jipiao_shaixuan_times:
			// Switching to time sorting resets the price button, so a later price click always
			// starts with "Price-desc".
			pageIndex = 1;
			priceFilter.setChecked(false);
			priceFilter.setTag("0");
			if("1".equals(timeFilter.getTag())){
				sortKey="Time-asc";//按照时间从低到高
				timeFilter.setChecked(false);
				timeFilter.setTag("0");
			}else{
				sortKey="Time-desc";//按照时间从高到低
				timeFilter.setChecked(true);
				timeFilter.setTag("1");
			}
			this.searchFlights(destinationDate, IsOutbound, sortKey);
			break;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_jipiaogenghuan1);
		context = this;
		Bundle bundle = getIntent().getExtras();
		// Without extras every trip field keeps its empty default, and the first search stops at
		// the date check.
		if(bundle!=null){
			this.isInternal = bundle.getBoolean("bool");
			this.fromCity = bundle.getString("chufadi");
			this.toCity = bundle.getString("mudidi");
			this.flightCategory = bundle.getString("hangbanleixing");
			this.scheduledDate = bundle.getString("chufashijian");
			this.toDate = bundle.getString("fanhuishijian");
			this.adultCount=bundle.getInt("chengrenshu");
			this.childCount=bundle.getInt("ertongshu");
		}
		initViews();
		// The outbound leg is checked in initViews, so the first search uses the departure date.
		destinationDate = scheduledDate;
		this.searchFlights(destinationDate, IsOutbound, sortKey);
	}
}
