/*
 * Turns a list of travel-guide entries into inflated item_lvyougonglve pages, one per entry, for a
 * caller to place in a pager. getInstance returns one shared object. Each constructor creates the
 * views list and a BitmapUtils whose disk cache sits under the context's cache directory.
 * buildViews fills a fresh list, uses the item fields only as temporaries within one iteration,
 * and loads each picture through that BitmapUtils.
 */
package com.jalvoto.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvoto.R;
import com.jalvoto.bean.ViewPager_lvyouresult_valueEntity;
import com.prilevex.controls.ImageBox;
import com.lidroid.xutils.BitmapUtils;

import java.util.ArrayList;
import java.util.List;

public class Item_Dianping_Lvyougonglve extends LinearLayout implements View.OnClickListener {

	private ImageBox pictureView;
	private TextView userNameText;
	private TextView dateText;
	private TextView titleText;
	private TextView loveCountText;
	private TextView commentCountText;
	private TextView replyCountText;
	/**
	 * Static, so it keeps its application-context view for the life of the process.
	 */
	private static Item_Dianping_Lvyougonglve instance;
	private View itemView;
	private ArrayList<View> views;
	private BitmapUtils bitmapUtils; 

	public Item_Dianping_Lvyougonglve(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}
	
	public Item_Dianping_Lvyougonglve(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}
	
	public Item_Dianping_Lvyougonglve(Context context) {
		super(context);
		init(context);
	}

	
	/**
	 * A single shared instance is created with the application context of the first context
	 * passed in. Later contexts are ignored.
	 */
	public static Item_Dianping_Lvyougonglve getInstance(Context context){
		
		if (instance == null) {
			instance = new Item_Dianping_Lvyougonglve(context.getApplicationContext());}
			return instance;
		}
	
	
	private void initList() {
		views=new ArrayList<View>();
	}
	private void init(Context context) {
		initList();
		initBitmapUtils(context);
	}
	
	/**
	 * Configures memory caching, a 300x300 maximum decode size, ALPHA_8 pixels, the same
	 * placeholder for loading and for failure, and five loader threads; the null check keeps an
	 * existing loader.
	 */
	private void initBitmapUtils(Context context) {
		String savedpath=context.getCacheDir().getAbsolutePath();
		if (bitmapUtils == null) {
			bitmapUtils = new BitmapUtils(context,savedpath).configMemoryCacheEnabled(true)
					.configDefaultBitmapMaxSize(300, 300)
					.configDefaultBitmapConfig(Bitmap.Config.ALPHA_8)
					.configDefaultLoadingImage(R.drawable.vpi_default_picture)
					.configDefaultLoadFailedImage(R.drawable.vpi_default_picture)
					.configThreadPoolSize(5);
			
		}
	}
	
		
		/**
		 * A null list returns null. Each call adds its pages to a new views list, so earlier
		 * pages are not in the returned list.
		 */
		public ArrayList<View> buildViews(List<ViewPager_lvyouresult_valueEntity> viewPager_lvyouresult_valueEntities) {
			if(viewPager_lvyouresult_valueEntities==null){
				return null;
			}
			initList();
			for(int i=0;i<viewPager_lvyouresult_valueEntities.size();i++){
				Log.i("tag","======viewpager_list==="+viewPager_lvyouresult_valueEntities);
				// Inflated with a null parent, so each page is a separate view that is not yet
				// attached anywhere.
				itemView=LayoutInflater.from(getContext()).inflate(R.layout.item_lvyougonglve, null);
		    	pictureView=(ImageBox) itemView.findViewById(R.id.iv_il_picture); 
				userNameText=(TextView) itemView.findViewById(R.id.tv_il_userName); 
				dateText=(TextView) itemView.findViewById(R.id.tv_il_date); 
				titleText=(TextView) itemView.findViewById(R.id.tv_il_title); 
				commentCountText=(TextView) itemView.findViewById(R.id.tv_il_commentCount);
				loveCountText=(TextView) itemView.findViewById(R.id.tv_il_loveCount);
				replyCountText=(TextView) itemView.findViewById(R.id.tv_il_replyCount);
				
				//展示图片
				bitmapUtils.display(pictureView,viewPager_lvyouresult_valueEntities.get(i).getPicture());
				//用户名
				userNameText.setText(viewPager_lvyouresult_valueEntities.get(i).getUserName());
				//发布时间
				dateText.setText(viewPager_lvyouresult_valueEntities.get(i).getAddDate());
				//标题
				titleText.setText(viewPager_lvyouresult_valueEntities.get(i).getTitle());
				//评论数
				commentCountText.setText(viewPager_lvyouresult_valueEntities.get(i).getCommentCount()+"");
				//浏览次数
				loveCountText.setText("浏览"+viewPager_lvyouresult_valueEntities.get(i).getLoveCount()+"次");
				// Like commentCountText, this shows getCommentCount; the browse count above is
				// framed as 浏览12次 for a count of 12.
				replyCountText.setText(viewPager_lvyouresult_valueEntities.get(i).getCommentCount()+"");
				views.add(itemView);
				// Clearing these temporaries after the page is stored leaves the instance holding
				// no page between calls.
				pictureView=null;
				itemView=null;
			}
			return views;
		}
	
	/**
	 * Clicks on this view do nothing.
	 */
	@Override
	public void onClick(View view) {
	}
}
