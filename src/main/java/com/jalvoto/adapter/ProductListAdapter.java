/*
 * Binds MonthItem entries to grid cells that show a picture, a name and a ¥-prefixed price. Cells
 * reuse a ProductViewHolder taken from the view tag. Pictures load through one BitmapUtils per
 * adapter from URLs built by ImageUrlHelper. items must be non-null, because getCount and getItem
 * call it directly.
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
import com.jalvoto.listmodel.MonthItem;
import com.jalvoto.tools.ImageUrlHelper;
import com.prilevex.controls.ImageBox;
import com.lidroid.xutils.BitmapUtils;

import java.util.ArrayList;

public class ProductListAdapter extends BaseAdapter {

	/**
	 * Holds only the holder from the latest getView call; it is overwritten on every bind, as is
	 * currentItem.
	 */
	private ProductViewHolder viewHolder;
	private MonthItem currentItem;
	private BitmapUtils imageLoader;
	private Context context;
	private ArrayList<MonthItem>items;
	
	public ProductListAdapter(Context context,ArrayList<MonthItem>items){
		this.context=context;
		this.items=items;
		initImageLoader(context);
	}
	
	/**
	 * Turns memory caching on, caps images at 300 by 200, uses the same placeholder for loading
	 * and failure, and runs five loader threads.
	 */
	private void initImageLoader(Context c) {
		//图片缓存设置
		String cachePath = c.getCacheDir().getAbsolutePath();
		/////初始化配置
		imageLoader = new BitmapUtils(c, cachePath)//设置缓存路径
		.configMemoryCacheEnabled(true)
		.configDefaultBitmapMaxSize(300,200)
		.configDefaultBitmapConfig(Bitmap.Config.ALPHA_8)
		.configDefaultLoadingImage(R.drawable.placeholder_loading_failure)
		.configDefaultLoadFailedImage(R.drawable.placeholder_loading_failure)
		.configThreadPoolSize(5);
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if(convertView == null){
			viewHolder = new ProductViewHolder();
			// Uses a null root with attachToRoot false, so the grid supplies the layout params
			// when the cell is attached.
			convertView = LayoutInflater.from(context).inflate(R.layout.product_gridlist_item, null,false);
			viewHolder.container = (LinearLayout)convertView.findViewById(R.id.layout_xmzix_listiaem_bt);
			viewHolder.pictureView=(ImageBox)convertView.findViewById(R.id.layout_cpzx_listcontent);
			viewHolder.nameView=(TextView)convertView.findViewById(R.id.layout_xmzix_listiaem_title);
			viewHolder.priceView=(TextView)convertView.findViewById(R.id.listitem_xmzx_cpzx_jiage);
			convertView.setTag(viewHolder);
		}else{
			viewHolder = (ProductViewHolder)convertView.getTag();
		}
		currentItem = items.get(position);
		imageLoader.display(viewHolder.pictureView, ImageUrlHelper.toImageUrl(currentItem.flagPicture));
		viewHolder.nameView.setText(currentItem.name);
		// Concatenation makes the price a String, so setText takes the text overload.
		viewHolder.priceView.setText("¥"+currentItem.price);
		return convertView;
	}

}
