/*
 * Turns a list of travel-steward entries into inflated item_lvyouguanjia pages, one per entry,
 * each with a holder that keeps references to its children. getInstance returns one shared object.
 * Each constructor creates the views list, registers the object as its own click listener and sets
 * up a BitmapUtils whose disk cache sits under the context's cache directory. Avatars load through
 * that BitmapUtils, text and scores come from the entity, and the star widget gets an index
 * derived from the summed score.
 */
package com.jalvoto.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvoto.Lvyouguanjia_XiangxiActivity;
import com.jalvoto.R;
import com.jalvoto.bean.ViewPager_guanjiaresult_valueEntity;
import com.prilevex.facade.UiHelper;
import com.lidroid.xutils.BitmapUtils;

import java.util.ArrayList;
import java.util.List;

public class Item_Dianping_Lvyouguanjia extends FrameLayout implements View.OnClickListener {

	/**
	 * Static, so it keeps its application-context view for the life of the process.
	 */
	private static Item_Dianping_Lvyouguanjia instance;
	private View itemView;
	private ArrayList<View> views;
	private BitmapUtils bitmapUtils; 

	public Item_Dianping_Lvyouguanjia(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}
	
	public Item_Dianping_Lvyouguanjia(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}
	
	public Item_Dianping_Lvyouguanjia(Context context) {
		super(context);
		init(context);
	}

	
	/**
	 * A single shared instance is created with the application context of the first context
	 * passed in. Later contexts are ignored.
	 */
	public static Item_Dianping_Lvyouguanjia getInstance(Context context){
		
		if (instance == null) {
			instance = new Item_Dianping_Lvyouguanjia(context.getApplicationContext());}
			return instance;
		}

	/**
	 * The view becomes its own click listener, so tapping it opens the detail screen; pages
	 * returned by buildViews get no listener here.
	 */
	private void initViews() {
		if(views==null){
			views=new ArrayList<View>();
		}
		setOnClickListener(this);
	}
	
	
	private void init(Context context) {
		initViews();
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
		 * itemView is cleared after each page, so every entity inflates its own layout and stores
		 * a fresh holder as its tag. A null list returns null. Each call adds its pages to a new
		 * views list, so earlier pages are not in the returned list.
		 */
		public ArrayList<View> buildViews(List<ViewPager_guanjiaresult_valueEntity> viewPager_guanjiaresult_valueEntities) {
			if(viewPager_guanjiaresult_valueEntities==null){
				return null;
			}
			views=new ArrayList<View>();
			for(int i=0;i<viewPager_guanjiaresult_valueEntities.size();i++){
				GuanjiaViewHolder guanjiaViewHolder;
				if(itemView==null){
					itemView=LayoutInflater.from(getContext()).inflate(R.layout.item_lvyouguanjia, null);
					// The holder is built with this view and is kept on the page's tag along with
					// its child references.
					guanjiaViewHolder=new GuanjiaViewHolder(this);
					guanjiaViewHolder.avatarImage=(ImageView) itemView.findViewById(R.id.avatarView);
					guanjiaViewHolder.nameText=(TextView) itemView.findViewById(R.id.name);
					guanjiaViewHolder.jobText=(TextView) itemView.findViewById(R.id.job);
					guanjiaViewHolder.areaText=(TextView) itemView.findViewById(R.id.area);
					guanjiaViewHolder.timeText=(TextView) itemView.findViewById(R.id.time);
					guanjiaViewHolder.countText=(TextView) itemView.findViewById(R.id.count);
					guanjiaViewHolder.attitudeText=(TextView) itemView.findViewById(R.id.attitude);
					guanjiaViewHolder.professionText=(TextView) itemView.findViewById(R.id.profession);
					guanjiaViewHolder.talkText=(TextView) itemView.findViewById(R.id.talk);
					guanjiaViewHolder.scoreStars=(Item_Pinglun_Dafen_XiaoXingxing)itemView.findViewById(R.id.score);
					itemView.setTag(guanjiaViewHolder);
				}else{
					guanjiaViewHolder=(GuanjiaViewHolder) itemView.getTag();
				}
				//展示头像
				bitmapUtils.display(guanjiaViewHolder.avatarImage,viewPager_guanjiaresult_valueEntities.get(i).getAvatar());
				//名字
				guanjiaViewHolder.nameText.setText(viewPager_guanjiaresult_valueEntities.get(i).getName());
				//职称
				guanjiaViewHolder.jobText.setText(viewPager_guanjiaresult_valueEntities.get(i).getJobLevel());
				//负责区域
				guanjiaViewHolder.areaText.setText(viewPager_guanjiaresult_valueEntities.get(i).getResponsibleArea());
				//服务时间
				guanjiaViewHolder.timeText.setText(viewPager_guanjiaresult_valueEntities.get(i).getWorkingTime()+"年");
				//评论
				int count=(int) viewPager_guanjiaresult_valueEntities.get(i).getTotalC();
				guanjiaViewHolder.countText.setText(count+"人评论");
				//服务态度评分 
				guanjiaViewHolder.attitudeText.setText("服务态度："+viewPager_guanjiaresult_valueEntities.get(i).getAttitudeScore());
				//专业知识评分
				guanjiaViewHolder.professionText.setText("专业知识："+viewPager_guanjiaresult_valueEntities.get(i).getProfessionScore());
				//沟通能力评分 
				guanjiaViewHolder.talkText.setText("沟通能力："+viewPager_guanjiaresult_valueEntities.get(i).getTalkScore());
				///点评机管家给出的综合星星数量
				guanjiaViewHolder.scoreStars.setSelectIndex((int) (viewPager_guanjiaresult_valueEntities.get(i).getSumScore()-1.0F));
				// The star index set just above is sumScore minus 1, truncated toward zero, so 4.6
				// selects index 3 and 1.0 selects index 0.
				views.add(itemView);
				itemView=null;
			}
			return views;
		}
	
	/**
	 * Ignores which view was clicked and starts Lvyouguanjia_XiangxiActivity through UiHelper.
	 */
	@Override
	public void onClick(View view) {
		UiHelper.startActivity(Lvyouguanjia_XiangxiActivity.class);
	}
}
