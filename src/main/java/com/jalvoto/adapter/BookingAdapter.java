/*
 * Binds a list of booking entities to rows of the item_plan_flights layout. Each row shows an
 * outbound flight, an optional return flight, hotel details, a hotel image loaded through xUtils
 * BitmapUtils, and a total price. getView inflates or reuses a row and caches its views in a
 * BookingViewHolder stored as the row's tag. It also attaches listeners that report taps on the
 * select and hotel-detail buttons to the OnBookingActionListener callback. bindSimpleItem and
 * bindFlightInfo rewrite parts of a row that is already bound, so they depend on getView having
 * set that tag first.
 */
package com.jalvoto.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvoto.R;
import com.jalvoto.bean.ZiYouDingZhi_YuDing_Entity;
import com.jalvoto.tools.ImageUrlHelper;
import com.prilevex.controls.ImageBox;
import com.lidroid.xutils.BitmapUtils;

import java.util.List;

public class BookingAdapter extends BaseAdapter {
	/**
	 * 本Adapter的数据源是一个Bean集合的List
	 */
	private List<ZiYouDingZhi_YuDing_Entity> entities;
	private Context context;
	BookingViewHolder holder;
	public boolean hideReturnTrip;
	private BitmapUtils bitmapUtils;
	
	/**
	 * Builds the image loader with its disk cache in the app cache directory and memory caching
	 * on. Bitmaps are decoded at most 300x300 in ALPHA_8. The loadimage drawable shows both while
	 * loading and on failure, and five threads do the loading.
	 */
	private void initBitmapUtils(Context context){
		String path = context.getCacheDir().getAbsolutePath();
		bitmapUtils = new BitmapUtils(context, path)
				.configMemoryCacheEnabled(true)
				.configDefaultBitmapMaxSize(300, 300)
				.configDefaultBitmapConfig(Bitmap.Config.ALPHA_8)
				.configDefaultLoadingImage(R.drawable.loadimage)
				.configDefaultLoadFailedImage(R.drawable.loadimage)
				.configThreadPoolSize(5);
	}
	
    /**
     * 在已有的item视图上刷新酒店信息与总价，供外部在点击事件中更新指定项的视图。
     */
	public void bindSimpleItem(View convertView,ZiYouDingZhi_YuDing_Entity simpleEntity){
		// The holder comes from the row's tag, so the view passed in must be a row that getView
		// has already bound.
		BookingViewHolder holder=(BookingViewHolder) convertView.getTag();
		
		// The loader is rebuilt lazily if it is absent; the constructor normally creates it
		// already.
		if(bitmapUtils==null){
			initBitmapUtils(context);
		}
		bitmapUtils.display(holder.hotelImage, ImageUrlHelper.toImageUrl(simpleEntity.jiudian_image));
		
		holder.hotelName.setText(simpleEntity.jiudian_name);
		// A star value of "0" hides the label; any other value, such as "4", is shown as "4星级酒店".
		if(simpleEntity.jiudian_xingji.equals("0")){
			holder.hotelStars.setVisibility(View.GONE);
		}else{
			holder.hotelStars.setVisibility(View.VISIBLE);
			holder.hotelStars.setText(simpleEntity.jiudian_xingji+"星级酒店");
		}
		
		holder.hotelAddress.setText(simpleEntity.jiudiandizhi);
		holder.hotelNote.setText(simpleEntity.wang_fan_di_jiudian);
		// The parentheses group the three prices before they meet the ¥ string. With numeric
		// fields they are added first, so 1000, 500 and 800 give ¥2300 and are not joined digit by
		// digit.
		holder.priceText.setText("\u00a5"+
				(simpleEntity.jipiao_jia+simpleEntity.jiudian_jia+simpleEntity.fancheng_jipiao_jia)
				);
	}
	
	/**
	 * When isToFly is true, the outbound flight views are rewritten; when false, the return ones
	 * are. In both cases the hotel note and total price are refreshed as well.
	 */
	public void bindFlightInfo(View convertView, ZiYouDingZhi_YuDing_Entity flightEntity, boolean isToFly) {
		BookingViewHolder holder = (BookingViewHolder) convertView.getTag();
		if (isToFly) {
			holder.departureTime.setText(flightEntity.chufashijian);
			holder.departureAirport.setText(flightEntity.qifeijichang);
			holder.arrivalTime.setText(flightEntity.daodashijian);
			holder.arrivalAirport.setText(flightEntity.jiangluojichang);
			holder.airline.setText(flightEntity.hangkonggongsi + "|" + flightEntity.cangxing);
		}else{
			holder.returnDepartureTime.setText(flightEntity.fancheng_chufashijian);
			holder.returnArrivalTime.setText(flightEntity.fancheng_daodashijian);
			holder.returnDepartureAirport.setText(flightEntity.fancheng_qifeijichang);
			holder.returnArrivalAirport.setText(flightEntity.fancheng_jiangluojichang);
			holder.returnAirline.setText(flightEntity.fancheng_hangkonggongsi + "|" + flightEntity.fancheng_cangxing);
		}
		holder.hotelNote.setText(flightEntity.wang_fan_di_jiudian);
		holder.priceText.setText("\u00a5"+
				(flightEntity.jipiao_jia+flightEntity.jiudian_jia+flightEntity.fancheng_jipiao_jia)
				);
	}

	/**
	 * The list is kept by reference, so later changes to it appear once the adapter is notified.
	 * The image loader is built here, before any row is bound.
	 */
	public BookingAdapter(Context context, List<ZiYouDingZhi_YuDing_Entity> entities, boolean hideReturnTrip, OnBookingActionListener callback) {
		this.context = context;
		this.entities = entities;
		this.hideReturnTrip = hideReturnTrip;
		this.callback = callback;
		initBitmapUtils(context);
	}

