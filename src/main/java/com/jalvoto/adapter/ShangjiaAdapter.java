/*
 * Lists shangjiaVM entries as rows with an image, the Commpany text, a label built from Clicks and
 * a rating index taken from RecmLevel. The constructor keeps the given list and builds an xUtils
 * BitmapUtils. getView inflates item_jilu once per row, caches its views in a ReviewHolder tag,
 * then rebinds every field from the list entry at that position.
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
import com.jalvoto.cellviewmodel.shangjiaVM;
import com.jalvoto.view.Item_Pinglun_Dafen_XiaoXingxing;
import com.prilevex.controls.ImageBox;
import com.lidroid.xutils.BitmapUtils;

import java.util.ArrayList;

public class ShangjiaAdapter extends BaseAdapter{
	/**
	 * The constructor overwrites this empty list with its argument, so a null argument yields a
	 * count of zero.
	 */
	private ArrayList<shangjiaVM> shangjiaList = new ArrayList<shangjiaVM>();
	
	private Context context = null;
	private BitmapUtils bitmapUtils = null;
	
	public ShangjiaAdapter(Context context,
			ArrayList<shangjiaVM> shangjiaList){
		this.context = context;
		this.shangjiaList = shangjiaList;
		initBitmapUtils(context);
	}
	
	private void initBitmapUtils(Context context) { // bitmap cache
		String cacheDir = context.getCacheDir().getAbsolutePath();
		// Memory cache on, images at most 300 by 300, ALPHA_8, default_none_image while loading
		// and on failure, 5 loader threads.
		bitmapUtils = new BitmapUtils(context, cacheDir)
				.configMemoryCacheEnabled(true)
				.configDefaultBitmapMaxSize(300, 300) // 计算Item的ImageView的大小及下述两个属性
				.configDefaultBitmapConfig(Bitmap.Config.ALPHA_8)
				.configDefaultLoadingImage(R.drawable.default_none_image) // 初始显示
				.configDefaultLoadFailedImage(R.drawable.default_none_image) // 加载失败显示
				.configThreadPoolSize(5); // 线程池线程数量
	}
	
	@Override
	public int getCount() {
		return shangjiaList == null ? 0 : shangjiaList.size();
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ReviewHolder shangjiaHolder = null;
		if (convertView == null) {
			shangjiaHolder = new ReviewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.item_jilu, null);
			shangjiaHolder.avatar = (ImageBox) convertView.findViewById(R.id.chat_avatar2);
			shangjiaHolder.nameView = (TextView) convertView.findViewById(R.id.chat_nick2);
			shangjiaHolder.jobView = (TextView) convertView.findViewById(R.id.chat_job);
			shangjiaHolder.ratingView = (Item_Pinglun_Dafen_XiaoXingxing)convertView.findViewById(R.id.item_xingxing_);
			convertView.setTag(shangjiaHolder);// 绑定ViewHolder对象
		} else {
			shangjiaHolder = (ReviewHolder) convertView.getTag();// 取出ViewHolder对象
		}
		// 参数设置
		String img_url = shangjiaList.get(position).Pictrue;
		bitmapUtils.display(shangjiaHolder.avatar, img_url);
		shangjiaHolder.nameView.setText(shangjiaList.get(position).Commpany);
		// Clicks is followed by a fixed suffix, e.g. 12 gives 12人评价; the string concatenation also
		// keeps setText off the int resource-id overload.
		shangjiaHolder.jobView.setText(shangjiaList.get(position).Clicks+ "人评价");
		// RecmLevel is shifted down by one for the zero-based selection: level 5 selects index 4.
		shangjiaHolder.ratingView.setSelectIndex(shangjiaList.get(position).RecmLevel-1);
		return convertView;
	}
}
