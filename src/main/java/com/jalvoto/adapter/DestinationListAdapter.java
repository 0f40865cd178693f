/*
 * Binds a list of destination view models to rows that show a picture, a star widget, a price, a
 * review count, a title and four labelled scores. Rows are recycled through a
 * DestinationViewHolder kept in the view tag. Pictures load through one BitmapUtils per adapter
 * after ImageUrlHelper turns the stored path into a URL. getItem returns the position itself, not
 * a model.
 */
package com.jalvoto.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalvoto.R;
import com.jalvoto.cellviewmodel.Dianpingkongjian_mudidiVM;
import com.jalvoto.tools.ImageUrlHelper;
import com.jalvoto.view.Item_Pinglun_Dafen_XiaoXingxing;
import com.prilevex.controls.ImageBox;
import com.lidroid.xutils.BitmapUtils;

import java.util.ArrayList;

public class DestinationListAdapter extends BaseAdapter{
	private Context context;
	/**
	 * The empty list is replaced by the constructor argument, which may be null; getCount then
	 * returns 0.
	 */
	private ArrayList<Dianpingkongjian_mudidiVM> items=new ArrayList<Dianpingkongjian_mudidiVM>();
	
	private BitmapUtils imageLoader=null;
	
	public DestinationListAdapter(Context context,ArrayList<Dianpingkongjian_mudidiVM>items){
		this.context=context;
		this.items=items;
		initImageLoader(context);
	}
	
	/**
	 * The null guard keeps an existing loader if this method runs again; at construction
	 * imageLoader is still null. The configuration turns memory caching on, caps images at 300 by
	 * 200, uses one placeholder for loading and failure, and runs five threads.
	 */
	private void initImageLoader(Context c) {
		//图片缓存设置
		String cachePath = c.getCacheDir().getAbsolutePath();
		/////初始化配置
		if (imageLoader == null) {
			imageLoader = new BitmapUtils(c, cachePath)//设置缓存路径
					.configMemoryCacheEnabled(true)
					.configDefaultBitmapMaxSize(300,200)
					.configDefaultBitmapConfig(Bitmap.Config.ALPHA_8)
					.configDefaultLoadingImage(R.drawable.placeholder_loading_failure)
					.configDefaultLoadFailedImage(R.drawable.placeholder_loading_failure)
					.configThreadPoolSize(5);
		}
	}

	@Override
	public int getCount() {
		return items==null?0:items.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the Integer position, not the item; callers that want the model must index the
		// list themselves.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		DestinationViewHolder destinationHolder;
		if(convertView==null){
			destinationHolder=new DestinationViewHolder();
			// Inflated with a null root, so the row takes its layout params from the list when it
			// is attached, not from its XML root.
			convertView = LayoutInflater.from(context).inflate(R.layout.gonglue_choose_mudidi_listitem,null);
			destinationHolder.ratingStars = (Item_Pinglun_Dafen_XiaoXingxing)convertView.findViewById(R.id.item_pingfen_dafeng_Xiaoxiaoin);
			destinationHolder.reviewCountView=(TextView)convertView.findViewById(R.id.tvReviewCount);
			destinationHolder.priceView=(TextView)convertView.findViewById(R.id.tvPrice);
			destinationHolder.titleView=(TextView)convertView.findViewById(R.id.layout_cplx_listiaem_title);
			destinationHolder.travelDaysView=(TextView)convertView.findViewById(R.id.tvTravelDays);
			destinationHolder.stayView=(TextView)convertView.findViewById(R.id.tvStay);
			destinationHolder.diningView=(TextView)convertView.findViewById(R.id.tvDining);
			destinationHolder.sightseeingView=(TextView)convertView.findViewById(R.id.tvSightseeing);
			destinationHolder.pictureView = (ImageBox) convertView.findViewById(R.id.layout_home_cplx_listcontent);
			
			convertView.setTag(destinationHolder);
		}else{
			destinationHolder=(DestinationViewHolder)convertView.getTag();
		}
		
		// Every field below is read again from the model at this position, so a recycled row never
		// keeps data from its earlier position.
		imageLoader.display(destinationHolder.pictureView, ImageUrlHelper.toImageUrl(items.get(position).picture));
		// The integer part of star5 minus one gives a zero-based index, so 5 selects index 4.
		destinationHolder.ratingStars.setSelectIndex((int)items.get(position).star5-1);
		// The price gets a ¥ prefix and the review count a 人点评 suffix; star4 down to star1 follow
		// fixed Chinese labels in that order.
		destinationHolder.priceView.setText("¥"+items.get(position).price);
		destinationHolder.reviewCountView.setText(items.get(position).num+"人点评");
		destinationHolder.titleView.setText(items.get(position).title);
		destinationHolder.travelDaysView.setText("行程"+items.get(position).star4);
		destinationHolder.stayView.setText("住宿"+items.get(position).star3);
		destinationHolder.diningView.setText("餐饮"+items.get(position).star2);
		destinationHolder.sightseeingView.setText("导游"+items.get(position).star1);
		
		return convertView;
	}

}
