/*
 * Binds merchant review result objects to rows with an avatar, a user name, the content, a date, a
 * reply count and a like count. Each bind reads the review at the position and loads the avatar
 * through a per-adapter BitmapUtils, using a URL from ImageUrlHelper. It normalises the date text
 * before display. Views are cached in a ReviewViewHolder stored as the row tag.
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
import com.jalvoto.servicemodel.ShangjiaxiangqingpinglunResultSM;
import com.jalvoto.tools.ImageUrlHelper;
import com.lidroid.xutils.BitmapUtils;

import java.util.ArrayList;

/**
 * 商家信息——评论列表
 */
public class ReviewListAdapter extends BaseAdapter{
	private BitmapUtils imageLoader;
	private Context context;
	private ArrayList<ShangjiaxiangqingpinglunResultSM> reviews;
	
	/**
	 * 构造方法
	 * @param context 上下文
	 * @param reviews 评论列表项
	 */
	public ReviewListAdapter(Context context,ArrayList<ShangjiaxiangqingpinglunResultSM> reviews){
		this.context=context;
		this.reviews=reviews;
		initImageLoader();
	}
	
	/**
	 * Unlike the other adapters here, this loader shows placeholder_loading while loading and
	 * placeholder_loading_failure only on failure; images are capped at 300 by 300.
	 */
	private void initImageLoader(){

		/********************************加载网络图片的配置***********************/
		String cachePath = context.getCacheDir().getAbsolutePath();
		/////初始化配置
		imageLoader =new BitmapUtils(context,cachePath)//设置缓存路径
		.configMemoryCacheEnabled(true)
		.configDefaultBitmapMaxSize(300,300)
		.configDefaultBitmapConfig(Bitmap.Config.ALPHA_8)
		.configDefaultLoadingImage(R.drawable.placeholder_loading)
		.configDefaultLoadFailedImage(R.drawable.placeholder_loading_failure)
		.configThreadPoolSize(5);
	}

	@Override
	public int getCount() {
		// A null list counts as empty; getItem returns the position, not the review.
		return reviews==null?0:reviews.size();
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
		ReviewViewHolder viewHolder;
		if(convertView==null){
			viewHolder=new ReviewViewHolder();
			convertView=LayoutInflater.from(context).inflate(R.layout.commitee_pinglun_liebiao_listitem, parent,false);
			viewHolder.avatarView=(ImageView)convertView.findViewById(R.id.item_commite_liebiao_logiinimg);
			viewHolder.userNameView=(TextView)convertView.findViewById(R.id.tv_zhiyouming);
			viewHolder.replyCountView=(TextView)convertView.findViewById(R.id.img_huifu_liebiao_count);
			viewHolder.contentView=(TextView)convertView.findViewById(R.id.layout_xmzix_listiaem_title);
			viewHolder.dateView=(TextView)convertView.findViewById(R.id.layout_cpzx_listiaem_tishi);
			viewHolder.zanCountView=(TextView)convertView.findViewById(R.id.img_zan_liebiao_count);
			
			convertView.setTag(viewHolder);
		}else{
			viewHolder=(ReviewViewHolder)convertView.getTag();
		}
		imageLoader.display(viewHolder.avatarView,ImageUrlHelper.toImageUrl(reviews.get(position).Avatar));
		String date=reviews.get(position).Date;
		// A null date shows as empty text; otherwise every T becomes a space, so a date and a time
		// joined by T read as two words.
		if(date==null){
			date="";
		}else{
			if(date.contains("T")){
				date=date.replace("T", " ");
			}
		}
		viewHolder.userNameView.setText(reviews.get(position).UserName);
		viewHolder.contentView.setText(reviews.get(position).Content);
		// Prefixing an empty string turns the counts into Strings; a bare int passed to setText
		// would be taken as a string resource ID.
		viewHolder.replyCountView.setText(""+reviews.get(position).ReplyCount);
		viewHolder.dateView.setText(date);
		viewHolder.zanCountView.setText(""+reviews.get(position).ZanCount);
		return convertView;
	}

}
