/*
 * Turns a list of travel-merchant entries into inflated item_lvyoushangjia pages, one per entry,
 * showing a picture, a review count, the main business, a star rating and the merchant name.
 * getInstance returns one shared object, and each constructor creates the views list and a
 * BitmapUtils whose disk cache sits under the context's cache directory. buildViews uses the item
 * fields only as temporaries while it fills each page.
 */
package com.jalvoto.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvoto.R;
import com.jalvoto.bean.ViewPager_shangjiaresult_valueEntity;
import com.prilevex.controls.ImageBox;
import com.lidroid.xutils.BitmapUtils;

import java.util.ArrayList;
import java.util.List;

public class Item_Dianping_Lvyoushangjia extends LinearLayout implements
		View.OnClickListener {

	private ImageBox pictureView;
	private TextView nameText;
	private TextView replyCountText;
	private TextView businessText;
	/**
	 * Static, so it keeps its application-context view for the life of the process.
	 */
	private static Item_Dianping_Lvyoushangjia instance;
	private View itemView;
	private ArrayList<View> views;
	private BitmapUtils bitmapUtils;
	private Item_Pinglun_Dafen_XiaoXingxing ratingBar;

	public Item_Dianping_Lvyoushangjia(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	public Item_Dianping_Lvyoushangjia(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public Item_Dianping_Lvyoushangjia(Context context) {
		super(context);
		init(context);
	}

	/**
	 * A single shared instance is created with the application context of the first context
	 * passed in. Later contexts are ignored.
	 */
	public static Item_Dianping_Lvyoushangjia getInstance(Context context) {

		if (instance == null) {
			instance = new Item_Dianping_Lvyoushangjia(context.getApplicationContext());
		}
		return instance;
	}

	private void initList() {
		views = new ArrayList<View>();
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
		String savedpath = context.getCacheDir().getAbsolutePath();
		if (bitmapUtils == null) {
			bitmapUtils = new BitmapUtils(context, savedpath)
					.configMemoryCacheEnabled(true)
					.configDefaultBitmapMaxSize(300, 300)
					.configDefaultBitmapConfig(Bitmap.Config.ALPHA_8)
					.configDefaultLoadingImage(R.drawable.vpi_default_picture)
					.configDefaultLoadFailedImage(
							R.drawable.vpi_default_picture).configThreadPoolSize(5);

		}
	}

	/**
	 * A null list returns null. Each call inflates a new layout per entity and adds it to a new
	 * views list, so earlier pages are not in the returned list.
	 */
	public ArrayList<View> buildViews(
			List<ViewPager_shangjiaresult_valueEntity> viewPager_shangjiaresult_valueEntities) {
		if (viewPager_shangjiaresult_valueEntities == null) {
			return null;
		}
		initList();
		for (int i = 0; i < viewPager_shangjiaresult_valueEntities.size(); i++) {
			
			// Inflated with a null parent, so each entity gets its own detached layout.
			itemView = LayoutInflater.from(getContext()).inflate(
					R.layout.item_lvyoushangjia, null);
			ratingBar=(Item_Pinglun_Dafen_XiaoXingxing) itemView.findViewById(R.id.rb_il_ratingBar);
			pictureView=(ImageBox) itemView.findViewById(R.id.iv_ill_picture);
			replyCountText=(TextView) itemView.findViewById(R.id.tv_ill_replyCount);
			businessText=(TextView) itemView.findViewById(R.id.tv_ill_business);
			nameText=(TextView) itemView.findViewById(R.id.tv_ill_name);
			
			//展示图片
			bitmapUtils.display(pictureView,viewPager_shangjiaresult_valueEntities.get(i).getShangjia_tupianImageBox());
			//评论人数
			replyCountText.setText(viewPager_shangjiaresult_valueEntities.get(i).getShangjia_renshuTextView()+"人点评");
			//主营业务
			businessText.setText(viewPager_shangjiaresult_valueEntities.get(i).getShangjia_jingyingTextView());
			//店铺评分
			ratingBar.setSelectIndex(viewPager_shangjiaresult_valueEntities.get(i).getShouyeshangjiaxingxing()-1);
			//商家名称
			nameText.setText(viewPager_shangjiaresult_valueEntities.get(i).getShangjia_mingchengTextView());
			// The rating set above is getShouyeshangjiaxingxing minus 1 used as a star index, so a
			// rating of 5 selects index 4 and 1 selects index 0.
			views.add(itemView);
			itemView = null;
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
