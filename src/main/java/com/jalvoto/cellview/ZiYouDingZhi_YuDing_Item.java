/*
 * Booking row for a custom trip, showing flight times, airports and airline, hotel details and a
 * total price. bind copies the view model into the views, shows or hides the transfer section, and
 * takes the row's action listener from the model. bind also wires the flight-change and
 * hotel-change buttons to handlers that pass the tagged model back through that listener.
 */
package com.jalvoto.cellview;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvoto.R;
import com.jalvoto.cellviewmodel.ZiYouDingZhi_YuDing_ItemVM;
import com.prilevex.binding.Bindable;
import com.prilevex.tools.ViewUtil;

/**
 * define the layout and behavior for the cell to render
 */
public class ZiYouDingZhi_YuDing_Item extends FrameLayout implements Bindable {
	/**
	 * Flight section views; the airline view shows airline and cabin together.
	 */
	private TextView departureTimeView;
	private TextView departureAirportView;
	private TextView arrivalTimeView;
	private TextView arrivalAirportView;
	private TextView airlineView;
	private TextView genghuanJipiaoView;
	
	private TextView flightLabelView;
	private TextView transferLabelView;
	private TextView durationLabelView;
	private TextView durationView;
	
	/**
	 * Hotel section views plus the total price. Some fields are filled by bind; the hotel image
	 * view is only looked up.
	 */
	private TextView hotelCheckInView;
	private TextView hotelNameView;
	private TextView genghuanJiudianView;
	private TextView hotelStarView;
	private TextView hotelAddressView;
	private TextView hotelDistrictView;
	private TextView totalPriceView;
	private ImageView hotelImage;
	private LinearLayout transferLayout;
	private ZiYouDingZhi_YuDing_ItemVM itemVM;
	 
	public ZiYouDingZhi_YuDing_Item(Context context) {
		super(context);
		initViews();
	}
	
	/**
	 * Inflates the layout into this frame and caches each child view, so bind can skip repeated
	 * lookups.
	 */
	private void initViews() {
		ViewUtil.inflateInto(this, R.layout.ziyouxingdingzhi_yuding_item);
		
		departureTimeView = (TextView) findViewById(R.id.chufashijian);
		departureAirportView = (TextView) findViewById(R.id.departureAirportView);
		arrivalTimeView = (TextView) findViewById(R.id.daodashijian);
		arrivalAirportView = (TextView) findViewById(R.id.arrivalAirportView);
		airlineView = (TextView) findViewById(R.id.cangxing);
		genghuanJipiaoView = (TextView) findViewById(R.id.genghuanJipiaoView);
		flightLabelView = (TextView) findViewById(R.id.fancheng_chufashijian);
		
		transferLabelView = (TextView) findViewById(R.id.transferLabelView);
		durationLabelView = (TextView) findViewById(R.id.fancheng_daodashijian);
		durationView = (TextView) findViewById(R.id.durationView);

		hotelCheckInView = (TextView) findViewById(R.id.hangkonggongsi);
		hotelNameView = (TextView) findViewById(R.id.jiudian_name);
		genghuanJiudianView = (TextView) findViewById(R.id.genghuanJiudianView);
		hotelStarView = (TextView) findViewById(R.id.hotelStarView);
		hotelAddressView = (TextView) findViewById(R.id.hotelAddressView);
		hotelDistrictView = (TextView) findViewById(R.id.hotelDistrictView);
		totalPriceView = (TextView) findViewById(R.id.zongjia);
		hotelImage=(ImageView) findViewById(R.id.jiudian_image);
		transferLayout = (LinearLayout)findViewById(R.id.fanchenglinear);
	}
	
	/**
	 * apply data to views
	 */
	@Override
	public void bind(Object item) {
		// A null model returns before anything changes, so the previous values and listener stay
		// in place.
		itemVM = (ZiYouDingZhi_YuDing_ItemVM)item;
		
		if (itemVM==null)
			return;
		
		// The model flag is inverted: when it is true the transfer section is GONE, which also
		// frees its layout space.
		if(!itemVM.fancheng_linearisGone)
		{
			transferLayout.setVisibility(View.VISIBLE);
		}
		else
		{
			transferLayout.setVisibility(View.GONE);
		}
		
		// The model's listener replaces any listener set through setListenerofclick, so a value
		// set that way lasts only until the next bind.
		this.listener = itemVM.lis;
		departureTimeView.setText(itemVM.chufashijian);
		departureAirportView.setText(itemVM.qifeijichang);
		arrivalTimeView.setText(itemVM.daodashijian);
		arrivalAirportView.setText(itemVM.jiangluojichang);
		// Airline and cabin are joined with a vertical bar; for example, airline "A" and cabin "Y"
		// show as "A|Y".
		airlineView.setText(itemVM.hangkonggongsi + "|" + itemVM.cangxing);
		// The model is stored as the button's tag so the click handler can hand it to the
		// listener; a new handler is attached on every bind.
		genghuanJipiaoView.setTag(itemVM);
		genghuanJipiaoView.setOnClickListener(new GenghuanJipiaoClickListener(this));
		
		//显示的酒店信息
		hotelCheckInView.setText(itemVM.hangkonggongsi);
		hotelNameView.setText(itemVM.jiudian_name);//酒店名称
		// The hotel-change button follows the same pattern: the tag holds the model and a fresh
		// handler is attached.
		genghuanJiudianView.setTag(itemVM);
		genghuanJiudianView.setOnClickListener(new GenghuanJiudianClickListener(this));
		
		hotelStarView.setText(itemVM.jiudian_xingji);
		
		hotelAddressView.setText(itemVM.jiudiandizhi);//酒店地址
		hotelDistrictView.setText(itemVM.wang_fan_di_jiudian);//离返程航班起飞机场的距离
		// The total price is shown as given, without a currency prefix.
		totalPriceView.setText(itemVM.zongjia);
    }
	
	/**
	 * Receives row actions from both change buttons; handlers read it when a click happens.
	 */
	OnItemActionListener listener;
	public void setListenerofclick(OnItemActionListener listener){
		this.listener = listener;
	}

	
}
