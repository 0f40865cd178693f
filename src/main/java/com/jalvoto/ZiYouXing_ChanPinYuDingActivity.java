/*
 * Booking screen that shows a trip's hotel, flight and price from a ZiYouDingZhi_YuDing_Entity
 * passed in the intent under "val", lets the user pick one extra add-on and its count, and
 * forwards the updated entity to the order-confirmation screen. onCreate runs initViews,
 * initTitleBar, readIntent and fillData in that order, then requests add-on packages when a
 * departure date and destination are present. When the "isFromZiyouxing" extra is true, adult and
 * child counters are shown and the displayed total is the entity price times the adult count.
 * Add-on rows sit in roomContainer as cell/divider pairs, so position i maps to child 2*i. The
 * entity's zongjia string is shared state that the pricing methods and submitOrder rewrite.
 */
package com.jalvoto;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.jalvoto.bean.ZiYouDingZhi_YuDing_Entity;
import com.jalvoto.callback.TripleIntListener;
import com.jalvoto.cellviewmodel.Ziyouxing_FujiaxuanxiangCellVM;
import com.jalvoto.network.RequestApi;
import com.jalvoto.requstservicemodel.Ziyouxing_DujiaTaocanRSM;
import com.jalvoto.servicemodel.ZiYouXing_TuanQiXiangQing_HotelsSM;
import com.jalvoto.tools.LogUtil;
import com.jalvoto.tools.ToastUtils;
import com.jalvoto.tools.UriPathUtil;
import com.jalvoto.ui.TitleBarUI;
import com.jalvoto.view.ZiDingYi_JiaJianKuang_View;
import com.prilevex.facade.UiHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * @class_describe 产品预定
 * 
 */
public class ZiYouXing_ChanPinYuDingActivity extends BaseActivity implements View.OnClickListener,TripleIntListener {

	private TitleBarUI titleBar;
	
	private TextView hotelNameText;
	private TextView departDateText;

	private TextView adultCountText;
	private TextView childCountText;
	
	private TextView flightCompanyText;
	private TextView seatTypeText;
	private TextView departDateDetailText;
	
	private TextView returnFlightText;
	private TextView returnSeatTypeText;
	private TextView returnDateText;

	private LinearLayout hotelContainer;
	private LinearLayout comboButton;
	private LinearLayout roomContainer;
	private TextView totalPriceText;
	private TextView hotelNameView;
	private TextView dateRangeText;
	private TextView roomNameText;
	
	TextView bookButton;

	private TextView toggleRoomsText;
	private TextView contractButton;
	
	ScrollView scrollView;
	
	private ZiDingYi_JiaJianKuang_View adultCounter;
	private ZiDingYi_JiaJianKuang_View childCounter;
	
	private String destinationName = "";
	private String departureCity = "";
	private String departDate;
	private String returnDate;
	
	/**
	 * Read from the intent (0 when missing) and forwarded unchanged to the confirmation screen.
	 */
	private int comboId;
	/**
	 * Price of the add-on last checked in selectRoom; it stays set after unchecking, but the count
	 * of 0 then makes its share of the total zero.
	 */
	private float unitPrice = 0;
	/**
	 * Stays 0 until updateTotalPrice runs, and submitOrder writes it to the entity only when it is
	 * above 1, so with no add-on chosen the entity's original price is kept.
	 */
	private float totalPrice;
	/** The per-adult price set aside by submitOrder; onResume puts it back into bookingEntity. */
	private String perAdultPrice;
	/**
	 * Count of the selected add-on: 0 when no row is checked, at least 1 while one is.
	 */
	private int roomCount = 0;
	/**
	 * The entity's price as read on entry; add-on totals are always added to this fixed value, so
	 * repeated changes do not pile up.
	 */
	private float basePrice = 0;
	
	private List<String> roomNameList = null;
	private ZiYouDingZhi_YuDing_Entity bookingEntity;
	private List<ZiYouXing_TuanQiXiangQing_HotelsSM> hotelList;
	/**
	 * True when the "bool" extra is missing; it picks the request Type and is forwarded on submit.
	 */
	private boolean oneWay;
	private boolean mIsFromZiyouxing;
	
