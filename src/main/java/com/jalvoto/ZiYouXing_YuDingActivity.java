/*
 * Builds a combined package-booking list in which each row pairs one hotel with an outbound flight
 * and, for round trips, a return flight. onCreate reads the search parameters from the launching
 * Intent, wires the views and starts the outbound flight search. RequestApi calls hand their
 * responses to callback objects that receive this activity, and the package-private methods
 * (searchReturnFlights, loadLocations, setDomesticHotels, setForeignHotels, checkEmptyResults and
 * the rest) are the entry points they can reach. Shared state is pageIndex, the flight lists,
 * cityId and bookingEntities, the list the adapter shows. Row buttons open replacement screens,
 * and onActivityResult patches the chosen row in place.
 */
package com.jalvoto;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.CheckBox;
import android.widget.RadioButton;

import com.jalvoto.adapter.BookingAdapter;
import com.jalvoto.adapter.OnBookingActionListener;
import com.jalvoto.bean.ActionItem;
import com.jalvoto.bean.ZiYouDingZhi_JiPiao_Entity;
import com.jalvoto.bean.ZiYouDingZhi_JiuDian_Entity;
import com.jalvoto.bean.ZiYouDingZhi_YuDing_Entity;
import com.jalvoto.callback.IntListener;
import com.jalvoto.network.RequestApi;
import com.jalvoto.pullableview.PullRefreshListener;
import com.jalvoto.pullableview.PullToRefreshLayout;
import com.jalvoto.requstservicemodel.Jipiao_HangbanSousuoRSM;
import com.jalvoto.requstservicemodel.Jipiao_HangkongGongsiRSM;
import com.jalvoto.requstservicemodel.Jiudian_ChengshiIdRSM;
import com.jalvoto.requstservicemodel.Jiudianliebiao_GuojiRSM;
import com.jalvoto.requstservicemodel.Jiudianliebiao_GuoneiRSM;
import com.jalvoto.requstservicemodel.XingJi_PinPai_WeiZhiRSM;
import com.jalvoto.servicemodel.Jipiao_HangbanSM;
import com.jalvoto.servicemodel.Jipiao_HangkongGongsi_Result_Item;
import com.jalvoto.servicemodel.Jiudianliebiao_Guoji_GlobalHotelInfoSM;
import com.jalvoto.servicemodel.Jiudianliebiao_guonei_HotelSM;
import com.jalvoto.servicemodel.WeiZhi_result_SM;
import com.jalvoto.servicemodel.XingJi_result_SM;
import com.jalvoto.tools.ActionItemListener;
import com.jalvoto.tools.ActionPopup;
import com.jalvoto.tools.BeanJson;
import com.jalvoto.tools.LogUtil;
import com.jalvoto.view.BiaoTi_SouSuo_View;
import com.jalvoto.view.MyListView;
import com.prilevex.facade.UiHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * One object serves four listener roles: onClick for the filter bar, onItemAction for row buttons,
 * onItemSelected for popup picks and onIndexChanged for the title view.
 */
