/*
 * Binds a list of string-keyed maps to article rows, filling five text views and one picture per
 * row. The picture is loaded from its URL through a BitmapUtils instance built in the constructor.
 * getView reuses recycled rows through an ArticleViewHolder stored as the view tag, so each
 * inflated row looks up its child views only once. Each row reads the keys Title, AddDate,
 * LoveCount, CommentCount, ViewCount and Picture from its map.
 */
package com.jalvoto.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvoto.R;
import com.lidroid.xutils.BitmapUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class ArticleListAdapter extends BaseAdapter{

	/**
	 * Rows in display order; when null, getCount reports zero and getItem returns null.
	 */
	private ArrayList<HashMap<String,Object>> items;
	private LayoutInflater inflater;
	
	/**
	 * Created once per adapter in the constructor, with a disk cache under the app cache directory
	 * and memory caching on. Images are capped at 300 by 300, one placeholder drawable serves for
	 * both loading and failure, and five loader threads are used.
	 */
	private BitmapUtils imageLoader=null;
	
	/**
	 * 构造方法
	 * @param items
	 * @param context
	 */
	public ArticleListAdapter(ArrayList<HashMap<String, Object>> items, Context context) {
		super();
		this.items=items;
		this.inflater = (LayoutInflater)context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
		
		/********************************加载网络图片的配置***********************/
		String cachePath = context.getCacheDir().getAbsolutePath();
		/////初始化配置
		imageLoader =new BitmapUtils(context,cachePath)//设置缓存路径
		.configMemoryCacheEnabled(true)
		.configDefaultBitmapMaxSize(300,300)
		.configDefaultBitmapConfig(Bitmap.Config.ALPHA_8)
		.configDefaultLoadingImage(R.drawable.placeholder_loading_failure)
		.configDefaultLoadFailedImage(R.drawable.placeholder_loading_failure)
		.configThreadPoolSize(5);
	}



	@Override
	public int getCount() {
		return items==null?0:items.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the map at the position; getView casts it back to HashMap.
		return items==null?null:items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		ArticleViewHolder holder;
		// A row is inflated only when no recycled view is offered; otherwise the holder set with
		// setTag is reused, so the tag and the layout must stay paired.
		if(convertView==null){
			convertView=inflater.inflate(R.layout.activity_xmzix_list_listiteam, parent,false);
			
			holder=new ArticleViewHolder();
			holder.titleView=(TextView)convertView.findViewById(R.id.tvTitle);
			holder.dateView=(TextView)convertView.findViewById(R.id.tvDate);
			holder.loveView=(TextView)convertView.findViewById(R.id.tvlove);
			holder.commentView=(TextView)convertView.findViewById(R.id.tvcomments);
			holder.viewCountView=(TextView)convertView.findViewById(R.id.tvviewtimes);
			holder.pictureView=(ImageView)convertView.findViewById(R.id.tvPicture);
			convertView.setTag(holder);
		}else{
			holder=(ArticleViewHolder)convertView.getTag();
		}
		
		HashMap<String ,Object > currentItem=(HashMap<String, Object>)getItem(position);
		
		if(currentItem==null) {
			convertView=null;
			return convertView;
		}
		
		// Each value is converted with toString, so a map that lacks one of these keys, or maps it
		// to null, throws NullPointerException.
		holder.titleView.setText(currentItem.get("Title").toString());
		holder.dateView.setText(currentItem.get("AddDate").toString());
		
		holder.loveView.setText(currentItem.get("LoveCount").toString());
		holder.commentView.setText(currentItem.get("CommentCount").toString());
		holder.viewCountView.setText(currentItem.get("ViewCount").toString());
		
		// Picture must also be present; its text is handed to the loader unchanged as the URL.
		String pictureUrl=currentItem.get("Picture").toString();
		imageLoader.display(holder.pictureView,pictureUrl);
		return convertView;
	}

}
