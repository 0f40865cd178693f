/*
 * Binds comment maps to rows that show an avatar, a user name, a date, the comment text and a
 * nested list of replies rebuilt on every bind. A CommentReplyClickListener attached to each row's
 * reply area reaches back into this adapter's replyPanel and replyCallback, showing the panel and
 * reporting the row position. Avatars load through a BitmapUtils instance that the constructor
 * builds, after ImageUrlHelper turns the stored path into a URL.
 */
package com.jalvoto.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvoto.R;
import com.jalvoto.servicemodel.Lvyougonglve_Detialpage_replay;
import com.jalvoto.tools.ImageUrlHelper;
import com.lidroid.xutils.BitmapUtils;

import java.util.ArrayList;
import java.util.Map;

public class CommentListAdapter extends BaseAdapter{

	private ArrayList<Map<String,Object>> items;
	private LayoutInflater inflater;
	private Context context;
	
	//图片加载框架
	private BitmapUtils imageLoader = null;
	
	// 最底下的回复文本框
	ReplyCallback replyCallback=null;
	/**
	 * Package-private, as is replyCallback, so that CommentReplyClickListener can read both; it is
	 * made visible when any row's reply area is clicked.
	 */
	LinearLayout replyPanel=null;
	/**
	 * 构造方法
	 * @param items
	 * @param context
	 */
	public CommentListAdapter(ArrayList<Map<String,Object>> items, Context context,LinearLayout replyPanel,ReplyCallback replyCallback) {
		super();
		this.items=items;
		this.context=context;
		this.inflater = (LayoutInflater)context.getSystemService(this.context.LAYOUT_INFLATER_SERVICE);
		this.replyPanel=replyPanel;
		this.replyCallback=replyCallback;
		
		//初始化图片服务
		initImageLoader(this.context);
	}
	
	/**
	 * 初始化图片加载服务配置方法
	 * @param context
	 */
	private void initImageLoader(Context context) {
		//图片缓存设置
		String cachePath = context.getCacheDir().getAbsolutePath();
		/////初始化配置
		imageLoader = new BitmapUtils(context, cachePath)//设置缓存路径
		.configMemoryCacheEnabled(true)// 开启内存缓存
		.configDefaultBitmapMaxSize(300,200)// 最大图片大小
		.configDefaultBitmapConfig(Bitmap.Config.ALPHA_8)// 图片的质量
		.configDefaultLoadingImage(R.drawable.placeholder_loading_failure)//默认加载图片
		.configDefaultLoadFailedImage(R.drawable.placeholder_loading_failure)// 加载失败图片
		.configThreadPoolSize(5);// 线程池内加载的数量
	}

	@Override
	public int getCount() {
		
		return items==null?0:items.size();
	}

	@Override
	public Object getItem(int position) {
		return items==null?null:items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CommentViewHolder holder;
		// Recycled rows keep their holder in the view tag, so the layout lookups run once per
		// inflated row. The reply listener is replaced on every bind because a recycled row may
		// now stand at another position.
		if(convertView==null){
			holder=new CommentViewHolder(); 
			convertView=inflater.inflate(R.layout.xmzix_list_item_comments, parent,false);
			holder.avatarView=(ImageView)convertView.findViewById(R.id.ivPortrait);
			holder.dateView=(TextView)convertView.findViewById(R.id.tvDateTime);
			holder.contentView=(TextView)convertView.findViewById(R.id.tvConent);
			holder.userNameView=(TextView)convertView.findViewById(R.id.tvUserName);
			holder.replyLayout=(LinearLayout)convertView.findViewById(R.id.llt_com_huifu);
			holder.repliesContainer=(LinearLayout)convertView.findViewById(R.id.llt_huifu_conttent);
			convertView.setTag(holder);
			
		}else{
			holder=(CommentViewHolder)convertView.getTag();
		}
		
		// 回复的事件
		holder.replyLayout.setOnClickListener(new CommentReplyClickListener(this,position));
		
		// Read straight from items; the values below are converted with toString, so the keys
		// adddate, commontcontent and userName must be present and non-null.
		Map<String,Object> currentItem=items.get(position);
		
		holder.dateView.setText(currentItem.get("adddate").toString());
		holder.contentView.setText(currentItem.get("commontcontent").toString());
		holder.userNameView.setText(currentItem.get("userName").toString());
		
		// String concatenation turns a missing portrait into the text "null" instead of throwing.
		String url=""+currentItem.get("portrait");
		imageLoader.display(holder.avatarView,ImageUrlHelper.toImageUrl(url));
		
		//处理全部的回复
		ArrayList<Lvyougonglve_Detialpage_replay> replyItems=(ArrayList<Lvyougonglve_Detialpage_replay>)currentItem.get("reply");
		
		// Clearing first is needed because a recycled row still holds the reply views of the row
		// it showed before; without this, replies would pile up.
		holder.repliesContainer.removeAllViews();
		if(replyItems!=null&&replyItems.size()>0)
		{
			// Each reply gets its own inflated view, filled from the reply model's userName,
			// replyUserName, replycontent and adddate.
			for(int i=0;i<replyItems.size();i++)
			{
				// The parent is passed with attachToRoot false, so only its layout params are
				// used; the view is added to repliesContainer below.
				View replyView=LayoutInflater.from(this.context).inflate(R.layout.activity_xmzix_view_commentdetail_huifu_listitem, parent,false);
                TextView userNameText=(TextView)replyView.findViewById(R.id.tvUserName);
                TextView toUserNameText=(TextView)replyView.findViewById(R.id.tvToUserName);
                TextView replyContentText=(TextView)replyView.findViewById(R.id.tvReplyContent);
                TextView replyDateText=(TextView)replyView.findViewById(R.id.tvReplyDateTime);
                
                String toUserName=replyItems.get(i).replyUserName;
                String replyDate=replyItems.get(i).adddate;
                String replyContent=replyItems.get(i).replycontent;
                
                userNameText.setText(replyItems.get(i).userName);
                
                toUserNameText.setText(toUserName);
                replyContentText.setText(replyContent);
                replyDateText.setText(replyDate);
				
				holder.repliesContainer.addView(replyView);
			}
		}
		return convertView;
	}
	
	

}