	@Override
	public int getCount() {
		// A null list reports zero rows.
		return entities == null ? 0 : entities.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the entity's jiudian_id, not the entity itself.
		return entities.get(position).jiudian_id;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	/**
	 * Receiver of every button tap on a row; both click listener classes in this package read it
	 * directly when clicked.
	 */
	OnBookingActionListener callback;
	
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// 判断convertView是否为null<br/>
		// 是：加载布局，实例化holder，findViewById，并将holder置给view的tag<br/>
		// 否：直接复用convertView，并通过Tag将holder取出。<br/>
		if (convertView == null) {
			// This field is overwritten on each call, so it only refers to the row bound most
			// recently.
			holder = new BookingViewHolder();
			convertView = LayoutInflater.from(this.context).inflate(R.layout.item_plan_flights, null);
			holder.departureTime = (TextView) convertView.findViewById(R.id.tv_departureTime);
			holder.departureAirport = (TextView) convertView.findViewById(R.id.tv_departureAirport);
			holder.arrivalTime = (TextView) convertView.findViewById(R.id.tv_arrivalTime);
			holder.arrivalAirport = (TextView) convertView.findViewById(R.id.tv_arrivalAirport);
			holder.airline = (TextView) convertView.findViewById(R.id.tv_airline);
			holder.selectButton = (TextView) convertView.findViewById(R.id.btn_bookThisFlight);

			holder.returnDepartureTime = (TextView) convertView.findViewById(R.id.tv_returnDepartureTime);
			holder.returnDepartureAirport = (TextView) convertView.findViewById(R.id.tv_returnDepartureAirport);
			holder.returnArrivalTime = (TextView) convertView.findViewById(R.id.tv_returnArrivalTime);
			holder.returnArrivalAirport = (TextView) convertView.findViewById(R.id.tv_returnArrivalAirport);
			holder.returnAirline = (TextView) convertView.findViewById(R.id.tv_returnAirline);
			
			holder.hotelName = (TextView) convertView.findViewById(R.id.tv_hotelName);
			holder.hotelDetailButton = (TextView) convertView.findViewById(R.id.btn_checkHotelDetail);
			holder.hotelStars = (TextView) convertView.findViewById(R.id.tv_hotelStars);
			holder.hotelAddress = (TextView) convertView.findViewById(R.id.tv_hotelAddress);
			holder.hotelNote = (TextView) convertView.findViewById(R.id.tv_hotelNote);
			holder.priceText = (TextView) convertView.findViewById(R.id.tv_totalPrice);
			holder.hotelImage = (ImageBox) convertView.findViewById(R.id.iv_hotelImage);
			holder.returnLayout = (LinearLayout) convertView.findViewById(R.id.fl_returningLayout);
			convertView.setTag(holder);
		} else {
			holder = (BookingViewHolder) convertView.getTag();
		}
		
		// The return block is filled only when shown; when hidden it is set to GONE and its texts
		// keep whatever a reused row held before.
		if (!hideReturnTrip) {
			holder.returnLayout.setVisibility(View.VISIBLE);

			holder.returnDepartureTime.setText(entities.get(position).fancheng_chufashijian);
			holder.returnArrivalTime.setText(entities.get(position).fancheng_daodashijian);
			holder.returnArrivalAirport.setText(entities.get(position).fancheng_jiangluojichang);
			holder.returnDepartureAirport.setText(entities.get(position).fancheng_qifeijichang);
			holder.returnAirline.setText(entities.get(position).fancheng_hangkonggongsi + "|"
					+ entities.get(position).fancheng_cangxing);
		} else {
			holder.returnLayout.setVisibility(View.GONE);
		}

		holder.departureTime.setText(entities.get(position).chufashijian);
		holder.departureAirport.setText(entities.get(position).qifeijichang);
		holder.arrivalTime.setText(entities.get(position).daodashijian);
		holder.arrivalAirport.setText(entities.get(position).jiangluojichang);
		holder.airline.setText(entities.get(position).hangkonggongsi + "|" + entities.get(position).cangxing);
		// The entity rides on the button as its tag; the listener reads it back on click and also
		// passes the row view it was given here.
		holder.selectButton.setTag(entities.get(position));
		holder.selectButton.setOnClickListener(new BookingItemClickListener(this, convertView));
	
		holder.hotelName.setText(entities.get(position).jiudian_name);
		// The hotel name view carries the hotel id as its tag.
		holder.hotelName.setTag(entities.get(position).jiudian_id);
		
		if(bitmapUtils==null){
			initBitmapUtils(context);
		}
		bitmapUtils.display(holder.hotelImage, ImageUrlHelper.toImageUrl(entities.get(position).jiudian_image));
		holder.hotelDetailButton.setTag(entities.get(position));
		// A fresh listener is made on every bind, so a reused row reports the row view and entity
		// from its latest binding.
		holder.hotelDetailButton.setOnClickListener(new BookingActionClickListener(this, convertView));
		if(entities.get(position).jiudian_xingji.equals("0")){
			holder.hotelStars.setVisibility(View.GONE);
		}else{
			holder.hotelStars.setVisibility(View.VISIBLE);
			holder.hotelStars.setText(entities.get(position).jiudian_xingji+"星级酒店");
		}
		
		holder.hotelAddress.setText(entities.get(position).jiudiandizhi);
		holder.hotelNote.setText(entities.get(position).wang_fan_di_jiudian);
		holder.priceText.setText("\u00a5"+
				(entities.get(position).jipiao_jia+entities.get(position).jiudian_jia+entities.get(position).fancheng_jipiao_jia)
				);
		return convertView;
	}
}