	/**
	 * Changed only through onDateSelected; both start at 0, so in package mode submitting is
	 * refused until an adult is chosen.
	 */
	private int adultCount = 0;
	private int childCount = 0;
	
	/**
	 * selectRoom reads a row's price from here by position, so this list must hold the add-ons in
	 * the same order as the rows built by addRoomViews.
	 */
	List<Ziyouxing_FujiaxuanxiangCellVM> addonList = new ArrayList<Ziyouxing_FujiaxuanxiangCellVM>();
	
	
	/** 加载界面 */
	private void initViews() {
		scrollView = (ScrollView) this.findViewById(R.id.fujiaxuanxiangscrollview);
		roomContainer = (LinearLayout) this.findViewById(R.id.roomContainer);

		hotelNameText = (TextView) this.findViewById(R.id.hotel_name);
		departDateText = (TextView) this.findViewById(R.id.depart_date);
		
		adultCountText = (TextView) this.findViewById(R.id.adult_count);
		childCountText = (TextView) this.findViewById(R.id.child_count);

		flightCompanyText = (TextView) this.findViewById(R.id.flight_company);
		seatTypeText = (TextView) this.findViewById(R.id.seat_type);
		departDateDetailText = (TextView) this.findViewById(R.id.depart_date_detail);

		returnFlightText = (TextView) this.findViewById(R.id.return_flight_company);
		returnSeatTypeText = (TextView) this.findViewById(R.id.return_seat_type);
		returnDateText = (TextView) this.findViewById(R.id.return_date);

		hotelContainer = (LinearLayout) this.findViewById(R.id.hotel_container);
		totalPriceText = (TextView) this.findViewById(R.id.total_price_modify);
		bookButton = (TextView) this.findViewById(R.id.submit_button);
		contractButton = (TextView) this.findViewById(R.id.contract_button);
		
		toggleRoomsText = (TextView) this.findViewById(R.id.toggle_rooms);
		comboButton = (LinearLayout) this.findViewById(R.id.combo_button);
		comboButton.setOnClickListener(this);
		
		toggleRoomsText.setOnClickListener(this);
		contractButton.setOnClickListener(this);
	}

	/**
	 * Recomputed from basePrice each time: basePrice 1000, unitPrice 200 and count 2 give 1400.0,
	 * shown as "1400.0元" and stored as the entity's zongjia string.
	 */
	private void updateTotalPrice(float unitPrice, int count) {
		this.totalPrice = basePrice + count * unitPrice;
		this.totalPriceText.setText(totalPrice + "元");
		bookingEntity.setZongjia(totalPrice + "");
	}

	void updateRoomCount(String tag, boolean add) {
	    // The tag is a row position as a string; an unparsable tag leaves id at 0, the first row.
	    LogUtil.error("TAG","tag::::"+tag);
		int id = 0;
		try {
			id = Integer.parseInt(tag);
		} catch (Exception e) {
		}
		// Each add-on adds a cell and then a divider, so the cell for position id is child id*2;
		// id 2 gives child 4.
		final int index = id * 2;
		View cellView = null;
		if (index < roomContainer.getChildCount()) {
			cellView = roomContainer.getChildAt(index);
			TextView countTextView = (TextView) cellView.findViewById(R.id.fujiaxuanxiangshu);

			CheckBox checkBox = (CheckBox) cellView.findViewById(R.id.fujiaxuanxiangxuanzhong);
			boolean checked = checkBox.isChecked();
			// Only a checked row reacts, so the plus and minus images on an unchecked row change
			// nothing.
			if (checked) {
				String countStr = countTextView.getText() == null ? "" : countTextView.getText().toString();
				// A blank or unreadable count is treated as 0.
				countStr = UriPathUtil.isBlank(countStr) ? "0" : countStr;
				int count = 0;
				try {
					count = Integer.parseInt(countStr);
				} catch (Exception e) {
				}

				if (add) {
					count++;
				} else {
					count--;
				}
				// Clamp example: count "1" minus gives 0, raised to 1; "3" plus gives 4 and a
				// total of basePrice + 4*unitPrice.
				count = count <= 1 ? 1 : count;
				this.roomCount = count;
				// the shown and charged count never drops below 1
				countTextView.setText((count <= 1 ? 1 : count) + "");
				// The price uses the same count stored in roomCount.
				this.updateTotalPrice(this.unitPrice, count);
			}
		}
	}