public class ZiYouXing_YuDingActivity extends BaseActivity implements
		View.OnClickListener, OnBookingActionListener, IntListener,
		ActionItemListener {
	// 是否单程
	private boolean isOneWay = false;

	// variable declaring
	BookingAdapter resultAdapter;
	// entities
	ZiYouDingZhi_JiPiao_Entity outboundFlightEntity;
	/**
	 * Scratch holder reassigned for each row in bindHotelResults and set back to null once its
	 * fields are copied, so it never outlives one row.
	 */
	ZiYouDingZhi_JiPiao_Entity returnFlightEntity;
	/**
	 * The same list instance is passed to BookingAdapter, so notifyDataSetChanged shows in-place
	 * changes; it is cleared whenever a search or bind runs with pageIndex 1.
	 */
	List<ZiYouDingZhi_YuDing_Entity> bookingEntities = new ArrayList<ZiYouDingZhi_YuDing_Entity>();
	/**
	 * Read by bindHotelResults: row i takes flight i, or flight 0 when there are fewer flights
	 * than hotels.
	 */
	public List<Jipiao_HangbanSM> outboundFlights = new ArrayList<Jipiao_HangbanSM>();
	public List<Jipiao_HangbanSM> returnFlights = new ArrayList<Jipiao_HangbanSM>();
	/**
	 * Source for the star popup; each entry becomes one ActionItem.
	 */
	List<XingJi_result_SM> starRateItems = new ArrayList<XingJi_result_SM>();
	List<WeiZhi_result_SM> zoneItems = new ArrayList<WeiZhi_result_SM>();
	List<Jipiao_HangkongGongsi_Result_Item> airlineItems = new ArrayList<Jipiao_HangkongGongsi_Result_Item>();
	// hotel entities
	private List<ZiYouDingZhi_JiuDian_Entity> hotelEntities;

	// search request models
	Jipiao_HangbanSousuoRSM flightSearchRequest;
	/**
	 * Created only by searchReturnFlights, and a round-trip airline pick in onItemSelected writes
	 * to it, so that search must have run first.
	 */
	Jipiao_HangbanSousuoRSM returnFlightRequest;
	/**
	 * Created on the first domestic search; onItemSelected only reuses it when it is non-null, so
	 * a star or zone pick made before that search sends nothing.
	 */
	private Jiudianliebiao_GuoneiRSM domesticHotelRequest;
	private Jiudianliebiao_GuojiRSM foreignHotelRequest;

	PullToRefreshLayout refreshLayout;
	private View anchorView;
	private CheckBox priceSortCheckBox;
	private RadioButton zoneRadio;
	private RadioButton starRadio;
	private RadioButton airlineRadio;
	/**
	 * Replaced by a fresh popup every time a filter radio is tapped.
	 */
	private ActionPopup actionPopup;

	private MyListView resultListView;

	// request parameters
	String departureCityCode;
	String arrivalCityCode;
	String departureDate;
	String returnDate;
	String checkInDate;
	String checkOutDate;
	/**
	 * The text after "+" in the "mudidi" extra, or empty when there is no "+"; it is sent as
	 * FlightCat and passed on to the flight replacement screen.
	 */
	String flightCategory;
	String departureCityName;
	String arrivalCityName;
	int adultCount;
	int childCount;
	/**
	 * Stays false unless the "isGuoNei" extra is exactly 1.
	 */
	boolean isDomestic;

	// update parameters

	int pageIndex = 1;
	/**
	 * Sent as PageSize with every flight and hotel search.
	 */
	int pageSize = 10;

	private BiaoTi_SouSuo_View searchTitleView;

	/**
	 * Created during field initialisation with this activity; it is attached to refreshLayout in
	 * initViews.
	 */
	PullRefreshListener refreshListener = new BookingPullRefreshListener(this);

	/**
	 * Only the domestic hotel search sends this; applySort overwrites it, and star or zone picks
	 * reset the request's Sort to "Default".
	 */
	private String sortOrder = "Default";
	private String starRate = "";
	/**
	 * Only read in this class: sent as City, CityId or destinationId and passed to the hotel
	 * replacement screen.
	 */
	String cityId = "";

	/**
	 * Builds the zone popup with action type 2 and one item per zoneItems entry; the caller is
	 * responsible for showing it.
	 */
	private void showZonePopup(String type) {
		actionPopup = new ActionPopup(this, ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, 2);
		actionPopup.setItemClickListener(this);
		List<ActionItem> items = new ArrayList<ActionItem>();
		for (int i = 0; i < zoneItems.size(); i++) {
			ActionItem item = new ActionItem(type, this,
					zoneItems.get(i).Name, false);
			// The source object travels with the item so onItemSelected can cast it back.
			item.obj = zoneItems.get(i);
			items.add(item);
		}
		for (int i = 0; i < items.size(); i++) {
			actionPopup.addItem(items.get(i));
		}
	}

	/**
	 * Same construction as the zone popup, but with action type 1 over starRateItems.
	 */
	private void showStarPopup(String type) {
		actionPopup = new ActionPopup(this, ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, 1);
		actionPopup.setItemClickListener(this);
		List<ActionItem> items = new ArrayList<ActionItem>();
		for (int i = 0; i < starRateItems.size(); i++) {
			ActionItem item = new ActionItem(type, this,
					starRateItems.get(i).Name, false);
			item.obj = starRateItems.get(i);
			items.add(item);
		}
		for (int i = 0; i < items.size(); i++) {
			actionPopup.addItem(items.get(i));
		}
	}

	/**
	 * Action type 3; items are labelled by carrier name, and the carrier code is read later from
	 * item.obj.
	 */
	private void showAirlinePopup(String type) {
		actionPopup = new ActionPopup(this, ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, 3);
		actionPopup.setItemClickListener(this);
		List<ActionItem> items = new ArrayList<ActionItem>();
		for (int i = 0; i < airlineItems.size(); i++) {
			ActionItem item = new ActionItem(type, this,
					airlineItems.get(i).CarrierName, false);
			item.obj = airlineItems.get(i);
			items.add(item);
		}
		for (int i = 0; i < items.size(); i++) {
			actionPopup.addItem(items.get(i));
		}
	}

	/**
	 * Domestic results are re-queried with the new Sort value; foreign results are re-queried with
	 * the request's existing fields.
	 */
	private void applySort(String sort, String order) {
		if (isDomestic) {
			sortOrder = sort;
			searchDomesticHotels();
		} else {
			// apply the logic for international hotels
			searchForeignHotels();
		}
	}

	/**
	 * Every filter first resets pageIndex to 1, so the search it triggers replaces the rows
	 * instead of appending to them.
	 */
	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.booking_main_priceCb:
			pageIndex = 1;
			// isChecked reflects the state after this click, so checking gives "RateDesc" and
			// unchecking gives "RateAsc".
			if (((CheckBox) v).isChecked()) {
				// The checkbox and the radios are not in one group, so exclusivity is enforced
				// here by hand.
				zoneRadio.setChecked(false);
				starRadio.setChecked(false);
				airlineRadio.setChecked(false);

				applySort("RateDesc", "");
			} else {

				applySort("RateAsc", "");
			}
			break;
		case R.id.booking_main_airlineRb:
			pageIndex = 1;
			if (((RadioButton) v).isChecked()) {
				zoneRadio.setChecked(false);
				starRadio.setChecked(false);
				priceSortCheckBox.setChecked(false);
			}
			// The radio's label becomes the type text of every popup item.
			showAirlinePopup(((RadioButton) v).getText().toString());
			// The show methods always assign actionPopup just above, so this check always passes
			// here.
			if (actionPopup != null) {
				actionPopup.show(anchorView);
			}
			break;
		case R.id.booking_main_zoneRb:
			pageIndex = 1;
			if (((RadioButton) v).isChecked()) {
				priceSortCheckBox.setChecked(false);
				starRadio.setChecked(false);
				airlineRadio.setChecked(false);
			}
			showZonePopup(((RadioButton) v).getText().toString());
			if (actionPopup != null) {
				actionPopup.show(anchorView);
			}
			break;
		case R.id.booking_main_starRb:
			pageIndex = 1;
			if (((RadioButton) v).isChecked()) {
				zoneRadio.setChecked(false);
				priceSortCheckBox.setChecked(false);
				airlineRadio.setChecked(false);
			}
			showStarPopup(((RadioButton) v).getText().toString());
			if (actionPopup != null) {
				actionPopup.show(anchorView);
			}
			break;

		default:
			break;
		}

	}

	/**
	 * Extras must be read before initViews, because the title uses the city names, and before the
	 * search, because the request uses the codes and dates.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_travel_booking);
		readIntentExtras();
		initViews();
		searchOutboundFlights();
	}

	/**
	 * Extras that are absent leave their fields at their defaults: null strings, zero counts,
	 * foreign and round trip.
	 */
	private void readIntentExtras() {
		if (getIntent().getExtras() != null) {
			Bundle b = getIntent().getExtras();
			if (b != null) {
				adultCount = b.getInt("chengrenshu");
				childCount = b.getInt("ertongshu");
				// 1 selects domestic and 2 selects foreign; any other value keeps the default of
				// false.
				if (b.get("isGuoNei") != null && b.getInt("isGuoNei") != 0) {
					if (b.getInt("isGuoNei") == 1)
						isDomestic = true;
					if (b.getInt("isGuoNei") == 2)
						isDomestic = false;
				}
				// Without this extra isOneWay stays false, so rows get a return-flight section.
				if (b.get("isDancheng") != null) {
					isOneWay = b.getBoolean("isDancheng");
				}
				if (b.getString("chufadi_name") != null)
					departureCityName = b.getString("chufadi_name");
				if (b.getString("mudidi_name") != null)
					arrivalCityName = b.getString("mudidi_name");
				// Only the part before "+" is kept, e.g. "ABC+XYZ" becomes "ABC".
				if (b.getString("chufadi") != null) {
					departureCityCode = b.getString("chufadi");
					if (departureCityCode.contains("+"))
						departureCityCode = departureCityCode.substring(0,
								departureCityCode.indexOf("+"));
				}
				// A value like "ABC+XYZ" yields arrivalCityCode "ABC" and flightCategory "XYZ".
				if (b.getString("mudidi") != null) {
					arrivalCityCode = b.getString("mudidi");
					if (arrivalCityCode.contains("+")) {
						flightCategory = arrivalCityCode
								.substring(arrivalCityCode.indexOf("+") + 1);
						arrivalCityCode = arrivalCityCode.substring(0,
								arrivalCityCode.indexOf("+"));
					} else {
						flightCategory = "";
					}
				}
				if (b.getString("chufariqi") != null)
					departureDate = b.getString("chufariqi");
				if (b.getString("fanhuiriqi") != null)
					returnDate = b.getString("fanhuiriqi");
				if (b.getString("ruzhushijian") != null)
					checkInDate = b.getString("ruzhushijian");
				if (b.getString("lidianshijain") != null)
					checkOutDate = b.getString("lidianshijain");
			}
		}
	}

	/**
	 * Looks up the views, sets the title text and then attaches the listeners, so the fields used
	 * by setListeners are assigned first.
	 */
	private void initViews() {
		refreshLayout = (PullToRefreshLayout) findViewById(R.id.activity_travel_booking_pullrefresh);
		refreshLayout.setOnRefreshListener(refreshListener);
		anchorView = findViewById(R.id.booking_main_filterll);
		searchTitleView = (BiaoTi_SouSuo_View) findViewById(R.id.mSearchToolbarws);
		// String concatenation turns a missing name into the text "null".
		searchTitleView.setZhongJianWenZi(departureCityName + "--"
				+ arrivalCityName);
		searchTitleView.setInterface_click(this);
		priceSortCheckBox = (CheckBox) findViewById(R.id.booking_main_priceCb);
		zoneRadio = (RadioButton) findViewById(R.id.booking_main_zoneRb);
		starRadio = (RadioButton) findViewById(R.id.booking_main_starRb);
		airlineRadio = (RadioButton) findViewById(R.id.booking_main_airlineRb);
		resultListView = (MyListView) findViewById(R.id.booking_mainlv);
		setListeners();
	}

	private void setListeners() {
		priceSortCheckBox.setOnClickListener(this);
		zoneRadio.setOnClickListener(this);
		starRadio.setOnClickListener(this);
		airlineRadio.setOnClickListener(this);
		// Row taps go to a separate listener that holds this activity; the row buttons come back
		// through onItemAction.
		resultListView.setOnItemClickListener(new BookingItemClickListener(this));
	}

	/**
	 * Reuses one request object, so an airline code set by onItemSelected stays on later pages. On
	 * page 1 the rows are cleared before the request goes out.
	 */
	final void searchOutboundFlights() {
		if (flightSearchRequest == null) {
			flightSearchRequest = new Jipiao_HangbanSousuoRSM();
		}
		flightSearchRequest.OrgCityCode = departureCityCode;
		flightSearchRequest.Adults = adultCount;
		flightSearchRequest.Kids = childCount;
		flightSearchRequest.DstCityCode = arrivalCityCode;
		flightSearchRequest.DepDate = departureDate;
		flightSearchRequest.FlightCat = flightCategory;
		flightSearchRequest.PageIndex = pageIndex;
		flightSearchRequest.PageSize = pageSize;
		if (pageIndex == 1 && bookingEntities != null)
			bookingEntities.clear();

		RequestApi.searchFlights("flight.search", flightSearchRequest,
				new FlightItemsCallback(this));
	}

	/**
	 * The category is chosen by isDomestic here, not from flightCategory: "Inland" for domestic,
	 * "Inter" otherwise.
	 */
	protected void requestAirlines() {
		Jipiao_HangkongGongsiRSM request = new Jipiao_HangkongGongsiRSM(
				departureCityCode, arrivalCityCode, departureDate, "All", "");
		if (isDomestic)
			request.FlightCat = "Inland";
		else
			request.FlightCat = "Inter";
		RequestApi.listAirlines("flight.aircarrier", request,
				new AirlineListCallback(this));
	}

	/**
	 * Asks for "Level" options for cityId; Type is "Hotel" for domestic and "GHotel" for foreign.
	 */
	final void loadStarRates() {
		XingJi_PinPai_WeiZhiRSM request = new XingJi_PinPai_WeiZhiRSM();
		request.City = cityId;
		if (isDomestic)
			request.Type = "Hotel";
		else
			request.Type = "GHotel";
		request.Option = "Level";
		RequestApi.getStarBrands("common.selection", request,
				new StarListCallback(this));
	}

	/**
	 * Domestic searches ask for "Zone" options and foreign searches for "Landmark" options, both
	 * for cityId.
	 */
	final void loadZones() {
		XingJi_PinPai_WeiZhiRSM request = new XingJi_PinPai_WeiZhiRSM();
		request.City = cityId;
		if (isDomestic) {
			request.Type = "Hotel";
			request.Option = "Zone";
		} else {
			request.Type = "GHotel";
			request.Option = "Landmark";
		}
		RequestApi.getLocationList("common.selection", request,
				new TravelBookingWeiZhiCallback(this));
	}

	/**
	 * Looks up the hotel city by the two city names rather than by codes; Type is "DiyCN" or
	 * "DiyGN" depending on isDomestic.
	 */
	final void loadLocations() {
		Jiudian_ChengshiIdRSM locationRequest = new Jiudian_ChengshiIdRSM();
		locationRequest.fCity = departureCityName;
		locationRequest.tCity = arrivalCityName;
		if (isDomestic)
			locationRequest.Type = "DiyCN";
		else
			locationRequest.Type = "DiyGN";
		RequestApi.getHotelCityId("common.location", locationRequest,
				new HotelCityCallback(this));
	}

	/**
	 * Mirrors the outbound search with origin and destination codes swapped and returnDate as the
	 * departure date. Unlike the outbound search it leaves bookingEntities untouched.
	 */
	final void searchReturnFlights() {
		if (returnFlightRequest == null) {
			returnFlightRequest = new Jipiao_HangbanSousuoRSM();
		}
		returnFlightRequest.OrgCityCode = arrivalCityCode;
		returnFlightRequest.DstCityCode = departureCityCode;
		returnFlightRequest.Adults = adultCount;
		returnFlightRequest.Kids = childCount;
		returnFlightRequest.DepDate = returnDate;
		returnFlightRequest.FlightCat = flightCategory;
		returnFlightRequest.PageIndex = pageIndex;
		returnFlightRequest.PageSize = pageSize;
		RequestApi.searchFlights("flight.search", returnFlightRequest,
				new FlightSearchCallback2(this));
	}

	/**
	 * type is passed through to FlightSearchCallback; onItemSelected uses 1 for one-way and 2 for
	 * round trip.
	 */
	void requestFlights(int type, Jipiao_HangbanSousuoRSM request) {
		RequestApi.searchFlights("flight.search", request,
				new FlightSearchCallback(this, type));
	}

	private void requestDomesticHotels(Jiudianliebiao_GuoneiRSM request) {
		RequestApi.listDomesticHotels("hotel.list", request,
				new DomesticHotelListCallback2(this));
	}

	/**
	 * Only dates, destination and paging are set, so sort and star choices do not reach foreign
	 * searches.
	 */
	final void searchForeignHotels() {
		if (foreignHotelRequest == null) {
			foreignHotelRequest = new Jiudianliebiao_GuojiRSM();
		}
		foreignHotelRequest.checkInDate = checkInDate;
		foreignHotelRequest.checkOutDate = checkOutDate;
		foreignHotelRequest.destinationId = cityId;
		foreignHotelRequest.pageIndex = pageIndex;
		foreignHotelRequest.pageSize = pageSize;

		RequestApi.listInternationalHotels("ghotel.search.list",
				foreignHotelRequest, new GlobalHotelListCallback2(this));
	}

	/**
	 * Copies every current filter field onto the reused request before sending it, so the latest
	 * sortOrder and pageIndex always apply.
	 */
	final void searchDomesticHotels() {
		if (domesticHotelRequest == null) {
			domesticHotelRequest = new Jiudianliebiao_GuoneiRSM();
		}
		domesticHotelRequest.ArrivalDate = checkInDate;
		domesticHotelRequest.DepartureDate = checkOutDate;
		domesticHotelRequest.CityId = cityId;
		domesticHotelRequest.Sort = sortOrder;
		domesticHotelRequest.StarRate = starRate;
		domesticHotelRequest.PageIndex = pageIndex;
		domesticHotelRequest.PageSize = pageSize;

		requestDomesticHotels(domesticHotelRequest);
	}

	/**
	 * A null response changes nothing. Otherwise hotelEntities is refilled with only this
	 * response's hotels before being bound, with StarRate turned into text by concatenation.
	 */
	void setDomesticHotels(
			ArrayList<Jiudianliebiao_guonei_HotelSM> hotels) {
		if (hotels != null) {
			if (hotelEntities == null)
				hotelEntities = new ArrayList<ZiYouDingZhi_JiuDian_Entity>();
			else
				hotelEntities.clear();
			for (int i = 0; i < hotels.size(); i++) {
				ZiYouDingZhi_JiuDian_Entity jiuDian_Entity = new ZiYouDingZhi_JiuDian_Entity(
						hotels.get(i).Detail.HotelName, ""
								+ hotels.get(i).Detail.StarRate,
						hotels.get(i).Detail.Address, hotels.get(i).LowRate,
						hotels.get(i).Detail.ThumbNailUrl);
				jiuDian_Entity.id = hotels.get(i).HotelId;
				hotelEntities.add(jiuDian_Entity);
			}
			bindHotelResults(hotelEntities);
		}
	}

	/**
	 * A LowRate that Float.parseFloat cannot read throws and ends the whole batch before anything
	 * is bound.
	 */
	void setForeignHotels(List<Jiudianliebiao_Guoji_GlobalHotelInfoSM> hotels) {
		if (hotels != null) {
			if (hotelEntities == null)
				hotelEntities = new ArrayList<ZiYouDingZhi_JiuDian_Entity>();
			else
				hotelEntities.clear();
			for (int i = 0; i < hotels.size(); i++) {
				ZiYouDingZhi_JiuDian_Entity jiuDian_Entity = new ZiYouDingZhi_JiuDian_Entity(
						hotels.get(i).Name, "" + hotels.get(i).PropertyRating,
						hotels.get(i).Address1,
						Float.parseFloat(hotels.get(i).LowRate),
						hotels.get(i).ThumbNailUrl);
				jiuDian_Entity.id = "" + hotels.get(i).HotelId;
				hotelEntities.add(jiuDian_Entity);
			}
			bindHotelResults(hotelEntities);
		}
	}

	/**
	 * Builds one row per hotel and pairs flights by position. For example, with 5 hotels and 3
	 * flights, rows 0 to 2 use flights 0 to 2 and rows 3 and 4 use flight 0. A null list leaves
	 * the display unchanged.
	 */
	private void bindHotelResults(List<ZiYouDingZhi_JiuDian_Entity> hotels) {
		if (hotels != null) {
			if (bookingEntities != null && pageIndex == 1)
				bookingEntities.clear();

			for (int i = 0; i < hotels.size(); i++) {
				ZiYouDingZhi_YuDing_Entity bookingEntity = new ZiYouDingZhi_YuDing_Entity();
				// The same index variable is used first for the return flight and then for the
				// outbound flight.
				int index = 0;
				// One-way rows only set the flag that hides the return section; their return
				// fields keep their defaults.
				if (isOneWay) {
					bookingEntity.fancheng_linearisGone = true;
				} else {
					if (returnFlights != null && returnFlights.size() > 0) {
						if (i >= returnFlights.size())
							index = 0;
						else
							index = i;
						returnFlightEntity = new ZiYouDingZhi_JiPiao_Entity(
								arrivalCityName, departureCityName,
								returnFlights.get(index).OrgTime,
								returnFlights.get(index).DstTime,
								returnFlights.get(index).OrgAirportName,
								returnFlights.get(index).DstAirportName,
								returnFlights.get(index).AirlineName,
								returnFlights.get(index).CabinTypeName,
								Float.valueOf(returnFlights.get(index).AdultPrice),
								returnFlights.get(index).FlightNo);
						bookingEntity.fancheng_linearisGone = false;
						bookingEntity.fancheng_chufashijian = returnFlightEntity
								.getChufashijian() == null ? ""
								: returnFlightEntity.getChufashijian();
						bookingEntity.fancheng_daodashijian = returnFlightEntity
								.getDaodashijian() == null ? ""
								: returnFlightEntity.getDaodashijian();
						bookingEntity.fancheng_jiangluojichang = returnFlightEntity
								.getDaodajichang() == null ? ""
								: returnFlightEntity.getDaodajichang();
						bookingEntity.fancheng_qifeijichang = returnFlightEntity
								.getChufajichang() == null ? ""
								: returnFlightEntity.getChufajichang();
						bookingEntity.fancheng_cangxing = returnFlightEntity
								.getCangxing() == null ? ""
								: returnFlightEntity.getCangxing();
						bookingEntity.fancheng_hangkonggongsi = returnFlightEntity
								.getHangkonggongsi() == null ? ""
								: returnFlightEntity.getHangkonggongsi();
						bookingEntity.fancheng_jipiao_jia = returnFlightEntity
								.getJiage() == null ? 0 : returnFlightEntity
								.getJiage();
						bookingEntity.fanflightno = returnFlightEntity
								.getFlightNo() == null ? ""
								: returnFlightEntity.getFlightNo();

						// Cleared so the field holds no flight once this row's copy is done.
						returnFlightEntity = null;

					} else {
						// no return flights: reuse the first entry's return flight

						if (bookingEntities != null && bookingEntities.size() > 1
								&& returnFlights.size() < 1) {
							bookingEntity.fancheng_chufashijian = bookingEntities
									.get(0).fancheng_chufashijian;
							bookingEntity.fancheng_daodashijian = bookingEntities
									.get(0).fancheng_daodashijian;
							bookingEntity.fancheng_jiangluojichang = bookingEntities
									.get(0).fancheng_jiangluojichang;
							bookingEntity.fancheng_qifeijichang = bookingEntities
									.get(0).fancheng_qifeijichang;
							bookingEntity.fancheng_cangxing = bookingEntities
									.get(0).fancheng_cangxing;
							bookingEntity.fancheng_hangkonggongsi = bookingEntities
									.get(0).fancheng_hangkonggongsi;
							bookingEntity.fancheng_jipiao_jia = bookingEntities
									.get(0).fancheng_jipiao_jia;
							bookingEntity.fanflightno = bookingEntities
									.get(0).fanflightno;
						}
					}
				}
				// Same pairing rule as the return flight: flight i, or flight 0 when i is past the
				// end.
				if (outboundFlights != null && outboundFlights.size() > 0) {
					if (i >= outboundFlights.size()) {
						index = 0;
					} else
						index = i;
					outboundFlightEntity = new ZiYouDingZhi_JiPiao_Entity(
							departureCityName, arrivalCityName,
							outboundFlights.get(index).OrgTime,
							outboundFlights.get(index).DstTime,
							outboundFlights.get(index).OrgAirportName,
							outboundFlights.get(index).DstAirportName,
							outboundFlights.get(index).AirlineName,
							outboundFlights.get(index).CabinTypeName,
							Float.valueOf(outboundFlights.get(index).AdultPrice),
							outboundFlights.get(index).FlightNo);
					bookingEntity.chufashijian = outboundFlightEntity
							.getChufashijian() == null ? ""
							: outboundFlightEntity.getChufashijian();
					bookingEntity.qifeijichang = outboundFlightEntity
							.getChufajichang() == null ? ""
							: outboundFlightEntity.getChufajichang();
					bookingEntity.daodashijian = outboundFlightEntity
							.getDaodashijian() == null ? ""
							: outboundFlightEntity.getDaodashijian();
					bookingEntity.jiangluojichang = outboundFlightEntity
							.getDaodajichang() == null ? ""
							: outboundFlightEntity.getDaodajichang();
					bookingEntity.hangkonggongsi = outboundFlightEntity
							.getHangkonggongsi() == null ? ""
							: outboundFlightEntity.getHangkonggongsi();
					bookingEntity.cangxing = outboundFlightEntity.getCangxing() == null ? ""
							: outboundFlightEntity.getCangxing();
					bookingEntity.jipiao_jia = outboundFlightEntity.getJiage() == null ? 0
							: outboundFlightEntity.getJiage();
					bookingEntity.flightno = outboundFlightEntity.getFlightNo() == null ? ""
							: outboundFlightEntity.getFlightNo();
					outboundFlightEntity = null;
				} else {
					// no outbound flights: reuse the first entry's outbound flight
					if (outboundFlights.size() < 1 && bookingEntities != null
							&& bookingEntities.size() > 1) {
						bookingEntity.chufashijian = bookingEntities.get(0).chufashijian;
						bookingEntity.qifeijichang = bookingEntities.get(0).qifeijichang;
						bookingEntity.daodashijian = bookingEntities.get(0).daodashijian;
						bookingEntity.jiangluojichang = bookingEntities.get(0).jiangluojichang;
						bookingEntity.hangkonggongsi = bookingEntities.get(0).hangkonggongsi;
						bookingEntity.cangxing = bookingEntities.get(0).cangxing;
						bookingEntity.jipiao_jia = bookingEntities.get(0).jipiao_jia;
						bookingEntity.flightno = bookingEntities.get(0).flightno;

					}
				}

				bookingEntity.jiudian_name = hotels.get(i).getJiudianmingcheng();
				bookingEntity.jiudian_xingji = hotels.get(i).getXingji();
				bookingEntity.jiudiandizhi = hotels.get(i).getDizhi();
				bookingEntity.jiudian_image = hotels.get(i).getImage_src();

				// Produces text like "A--B+Hotel", built from the city names and the hotel name.
				bookingEntity.wang_fan_di_jiudian = departureCityName + "--"
						+ arrivalCityName + "+"
						+ hotels.get(i).getJiudianmingcheng();
				bookingEntity.jiudian_jia = hotels.get(i).getJiage();
				bookingEntity.jiudian_id = hotels.get(i).id;
				// Rows are appended, so a later page extends the list that page 1 started.
				bookingEntities.add(bookingEntity);
			}
			
			LogUtil.info("tag", "=====datasize====" + bookingEntities.size());
			// The adapter is created once around the shared list; every later bind only notifies
			// it.
			if (bookingEntities != null && bookingEntities.size() > 0) {
				if (resultAdapter == null) {
					resultAdapter = new BookingAdapter(this, bookingEntities,
							isOneWay, this);
					resultListView.setAdapter(resultAdapter);
				} else {
					resultAdapter.notifyDataSetChanged();
				}
			}
		}
	}

	/**
	 * When there are rows, page 1 or later, refreshLayout is told there is no more data. An empty
	 * page 1 shows "no data" and then runs BookingFinishRunnable. An empty later page changes
	 * nothing.
	 */
	final void checkEmptyResults() {
		if (pageIndex == 1 && bookingEntities.size() > 0) {

			refreshLayout.setHasMoreData(false);
		}
		if (pageIndex > 1 && bookingEntities.size() > 0) {
			refreshLayout.setHasMoreData(false);
		}

		if (pageIndex == 1 && bookingEntities.size() < 1) {
			UiHelper.showMessage("no data", new BookingFinishRunnable(this));
		}

	}

	/**
	 * The row entity itself, not a copy, so onActivityResult's edits change the adapter's item
	 * directly.
	 */
	public ZiYouDingZhi_YuDing_Entity selectedBooking;
	private View clickedView;

	@Override
	public void onItemAction(View view, int resourceId,
			ViewParent parentViewGroup, ZiYouDingZhi_YuDing_Entity entity) {
		// onActivityResult only handles results that carry this same code.
		int requestCode = 111;
		Intent intent = null;
		selectedBooking = entity;
		clickedView = view;
		switch (resourceId) {
		// Passes the original flight search parameters so the replacement screen can search the
		// same route and dates.
		case R.id.btn_bookThisFlight:
			intent = new Intent(this, ZiYouDingZhi_GengHuanJiPiao_Activity.class);
			intent.putExtra("bool", isDomestic);
			intent.putExtra("chufadi", departureCityCode);
			intent.putExtra("mudidi", arrivalCityCode);
			intent.putExtra("hangbanleixing", flightCategory);
			intent.putExtra("chufashijian", departureDate);
			intent.putExtra("fanhuishijian", returnDate);
			intent.putExtra("chengrenshu", adultCount);
			intent.putExtra("ertongshu", childCount);
			break;
		// Passes the hotel city and stay dates under the keys the hotel replacement screen reads.
		case R.id.btn_checkHotelDetail:
			intent = new Intent(this, ZiYouDingZhi_GengHuanJiuDian_Activity.class);
			intent.putExtra("bool", isDomestic);
			intent.putExtra("city", cityId);
			intent.putExtra("ruzhushijian", checkInDate);
			intent.putExtra("lidianshijian", checkOutDate);
			intent.putExtra("chengrenshu", adultCount);
			intent.putExtra("ertongshu", childCount);
			break;

		default:
			break;
		}
		if (intent != null) {
			startActivityForResult(intent, requestCode);
		}
	}

	@Override
	public void onItemSelected(ActionItem item, int position, int actionType) {
		// The case numbers match the last ActionPopup constructor argument in each show*Popup
		// method (1 star, 2 zone, 3 airline). The casts of item.obj depend on that pairing.
		switch (actionType) {
		// Domestic picks reuse the existing request with this star's Id and clear the zone text;
		// foreign picks re-run searchForeignHotels.
		case 1:
			XingJi_result_SM star = (XingJi_result_SM) item.obj;
			if (isDomestic) {
				if (domesticHotelRequest != null) {
					domesticHotelRequest.Sort = "Default";
					domesticHotelRequest.QueryText = "";
					domesticHotelRequest.StarRate = "" + star.Id;
					LogUtil.error("", "" + BeanJson.toJson(domesticHotelRequest));
					requestDomesticHotels(domesticHotelRequest);
				}
			} else
				searchForeignHotels();
			break;
		case 2:
			// Domestic zone picks send the zone name as QueryText and clear StarRate, so zone and
			// star filters replace each other.
			WeiZhi_result_SM itemObj = (WeiZhi_result_SM) item.obj;
			if (isDomestic) {
				if (domesticHotelRequest != null) {
					domesticHotelRequest.Sort = "Default";
					domesticHotelRequest.QueryText = itemObj.Name;
					domesticHotelRequest.StarRate = "";
					LogUtil.error("", "" + BeanJson.toJson(domesticHotelRequest));
					requestDomesticHotels(domesticHotelRequest);
				}
			} else
				searchForeignHotels();
			break;

		case 3:
			// Both requests get the carrier code, but only flightSearchRequest is sent; type 2
			// marks it as a round trip.
			Jipiao_HangkongGongsi_Result_Item carrier = (Jipiao_HangkongGongsi_Result_Item) item.obj;
			if (isOneWay) {
				flightSearchRequest.DepAirlineCode = carrier.CarrierCode;
				requestFlights(1, flightSearchRequest);
			} else {
				flightSearchRequest.DepAirlineCode = carrier.CarrierCode;
				returnFlightRequest.DepAirlineCode = carrier.CarrierCode;
				requestFlights(2, flightSearchRequest);
			}
			break;
		}

	}

	/**
	 * resultCode 1112 carries a replacement hotel and 1111 a replacement flight, both under the
	 * extra "val". Other results, a missing Intent or missing extras are ignored.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		boolean isChanged = false;
		if (requestCode == 111 && data != null && data.getExtras() != null) {
			switch (resultCode) {
			case 1112:
				ZiYouDingZhi_JiuDian_Entity entity = (ZiYouDingZhi_JiuDian_Entity) data
						.getExtras().get("val");
				if (entity != null) {
					selectedBooking.jiudian_image = entity.getImage_src();
					selectedBooking.jiudian_name = entity.getJiudianmingcheng();
					selectedBooking.jiudian_xingji = entity.getXingji();
					selectedBooking.jiudiandizhi = entity.getDizhi();
					selectedBooking.jiudian_jia = entity.getJiage();
					// This label is "A-BHotel", different in format from the "A--B+Hotel" built in
					// bindHotelResults.
					selectedBooking.wang_fan_di_jiudian = departureCityName
							+ "-" + arrivalCityName
							+ selectedBooking.jiudian_name;
					resultAdapter.bindSimpleItem(clickedView, selectedBooking);
				}

				break;
			case 1111:
				ZiYouDingZhi_JiPiao_Entity bean = (ZiYouDingZhi_JiPiao_Entity) data
						.getExtras().get("val");
				if (bean != null) {
					// "qucheng" replaces the outbound fields and "fancheng" the return fields;
					// when both are true the same flight fills both sections and isChanged ends
					// false.
					if (data.getExtras().getBoolean("qucheng")) {
						selectedBooking.chufashijian = bean.getChufashijian();
						selectedBooking.qifeijichang = bean.getChufajichang();
						selectedBooking.daodashijian = bean.getDaodashijian();
						selectedBooking.jiangluojichang = bean.getDaodajichang();
						selectedBooking.cangxing = bean.getCangxing();
						selectedBooking.hangkonggongsi = bean
								.getHangkonggongsi();
						selectedBooking.jipiao_jia = bean.getJiage();
						selectedBooking.flightno = bean.getFlightNo();
						selectedBooking.wang_fan_di_jiudian = departureCityName
								+ "-" + arrivalCityName
								+ selectedBooking.jiudian_name;
						isChanged = true;
					}
					if (data.getExtras().getBoolean("fancheng")) {
						selectedBooking.fancheng_chufashijian = bean
								.getChufashijian();
						selectedBooking.fancheng_qifeijichang = bean
								.getChufajichang();
						selectedBooking.fancheng_daodashijian = bean
								.getDaodashijian();
						selectedBooking.fancheng_jiangluojichang = bean
								.getDaodajichang();
						selectedBooking.fancheng_cangxing = bean.getCangxing();
						selectedBooking.fancheng_hangkonggongsi = bean
								.getHangkonggongsi();
						selectedBooking.fancheng_jipiao_jia = bean.getJiage();
						selectedBooking.fanflightno = bean.getFlightNo();
						selectedBooking.wang_fan_di_jiudian = departureCityName
								+ "-" + arrivalCityName
								+ selectedBooking.jiudian_name;
						// the flag is only set when the outbound flight alone changed
						isChanged = false;
					}
					// Redraws only the tapped row's view rather than the whole list.
					resultAdapter.bindFlightInfo(clickedView, selectedBooking,
							isChanged);
				}
				break;

			default:
				break;
			}
		}
	}

	/**
	 * Index 1 from the title view closes this screen; other indexes are ignored.
	 */
	@Override
	public void onIndexChanged(int index) {
		switch (index) {
		case 1:
			finish();
			break;

		default:
			break;
		}

	}
}