	/**
	 * Builds one row per add-on and tags its checkbox and both count images with the position i,
	 * the value updateRoomCount and selectRoom take back as a string.
	 */
	final void addRoomViews(List<Ziyouxing_FujiaxuanxiangCellVM> rooms) {
		if (rooms != null) {
			for (int i = 0; i < rooms.size(); i++) {

				Ziyouxing_FujiaxuanxiangCellVM addonCellItem = rooms.get(i);
				View cellView = layoutInflater.inflate(R.layout.celllayout_ziyouxing_fujiaxuanxiang, null);
				TextView kind = (TextView) cellView.findViewById(R.id.fujiaxuanxiangguige); // 附加选项规格
				TextView name = (TextView) cellView.findViewById(R.id.fujiaxuanxiangmingcheng); // 附加选项名称
				TextView countView = (TextView) cellView.findViewById(R.id.fujiaxuanxiangshu);
				TextView priceView = (TextView) cellView.findViewById(R.id.fujiaxuanxiangjiage);
				ImageView addImageView = (ImageView) cellView.findViewById(R.id.add_fjxx_count_view);
				ImageView minusImageView = (ImageView) cellView.findViewById(R.id.minus_fjxx_count_view);

				CheckBox checkBox = (CheckBox) cellView.findViewById(R.id.fujiaxuanxiangxuanzhong);
				checkBox.setTag(i);
				addImageView.setTag(i);
				minusImageView.setTag(i);

				countView.setText("0");
				
				checkBox.setOnCheckedChangeListener(new AddonCheckChangeListener(this));

				addImageView.setOnClickListener(new AddonSelectClickListener(this));
				minusImageView.setOnClickListener(new AddonClickListener(this));
				
				kind.setText(addonCellItem.TypeName);
				name.setText(addonCellItem.Title);
				priceView.setText("¥" + addonCellItem.Price + "起");
				countView.setText(addonCellItem.count + "");

				// Adding the cell before its divider is what keeps every cell at an even child
				// index.
				roomContainer.addView(cellView);
				View div = createDivider();
				roomContainer.addView(div);

			}
			// Scrolls back to the top after the rows are added.
			scrollView.scrollTo(0, 0);
		}
	}

	/**
	 * Keeps the add-on choice single: checking a row unchecks all others and starts it at count 1,
	 * unchecking sets its count to 0.
	 */
	void selectRoom(boolean checkedState, String position) {
		int id = 0;
		try {
			id = Integer.parseInt(position);
		} catch (Exception e) {
		}
		final int index = id * 2;

		if (index < roomContainer.getChildCount()) {
			View cellView = null;
			if (checkedState) {
				for (int i = 0; i < roomContainer.getChildCount(); i++) {

					// Odd children are dividers from createDivider and have no checkbox, so only
					// even children are visited.
					if (!(i % 2 == 0)) {
						continue;
					}
					cellView = roomContainer.getChildAt(i);
					CheckBox checkBox = (CheckBox) cellView.findViewById(R.id.fujiaxuanxiangxuanzhong);
					// setChecked calls a box's OnCheckedChangeListener whenever its state actually
					// changes.
					checkBox.setChecked(false);
				}

				cellView = roomContainer.getChildAt(index);
				CheckBox checkBox = (CheckBox) cellView.findViewById(R.id.fujiaxuanxiangxuanzhong);
				TextView countTextView = (TextView) cellView.findViewById(R.id.fujiaxuanxiangshu);
				checkBox.setChecked(true);
				countTextView.setText("1");
				this.roomCount = 1;
				// index/2 turns the child index back into the add-on position.
				this.unitPrice = this.addonList.get(index/2).Price;
			} else {
				// With roomCount 0 the total below falls back to basePrice, e.g. 1000.
				cellView = roomContainer.getChildAt(index);
				CheckBox checkBox = (CheckBox) cellView.findViewById(R.id.fujiaxuanxiangxuanzhong);
				TextView countTextView = (TextView) cellView.findViewById(R.id.fujiaxuanxiangshu);
				countTextView.setText("0");
				this.roomCount = 0;
			}
			this.updateTotalPrice(unitPrice, this.roomCount);
		}
	}

	/** 读取上一个界面传过来的数据 */
	private void readIntent() {

		// Must run after initViews, because it sets bookButton's listener, and before fillData,
		// which reads bookingEntity.
		Intent intent = getIntent();
		if (intent != null) {

			// Read under "isFromZiyouxing" here, while submitOrder forwards the flag under
			// "mIsFromZiyouxing".
			mIsFromZiyouxing = intent.getBooleanExtra("isFromZiyouxing",false);
			oneWay = intent.getBooleanExtra("bool", true);
			comboId = intent.getIntExtra("comboId", 0);

			destinationName = intent.getStringExtra("mudidi_name");
			departureCity = intent.getStringExtra("chufadi_name");
			
			departDate = intent.getStringExtra("chufa_riqi");
			returnDate = intent.getStringExtra("fanhui_riqi");
			
			// The entity must be present; the hotel list and basePrice below are taken from it.
			bookingEntity = (ZiYouDingZhi_YuDing_Entity) intent.getExtras().getSerializable("val");
			
			hotelList = bookingEntity.getHotelsSMList();
			roomNameList = intent.getStringArrayListExtra("roomNameList");
		}
		
		if(mIsFromZiyouxing){
			findViewById(R.id.flightInfoContainter).setVisibility(View.VISIBLE);
			findViewById(R.id.guestLayout).setVisibility(View.VISIBLE);
			adultCounter = (ZiDingYi_JiaJianKuang_View) findViewById(R.id.redeyeCount);
			childCounter = (ZiDingYi_JiaJianKuang_View) findViewById(R.id.youthCount);
			
			// Registers this activity as each counter's TripleIntListener together with the
			// counter's view id; onDateSelected tells the adult counter apart by checking keyId
			// against R.id.redeyeCount.
			adultCounter.setEditLis(this, adultCounter.getId());
			childCounter.setEditLis(this, childCounter.getId());
		}else{
			findViewById(R.id.flightInfoContainter).setVisibility(View.GONE);
			findViewById(R.id.guestLayout).setVisibility(View.GONE);
		}
		
		try{
			// A blank price becomes "0", and an unparsable one also leaves basePrice at 0.
			String priceStr = UriPathUtil.isBlank(bookingEntity.getZongjia())?"0":bookingEntity.getZongjia();
			basePrice = Float.parseFloat(priceStr);
		}catch (Exception e) {
			basePrice = 0;
		}
		
		bookButton.setOnClickListener(this);
	}
	
	private void addHotels(List<ZiYouXing_TuanQiXiangQing_HotelsSM> hotels){
		if(hotels != null){
			for(int i = 0; i < hotels.size(); i++){
				// Room names come from roomNameList at the hotel's position, so it needs an entry
				// for every index; a null hotel is skipped but still uses up its index, keeping
				// names aligned.
				ZiYouXing_TuanQiXiangQing_HotelsSM hotel = hotels.get(i);
				if(hotel != null){
					View cellView = layoutInflater.inflate(R.layout.celllayout_ziyouxing_hotels, null);
					TextView hotelNameView = (TextView) cellView.findViewById(R.id.name);
					TextView dateRangeView = (TextView) cellView.findViewById(R.id.date_range);
					TextView roomNameView = (TextView) cellView.findViewById(R.id.room_name);
					hotelNameView.setText(hotel.HotelName);
					dateRangeView.setText(hotel.InDate + " ~ " + hotel.OutDate);
					roomNameView.setText(this.roomNameList.get(i));
					hotelContainer.addView(cellView);
				}
			}
		}
	}
	
	private void initTitleBar(){
		titleBar = (TitleBarUI) this.findViewById(R.id.title_bar);
		titleBar.setZhongjianText("产品预定");
		titleBar.setLeftImageResources(R.drawable.icon_back);
		titleBar.setListener(new BookingCloseListener(this));
	}
	
	private void requestData(){
		Ziyouxing_DujiaTaocanRSM rsModel = new Ziyouxing_DujiaTaocanRSM();
		rsModel.CityName = destinationName;
		rsModel.DtStart = departDate;
		// Type 0 asks for one-way packages and 1 for round trip.
		if(oneWay){
			rsModel.Type = 0;
		}else{
			rsModel.Type = 1;
		}
		
		// The response goes to AddonPackageCallback, which is given this activity.
		RequestApi.listSoloPackages("extra.service.options", rsModel, new AddonPackageCallback(this));
	}
	
	/** 创建分隔线 */
	private View createDivider(){
		// A 1-pixel-high, full-width line; these lines are the odd children of roomContainer.
		View div = new View(this);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,1);
		div.setLayoutParams(params);
		div.setBackgroundColor(Color.parseColor("#F4F4F4"));
		return div;
	}
	
	private void fillData(){
		//酒店概要
		hotelNameText.setText(bookingEntity.getWang_fan_di_jiudian());
		departDateText.setText(departDate);
		// The first total shown is the entity's price unchanged.
		totalPriceText.setText((bookingEntity.getZongjia() + "元"));
		
		if(mIsFromZiyouxing){
			// In package mode the fixed counts are hidden, since the adult and child counters take
			// their place.
			adultCountText.setVisibility(View.GONE);
			childCountText.setVisibility(View.GONE);
			this.findViewById(R.id.seperator2).setVisibility(View.GONE);
		}else{
			adultCountText.setText(bookingEntity.getChengrenshu() + "成人");
			childCountText.setText(bookingEntity.getErtongshu() + "儿童");
		}
		
		//航班信息
		fillFlightInfo();
		
		//用自由行套餐时
		if(mIsFromZiyouxing){
			// Package mode lists every hotel in the entity.
			this.addHotels(bookingEntity.getHotelsSMList());
		}else{
			//用单房间时
			fillSingleHotel();
		}
	}
	
	private void fillFlightInfo(){
		// Airline and flight number are joined with no separator.
		flightCompanyText.setText(bookingEntity.getHangkonggongsi() + bookingEntity.getFlightno());
		seatTypeText.setText(bookingEntity.getCangxing());
		departDateDetailText.setText(departDate);
		
		returnFlightText.setText(bookingEntity.getFancheng_hangkonggongsi() + bookingEntity.getFanflightno());
		returnSeatTypeText.setText(bookingEntity.getFancheng_cangxing());
		returnDateText.setText(returnDate);
	}
	
	private void fillSingleHotel(){
		// Single-room mode builds just one hotel cell from the entity's own hotel and room fields,
		// with the date range departDate~returnDate.
		View cellView = layoutInflater.inflate(R.layout.celllayout_ziyouxing_hotels, null);
		hotelNameView = (TextView) cellView.findViewById(R.id.name);
		dateRangeText = (TextView) cellView.findViewById(R.id.date_range);
		roomNameText = (TextView) cellView.findViewById(R.id.room_name);
		hotelNameView.setText(bookingEntity.getJiudian_name());
		dateRangeText.setText(departDate + "~" + returnDate);
		roomNameText.setText(bookingEntity.getFangjianming());
		hotelContainer.addView(cellView);
		
		// The fields are cleared once the cell is added; the cell keeps its texts.
		hotelNameView = null;
		dateRangeText = null;
		roomNameText = null;
	}
	
	private void submitOrder(){
		// A totalPrice of 0 means no add-on was ever priced, so the entity's price is left as it
		// is.
		if(this.totalPrice > 1){
			bookingEntity.setZongjia(totalPrice + "");
		}
		
		// Saved before the multiplication below so onResume can put the single-adult price back.
		perAdultPrice = bookingEntity.getZongjia();
		if(this.mIsFromZiyouxing){
			// Example: "1500.0" with 2 adults becomes "3000.0"; children do not change the price
			// here.
			bookingEntity.setZongjia((Float.parseFloat(bookingEntity.getZongjia()) * adultCount) + "");
		}
		
		Intent intent = new Intent(this,Ziyoudingzhi_DingDanQueRenActivity.class);
		intent.putExtra("bool", oneWay);
		intent.putExtra("comboId", comboId);
		intent.putExtra("mIsFromZiyouxing", this.mIsFromZiyouxing);
		intent.putExtra("mudidi_name", destinationName);
		intent.putExtra("chufadi_name", departureCity);
		intent.putExtra("chufa_riqi", departDate);
		intent.putExtra("fanhui_riqi", returnDate);
		
		if(mIsFromZiyouxing){
			// Counts chosen on the counters replace the entity's own counts.
			bookingEntity.setChengrenshu(adultCount);
			bookingEntity.setErtongshu(childCount);
		}
		
		Bundle bundle = new Bundle();
		bundle.putSerializable("val", bookingEntity);
		intent.putExtras(bundle);
		this.startActivity(intent);
	}

	/** Back from the confirm screen the stored price is per adult again, so a new submit does not multiply it twice. */
	@Override
	protected void onResume() {
		super.onResume();
		// perAdultPrice is null until the first submit, so the resume right after onCreate leaves
		// the price alone.
		if (perAdultPrice != null) {
			bookingEntity.setZongjia(perAdultPrice);
		}
	}
	
	private boolean validateCounts(){
		boolean valid = true;
		// At least one adult is required: 0 and 0 asks for travellers, 0 adults with 2 children
		// asks for an adult, and any adult count above 0 passes.
		if(adultCount == 0 && childCount == 0){
			ToastUtils.showToast(this,"请选择出游人数");
			valid = false;
		}else if(adultCount == 0 && childCount > 0){
			ToastUtils.showToast(this,"请选择成人");
			valid = false;
		}
		return valid;
	}

	/* (non-Javadoc)
	 * @see com.jalvoto.callback.TripleIntListener#onDateSelected(int, int, int)
	 */
	@Override
	public void onDateSelected(int id, int value, int keyId) {
		// The minus and plus branches do the same thing: a negative value is stored as 0 for the
		// adult or child count, and the shown total becomes zongjia times adultCount with no "元"
		// suffix, e.g. "1500.0" and 3 adults give "4500.0".
		switch(id){
		case R.id.jiajiankuang_minus:
			if(keyId == R.id.redeyeCount){
				adultCount = value <= 0?0:value;
			}else{
				childCount = value <= 0?0:value;
			}
			totalPriceText.setText((Float.parseFloat(bookingEntity.getZongjia()) * adultCount) + "");
			break;
		case R.id.jiajiankuang_plus:
			if(keyId == R.id.redeyeCount){
				adultCount = value <= 0?0:value;
			}else{
				childCount = value <= 0?0:value;
			}
			totalPriceText.setText((Float.parseFloat(bookingEntity.getZongjia()) * adultCount) + "");
			break;
		default:
			break;
		}
		
	}
	
	/* @see android.view.View.OnClickListener#onClick(android.view.View) */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.combo_button:
			UiHelper.showMessage("暂时没有套餐");
			break;
		case R.id.toggle_rooms:
			// Shows or hides the add-on list and swaps the arrow icon to match.
			if(roomContainer.getVisibility() == View.GONE){
				roomContainer.setVisibility(View.VISIBLE);
				toggleRoomsText.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.arrow_up, 0);
			}else{
				roomContainer.setVisibility(View.GONE);
				toggleRoomsText.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.arrow_down_blue, 0);
			}
			break;
		case R.id.contract_button:
			Intent intent = new Intent(this,JiudianHetongfanbenActivity.class);
			startActivity(intent);
			break;
		case R.id.submit_button:
			// Package mode checks the traveller counts first; single-room mode submits directly.
			if(mIsFromZiyouxing){
				if(validateCounts()){
					submitOrder();
				}
			}else{
				submitOrder();
			}
			break;
		}

	}

	/** 初始化界面 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.qiwang_jiudian_dingdanxinxi);

		initViews();
		initTitleBar();
		readIntent();
		fillData();
		
		// Add-ons are requested only when both the departure date and destination are non-blank.
		if(!UriPathUtil.isBlank(departDate) && !UriPathUtil.isBlank(destinationName)){
			requestData();
		}
	}
}
